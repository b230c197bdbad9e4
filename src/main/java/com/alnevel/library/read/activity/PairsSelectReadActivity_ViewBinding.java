/*
 * Connects PairsSelectReadActivity to its layout: the constructor finds the required recycler view
 * by id in the source view and assigns it to the activity's field.
 */
package com.alnevel.library.read.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.read.R;

import butterknife.internal.Utils;

public class PairsSelectReadActivity_ViewBinding implements Unbinder {
    private PairsSelectReadActivity target;

    public PairsSelectReadActivity_ViewBinding(PairsSelectReadActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.read_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PairsSelectReadActivity target = this.target;
        // unbind clears both the field and the stored target, so a second call throws instead of
        // running silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
