package com.alnevel.library.paper.definition.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.paper.R;

import z1.c_2;

public class DefinitionTeachingMaterialSelectActivity_ViewBinding implements Unbinder {
    private DefinitionTeachingMaterialSelectActivity target;

    public DefinitionTeachingMaterialSelectActivity_ViewBinding(DefinitionTeachingMaterialSelectActivity target, View source) {
        this.target = target;
        // Binds the recycler from the layout. If the id is missing, c_2.c is the call that handles
        // that case.
        target.mRecyclerView = c_2.c(source, R.id.recycler_view_teaching_material_select, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void a() {
        DefinitionTeachingMaterialSelectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRecyclerView = null;
    }
}
