/*
 * Fills the dialog's two RecyclerView fields from its layout by id and clears them on unbind. Both
 * ids are required, so a layout missing either one fails in the constructor. unbind may run only
 * once, because a second call finds target already null and throws.
 */
package com.alnevel.library.paper.definition.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.paper.R;

import butterknife.internal.Utils;

public class DefinitionMultipleSelectDialog_ViewBinding implements Unbinder {
    private DefinitionMultipleSelectDialog target;

    public DefinitionMultipleSelectDialog_ViewBinding(DefinitionMultipleSelectDialog target, View source) {
        this.target = target;

        target.mLeftRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_grade, "field 'mLeftRecyclerView'", RecyclerView.class);
        target.mRightRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_book_module, "field 'mRightRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DefinitionMultipleSelectDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mLeftRecyclerView = null;
        target.mRightRecyclerView = null;
    }
}
