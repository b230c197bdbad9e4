/*
 * Finds the WebView by id in the inflated view and assigns it to ReportFragment's field, then
 * clears that field on unbind. Because unbind nulls the target the first time, a second call
 * throws IllegalStateException.
 */
package com.dratalio.zsyte.ui.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratalio.zsyte.R;

public class ReportFragment_ViewBinding implements Unbinder {
  private ReportFragment target;

  public ReportFragment_ViewBinding(ReportFragment target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.fragment_webView, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    ReportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
