/*
 * Binds and clears the recycler view of DefinitionSelectedTopicActivity.
 */
package com.alnevel.library.paper.definition.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.paper.R;

import butterknife.internal.Utils;

public class DefinitionSelectedTopicActivity_ViewBinding implements Unbinder {
    private DefinitionSelectedTopicActivity target;


    /**
     * Throws if recycler_view_selected_topic is missing or is not a RecyclerView.
     */
    public DefinitionSelectedTopicActivity_ViewBinding(DefinitionSelectedTopicActivity target, View source) {
        this.target = target;

        target.recyclerView= Utils.findRequiredViewAsType(source, R.id.recycler_view_selected_topic, "field 'recyclerView'", RecyclerView.class);
    }

    /**
     * Only one unbind is allowed; a second call throws because target is already null.
     */
    @Override
    public void unbind() {
        DefinitionSelectedTopicActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.recyclerView = null;
    }
}
