/*
 * Binds the auto-detail dialog's list and status views and connects its finish button to
 * onViewClicked. The constructor looks up each required view under the given root and fails if one
 * is missing. unbind clears the dialog's fields and removes the click listener, and a second
 * unbind throws because target is already null.
 */
package com.alnevel.library.grade.read.dialog;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.grade.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AnswerScoreAutoDetailDialog_ViewBinding implements Unbinder {
    private AnswerScoreAutoDetailDialog target;

    /**
     * Kept so that unbind can detach the listener; the dialog has no field for the finish button.
     */
    private View finishView;

    public AnswerScoreAutoDetailDialog_ViewBinding(final AnswerScoreAutoDetailDialog target, View view) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.dialog_answer_auto_detail_recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.mNetStatus = Utils.findRequiredViewAsType(view, R.id.dialog_answer_auto_detail_status, "field 'mNetStatus'", FrameLayout.class);
        finishView = Utils.findRequiredView(view, R.id.dialog_answer_auto_detail_finish, "method 'onViewClicked'");
        
        // The debouncing listener drops rapid repeat clicks, so a double tap calls onViewClicked
        // only once.
        finishView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        AnswerScoreAutoDetailDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target before the other fields makes any repeated unbind hit the exception
            // above.
            this.target = null;
            target.mRecyclerView = null;
            target.mNetStatus = null;
            finishView.setOnClickListener(null);
            finishView = null;
        }
    }
}
