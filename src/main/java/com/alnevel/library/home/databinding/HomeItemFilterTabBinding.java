/*
 * Binds a LinearLayout tab item with a text view and a separate child view. bind takes the root
 * itself as the toolbar layout instead of looking it up, then finds the two children in order and
 * throws on the first one absent.
 */
package com.alnevel.library.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeItemFilterTabBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, set from the root cast in bind rather than from an id
   * lookup.
   */
  public final LinearLayout llLayoutToolbar;

  public final AppCompatTextView tvRvFilterTabValue;

  public final View viewRvFilterTabLine;

  private HomeItemFilterTabBinding(LinearLayout rootView,
      LinearLayout llLayoutToolbar, AppCompatTextView tvRvFilterTabValue,
      View viewRvFilterTabLine) {
    this.rootView = rootView;
    this.llLayoutToolbar = llLayoutToolbar;
    this.tvRvFilterTabValue = tvRvFilterTabValue;
    this.viewRvFilterTabLine = viewRvFilterTabLine;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HomeItemFilterTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeItemFilterTabBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_filter_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeItemFilterTabBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // No lookup happens for this field, so it cannot be missing. The only failure possible here
      // is ClassCastException if the root is not a LinearLayout.
      LinearLayout llLayoutToolbar = (LinearLayout) rootView;

      id = R.id.tv_rv_filter_tab_value;
      AppCompatTextView tvRvFilterTabValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRvFilterTabValue == null) {
        break missingId;
      }

      id = R.id.view_rv_filter_tab_line;
      // Left as a plain View with no cast, so any view class under this id is accepted.
      View viewRvFilterTabLine = ViewBindings.findChildViewById(rootView, id);
      if (viewRvFilterTabLine == null) {
        break missingId;
      }

      return new HomeItemFilterTabBinding((LinearLayout) rootView, llLayoutToolbar,
          tvRvFilterTabValue, viewRvFilterTabLine);
    }
    // id is set only by the two child lookups, so the message names either the text id or the line
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
