/*
 * Fills the dialog's grade and module RecyclerView fields from its layout by id and clears them on
 * unbind. Both ids are required, so a layout missing either one fails in the constructor. unbind
 * may run only once, because a second call finds target already null and throws.
 */
package com.alnevel.library.paper.definition.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.paper.R;

import butterknife.internal.Utils;

public class DefinitionPaperTemplateDialog_ViewBinding implements Unbinder {
    private DefinitionPaperTemplateDialog target;

    public DefinitionPaperTemplateDialog_ViewBinding(DefinitionPaperTemplateDialog target, View source) {
        this.target = target;

        target.mGradeRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_grade, "field 'mGradeRecyclerView'", RecyclerView.class);
        target.mBookModuleRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_book_module, "field 'mBookModuleRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DefinitionPaperTemplateDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mGradeRecyclerView = null;
        target.mBookModuleRecyclerView = null;
    }
}
