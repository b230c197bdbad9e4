/*
 * Binds SelectionTabDialog's two RecyclerView fields to the views with those ids inside the given
 * view, and clears them again on unbind.
 */
package com.alnevel.library.paper.selection.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.paper.R;

import butterknife.internal.Utils;

public class SelectionTabDialog_ViewBinding implements Unbinder {
    private SelectionTabDialog target;

    public SelectionTabDialog_ViewBinding(SelectionTabDialog target, View source) {
        this.target = target;
        // findRequiredViewAsType fails when the id is missing or the view has another type; the
        // field name given is used in that failure's message.
        target.mGradeRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_grade, "field 'mGradeRecyclerView'", RecyclerView.class);
        target.mBookModuleRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_book_module, "field 'mBookModuleRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelectionTabDialog target = this.target;
        if (target == null) {
            // Each binding can be cleared once; target is nulled below, so a second unbind throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mGradeRecyclerView = null;
        target.mBookModuleRecyclerView = null;
    }
}
