/*
 * Binds the seven views of the fragment_offline_dream layout to typed final fields: an image used
 * for a local ad, two toggle buttons, the root ConstraintLayout, a LinearLayout, a RecyclerView,
 * and an EditText used for search. The inflate overloads inflate the layout and pass its root to
 * bind, or bind can run directly on an existing tree. bind checks the children in a fixed order
 * and throws naming the first missing id. Otherwise it returns a binding whose frameLayout2 field
 * is the root itself.
 */
package com.zendero.hardib.dreamer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendero.hardib.dreamer.R;

public final class FragmentOfflineDreamBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; bind passes this same object as frameLayout2.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView adsLocalAtOffline;

    @NonNull
    public final ToggleButton firstBtnToggle;

    @NonNull
    public final ConstraintLayout frameLayout2;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RecyclerView offlineDreams;

    @NonNull
    public final EditText offlineSearchView;

    @NonNull
    public final ToggleButton secondBtnToggle;

    private FragmentOfflineDreamBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adsLocalAtOffline,
            @NonNull ToggleButton firstBtnToggle, @NonNull ConstraintLayout frameLayout2,
            @NonNull LinearLayout linearLayout, @NonNull RecyclerView offlineDreams,
            @NonNull EditText offlineSearchView, @NonNull ToggleButton secondBtnToggle) {
        this.rootView = rootView;
        this.adsLocalAtOffline = adsLocalAtOffline;
        this.firstBtnToggle = firstBtnToggle;
        this.frameLayout2 = frameLayout2;
        this.linearLayout = linearLayout;
        this.offlineDreams = offlineDreams;
        this.offlineSearchView = offlineSearchView;
        this.secondBtnToggle = secondBtnToggle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOfflineDreamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOfflineDreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false here so the layout's own root is returned. A parent only gives layout
        // params, and the addView below attaches when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_offline_dream, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOfflineDreamBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the error below with its id.
        int id;
        missingId: {
            id = R.id.adsLocalAtOffline;
            ImageView adsLocalAtOffline = rootView.findViewById(id);
            if (adsLocalAtOffline == null) {
                break missingId;
            }

            id = R.id.firstBtnToggle;
            ToggleButton firstBtnToggle = rootView.findViewById(id);
            if (firstBtnToggle == null) {
                break missingId;
            }

            // The root view itself is frameLayout2.
            ConstraintLayout frameLayout2 = (ConstraintLayout) rootView;

            id = R.id.linearLayout;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.offlineDreams;
            RecyclerView offlineDreams = rootView.findViewById(id);
            if (offlineDreams == null) {
                break missingId;
            }

            id = R.id.offlineSearchView;
            EditText offlineSearchView = rootView.findViewById(id);
            if (offlineSearchView == null) {
                break missingId;
            }

            id = R.id.secondBtnToggle;
            ToggleButton secondBtnToggle = rootView.findViewById(id);
            if (secondBtnToggle == null) {
                break missingId;
            }

            return new FragmentOfflineDreamBinding((ConstraintLayout) rootView, adsLocalAtOffline, firstBtnToggle,
                    frameLayout2, linearLayout, offlineDreams, offlineSearchView, secondBtnToggle);
        }
        // id holds the id of the lookup that returned null. For example, if everything through
        // linearLayout is found but offlineDreams is not, the message carries the resource name of
        // R.id.offlineDreams.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
