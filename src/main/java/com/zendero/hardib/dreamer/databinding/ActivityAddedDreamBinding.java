/*
 * Binds the eight views of the activity_added_dream layout (a card button, a progress bar, four
 * text fields for name, caption, extra caption and image URL, an inner ConstraintLayout and a
 * label) to typed final fields. The inflate overloads inflate the layout and hand its root to
 * bind. bind can also be called directly on an existing tree. bind checks the children one at a
 * time and either returns a fully filled binding or throws naming the first id it could not find.
 */
package com.zendero.hardib.dreamer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendero.hardib.dreamer.R;

public final class ActivityAddedDreamBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; callers use it to display the whole screen
     * while reaching children through the public fields.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView addedDreamBtn;

    @NonNull
    public final ProgressBar addedprogressBar;

    @NonNull
    public final EditText captionAddedDreamTxt;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final EditText extraCaptionAddedDreamTxt;

    @NonNull
    public final EditText imageUrlAddedDreamTxt;

    @NonNull
    public final EditText nameAddedDreamTxt;

    @NonNull
    public final TextView textView5;

    /**
     * Private, so bind is the only way to build a binding, and every field it receives has passed
     * a null check first.
     */
    private ActivityAddedDreamBinding(@NonNull ConstraintLayout rootView, @NonNull CardView addedDreamBtn,
                                      @NonNull ProgressBar addedprogressBar, @NonNull EditText captionAddedDreamTxt,
                                      @NonNull ConstraintLayout constraintLayout,
                                      @NonNull EditText extraCaptionAddedDreamTxt,
                                      @NonNull EditText imageUrlAddedDreamTxt, @NonNull EditText nameAddedDreamTxt,
                                      @NonNull TextView textView5) {
        this.rootView = rootView;
        this.addedDreamBtn = addedDreamBtn;
        this.addedprogressBar = addedprogressBar;
        this.captionAddedDreamTxt = captionAddedDreamTxt;
        this.constraintLayout = constraintLayout;
        this.extraCaptionAddedDreamTxt = extraCaptionAddedDreamTxt;
        this.imageUrlAddedDreamTxt = imageUrlAddedDreamTxt;
        this.nameAddedDreamTxt = nameAddedDreamTxt;
        this.textView5 = textView5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddedDreamBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddedDreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The third argument stays false so the inflater never attaches by itself. With a parent,
        // it only supplies layout params, and attaching happens in the next step only when the
        // caller asks for it.
        View root = inflater.inflate(R.layout.activity_added_dream, parent, false);
        // A true attachToParent with a null parent fails at addView, so callers that attach must
        // pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddedDreamBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the error below with its id.
        int id;
        // findViewById searches the whole tree under rootView, so each child is found wherever it
        // is nested.
        missingId: {
            id = R.id.addedDreamBtn;
            CardView addedDreamBtn = rootView.findViewById(id);
            if (addedDreamBtn == null) {
                break missingId;
            }

            id = R.id.addedprogressBar;
            ProgressBar addedprogressBar = rootView.findViewById(id);
            if (addedprogressBar == null) {
                break missingId;
            }

            id = R.id.captionAddedDreamTxt;
            EditText captionAddedDreamTxt = rootView.findViewById(id);
            if (captionAddedDreamTxt == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = rootView.findViewById(id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.extraCaptionAddedDreamTxt;
            EditText extraCaptionAddedDreamTxt = rootView.findViewById(id);
            if (extraCaptionAddedDreamTxt == null) {
                break missingId;
            }

            id = R.id.imageUrlAddedDreamTxt;
            EditText imageUrlAddedDreamTxt = rootView.findViewById(id);
            if (imageUrlAddedDreamTxt == null) {
                break missingId;
            }

            id = R.id.nameAddedDreamTxt;
            EditText nameAddedDreamTxt = rootView.findViewById(id);
            if (nameAddedDreamTxt == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = rootView.findViewById(id);
            if (textView5 == null) {
                break missingId;
            }

            // The root is cast rather than looked up; a layout whose outermost view is not a
            // ConstraintLayout throws ClassCastException here, after all eight lookups have
            // succeeded.
            return new ActivityAddedDreamBinding((ConstraintLayout) rootView, addedDreamBtn, addedprogressBar,
                    captionAddedDreamTxt, constraintLayout, extraCaptionAddedDreamTxt, imageUrlAddedDreamTxt,
                    nameAddedDreamTxt, textView5);
        }
        // Lookups run in the order above, so when several views are absent only the first is
        // reported. For example, if both captionAddedDreamTxt and nameAddedDreamTxt are absent, id
        // stops at R.id.captionAddedDreamTxt and only that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
