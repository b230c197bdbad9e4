/*
 * Binds a layout whose single view, an AppCompatTextView, is both the root and the one exposed
 * field. bind checks the root for null, casts it and stores it twice. No child lookup takes place,
 * so only a null root or a root of the wrong type can make it fail.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.alnevel.library.paper.R;

public final class IntellectItemBilateralTablePointsBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * This is the same object as rootView.
   */
  @NonNull
  public final AppCompatTextView itemIntellectBilateralTablePoint;

  private IntellectItemBilateralTablePointsBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView itemIntellectBilateralTablePoint) {
    this.rootView = rootView;
    this.itemIntellectBilateralTablePoint = itemIntellectBilateralTablePoint;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IntellectItemBilateralTablePointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntellectItemBilateralTablePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; passing attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.intellect_item_bilateral_table_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntellectItemBilateralTablePointsBinding bind(@NonNull View rootView) {
    // Without this check the cast below would accept null, since casting null succeeds in Java,
    // and the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is another view type.
    AppCompatTextView itemIntellectBilateralTablePoint = (AppCompatTextView) rootView;

    return new IntellectItemBilateralTablePointsBinding((AppCompatTextView) rootView,
        itemIntellectBilateralTablePoint);
  }
}
