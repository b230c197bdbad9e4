/*
 * Binds OrganizePaperFragment's WebView field to the view with the matching id, throwing when it
 * is missing, and nulls the field again on unbind, which may run only once.
 */
package com.alnevel.library.paper.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnevel.library.paper.R;

public class OrganizePaperFragment_ViewBinding implements Unbinder {
    private OrganizePaperFragment target;

    public OrganizePaperFragment_ViewBinding(OrganizePaperFragment target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.organize_paper_web_view, "field 'mWebView'", WebView.class);
    }

    @Override
    public void unbind() {
        OrganizePaperFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mWebView = null;
        }
    }
}
