/*
 * Binds the collect jump layout, which exposes only its ConstraintLayout root, so bind does no
 * child lookups.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alnevel.library.paper.R;

public final class ActivityCollectJumpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityCollectJumpBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectJumpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectJumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached by hand below, so bind receives the layout root
    // and not the parent.
    View root = inflater.inflate(R.layout.activity_collect_jump, parent, false);
    // attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectJumpBinding bind(@NonNull View rootView) {
    // An explicit check, because the annotation alone does not stop a null; a root that is not a
    // ConstraintLayout throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityCollectJumpBinding((ConstraintLayout) rootView);
  }
}
