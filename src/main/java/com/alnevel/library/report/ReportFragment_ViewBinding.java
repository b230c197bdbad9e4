/*
 * Fills ReportFragment's mWebView from the web_view in the given root when it is constructed,
 * failing if that view is missing or of the wrong type; unbind clears the field and throws if
 * called a second time.
 */
package com.alnevel.library.report;

import android.view.View;

import butterknife.Unbinder;

import com.alnevel.library.widget.custom.CustomWebView;

import butterknife.internal.Utils;

public class ReportFragment_ViewBinding implements Unbinder {
    private ReportFragment target;

    public ReportFragment_ViewBinding(ReportFragment target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", CustomWebView.class);
    }

    @Override
    public void unbind() {
        ReportFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
    }
}
