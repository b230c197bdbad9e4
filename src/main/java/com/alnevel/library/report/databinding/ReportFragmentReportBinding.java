/*
 * Wraps the report fragment layout, whose root is itself a CustomWebView, so bind searches for no
 * children. inflate builds the view from R.layout.report_fragment_report, and bind casts that
 * root. rootView and webView are therefore the same object, and getRoot() returns the web view for
 * a fragment to show.
 */
package com.alnevel.library.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnevel.library.report.R;
import com.alnevel.library.widget.custom.CustomWebView;

import androidx.viewbinding.ViewBinding;

public final class ReportFragmentReportBinding implements ViewBinding {
  @NonNull
  private final CustomWebView rootView;

  @NonNull
  public final CustomWebView webView;

  private ReportFragmentReportBinding(@NonNull CustomWebView rootView,
      @NonNull CustomWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CustomWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportFragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportFragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the parent only supplies LayoutParams; addView below
    // requires a parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.report_fragment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportFragmentReportBinding bind(@NonNull View rootView) {
    // A null argument fails here with a named exception because @NonNull is not checked at
    // runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    CustomWebView webView = (CustomWebView) rootView;

    return new ReportFragmentReportBinding((CustomWebView) rootView, webView);
  }
}
