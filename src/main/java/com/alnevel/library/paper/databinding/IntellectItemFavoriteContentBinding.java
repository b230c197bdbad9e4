/*
 * Binds a layout whose root is one AppCompatTextView, exposing it both through getRoot and as the
 * value field, which point to the same view. Nothing is looked up by id; bind just checks for null
 * and casts.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;

public final class IntellectItemFavoriteContentBinding implements ViewBinding {
  private final AppCompatTextView rootView;

  public final AppCompatTextView intellectItemFavoriteValue;

  private IntellectItemFavoriteContentBinding(AppCompatTextView rootView,
      AppCompatTextView intellectItemFavoriteValue) {
    this.rootView = rootView;
    this.intellectItemFavoriteValue = intellectItemFavoriteValue;
  }

  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }

  public static IntellectItemFavoriteContentBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is changed to another view type, so
    // the field type and the layout must stay in step.
    AppCompatTextView intellectItemFavoriteValue = (AppCompatTextView) rootView;

    return new IntellectItemFavoriteContentBinding((AppCompatTextView) rootView,
        intellectItemFavoriteValue);
  }

  public static IntellectItemFavoriteContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IntellectItemFavoriteContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.intellect_item_favorite_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
