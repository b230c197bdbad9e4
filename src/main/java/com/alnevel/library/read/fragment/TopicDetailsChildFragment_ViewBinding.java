/*
 * Binds the web view of TopicDetailsChildFragment and clears it on unbind; a second unbind throws
 * IllegalStateException, and a layout without R.id.webView fails at bind time.
 */
package com.alnevel.library.read.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.alnevel.library.read.R;
import com.alnevel.library.widget.custom.CustomWebView;

import butterknife.internal.Utils;

public class TopicDetailsChildFragment_ViewBinding implements Unbinder {
    private TopicDetailsChildFragment target;

    public TopicDetailsChildFragment_ViewBinding(TopicDetailsChildFragment target, View view) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(view, R.id.webView, "field 'webView'", CustomWebView.class);
    }

    @Override
    public void unbind() {
        TopicDetailsChildFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
