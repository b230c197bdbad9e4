/*
 * Binds the fragment's two annotated views by looking them up by id in the inflated root, and
 * clears them on unbind.
 */
package com.alnevel.library.read.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.read.R;

import butterknife.internal.Utils;

public class PairsMytProgressFragment_ViewBinding implements Unbinder {
    private PairsMytProgressFragment target;

    public PairsMytProgressFragment_ViewBinding(PairsMytProgressFragment target, View source) {
        this.target = target;

        // A required lookup fails if the id is missing or the view has another type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.read_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.readAboutTimeTv = Utils.findRequiredViewAsType(source, R.id.read_my_about_time_tv, "field 'readAboutTimeTv'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        PairsMytProgressFragment target = this.target;
        // A second unbind throws, because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.readAboutTimeTv = null;
    }
}
