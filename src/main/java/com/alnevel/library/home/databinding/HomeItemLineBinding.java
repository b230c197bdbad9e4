/*
 * Wraps a layout with no child references, so the binding carries only its root View.
 */
package com.alnevel.library.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnevel.library.home.R;

import androidx.viewbinding.ViewBinding;

public final class HomeItemLineBinding implements ViewBinding {
  private final View rootView;

  private HomeItemLineBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static HomeItemLineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeItemLineBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent by hand only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.home_item_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeItemLineBinding bind(View rootView) {
    // No cast or id lookup follows, so null is the only input rejected.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HomeItemLineBinding(rootView);
  }
}
