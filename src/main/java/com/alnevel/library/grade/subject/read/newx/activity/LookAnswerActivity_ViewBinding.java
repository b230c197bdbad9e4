/*
 * Binds the answer activity's single web view field from the source view and clears it on unbind.
 * A second unbind is rejected.
 */
package com.alnevel.library.grade.subject.read.newx.activity;

import android.view.View;

import butterknife.Unbinder;

import com.alnevel.library.grade.R;
import com.alnevel.library.widget.custom.CustomWebView;

import butterknife.internal.Utils;

public class LookAnswerActivity_ViewBinding implements Unbinder {
    private LookAnswerActivity target;

    public LookAnswerActivity_ViewBinding(LookAnswerActivity target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.grade_look_answer, "field 'mWebView'", CustomWebView.class);
    }

    @Override
    public void unbind() {
        LookAnswerActivity target = this.target;
        // A second unbind fails here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
    }
}
