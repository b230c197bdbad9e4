/*
 * Binds layout_error, keeping only its FrameLayout root; bind checks for null and casts, with no
 * child lookups.
 */
package com.alnevel.library.bridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnevel.library.bridge.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutErrorBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the view is attached by addView on request, and a
    // null parent then fails.
    View root = inflater.inflate(R.layout.layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorBinding bind(@NonNull View rootView) {
    // The later cast lets null through, so this check is what makes a null root fail rather than
    // producing a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a FrameLayout.
    return new LayoutErrorBinding((FrameLayout) rootView);
  }
}
