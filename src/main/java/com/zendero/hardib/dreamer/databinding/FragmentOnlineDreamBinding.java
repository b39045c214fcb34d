/*
 * Wraps the inflated fragment_online_dream layout in an object that holds typed references to its
 * two ImageViews, the nested ConstraintLayout, the RecyclerView, the search EditText and the
 * TextView. inflate builds the view tree from the layout resource and passes it to bind. bind
 * looks up each child by id once and stores it in a final field, so callers use the fields instead
 * of repeated findViewById calls. If any view is not found, bind throws a NullPointerException
 * that names the first missing id.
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

public final class FragmentOnlineDreamBinding implements ViewBinding {
  /**
   * The top view of the inflated layout; the same object is also exposed as frameLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addButtonClicked;

  @NonNull
  public final ImageView adsLocalAtOnline;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * This field is not looked up by id: bind assigns the root view itself here, so frameLayout and
   * getRoot refer to one object.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final RecyclerView onlineDreamRecycler;

  @NonNull
  public final EditText onlineDreamSearchView;

  @NonNull
  public final TextView textView;

  private FragmentOnlineDreamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addButtonClicked, @NonNull ImageView adsLocalAtOnline,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout frameLayout,
      @NonNull RecyclerView onlineDreamRecycler, @NonNull EditText onlineDreamSearchView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.addButtonClicked = addButtonClicked;
    this.adsLocalAtOnline = adsLocalAtOnline;
    this.constraintLayout = constraintLayout;
    this.frameLayout = frameLayout;
    this.onlineDreamRecycler = onlineDreamRecycler;
    this.onlineDreamSearchView = onlineDreamSearchView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineDreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineDreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with false and added below, so the returned value is the inflated root
    // rather than parent, while parent still supplies the layout params. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_online_dream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineDreamBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // id is set before each lookup, so after a break it holds the id of the first view not found.
    // The checks run in field order.
    missingId: {
      id = R.id.addButtonClicked;
      ImageView addButtonClicked = rootView.findViewById(id);
      if (addButtonClicked == null) {
        break missingId;
      }

      id = R.id.adsLocalAtOnline;
      ImageView adsLocalAtOnline = rootView.findViewById(id);
      if (adsLocalAtOnline == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root always exists, but the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout frameLayout = (ConstraintLayout) rootView;

      id = R.id.onlineDreamRecycler;
      RecyclerView onlineDreamRecycler = rootView.findViewById(id);
      if (onlineDreamRecycler == null) {
        break missingId;
      }

      id = R.id.onlineDreamSearchView;
      EditText onlineDreamSearchView = rootView.findViewById(id);
      if (onlineDreamSearchView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new FragmentOnlineDreamBinding((ConstraintLayout) rootView, addButtonClicked,
          adsLocalAtOnline, constraintLayout, frameLayout, onlineDreamRecycler,
          onlineDreamSearchView, textView);
    }
    // getResourceName gives the full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
