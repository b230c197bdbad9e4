/*
 * Binds a layout whose root is a RecyclerView, exposing it under a second field name as well as
 * through getRoot; both refer to the same list. bind only checks for null and casts, since there
 * is no child to find, and inflate supplies the root.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;

public final class IntellectItemFavoriteManagerSchoolBinding implements ViewBinding {
  private final RecyclerView rootView;

  public final RecyclerView intellectItemFavoriteRecyclerView;

  private IntellectItemFavoriteManagerSchoolBinding(RecyclerView rootView,
      RecyclerView intellectItemFavoriteRecyclerView) {
    this.rootView = rootView;
    this.intellectItemFavoriteRecyclerView = intellectItemFavoriteRecyclerView;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  public static IntellectItemFavoriteManagerSchoolBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list itself. If the layout ever wraps it in another container, this cast
    // throws ClassCastException.
    RecyclerView intellectItemFavoriteRecyclerView = (RecyclerView) rootView;

    return new IntellectItemFavoriteManagerSchoolBinding((RecyclerView) rootView,
        intellectItemFavoriteRecyclerView);
  }

  public static IntellectItemFavoriteManagerSchoolBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IntellectItemFavoriteManagerSchoolBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the RecyclerView rather than the parent.
    View root = inflater.inflate(R.layout.intellect_item_favorite_manager_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
