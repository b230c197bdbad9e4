/*
 * Wraps a layout whose only view is its AppCompatTextView root; the local value field and getRoot
 * return that one object. inflate loads intellect_item_favorite_local_content and passes the root
 * to bind, which rejects null and casts without any child lookup.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;

public final class IntellectItemFavoriteLocalContentBinding implements ViewBinding {
  private final AppCompatTextView rootView;

  public final AppCompatTextView intellectItemFavoriteLocalValue;

  private IntellectItemFavoriteLocalContentBinding(AppCompatTextView rootView,
      AppCompatTextView intellectItemFavoriteLocalValue) {
    this.rootView = rootView;
    this.intellectItemFavoriteLocalValue = intellectItemFavoriteLocalValue;
  }

  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }

  public static IntellectItemFavoriteLocalContentBinding bind(View rootView) {
    // Casting null would succeed silently, so without this check the binding would hold null
    // references; failing here makes the problem visible at bind time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView intellectItemFavoriteLocalValue = (AppCompatTextView) rootView;

    return new IntellectItemFavoriteLocalContentBinding((AppCompatTextView) rootView,
        intellectItemFavoriteLocalValue);
  }

  public static IntellectItemFavoriteLocalContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IntellectItemFavoriteLocalContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.intellect_item_favorite_local_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
