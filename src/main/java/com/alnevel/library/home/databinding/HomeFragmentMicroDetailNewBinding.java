/*
 * Holds typed references to the children of a detail layout rooted in a CoordinatorLayout, two of
 * them wrapped in nested bindings. Both inflate overloads end in bind, which finds each child by
 * id, builds the nested bindings as it goes and stops at the first child it cannot find. Once bind
 * succeeds, every reference is fixed for the binding's life.
 */
package com.alnevel.library.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.tabs.TabLayout;
import com.alnevel.library.home.R;
import com.alnevel.library.widget.custom.CustomViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeFragmentMicroDetailNewBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final HomeItemMathMicroBottomBinding homeItemMathMicroBottom;

  public final HomeItemMathMicroTopBinding homeItemMathMicroTop;

  public final TabLayout tabLayoutMicroDetail;

  public final CustomViewPager viewPagerMicroDetail;

  private HomeFragmentMicroDetailNewBinding(CoordinatorLayout rootView,
      HomeItemMathMicroBottomBinding homeItemMathMicroBottom,
      HomeItemMathMicroTopBinding homeItemMathMicroTop,
      TabLayout tabLayoutMicroDetail, CustomViewPager viewPagerMicroDetail) {
    this.rootView = rootView;
    this.homeItemMathMicroBottom = homeItemMathMicroBottom;
    this.homeItemMathMicroTop = homeItemMathMicroTop;
    this.tabLayoutMicroDetail = tabLayoutMicroDetail;
    this.viewPagerMicroDetail = viewPagerMicroDetail;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static HomeFragmentMicroDetailNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeFragmentMicroDetailNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_fragment_micro_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeFragmentMicroDetailNewBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.home_item_math_micro_bottom;
      View homeItemMathMicroBottom = ViewBindings.findChildViewById(rootView, id);
      if (homeItemMathMicroBottom == null) {
        break missingId;
      }
      // The bottom child is bound at once, so a child missing inside it throws from
      // HomeItemMathMicroBottomBinding.bind before the top, tab and pager ids are checked.
      HomeItemMathMicroBottomBinding binding_homeItemMathMicroBottom = HomeItemMathMicroBottomBinding.bind(homeItemMathMicroBottom);

      id = R.id.home_item_math_micro_top;
      View homeItemMathMicroTop = ViewBindings.findChildViewById(rootView, id);
      if (homeItemMathMicroTop == null) {
        break missingId;
      }
      HomeItemMathMicroTopBinding binding_homeItemMathMicroTop = HomeItemMathMicroTopBinding.bind(homeItemMathMicroTop);

      id = R.id.tab_layout_micro_detail;
      TabLayout tabLayoutMicroDetail = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutMicroDetail == null) {
        break missingId;
      }

      id = R.id.view_pager_micro_detail;
      CustomViewPager viewPagerMicroDetail = (CustomViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMicroDetail == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; another root type fails with
      // ClassCastException, not with the missing-view error.
      return new HomeFragmentMicroDetailNewBinding((CoordinatorLayout) rootView,
          binding_homeItemMathMicroBottom, binding_homeItemMathMicroTop, tabLayoutMicroDetail,
          viewPagerMicroDetail);
    }
    // This line is reached only by break, so id holds the lookup that failed. If the pager is
    // absent, id is R.id.view_pager_micro_detail and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
