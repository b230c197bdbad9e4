/*
 * Binds AnswerScoreMoreDialog's views from its inflated layout: the recycler, the bottom frame and
 * three text views. Clicks on the three text views and on the finish view all go to the single
 * onViewClicked method, which tells them apart by view id. Each clickable view is also kept in its
 * own field here so unbind can detach its listener. unbind nulls the dialog's view fields, removes
 * all four listeners and throws if called a second time.
 */
package com.alnevel.library.grade.subject.read.dialog;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.grade.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AnswerScoreMoreDialog_ViewBinding implements Unbinder {
    private AnswerScoreMoreDialog target;
    private View viewLeft;
    private View viewCenter;
    private View viewRight;
    private View viewFinish;
    public AnswerScoreMoreDialog_ViewBinding(AnswerScoreMoreDialog target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.dialog_answer_more_recycler, "field 'recyclerView'", RecyclerView.class);
        View view;
        // One findRequiredView lookup serves both the typed field and the click listener; the
        // description string appears in the error if the view is missing or has the wrong type.
        view = Utils.findRequiredView(source, R.id.dialog_answer_score_more_left_tv, "field 'mLeftTv' and method 'onViewClicked'");
        target.mLeftTv = Utils.castView(view, R.id.dialog_answer_score_more_left_tv, "field 'mLeftTv'", AppCompatTextView.class);
        viewLeft = view;
        // Debouncing drops rapid repeat taps before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_answer_score_more_center_tv, "field 'mCenterTv' and method 'onViewClicked'");
        target.mCenterTv = Utils.castView(view, R.id.dialog_answer_score_more_center_tv, "field 'mCenterTv'", AppCompatTextView.class);
        viewCenter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_answer_score_more_right_tv, "field 'mRightTv' and method 'onViewClicked'");
        target.mRightTv = Utils.castView(view, R.id.dialog_answer_score_more_right_tv, "field 'mRightTv'", AppCompatTextView.class);
        viewRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The bottom frame is bound as a field only and gets no click listener.
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.dialog_answer_bottom_view, "field 'frameLayout'", FrameLayout.class);
        // The finish view has no field on the dialog, so viewFinish is the only reference unbind
        // can use to clear its listener.
        view = Utils.findRequiredView(source, R.id.dialog_finish, "method 'onViewClicked'");
        viewFinish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }
    @Override
    public void unbind() {
        AnswerScoreMoreDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before anything else so a repeated unbind fails at the check
        // instead of touching nulled views.
        this.target = null;
        target.recyclerView = null;
        target.mLeftTv = null;
        target.mCenterTv = null;
        target.mRightTv = null;
        target.frameLayout = null;
        // Each listener is removed before its reference is dropped, so the views stop calling back
        // into the dialog.
        viewLeft.setOnClickListener(null);
        viewLeft = null;
        viewCenter.setOnClickListener(null);
        viewCenter = null;
        viewRight.setOnClickListener(null);
        viewRight = null;
        viewFinish.setOnClickListener(null);
        viewFinish = null;
    }
}
