/*
 * Binds the recycler view for the teaching-material list and clears it again in unbind.
 */
package com.alnevel.library.paper.definition.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.paper.R;

import butterknife.internal.Utils;

public class DefinitionTeachingMaterialSelectActivity_ViewBinding implements Unbinder {
    private DefinitionTeachingMaterialSelectActivity target;

    public DefinitionTeachingMaterialSelectActivity_ViewBinding(DefinitionTeachingMaterialSelectActivity target, View source) {
        this.target = target;
        // Binds the recycler from the layout. If the id is missing, Utils.c is the call that handles
        // that case.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_teaching_material_select, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DefinitionTeachingMaterialSelectActivity target = this.target;
        // A second unbind throws because `target` was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRecyclerView = null;
    }
}
