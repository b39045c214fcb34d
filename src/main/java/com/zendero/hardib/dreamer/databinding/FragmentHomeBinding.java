/*
 * Binds the views of the fragment_home layout (the root ConstraintLayout, an image used for a
 * local ad, an inner ConstraintLayout, an image acting as an add button, a RecyclerView, an
 * EditText used for search, and a label) to typed final fields. The inflate overloads inflate the
 * layout and pass its root to bind. Callers can also call bind directly on a tree that already
 * exists. bind uses the root itself for HomeFragmentLayout, looks up the other six views by id,
 * and throws with the resource name of the first one missing.
 */
package com.zendero.hardib.dreamer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendero.hardib.dreamer.R;

public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; HomeFragmentLayout holds this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout HomeFragmentLayout;

    @NonNull
    public final ImageView adsLocalAtHomePage;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView onlineDreamWithImageAddButtonClicked;

    @NonNull
    public final RecyclerView onlineDreamWithImageRecycler;

    @NonNull
    public final EditText onlineDreamWithImageSearchView;

    @NonNull
    public final TextView textView;

    /**
     * Private, so bind is the only caller, and every argument it passes has been checked for null.
     */
    private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout HomeFragmentLayout,
            @NonNull ImageView adsLocalAtHomePage, @NonNull ConstraintLayout constraintLayout,
            @NonNull ImageView onlineDreamWithImageAddButtonClicked, @NonNull RecyclerView onlineDreamWithImageRecycler,
            @NonNull EditText onlineDreamWithImageSearchView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.HomeFragmentLayout = HomeFragmentLayout;
        this.adsLocalAtHomePage = adsLocalAtHomePage;
        this.constraintLayout = constraintLayout;
        this.onlineDreamWithImageAddButtonClicked = onlineDreamWithImageAddButtonClicked;
        this.onlineDreamWithImageRecycler = onlineDreamWithImageRecycler;
        this.onlineDreamWithImageSearchView = onlineDreamWithImageSearchView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false, so inflate returns the layout root itself. A given parent only
        // lends layout params, and attaching happens in the addView step below only on request.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // parent must be non-null whenever attachToParent is true, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the error below with its id.
        int id;
        missingId: {
            // The root view itself is the home fragment layout.
            ConstraintLayout HomeFragmentLayout = (ConstraintLayout) rootView;

            id = R.id.adsLocalAtHomePage;
            ImageView adsLocalAtHomePage = rootView.findViewById(id);
            if (adsLocalAtHomePage == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = rootView.findViewById(id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.onlineDreamWithImageAddButtonClicked;
            ImageView onlineDreamWithImageAddButtonClicked = rootView.findViewById(id);
            if (onlineDreamWithImageAddButtonClicked == null) {
                break missingId;
            }

            id = R.id.onlineDreamWithImageRecycler;
            RecyclerView onlineDreamWithImageRecycler = rootView.findViewById(id);
            if (onlineDreamWithImageRecycler == null) {
                break missingId;
            }

            id = R.id.onlineDreamWithImageSearchView;
            EditText onlineDreamWithImageSearchView = rootView.findViewById(id);
            if (onlineDreamWithImageSearchView == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // Only the root cast can fail apart from the lookups. A root of another type throws
            // ClassCastException before any lookup, at the HomeFragmentLayout cast above.
            return new FragmentHomeBinding((ConstraintLayout) rootView, HomeFragmentLayout, adsLocalAtHomePage,
                    constraintLayout, onlineDreamWithImageAddButtonClicked, onlineDreamWithImageRecycler,
                    onlineDreamWithImageSearchView, textView);
        }
        // Lookups run in a fixed order and stop at the first null, so id names that view. For
        // example, if adsLocalAtHomePage is present but constraintLayout is not,
        // R.id.constraintLayout is reported and the later four views are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
