/*
 * Binds the collection select-topic fragment layout, whose FrameLayout root is exposed twice:
 * through getRoot and as collectionSelectTopicRootView. Alongside it are an image view, a
 * RecyclerView and a text view found beneath the root. The inflate overloads create the layout and
 * pass the root to bind. bind casts the root first and then requires the three children, so a
 * returned binding has every field set.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IntellectFragmentCollectionSelectTopicBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * The same object as rootView, since bind passes the cast root for both constructor arguments.
     */
    public final FrameLayout collectionSelectTopicRootView;

    public final AppCompatImageView ivNetStatusCollectionSelectTopic;

    public final RecyclerView recyclerViewCollectionSelectTopic;

    public final AppCompatTextView tvCollectionSelectTopicFiles;

    private IntellectFragmentCollectionSelectTopicBinding(FrameLayout rootView,
                                                          FrameLayout collectionSelectTopicRootView,
                                                          AppCompatImageView ivNetStatusCollectionSelectTopic,
                                                          RecyclerView recyclerViewCollectionSelectTopic,
                                                          AppCompatTextView tvCollectionSelectTopicFiles) {
        this.rootView = rootView;
        this.collectionSelectTopicRootView = collectionSelectTopicRootView;
        this.ivNetStatusCollectionSelectTopic = ivNetStatusCollectionSelectTopic;
        this.recyclerViewCollectionSelectTopic = recyclerViewCollectionSelectTopic;
        this.tvCollectionSelectTopicFiles = tvCollectionSelectTopicFiles;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The root is taken by casting the passed view rather than by an id lookup, and the cast
     * happens before any child is checked. A root that is not a FrameLayout therefore fails with
     * ClassCastException even if all its children exist.
     */
    public static IntellectFragmentCollectionSelectTopicBinding bind(View view) {
        FrameLayout collectionSelectTopicRootView = (FrameLayout) view;

        // The three children are checked in the order image, list, text, and viewId keeps the id
        // being sought so a failure names the first absent one. For example, a missing
        // RecyclerView reports recycler_view_collection_select_topic, and the text view is never
        // sought.
        int viewId = R.id.iv_net_status_collection_select_topic;
        AppCompatImageView ivNetStatusCollectionSelectTopic = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
        if (ivNetStatusCollectionSelectTopic != null) {
            viewId = R.id.recycler_view_collection_select_topic;
            RecyclerView recyclerViewCollectionSelectTopic = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
            if (recyclerViewCollectionSelectTopic != null) {
                viewId = R.id.tv_collection_select_topic_files;
                AppCompatTextView tvCollectionSelectTopicFiles = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                if (tvCollectionSelectTopicFiles != null) {
                    return new IntellectFragmentCollectionSelectTopicBinding((FrameLayout) view, collectionSelectTopicRootView, ivNetStatusCollectionSelectTopic, recyclerViewCollectionSelectTopic, tvCollectionSelectTopicFiles);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static IntellectFragmentCollectionSelectTopicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IntellectFragmentCollectionSelectTopicBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                                        boolean attachToParent) {
        // Attach stays false during inflation so bind receives the FrameLayout itself. Any adding
        // to parent follows and needs a non-null parent.
        View root = inflater.inflate(R.layout.intellect_fragment_collection_select_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
