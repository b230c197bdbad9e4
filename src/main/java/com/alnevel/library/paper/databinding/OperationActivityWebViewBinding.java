/*
 * Binds the operation_activity_web_view layout to typed fields for its toolbar and web view.
 * inflate creates the tree and calls bind. bind checks both children by id, toolbar first, then
 * constructs the binding or throws naming the first missing one.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.bridge.core.CustomToolBar;
import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.CustomWebView;

public final class OperationActivityWebViewBinding implements ViewBinding {
  /**
   * Unlike the other layouts bound in this package, this root is a FrameLayout, so getRoot and the
   * cast in bind use that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomToolBar operationCustomToolbar;

  @NonNull
  public final CustomWebView webView;

  private OperationActivityWebViewBinding(@NonNull FrameLayout rootView,
      @NonNull CustomToolBar operationCustomToolbar, @NonNull CustomWebView webView) {
    this.rootView = rootView;
    this.operationCustomToolbar = operationCustomToolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.operation_activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityWebViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Both ids in this method use underscores, while the fields are camelCase. Renaming an id in
      // the layout means updating the matching R.id reference here.
      id = R.id.operation_custom_toolbar;
      CustomToolBar operationCustomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (operationCustomToolbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      // If the view with id web_view is not a CustomWebView or a subclass of it, the typed
      // assignment throws a ClassCastException instead of returning null.
      CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when both views exist. It throws a ClassCastException if the root is not a
      // FrameLayout.
      return new OperationActivityWebViewBinding((FrameLayout) rootView, operationCustomToolbar,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
