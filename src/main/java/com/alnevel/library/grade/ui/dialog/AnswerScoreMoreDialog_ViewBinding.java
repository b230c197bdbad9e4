/*
 * Connects the dialog's list, three text views and bottom frame to its fields and sends clicks on
 * the three texts and a finish view to one onViewClicked handler. The constructor finds each view
 * by id within the given root and keeps the four clickable views in its own fields. unbind nulls
 * the dialog's fields and removes those listeners. A second unbind throws.
 */
package com.alnevel.library.grade.ui.dialog;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnevel.library.grade.R;

public class AnswerScoreMoreDialog_ViewBinding implements Unbinder {
    private AnswerScoreMoreDialog dialog;
    /**
     * These four views are held here so unbind can remove their listeners after the dialog's own
     * fields are nulled; finishView has no matching field on the dialog.
     */
    private View leftTextView;
    private View centerTextView;
    private View rightTextView;
    private View finishView;

    public AnswerScoreMoreDialog_ViewBinding(final AnswerScoreMoreDialog dialog, View view) {
        this.dialog = dialog;
        dialog.recyclerView = Utils.findRequiredViewAsType(view, R.id.dialog_answer_more_recycler, "field 'recyclerView'", RecyclerView.class);
        View leftView = Utils.findRequiredView(view, R.id.dialog_answer_score_more_left_tv, "field 'mLeftTv' and method 'onViewClicked'");
        dialog.mLeftTv = Utils.castView(leftView, R.id.dialog_answer_score_more_left_tv, "field 'mLeftTv'", AppCompatTextView.class);
        leftTextView = leftView;
        leftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                dialog.onViewClicked(v);
            }
        });
        View centerView = Utils.findRequiredView(view, R.id.dialog_answer_score_more_center_tv, "field 'mCenterTv' and method 'onViewClicked'");
        dialog.mCenterTv = Utils.castView(centerView, R.id.dialog_answer_score_more_center_tv, "field 'mCenterTv'", AppCompatTextView.class);
        centerTextView = centerView;
        centerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                dialog.onViewClicked(v);
            }
        });
        View rightView = Utils.findRequiredView(view, R.id.dialog_answer_score_more_right_tv, "field 'mRightTv' and method 'onViewClicked'");
        dialog.mRightTv = Utils.castView(rightView, R.id.dialog_answer_score_more_right_tv, "field 'mRightTv'", AppCompatTextView.class);
        rightTextView = rightView;
        rightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                dialog.onViewClicked(v);
            }
        });
        dialog.frameLayout = Utils.findRequiredViewAsType(view, R.id.dialog_answer_bottom_view, "field 'frameLayout'", FrameLayout.class);
        // The finish view is looked up only for its click handler, so it is not cast or stored on
        // the dialog, and its description names only the method.
        finishView = Utils.findRequiredView(view, R.id.dialog_finish, "method 'onViewClicked'");
        // onViewClicked receives the clicked view, which is the only thing that tells the four
        // click sources apart.
        finishView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                dialog.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AnswerScoreMoreDialog dialog = this.dialog;
        if (dialog == null) {
            // A second unbind ends here, because the first one nulled this.dialog; this check runs
            // before any field is touched.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.dialog = null;
        dialog.recyclerView = null;
        dialog.mLeftTv = null;
        dialog.mCenterTv = null;
        dialog.mRightTv = null;
        dialog.frameLayout = null;
        // Listeners are removed after the dialog's fields are nulled, which works because the
        // views are read from this binding's own fields.
        leftTextView.setOnClickListener(null);
        leftTextView = null;
        centerTextView.setOnClickListener(null);
        centerTextView = null;
        rightTextView.setOnClickListener(null);
        rightTextView = null;
        finishView.setOnClickListener(null);
        finishView = null;
    }
}
