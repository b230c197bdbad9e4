/*
 * Binds the definition_activity_selected_topic layout, a FrameLayout root holding one
 * RecyclerView. inflate builds the tree and calls bind, which requires that single child.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DefinitionActivitySelectedTopicBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final RecyclerView recyclerViewSelectedTopic;

    private DefinitionActivitySelectedTopicBinding(FrameLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerViewSelectedTopic = recyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static DefinitionActivitySelectedTopicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DefinitionActivitySelectedTopicBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses the parent for layout params only; adding to the parent is done separately and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.definition_activity_selected_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DefinitionActivitySelectedTopicBinding bind(View rootView) {
        // The one required child. If it is not found, the exception below names
        // recycler_view_selected_topic.
        int id = R.id.recycler_view_selected_topic;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            // The cast requires the root to be a FrameLayout.
            return new DefinitionActivitySelectedTopicBinding((FrameLayout) rootView, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
