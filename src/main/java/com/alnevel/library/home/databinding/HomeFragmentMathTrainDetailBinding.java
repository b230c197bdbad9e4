/*
 * Binds the math train detail layout: a NestedScrollView root with a FrameLayout, an
 * AppCompatImageView, a RecyclerView, a plain divider-style View and a CustomWebView. inflate
 * creates the tree detached and passes it to bind. bind finds the five children in order and
 * builds the binding, or throws naming the first id it could not find.
 */
package com.alnevel.library.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.home.R;
import com.alnevel.library.widget.custom.CustomWebView;

public final class HomeFragmentMathTrainDetailBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final FrameLayout flContentView;

  public final AppCompatImageView ivNetStatus;

  public final RecyclerView mathTrainDetailRv;

  /**
   * Typed only as View, so callers get no subclass-specific methods on it without a cast.
   */
  public final View topLineView;

  public final CustomWebView webView;

  private HomeFragmentMathTrainDetailBinding(NestedScrollView rootView,
      FrameLayout flContentView, AppCompatImageView ivNetStatus, RecyclerView mathTrainDetailRv,
      View topLineView, CustomWebView webView) {
    this.rootView = rootView;
    this.flContentView = flContentView;
    this.ivNetStatus = ivNetStatus;
    this.mathTrainDetailRv = mathTrainDetailRv;
    this.topLineView = topLineView;
    this.webView = webView;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static HomeFragmentMathTrainDetailBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the inflated root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  public static HomeFragmentMathTrainDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after a detached inflate; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_fragment_math_train_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeFragmentMathTrainDetailBinding bind(View rootView) {
    int id;
    missingId: {
      // id is reassigned before each of the five lookups, so an early break leaves the failing
      // view's id in place. If iv_net_status is missing, for example, the message names it even
      // though fl_content_view was found.
      id = R.id.fl_content_view;
      FrameLayout flContentView = ViewBindings.findChildViewById(rootView, id);
      if (flContentView == null) {
        break missingId;
      }

      id = R.id.iv_net_status;
      AppCompatImageView ivNetStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivNetStatus == null) {
        break missingId;
      }

      id = R.id.math_train_detail_rv;
      RecyclerView mathTrainDetailRv = ViewBindings.findChildViewById(rootView, id);
      if (mathTrainDetailRv == null) {
        break missingId;
      }

      id = R.id.top_line_view;
      View topLineView = ViewBindings.findChildViewById(rootView, id);
      if (topLineView == null) {
        break missingId;
      }

      id = R.id.web_view;
      CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or the cast throws ClassCastException here.
      return new HomeFragmentMathTrainDetailBinding((NestedScrollView) rootView, flContentView,
          ivNetStatus, mathTrainDetailRv, topLineView, webView);
    }
    // The numeric id is converted to its resource name for the message; an id unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
