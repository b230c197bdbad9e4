/*
 * Binds the notification layout, whose LinearLayout root holds a left image, center text, a plain
 * shadow View, a nested LinearLayout and a CustomWebView. The inflate overloads inflate detached,
 * attach by hand when asked, and pass the root to bind. bind checks all five children in a fixed
 * order and then builds the holder. A missing child ends in a NullPointerException carrying that
 * child's resource name.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.read.R;
import com.alnevel.library.widget.custom.CustomWebView;

public final class ReadActivityPairsNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView centerTv;

  @NonNull
  public final AppCompatImageView leftIv;

  @NonNull
  public final View toolBarShadow;

  /**
   * A LinearLayout found by id inside the root; it is a different view from rootView, which is the
   * layout root itself.
   */
  @NonNull
  public final LinearLayout toolbarRootView;

  /**
   * Typed as CustomWebView, so a view with this id that is not a CustomWebView fails the cast at
   * bind time, even a plain WebView.
   */
  @NonNull
  public final CustomWebView webView;

  private ReadActivityPairsNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView centerTv, @NonNull AppCompatImageView leftIv,
      @NonNull View toolBarShadow, @NonNull LinearLayout toolbarRootView,
      @NonNull CustomWebView webView) {
    this.rootView = rootView;
    this.centerTv = centerTv;
    this.leftIv = leftIv;
    this.toolBarShadow = toolBarShadow;
    this.toolbarRootView = toolbarRootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A shortcut for a detached binding with no parent.
   */
  @NonNull
  public static ReadActivityPairsNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; with a parent and false, the parent only supplies
   * layout params.
   */
  @NonNull
  public static ReadActivityPairsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, which bind then
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.read_activity_pairs_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadActivityPairsNotificationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in declaration order; with both left_iv and web_view absent, the exception
      // names left_iv.
      id = R.id.center_tv;
      AppCompatTextView centerTv = ViewBindings.findChildViewById(rootView, id);
      if (centerTv == null) {
        break missingId;
      }

      id = R.id.left_iv;
      AppCompatImageView leftIv = ViewBindings.findChildViewById(rootView, id);
      if (leftIv == null) {
        break missingId;
      }

      id = R.id.tool_bar_shadow;
      View toolBarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolBarShadow == null) {
        break missingId;
      }

      id = R.id.toolbar_root_view;
      LinearLayout toolbarRootView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRootView == null) {
        break missingId;
      }

      id = R.id.web_view;
      CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast only here, after all five children are found, so a root of the wrong type
      // is reported only when nothing is missing.
      return new ReadActivityPairsNotificationBinding((LinearLayout) rootView, centerTv, leftIv,
          toolBarShadow, toolbarRootView, webView);
    }
    // The message is the fixed prefix followed by the resource name of the id that broke out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
