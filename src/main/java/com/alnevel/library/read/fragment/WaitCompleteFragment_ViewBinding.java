/*
 * Binds the fragment's RecyclerView by id in the constructor and clears the reference in unbind.
 * unbind also drops the fragment reference. A second unbind call finds it null and throws
 * IllegalStateException.
 */
package com.alnevel.library.read.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.read.R;

import butterknife.internal.Utils;

public class WaitCompleteFragment_ViewBinding implements Unbinder {
    private WaitCompleteFragment fragment;

    public WaitCompleteFragment_ViewBinding(WaitCompleteFragment fragment, View source) {
        this.fragment = fragment;
        fragment.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.read_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        WaitCompleteFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;
        fragment.mRecyclerView = null;
    }
}
