/*
 * Connects a StartCorrectProgressFragment to its inflated layout by finding the required recycler
 * view in the source view and storing it in the fragment's field; unbind clears that field.
 */
package com.alnevel.library.read.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.read.R;

import butterknife.internal.Utils;

public class StartCorrectProgressFragment_ViewBinding implements Unbinder {
    private StartCorrectProgressFragment target;

    public StartCorrectProgressFragment_ViewBinding(StartCorrectProgressFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_recycler_view_base, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        StartCorrectProgressFragment target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
