/*
 * Binds the online_dream_cell layout, a ConstraintLayout root holding one TextView. inflate
 * creates the view and passes it to bind, which finds the TextView by id once and keeps it in a
 * final field so callers avoid repeated lookups.
 */
package com.zendero.hardib.dreamer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendero.hardib.dreamer.R;

public final class OnlineDreamCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView onlineDreamTxt;

  private OnlineDreamCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView onlineDreamTxt) {
    this.rootView = rootView;
    this.onlineDreamTxt = onlineDreamTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineDreamCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineDreamCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent separately so that the root, not parent, is returned. Passing
    // true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.online_dream_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineDreamCellBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.onlineDreamTxt;
      TextView onlineDreamTxt = rootView.findViewById(id);
      if (onlineDreamTxt == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so a root of any other type throws
      // ClassCastException.
      return new OnlineDreamCellBinding((ConstraintLayout) rootView, onlineDreamTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
