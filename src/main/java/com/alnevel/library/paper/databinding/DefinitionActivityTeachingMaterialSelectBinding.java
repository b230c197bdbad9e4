/*
 * Binds the definition_activity_teaching_material_select layout, whose root is itself the
 * RecyclerView. No id lookup happens, and both the root and the public field refer to that same
 * view.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;

public final class DefinitionActivityTeachingMaterialSelectBinding implements ViewBinding {
    /**
     * Holds the same object as recyclerViewTeachingMaterialSelect; getRoot and the field are two
     * names for one view.
     */
    private final RecyclerView rootView;
    public final RecyclerView recyclerViewTeachingMaterialSelect;

    private DefinitionActivityTeachingMaterialSelectBinding(RecyclerView rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerViewTeachingMaterialSelect = recyclerView;
    }

    @Override
    public RecyclerView getRoot() {
        return this.rootView;
    }

    public static DefinitionActivityTeachingMaterialSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DefinitionActivityTeachingMaterialSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is left to the step below and requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.definition_activity_teaching_material_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DefinitionActivityTeachingMaterialSelectBinding bind(View rootView) {
        // The only check is for a null root, which throws a NullPointerException whose message is
        // just "rootView". A root that is not a RecyclerView instead throws ClassCastException at
        // the cast.
        if (rootView != null) {
            RecyclerView recyclerView = (RecyclerView) rootView;
            return new DefinitionActivityTeachingMaterialSelectBinding(recyclerView, recyclerView);
        }
        throw new NullPointerException("rootView");
    }
}
