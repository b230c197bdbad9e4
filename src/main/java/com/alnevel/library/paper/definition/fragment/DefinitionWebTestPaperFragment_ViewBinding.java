/*
 * Binds the CustomWebView field of a DefinitionWebTestPaperFragment from its inflated layout,
 * throwing if the id is missing; unbind clears it once, and a second unbind throws
 * IllegalStateException.
 */
package com.alnevel.library.paper.definition.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.CustomWebView;

import butterknife.internal.Utils;

public class DefinitionWebTestPaperFragment_ViewBinding implements Unbinder {
    private DefinitionWebTestPaperFragment target;

    public DefinitionWebTestPaperFragment_ViewBinding(DefinitionWebTestPaperFragment target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.organize_paper_web_view, "field 'mWebView'", CustomWebView.class);
    }

    @Override
    public void unbind() {
        DefinitionWebTestPaperFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
    }
}
