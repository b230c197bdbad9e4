/*
 * Binds layout_empty, whose FrameLayout root is also exposed as emptyView. No child lookups take
 * place, so binding succeeds for any non-null FrameLayout root.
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

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout emptyView;

  private LayoutEmptyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout emptyView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; addView attaches the view when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    // With no lookups, nothing else would touch rootView before the casts, and casting null
    // succeeds; this check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // emptyView and the root are the same object, so a change made through either field is seen
    // through the other.
    FrameLayout emptyView = (FrameLayout) rootView;

    return new LayoutEmptyBinding((FrameLayout) rootView, emptyView);
  }
}
