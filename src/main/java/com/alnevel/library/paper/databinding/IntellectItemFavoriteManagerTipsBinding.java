/*
 * Gives typed access to a tips layout consisting of a single AppCompatTextView root, reachable
 * both through getRoot and through the tips field. inflate loads the layout, optionally adds it to
 * the parent and calls bind, which checks and casts the root.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;

public final class IntellectItemFavoriteManagerTipsBinding implements ViewBinding {
  private final AppCompatTextView rootView;

  public final AppCompatTextView intellectItemFavoriteManagerTips;

  private IntellectItemFavoriteManagerTipsBinding(AppCompatTextView rootView,
      AppCompatTextView intellectItemFavoriteManagerTips) {
    this.rootView = rootView;
    this.intellectItemFavoriteManagerTips = intellectItemFavoriteManagerTips;
  }

  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }

  public static IntellectItemFavoriteManagerTipsBinding bind(View rootView) {
    // Without this check a null root would pass the cast and produce a binding whose fields are
    // null, so the failure would surface later, at first use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView intellectItemFavoriteManagerTips = (AppCompatTextView) rootView;

    return new IntellectItemFavoriteManagerTipsBinding((AppCompatTextView) rootView,
        intellectItemFavoriteManagerTips);
  }

  public static IntellectItemFavoriteManagerTipsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IntellectItemFavoriteManagerTipsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.intellect_item_favorite_manager_tips, parent, false);
    // Adding after inflation, instead of letting inflate attach, keeps root pointing at the text
    // view; parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
