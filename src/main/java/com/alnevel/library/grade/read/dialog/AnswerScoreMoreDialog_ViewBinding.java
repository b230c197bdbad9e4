/*
 * Binds the score-more dialog's list, bottom frame and three text views to its fields, and sends
 * clicks from four views to the dialog's single onViewClicked handler. For the left, center and
 * right text views, the raw view is found first, then cast to AppCompatTextView into the dialog's
 * field, and also kept here so its listener can be removed later. The finish view is kept only for
 * its listener. unbind nulls every field it set on the dialog, detaches each listener and throws
 * if called a second time.
 */
package com.alnevel.library.grade.read.dialog;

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

    /**
     * The private view references are kept apart from the dialog's fields because unbind nulls
     * those fields before it clears the listeners through these.
     */
    private View leftView;

    private View centerView;

    private View rightView;

    private View finishView;

    public AnswerScoreMoreDialog_ViewBinding(final AnswerScoreMoreDialog target, View view) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.dialog_answer_more_recycler, "field 'recyclerView'", RecyclerView.class);
        // The description names both the field and the method and appears in the exception raised
        // if the view is missing.
        leftView = Utils.findRequiredView(view, R.id.dialog_answer_score_more_left_tv, "field 'mLeftTv' and method 'onViewClicked'");
        // castView throws if the found view is not an AppCompatTextView, with the field named in
        // the message.
        target.mLeftTv = Utils.castView(leftView, R.id.dialog_answer_score_more_left_tv, "field 'mLeftTv'", AppCompatTextView.class);
        leftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        centerView = Utils.findRequiredView(view, R.id.dialog_answer_score_more_center_tv, "field 'mCenterTv' and method 'onViewClicked'");
        target.mCenterTv = Utils.castView(centerView, R.id.dialog_answer_score_more_center_tv, "field 'mCenterTv'", AppCompatTextView.class);
        centerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        rightView = Utils.findRequiredView(view, R.id.dialog_answer_score_more_right_tv, "field 'mRightTv' and method 'onViewClicked'");
        target.mRightTv = Utils.castView(rightView, R.id.dialog_answer_score_more_right_tv, "field 'mRightTv'", AppCompatTextView.class);
        rightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // frameLayout gets no listener, so no private reference is kept and unbind only nulls the
        // dialog's field.
        target.frameLayout = Utils.findRequiredViewAsType(view, R.id.dialog_answer_bottom_view, "field 'frameLayout'", FrameLayout.class);
        finishView = Utils.findRequiredView(view, R.id.dialog_finish, "method 'onViewClicked'");
        
        // All four listeners call the same handler, which must tell the views apart by the clicked
        // view's id.
        finishView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        AnswerScoreMoreDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Setting target to null first makes any later unbind call throw the exception above.
            this.target = null;
            target.recyclerView = null;
            target.mLeftTv = null;
            target.mCenterTv = null;
            target.mRightTv = null;
            target.frameLayout = null;
            // Each listener is removed before its reference is dropped; after this, only the null
            // fields remain on the dialog.
            leftView.setOnClickListener(null);
            leftView = null;
            centerView.setOnClickListener(null);
            centerView = null;
            rightView.setOnClickListener(null);
            rightView = null;
            finishView.setOnClickListener(null);
            finishView = null;
        }
    }
}
