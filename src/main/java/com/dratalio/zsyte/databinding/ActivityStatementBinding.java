/*
 * Binds the activity_statement layout, whose FrameLayout root holds one CustomWebView, into an
 * object with final fields. inflate builds the layout and passes the root to bind. bind looks up
 * the web view by id and throws, naming the id, if it is not there.
 */
package com.dratalio.zsyte.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.R;
import com.alnevel.library.widget.custom.CustomWebView;

public final class ActivityStatementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Non-null in every instance, because bind throws before construction if the lookup fails.
   */
  @NonNull
  public final CustomWebView webView;

  private ActivityStatementBinding(@NonNull FrameLayout rootView, @NonNull CustomWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for the root's layout params only; addView below attaches it when asked,
    // so root stays the layout root.
    View root = inflater.inflate(R.layout.activity_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatementBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The only lookup, so a failure always names webView.
    missingId: {
      id = R.id.webView;
      CustomWebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root that is not a FrameLayout
      // throws ClassCastException here.
      return new ActivityStatementBinding((FrameLayout) rootView, webView);
    }
    // The full package:type/entry name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
