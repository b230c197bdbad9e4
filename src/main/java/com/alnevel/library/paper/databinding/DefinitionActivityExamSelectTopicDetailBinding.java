/*
 * Binds the exam topic-selection detail layout to typed final fields so callers can reach its
 * views without repeated lookups. Callers get an instance from inflate, which inflates the layout
 * and hands the root to bind, or they call bind on a root they already hold. bind looks up each
 * required child in a fixed order and casts it to its widget type. It throws a
 * NullPointerException naming the first id it cannot find. The root itself must be a FrameLayout.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DefinitionActivityExamSelectTopicDetailBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final RecyclerView recyclerViewSelectTopicDetail;

    public final RecyclerView recyclerViewSelectTopicTab;

    /**
     * Refers to the same object as the root; bind assigns it straight from rootView with no
     * lookup, so it is non-null whenever rootView is.
     */
    public final FrameLayout selectTopicDetailRootView;

    public final AppCompatImageView selectTopicIvNetStatus;

    public final View viewSelectTopicTabLine;

    /**
     * Private, so instances come only from bind, after every required child has been found
     * non-null.
     */
    private DefinitionActivityExamSelectTopicDetailBinding(FrameLayout rootView,
                                                           RecyclerView recyclerViewSelectTopicDetail,
                                                           RecyclerView recyclerViewSelectTopicTab,
                                                           FrameLayout selectTopicDetailRootView,
                                                           AppCompatImageView selectTopicIvNetStatus,
                                                           View viewSelectTopicTabLine) {
        this.rootView = rootView;
        this.recyclerViewSelectTopicDetail = recyclerViewSelectTopicDetail;
        this.recyclerViewSelectTopicTab = recyclerViewSelectTopicTab;
        this.selectTopicDetailRootView = selectTopicDetailRootView;
        this.selectTopicIvNetStatus = selectTopicIvNetStatus;
        this.viewSelectTopicTabLine = viewSelectTopicTabLine;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static DefinitionActivityExamSelectTopicDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets false even when attachToParent is true, so the parent supplies layout
     * params but does not attach the root; addView then attaches it, which fails on a null parent.
     */
    public static DefinitionActivityExamSelectTopicDetailBinding inflate(LayoutInflater inflater,
                                                                         ViewGroup parent,
                                                                         boolean attachToParent) {
        View root = inflater.inflate(R.layout.definition_activity_exam_select_topic_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DefinitionActivityExamSelectTopicDetailBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block with id still holding the id that was
        // not found, and the code after the block turns it into the error message.
        missingId:
        {
            id = R.id.recycler_view_select_topic_detail;
            RecyclerView recyclerViewSelectTopicDetail = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewSelectTopicDetail == null) {
                break missingId;
            }

            id = R.id.recycler_view_select_topic_tab;
            RecyclerView recyclerViewSelectTopicTab = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewSelectTopicTab == null) {
                break missingId;
            }

            // The root is reused for this field rather than looked up; a root that is not a
            // FrameLayout throws ClassCastException here.
            FrameLayout selectTopicDetailRootView = (FrameLayout) rootView;

            id = R.id.select_topic_iv_net_status;
            AppCompatImageView selectTopicIvNetStatus = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (selectTopicIvNetStatus == null) {
                break missingId;
            }

            id = R.id.view_select_topic_tab_line;
            View viewSelectTopicTabLine = ViewBindings.findChildViewById(rootView, id);
            if (viewSelectTopicTabLine == null) {
                break missingId;
            }

            return new DefinitionActivityExamSelectTopicDetailBinding((FrameLayout) rootView, recyclerViewSelectTopicDetail,
                    recyclerViewSelectTopicTab, selectTopicDetailRootView, selectTopicIvNetStatus, viewSelectTopicTabLine);
        }
        // Example: if only view_select_topic_tab_line is absent, the first three lookups pass and
        // id ends as that id, so the message ends with its resource name in package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
