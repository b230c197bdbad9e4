/*
 * Binds the activity's web view field from the given view tree and clears it again on unbind. A
 * binding can be unbound only once, and a second call throws.
 */
package com.alnevel.library.grade.subject.topic;

import android.view.View;

import butterknife.Unbinder;

import com.alnevel.library.grade.R;
import com.alnevel.library.widget.custom.CustomWebView;

import butterknife.internal.Utils;

public class RalroDexDetailActivity_ViewBinding implements Unbinder {
    private RalroDexDetailActivity target;

    public RalroDexDetailActivity_ViewBinding(RalroDexDetailActivity target, View source) {
        this.target = target;

        // Throws, naming mWebView in the message, if the id is absent or the view is not a
        // CustomWebView.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", CustomWebView.class);
    }

    @Override
    public void unbind() {
        RalroDexDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
    }
}
