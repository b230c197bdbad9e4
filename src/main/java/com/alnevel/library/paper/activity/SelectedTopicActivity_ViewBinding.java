/*
 * Connects SelectedTopicActivity's recyclerView field to the view with its id inside the given
 * source view, and sets the field back to null on unbind.
 */
package com.alnevel.library.paper.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnevel.library.paper.R;

public class SelectedTopicActivity_ViewBinding implements Unbinder {
    private SelectedTopicActivity target;

    public SelectedTopicActivity_ViewBinding(SelectedTopicActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing from the source or the view found is
        // not a RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_selected_topic, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public
    void unbind() {
        SelectedTopicActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
