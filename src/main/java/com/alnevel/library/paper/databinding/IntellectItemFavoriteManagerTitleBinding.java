/*
 * Binds a LinearLayout whose required child is a title text view, exposing that child as a field.
 * inflate loads intellect_item_favorite_manager_title and passes the root to bind. bind finds the
 * title by id and either builds the holder or throws a NullPointerException naming the missing id.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IntellectItemFavoriteManagerTitleBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatTextView intellectItemFavoriteManagerTitle;

  private IntellectItemFavoriteManagerTitleBinding(LinearLayout rootView,
      AppCompatTextView intellectItemFavoriteManagerTitle) {
    this.rootView = rootView;
    this.intellectItemFavoriteManagerTitle = intellectItemFavoriteManagerTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static IntellectItemFavoriteManagerTitleBinding bind(View rootView) {
    int id;
    // The labeled block lets the single lookup exit to the error path below; with one child, id
    // there is always the title id.
    missingId: {
      id = R.id.intellect_item_favorite_manager_title;
      AppCompatTextView intellectItemFavoriteManagerTitle = ViewBindings.findChildViewById(rootView, id);
      if (intellectItemFavoriteManagerTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must stay a LinearLayout or
      // this throws ClassCastException.
      return new IntellectItemFavoriteManagerTitleBinding((LinearLayout) rootView,
          intellectItemFavoriteManagerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static IntellectItemFavoriteManagerTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IntellectItemFavoriteManagerTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.intellect_item_favorite_manager_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
