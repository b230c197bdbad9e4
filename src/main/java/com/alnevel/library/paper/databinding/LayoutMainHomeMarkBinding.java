/*
 * Binds a layout whose ConstraintLayout root has no referenced children, so the binding holds only
 * that root. bind does no child lookups; it checks its argument and casts it, and both inflate
 * overloads end there.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutMainHomeMarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutMainHomeMarkBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainHomeMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainHomeMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_main_home_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainHomeMarkBinding bind(@NonNull View rootView) {
    // Casting null would succeed in Java and build a binding with a null root, so this check stops
    // a null argument with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutMainHomeMarkBinding((ConstraintLayout) rootView);
  }
}
