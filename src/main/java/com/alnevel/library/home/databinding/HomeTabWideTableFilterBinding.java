/*
 * Holds typed references to the views of the home_tab_wide_table_filter layout: a LinearLayout
 * root with one TextView child and one HomeFilterView child. Both inflate overloads end in bind,
 * which looks up each child by id under the root. The binding is built only when every required
 * child is found. A missing child stops binding with a NullPointerException that names its id, so
 * a caller gets either a complete binding or an exception.
 */
package com.alnevel.library.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnevel.library.home.R;
import com.alnevel.library.home.widget.HomeFilterView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeTabWideTableFilterBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView homeFilterWideContent;

  public final HomeFilterView homeFilterWideFilterview;

  private HomeTabWideTableFilterBinding(LinearLayout rootView, TextView homeFilterWideContent,
      HomeFilterView homeFilterWideFilterview) {
    this.rootView = rootView;
    this.homeFilterWideContent = homeFilterWideContent;
    this.homeFilterWideFilterview = homeFilterWideFilterview;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HomeTabWideTableFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeTabWideTableFilterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Parent is passed with attach set to false so the inflater can use the parent's layout
    // params, while the actual add is left to the step below.
    View root = inflater.inflate(R.layout.home_tab_wide_table_filter, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeTabWideTableFilterBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.home_filter_wide_content;
      TextView homeFilterWideContent = ViewBindings.findChildViewById(rootView, id);
      if (homeFilterWideContent == null) {
        break missingId;
      }

      id = R.id.home_filter_wide_filterview;
      HomeFilterView homeFilterWideFilterview = ViewBindings.findChildViewById(rootView, id);
      if (homeFilterWideFilterview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new HomeTabWideTableFilterBinding((LinearLayout) rootView, homeFilterWideContent,
          homeFilterWideFilterview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
