/*
 * Connects LiveStudentListFragment's list field to the required RecyclerView in its layout with
 * ButterKnife. unbind nulls that field and throws IllegalStateException if the bindings were
 * already cleared.
 */
package com.alnevel.library.user.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnevel.library.user.R;

public class LiveStudentListFragment_ViewBinding implements Unbinder {
    private LiveStudentListFragment target;

    public LiveStudentListFragment_ViewBinding(LiveStudentListFragment target, View source) {
        this.target = target;

        // Fails at bind time if the id is missing or its view is not a RecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LiveStudentListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
