/*
 * Wraps the activity_scan layout, whose FrameLayout root is also its only exposed view,
 * scanContainer. inflate builds the layout and bind casts the root; no children are looked up.
 */
package com.dratalio.zsyte.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratalio.zsyte.R;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout scanContainer;

  private ActivityScanBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout scanContainer) {
    this.rootView = rootView;
    this.scanContainer = scanContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Nothing else here dereferences rootView, and casting null succeeds silently. Without this
    // check, a null argument would produce a binding whose fields are null instead of an
    // exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // scanContainer is the root itself, so nothing can be missing. A root of any other type fails
    // this cast with ClassCastException.
    FrameLayout scanContainer = (FrameLayout) rootView;

    return new ActivityScanBinding((FrameLayout) rootView, scanContainer);
  }
}
