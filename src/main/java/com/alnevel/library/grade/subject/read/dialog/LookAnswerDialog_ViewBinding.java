/*
 * Wires the look-answer dialog's views to its fields and routes clicks on its finish view to the
 * dialog's onViewClicked, then undoes all of that in unbind. The constructor must run before the
 * dialog touches these fields. unbind clears them and may only be called once.
 */
package com.alnevel.library.grade.subject.read.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.alnevel.library.grade.R;
import com.alnevel.library.widget.custom.CustomWebView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LookAnswerDialog_ViewBinding implements Unbinder {
    private LookAnswerDialog target;
    /**
     * Kept so that unbind can detach the click listener from the same view.
     */
    private View finishView;

    public LookAnswerDialog_ViewBinding(LookAnswerDialog target, View source) {
        this.target = target;

        View view;
        target.webView = Utils.findRequiredViewAsType(source, R.id.grade_look_answer, "field 'webView'", CustomWebView.class);
        target.dialogLookView = Utils.findRequiredView(source, R.id.dialog_look_view, "field 'dialogLookView'");
        target.dialogLookJudgmentTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_look_judgment_title_tv, "field 'dialogLookJudgmentTitleTv'", AppCompatTextView.class);
        target.dialogLookJudgmentTv = Utils.findRequiredViewAsType(source, R.id.dialog_look_judgment_tv, "field 'dialogLookJudgmentTv'", AppCompatTextView.class);
        // The description string is only used in the error raised when the id is missing from
        // source.
        view = Utils.findRequiredView(source, R.id.grade_look_finish, "method 'onViewClicked'");
        finishView = view;
        // The debouncing listener drops rapid repeat clicks, so onViewClicked is not invoked
        // several times for one tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        LookAnswerDialog target = this.target;
        // A second unbind finds target already null and fails here, rather than silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.webView = null;
        target.dialogLookView = null;
        target.dialogLookJudgmentTitleTv = null;
        target.dialogLookJudgmentTv = null;

        // Removing the listener drops the anonymous class's reference to the dialog, so the view
        // no longer holds it.
        finishView.setOnClickListener(null);
        finishView = null;
    }
}
