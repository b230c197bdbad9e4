/*
 * Binds a LookAnswerDialog's views from a source view and later releases them. The constructor
 * looks up required views by id and stores four of them in the dialog's fields. It keeps the close
 * view and gives it a debounced listener that forwards clicks to the dialog's onViewClicked.
 * unbind may run once afterwards: it nulls those fields and detaches the listener.
 */
package com.alnevel.library.grade.read.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.alnevel.library.grade.R;
import com.alnevel.library.widget.custom.CustomWebView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LookAnswerDialog_ViewBinding implements Unbinder {
    /**
     * Holds the dialog until unbind runs; null afterwards, which unbind uses to detect a second
     * call.
     */
    private LookAnswerDialog target;

    private View finishView;

    public LookAnswerDialog_ViewBinding(LookAnswerDialog target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent, and the quoted text names the member in
        // the error message.
        target.webView = Utils.findRequiredViewAsType(source, R.id.grade_look_answer, "field 'webView'", CustomWebView.class);
        target.dialogLookView = Utils.findRequiredView(source, R.id.dialog_look_view, "field 'dialogLookView'");
        target.dialogLookJudgmentTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_look_judgment_title_tv, "field 'dialogLookJudgmentTitleTv'", AppCompatTextView.class);
        target.dialogLookJudgmentTv = Utils.findRequiredViewAsType(source, R.id.dialog_look_judgment_tv, "field 'dialogLookJudgmentTv'", AppCompatTextView.class);
        // Kept as a field only so unbind can remove its click listener later.
        this.finishView = Utils.findRequiredView(source, R.id.grade_look_finish, "method 'onViewClicked'");
        this.finishView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        LookAnswerDialog target = this.target;
        // A second unbind call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.webView = null;
        target.dialogLookView = null;
        target.dialogLookJudgmentTitleTv = null;
        target.dialogLookJudgmentTv = null;

        // Removing the listener drops the anonymous DebouncingOnClickListener, which still refers to the
        // target.
        this.finishView.setOnClickListener(null);
        this.finishView = null;
    }
}
