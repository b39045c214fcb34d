/*
 * Binds the online_dream_image_cell layout, a ConstraintLayout root with an ImageView and a
 * TextView, and holds each child in a final field. inflate creates the view tree and calls bind.
 * bind looks up both children by id in order and throws a NullPointerException naming the first
 * one that is missing.
 */
package com.zendero.hardib.dreamer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendero.hardib.dreamer.R;

public final class OnlineDreamImageCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dreamImageImg;

  @NonNull
  public final TextView dreamImageTxt;

  private OnlineDreamImageCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dreamImageImg, @NonNull TextView dreamImageTxt) {
    this.rootView = rootView;
    this.dreamImageImg = dreamImageImg;
    this.dreamImageTxt = dreamImageTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineDreamImageCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the resource's root are not applied and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineDreamImageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.online_dream_image_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineDreamImageCellBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that failed.
    // dreamImageImg is checked before dreamImageTxt.
    missingId: {
      id = R.id.dreamImageImg;
      ImageView dreamImageImg = rootView.findViewById(id);
      if (dreamImageImg == null) {
        break missingId;
      }

      id = R.id.dreamImageTxt;
      TextView dreamImageTxt = rootView.findViewById(id);
      if (dreamImageTxt == null) {
        break missingId;
      }

      return new OnlineDreamImageCellBinding((ConstraintLayout) rootView, dreamImageImg,
          dreamImageTxt);
    }
    // This line is reached only through a break, with id holding the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
