/*
 * Binds the dialog's recycler and status frame and sends finish-button clicks to onViewClicked
 * through a debouncing listener; unbind nulls those fields, removes the listener and works only
 * once.
 */
package com.alnevel.library.grade.subject.read.dialog;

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
     * Held so unbind can remove the click listener, since the dialog keeps no field for this
     * button.
     */
    private View viewFinish;

    public AnswerScoreAutoDetailDialog_ViewBinding(AnswerScoreAutoDetailDialog target, View source) {
        this.target = target;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.dialog_answer_auto_detail_recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.mNetStatus = Utils.findRequiredViewAsType(source, R.id.dialog_answer_auto_detail_status, "field 'mNetStatus'", FrameLayout.class);
        viewFinish = Utils.findRequiredView(source, R.id.dialog_answer_auto_detail_finish, "method 'onViewClicked'");
        // The debouncing listener drops rapid repeat taps, so onViewClicked runs once per burst.
        viewFinish.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }
    @Override
    public void unbind() {
        AnswerScoreAutoDetailDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes a second unbind fail at the check above.
        this.target = null;
        target.mRecyclerView = null;
        target.mNetStatus = null;
        viewFinish.setOnClickListener(null);
        viewFinish = null;
    }
}
