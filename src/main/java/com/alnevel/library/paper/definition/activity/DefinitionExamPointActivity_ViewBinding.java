/*
 * Binds the exam point activity's single list field to its RecyclerView by id and clears it on
 * unbind, which may run only once.
 */
package com.alnevel.library.paper.definition.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.paper.R;

import butterknife.internal.Utils;

public class DefinitionExamPointActivity_ViewBinding implements Unbinder {
    private DefinitionExamPointActivity target;

    public DefinitionExamPointActivity_ViewBinding(DefinitionExamPointActivity target, View source) {
        this.target = target;

        // Throws at bind time if the layout lacks this id or the view is not a RecyclerView,
        // naming the field in the message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_exam_point,
                "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DefinitionExamPointActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
    }
}
