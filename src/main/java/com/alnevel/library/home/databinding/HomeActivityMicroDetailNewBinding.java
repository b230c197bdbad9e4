/*
 * Binds the home_activity_micro_detail_new layout, a single FrameLayout that serves as both the
 * root and the exposed container. Each inflate path inflates the layout without attaching it,
 * calls addView only when attachToParent is set, and finishes in bind. bind rejects a null root
 * and casts it once for each field.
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

public final class HomeActivityMicroDetailNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerFragmentNew;

  private HomeActivityMicroDetailNewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerFragmentNew) {
    this.rootView = rootView;
    this.containerFragmentNew = containerFragmentNew;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityMicroDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so it stays out of the view tree until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityMicroDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point, and the root is attached afterwards
    // when requested.
    View root = inflater.inflate(R.layout.home_activity_micro_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityMicroDetailNewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made, because the container is the root view itself.
    FrameLayout containerFragmentNew = (FrameLayout) rootView;

    return new HomeActivityMicroDetailNewBinding((FrameLayout) rootView, containerFragmentNew);
  }
}
