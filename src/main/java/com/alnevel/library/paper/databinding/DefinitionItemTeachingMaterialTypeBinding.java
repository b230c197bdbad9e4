/*
 * Gives typed access to a layout that consists of one AppCompatTextView and nothing else. The root
 * doubles as the single public field, so there are no ids to resolve and no missing-view error
 * path.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;

public final class DefinitionItemTeachingMaterialTypeBinding implements ViewBinding {
  private final AppCompatTextView rootView;

  public final AppCompatTextView itemTvTeachingMaterialType;

  /**
   * Both arguments are the same instance when called from bind.
   */
  private DefinitionItemTeachingMaterialTypeBinding(AppCompatTextView rootView,
      AppCompatTextView itemTvTeachingMaterialType) {
    this.rootView = rootView;
    this.itemTvTeachingMaterialType = itemTvTeachingMaterialType;
  }

  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }

  public static DefinitionItemTeachingMaterialTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DefinitionItemTeachingMaterialTypeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.definition_item_teaching_material_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DefinitionItemTeachingMaterialTypeBinding bind(View rootView) {
    // Without this guard a null root would survive the casts below, since casting null never
    // fails, and would produce a binding of nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is another view type.
    AppCompatTextView itemTvTeachingMaterialType = (AppCompatTextView) rootView;

    return new DefinitionItemTeachingMaterialTypeBinding((AppCompatTextView) rootView, itemTvTeachingMaterialType);
  }
}
