/*
 * Binds layout home_item_tab_nav_child: a FrameLayout root, also exposed as flHomeRoot, holding an
 * image view and a text view. inflate produces the root from the layout and calls bind. bind casts
 * the root, then looks up iv_home_tab_nav_tag and tv_home_tab_nav_item in that order and builds
 * the holder only if both exist. If either id is absent, bind throws a NullPointerException naming
 * it.
 */
package com.alnevel.library.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeItemTabNavChildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flHomeRoot;

  @NonNull
  public final AppCompatImageView ivHomeTabNavTag;

  @NonNull
  public final AppCompatTextView tvHomeTabNavItem;

  private HomeItemTabNavChildBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flHomeRoot, @NonNull AppCompatImageView ivHomeTabNavTag,
      @NonNull AppCompatTextView tvHomeTabNavItem) {
    this.rootView = rootView;
    this.flHomeRoot = flHomeRoot;
    this.ivHomeTabNavTag = ivHomeTabNavTag;
    this.tvHomeTabNavItem = tvHomeTabNavItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemTabNavChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemTabNavChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; when attachToParent is true, addView
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.home_item_tab_nav_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemTabNavChildBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before any id is checked; flHomeRoot and getRoot return this same
      // object.
      FrameLayout flHomeRoot = (FrameLayout) rootView;

      // The image is checked first, so when both children are missing only iv_home_tab_nav_tag
      // appears in the message.
      id = R.id.iv_home_tab_nav_tag;
      AppCompatImageView ivHomeTabNavTag = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTabNavTag == null) {
        break missingId;
      }

      id = R.id.tv_home_tab_nav_item;
      AppCompatTextView tvHomeTabNavItem = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTabNavItem == null) {
        break missingId;
      }

      // Reached only when both lookups found a view, so all three fields hold non-null views.
      return new HomeItemTabNavChildBinding((FrameLayout) rootView, flHomeRoot, ivHomeTabNavTag,
          tvHomeTabNavItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
