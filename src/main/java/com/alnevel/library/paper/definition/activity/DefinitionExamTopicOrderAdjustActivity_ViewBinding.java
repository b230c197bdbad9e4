/*
 * Binds the order-adjust activity's outer RecyclerView by id and clears it on unbind.
 */
package com.alnevel.library.paper.definition.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.paper.R;

import butterknife.internal.Utils;

public class DefinitionExamTopicOrderAdjustActivity_ViewBinding implements Unbinder {
    private DefinitionExamTopicOrderAdjustActivity target;

    public DefinitionExamTopicOrderAdjustActivity_ViewBinding(DefinitionExamTopicOrderAdjustActivity target, View source) {
        this.target = target;

        // Fails at bind time if the layout lacks this id or the view is not a RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_order_adjust,
                "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DefinitionExamTopicOrderAdjustActivity target = this.target;
        // Unbinding twice throws, because the target reference is cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
    }
}
