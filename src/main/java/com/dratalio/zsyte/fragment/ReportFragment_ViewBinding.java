/*
 * Butter Knife binding that sets ReportFragment's web view field from the inflated layout and
 * clears it again on unbind.
 */
package com.dratalio.zsyte.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.dratalio.zsyte.R;
import com.alnevel.library.widget.custom.CustomWebView;

import butterknife.internal.Utils;

public class ReportFragment_ViewBinding implements Unbinder {
  private ReportFragment target;

  public ReportFragment_ViewBinding(ReportFragment target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", CustomWebView.class);
  }

  @Override
  public void unbind() {
    ReportFragment target = this.target;
    // The target is nulled below, so a second unbind throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
