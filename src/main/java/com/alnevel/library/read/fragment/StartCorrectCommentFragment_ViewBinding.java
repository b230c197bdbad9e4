/*
 * Connects a StartCorrectCommentFragment to its inflated layout. The constructor finds the
 * required recycler view, the submit button and the frame layout in the source view and stores
 * them in the fragment's fields. unbind sets the three fields back to null.
 */
package com.alnevel.library.read.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.read.R;

import butterknife.internal.Utils;

public class StartCorrectCommentFragment_ViewBinding implements Unbinder {
    private StartCorrectCommentFragment target;

    public StartCorrectCommentFragment_ViewBinding(StartCorrectCommentFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.comment_progress_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mBtnCommit = Utils.findRequiredViewAsType(source, R.id.comment_progress_btn_submit, "field 'mBtnCommit'", AppCompatButton.class);
        target.flLayout = Utils.findRequiredViewAsType(source, R.id.comment_progress_flLayout, "field 'flLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        StartCorrectCommentFragment target = this.target;
        // Each binding can be cleared once; a repeated unbind throws instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mBtnCommit = null;
        target.flLayout = null;
    }
}
