/*
 * Binds the home_filter layout: two ImageViews under a LinearLayout root. The inflate overloads
 * inflate detached, attach only when attachToParent is true, and then call bind. bind finds
 * home_filter_down first and home_filter_up second. It builds the binding only if both exist, and
 * otherwise throws a NullPointerException with the missing id's resource name.
 */
package com.alnevel.library.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.home.R;

public final class HomeFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeFilterDown;

  @NonNull
  public final ImageView homeFilterUp;

  private HomeFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView homeFilterDown,
      @NonNull ImageView homeFilterUp) {
    this.rootView = rootView;
    this.homeFilterDown = homeFilterDown;
    this.homeFilterUp = homeFilterUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout params come from the layout
    // alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets addView below be the only attachment.
    View root = inflater.inflate(R.layout.home_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFilterBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id of that view when the block is left.
    int id;
    missingId: {
      id = R.id.home_filter_down;
      // Looked up first, so with both images absent the message names home_filter_down.
      ImageView homeFilterDown = ViewBindings.findChildViewById(rootView, id);
      if (homeFilterDown == null) {
        break missingId;
      }

      id = R.id.home_filter_up;
      // Reached only after home_filter_down was found.
      ImageView homeFilterUp = ViewBindings.findChildViewById(rootView, id);
      if (homeFilterUp == null) {
        break missingId;
      }

      // Both images are non-null here, and the root is cast to LinearLayout last.
      return new HomeFilterBinding((LinearLayout) rootView, homeFilterDown, homeFilterUp);
    }
    // Turns the failing numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
