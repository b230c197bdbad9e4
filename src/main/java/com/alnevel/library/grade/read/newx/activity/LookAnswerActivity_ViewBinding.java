/*
 * Binds LookAnswerActivity's web view by id and clears it on unbind, which may run only once.
 */
package com.alnevel.library.grade.read.newx.activity;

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
        // A second unbind throws because the target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mWebView = null;
    }
}
