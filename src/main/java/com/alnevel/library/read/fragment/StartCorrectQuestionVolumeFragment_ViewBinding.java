/*
 * Binds the search box, list and status image of StartCorrectQuestionVolumeFragment from its root
 * view and routes clicks on the status image to the fragment's onClick. The required-view lookups
 * fail at bind time if the layout lacks one of the ids. unbind nulls those fields and removes the
 * listener, and a second unbind throws IllegalStateException.
 */
package com.alnevel.library.read.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.read.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StartCorrectQuestionVolumeFragment_ViewBinding implements Unbinder {
    private StartCorrectQuestionVolumeFragment target;

    /**
     * Kept so unbind can detach the click listener after the fragment's field is cleared.
     */
    private View clickSourceView;

    public StartCorrectQuestionVolumeFragment_ViewBinding(StartCorrectQuestionVolumeFragment target, View view) {
        this.target = target;

        target.editText = Utils.findRequiredViewAsType(view, R.id.question_volume_edit_search, "field 'editText'", AppCompatEditText.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.question_volume_recycler_view, "field 'mRecyclerView'", RecyclerView.class);

        View viewById = Utils.findRequiredView(view, R.id.question_volume_iv_net_status, "field 'ivNetStatus' and method 'onClick'");
        target.ivNetStatus = Utils.castView(viewById, R.id.question_volume_iv_net_status,"field 'ivNetStatus'", AppCompatImageView.class);
        clickSourceView = viewById;
        // DebouncingOnClickListener filters rapid repeat taps before calling doClick.
        viewById.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StartCorrectQuestionVolumeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editText = null;
        target.mRecyclerView = null;
        target.ivNetStatus = null;
        clickSourceView.setOnClickListener(null);
        clickSourceView = null;
    }
}
