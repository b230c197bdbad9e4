/*
 * Connects the mRecyclerView field of DefinitionSingleSelectDialog to the recycler_view_single
 * view of the inflated layout. The lookup fails if that view is missing or is not a RecyclerView.
 * unbind clears the field again and may run only once.
 */
package com.alnevel.library.paper.definition.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.paper.R;

import butterknife.internal.Utils;

/**
 * 描 述: 试卷定义模块：公共类型-Dialog
 */
public class DefinitionSingleSelectDialog_ViewBinding implements Unbinder {
    private DefinitionSingleSelectDialog target;

    public DefinitionSingleSelectDialog_ViewBinding(final DefinitionSingleSelectDialog target, View source) {
        this.target = target;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_single, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DefinitionSingleSelectDialog target = this.target;
        // A repeated unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
    }
}
