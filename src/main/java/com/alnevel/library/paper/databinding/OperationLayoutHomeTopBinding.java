/*
 * Binds a layout made of a single AppCompatImageView, which serves as both the root and the banner
 * field. The inflate overloads inflate the layout and pass the root to bind, which needs no id
 * lookup because the banner is the root itself.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.alnevel.library.paper.R;

public final class OperationLayoutHomeTopBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView operationHomeBanner;

  private OperationLayoutHomeTopBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView operationHomeBanner) {
    this.rootView = rootView;
    this.operationHomeBanner = operationHomeBanner;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationLayoutHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationLayoutHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies the root's layout params; it is attached below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.operation_layout_home_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationLayoutHomeTopBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, not later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Banner and root are the same object, and the cast fails if the root is not an
    // AppCompatImageView.
    AppCompatImageView operationHomeBanner = (AppCompatImageView) rootView;

    return new OperationLayoutHomeTopBinding((AppCompatImageView) rootView, operationHomeBanner);
  }
}
