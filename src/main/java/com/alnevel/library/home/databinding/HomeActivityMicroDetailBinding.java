/*
 * Binds the home_activity_micro_detail layout, whose root is the only view exposed. The inflate
 * overloads inflate the layout detached, add it to the parent only when asked, and then call bind.
 * bind casts the root to FrameLayout and stores that same object as both rootView and
 * containerFragment.
 */
package com.alnevel.library.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnevel.library.home.R;

public final class HomeActivityMicroDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerFragment;

  private HomeActivityMicroDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerFragment) {
    this.rootView = rootView;
    this.containerFragment = containerFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityMicroDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not added to any view tree, and the caller must add getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityMicroDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToParent is false lets the parent supply the root's layout
    // params, and attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.home_activity_micro_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityMicroDetailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the container, so a root that is not a FrameLayout fails here with a
    // ClassCastException.
    FrameLayout containerFragment = (FrameLayout) rootView;

    return new HomeActivityMicroDetailBinding((FrameLayout) rootView, containerFragment);
  }
}
