/*
 * Binds the micro detail layout: a CoordinatorLayout root holding a TabLayout and a
 * CustomViewPager. inflate creates the tree and passes it to bind. bind finds the tab layout and
 * then the pager by id, and builds the binding only when both exist. Otherwise it throws, naming
 * the first missing id.
 */
package com.alnevel.library.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.alnevel.library.home.R;
import com.alnevel.library.widget.custom.CustomViewPager;

public final class HomeFragmentMicroDetailBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final TabLayout tabLayoutMicroDetail;

  /**
   * A CustomViewPager rather than a stock pager, so callers get that subclass's methods directly.
   */
  public final CustomViewPager viewPagerMicroDetail;

  private HomeFragmentMicroDetailBinding(CoordinatorLayout rootView,
      TabLayout tabLayoutMicroDetail, CustomViewPager viewPagerMicroDetail) {
    this.rootView = rootView;
    this.tabLayoutMicroDetail = tabLayoutMicroDetail;
    this.viewPagerMicroDetail = viewPagerMicroDetail;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static HomeFragmentMicroDetailBinding inflate(LayoutInflater inflater) {
    // No parent is passed, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  public static HomeFragmentMicroDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and attaches via addView; a true attachToParent with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.home_fragment_micro_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeFragmentMicroDetailBinding bind(View rootView) {
    int id;
    missingId: {
      // The tab layout is checked first, so if both views are missing the message names
      // tab_layout_micro_detail.
      id = R.id.tab_layout_micro_detail;
      TabLayout tabLayoutMicroDetail = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutMicroDetail == null) {
        break missingId;
      }

      id = R.id.view_pager_micro_detail;
      CustomViewPager viewPagerMicroDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMicroDetail == null) {
        break missingId;
      }

      // Requires the root to be a CoordinatorLayout; any other type throws ClassCastException
      // here.
      return new HomeFragmentMicroDetailBinding((CoordinatorLayout) rootView, tabLayoutMicroDetail,
          viewPagerMicroDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
