/*
 * Binds the math guide detail layout: a NestedScrollView root that holds an included section,
 * wrapped in its own HomeItemMathMicroTopBinding, and a CustomWebView. bind resolves the included
 * view first and converts it to a nested binding, then finds the web view. It throws, naming the
 * missing id, if either is absent.
 */
package com.alnevel.library.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.home.R;
import com.alnevel.library.widget.custom.CustomWebView;

public final class HomeFragmentMathGuideDetailBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final HomeItemMathMicroTopBinding homeItemMathTopInfo;

  public final CustomWebView webView;

  private HomeFragmentMathGuideDetailBinding(NestedScrollView rootView,
      HomeItemMathMicroTopBinding homeItemMathTopInfo, CustomWebView webView) {
    this.rootView = rootView;
    this.homeItemMathTopInfo = homeItemMathTopInfo;
    this.webView = webView;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static HomeFragmentMathGuideDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeFragmentMathGuideDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment_math_guide_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeFragmentMathGuideDetailBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.home_item_math_top_info;
      // The included section is found as a plain View because its own binding class, not this one,
      // knows its inner structure.
      View homeItemMathTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (homeItemMathTopInfo == null) {
        break missingId;
      }
      // Delegates to the nested binding's bind, and any exception raised there propagates out of
      // this method before web_view is ever checked.
      HomeItemMathMicroTopBinding binding_homeItemMathTopInfo = HomeItemMathMicroTopBinding.bind(homeItemMathTopInfo);

      id = R.id.web_view;
      CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Requires the layout root to be a NestedScrollView; a different root fails here with
      // ClassCastException.
      return new HomeFragmentMathGuideDetailBinding((NestedScrollView) rootView,
          binding_homeItemMathTopInfo, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
