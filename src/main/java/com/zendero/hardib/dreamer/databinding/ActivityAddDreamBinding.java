/*
 * Binds the six views of the activity_add_dream layout (an ad banner, a card used as a button, a
 * text field, an inner ConstraintLayout, a progress bar and a label) to typed final fields, so
 * callers need no lookups of their own. Callers get an instance from either inflate overload,
 * which inflates the layout and passes its root to bind, or from bind alone on a tree that already
 * exists. bind finds each child by id in a fixed order and throws on the first one absent. A
 * binding is therefore only built once every child has been found.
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

import com.google.android.gms.ads.AdView;
import com.zendero.hardib.dreamer.R;

public final class ActivityAddDreamBinding implements ViewBinding {
    /**
     * Outermost view of the layout, reached through getRoot; every public field points at a view
     * somewhere in its tree.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AdView addDreamBannerAds;

    @NonNull
    public final CardView addDreamBtn;

    @NonNull
    public final EditText addDreamTxt;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView textView5;

    private ActivityAddDreamBinding(@NonNull ConstraintLayout rootView, @NonNull AdView addDreamBannerAds,
                                    @NonNull CardView addDreamBtn, @NonNull EditText addDreamTxt,
                                    @NonNull ConstraintLayout constraintLayout, @NonNull ProgressBar progressBar,
                                    @NonNull TextView textView5) {
        this.rootView = rootView;
        this.addDreamBannerAds = addDreamBannerAds;
        this.addDreamBtn = addDreamBtn;
        this.addDreamTxt = addDreamTxt;
        this.constraintLayout = constraintLayout;
        this.progressBar = progressBar;
        this.textView5 = textView5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddDreamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddDreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is always false here even when a parent is given. The parent only shapes the
        // root's layout params, and any attaching is done by the addView below, so inflate returns
        // the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.activity_add_dream, parent, false);
        // When attachToParent is true, parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddDreamBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the error below with its id.
        int id;
        missingId: {
            id = R.id.addDreamBannerAds;
            AdView addDreamBannerAds = rootView.findViewById(id);
            if (addDreamBannerAds == null) {
                break missingId;
            }

            id = R.id.addDreamBtn;
            CardView addDreamBtn = rootView.findViewById(id);
            if (addDreamBtn == null) {
                break missingId;
            }

            id = R.id.addDreamTxt;
            EditText addDreamTxt = rootView.findViewById(id);
            if (addDreamTxt == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = rootView.findViewById(id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = rootView.findViewById(id);
            if (textView5 == null) {
                break missingId;
            }

            // The cast requires the layout's outermost view to be a ConstraintLayout; any other
            // root type throws ClassCastException here instead of the missing-view error.
            return new ActivityAddDreamBinding((ConstraintLayout) rootView, addDreamBannerAds, addDreamBtn,
                    addDreamTxt, constraintLayout, progressBar, textView5);
        }
        // Each step sets id before its lookup, so id still holds the one that failed. For example,
        // if addDreamBannerAds is found but addDreamBtn is not, id is R.id.addDreamBtn, and
        // getResourceName turns it into the readable name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
