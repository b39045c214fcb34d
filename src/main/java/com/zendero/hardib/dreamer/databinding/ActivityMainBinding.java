/*
 * Binds the activity_main layout: its root ConstraintLayout, a FrameLayout found by the id
 * frag_contanor, and a BottomNavigationView found by nav_view. The inflate overloads inflate the
 * layout and pass the root to bind, or bind is called directly on an existing tree. bind reuses
 * the root as the container field and looks up only the two children. It throws with the resource
 * name of the first one that is missing.
 */
package com.zendero.hardib.dreamer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zendero.hardib.dreamer.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final FrameLayout fragContanor;

    @NonNull
    public final BottomNavigationView navView;

    /**
     * rootView and container receive the same object from bind, so getRoot() and container are
     * interchangeable.
     */
    private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
            @NonNull FrameLayout fragContanor, @NonNull BottomNavigationView navView) {
        this.rootView = rootView;
        this.container = container;
        this.fragContanor = fragContanor;
        this.navView = navView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching stays false here, and the addView below attaches only on request, so the
        // layout's own root is what gets bound; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the error below with its id.
        int id;
        missingId: {
            // The root view itself is the container layout.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // The resource ids use the underscore names frag_contanor and nav_view, while the
            // fields use camelCase, so an id rename must be made here and not by renaming the
            // fields.
            id = R.id.frag_contanor;
            FrameLayout fragContanor = rootView.findViewById(id);
            if (fragContanor == null) {
                break missingId;
            }

            id = R.id.nav_view;
            BottomNavigationView navView = rootView.findViewById(id);
            if (navView == null) {
                break missingId;
            }

            return new ActivityMainBinding((ConstraintLayout) rootView, container, fragContanor, navView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
