/*
 * Fills TeachingMaterialSelectActivity's mRecyclerView from the source view by id, requiring a
 * RecyclerView, and sets it back to null on unbind.
 */
package com.alnevel.library.paper.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnevel.library.paper.R;

public class TeachingMaterialSelectActivity_ViewBinding implements Unbinder {
    private TeachingMaterialSelectActivity target;

    public TeachingMaterialSelectActivity_ViewBinding(TeachingMaterialSelectActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_teaching_material_select, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public
    void unbind() {
        // Copying to a local before nulling this.target lets the activity's field still be cleared
        // after the binder drops its reference.
        TeachingMaterialSelectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
