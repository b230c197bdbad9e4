/*
 * Binds the home_activity_micro_topics layout, whose root FrameLayout is exposed as
 * treeViewLayout. Both inflate overloads go through the three-argument version, which inflates
 * detached, optionally appends the root to the parent, and delegates to bind. bind throws
 * NullPointerException on a null root and otherwise wraps the same view twice.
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

public final class HomeActivityMicroTopicsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout treeViewLayout;

  private HomeActivityMicroTopicsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout treeViewLayout) {
    this.rootView = rootView;
    this.treeViewLayout = treeViewLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityMicroTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityMicroTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that the single addView below is the only point where the
    // root joins the parent.
    View root = inflater.inflate(R.layout.home_activity_micro_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityMicroTopicsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails on this cast with ClassCastException.
    FrameLayout treeViewLayout = (FrameLayout) rootView;

    return new HomeActivityMicroTopicsBinding((FrameLayout) rootView, treeViewLayout);
  }
}
