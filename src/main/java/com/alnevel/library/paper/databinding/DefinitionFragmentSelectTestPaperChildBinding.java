/*
 * Holds the views of one inflated layout with a LinearLayout root: a child binding for an included
 * layout, an image view and a LinearLayout. inflate builds
 * R.layout.definition_fragment_select_test_paper_child and passes its root to bind. bind finds the
 * included layout's root view and wraps it in its own binding, then finds the other two views. It
 * returns a binding with every field set or throws naming the first id it could not find.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Definition布局对象
 **/
public final class DefinitionFragmentSelectTestPaperChildBinding implements ViewBinding {
    /**
     * Set by casting the root passed to bind to LinearLayout, so any other root type throws
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds a binding object rather than a view: bind builds it from the included layout's root
     * view through DefinitionLayoutSelectPaperBottomViewBinding.bind.
     */
    @NonNull
    public final DefinitionLayoutSelectPaperBottomViewBinding examPointSelectTopicBottom;
    @NonNull
    public final AppCompatImageView ivNetStatus;
    @NonNull
    public final LinearLayout llLayoutSelectTestPaperChildTreeView;

    private DefinitionFragmentSelectTestPaperChildBinding(@NonNull LinearLayout rootView,
                                                          @NonNull DefinitionLayoutSelectPaperBottomViewBinding examPointSelectTopicBottom,
                                                          @NonNull AppCompatImageView ivNetStatus,
                                                          @NonNull LinearLayout llLayoutSelectTestPaperChildTreeView) {
        this.rootView = rootView;
        this.examPointSelectTopicBottom = examPointSelectTopicBottom;
        this.ivNetStatus = ivNetStatus;
        this.llLayoutSelectTestPaperChildTreeView = llLayoutSelectTestPaperChildTreeView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DefinitionFragmentSelectTestPaperChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DefinitionFragmentSelectTestPaperChildBinding inflate(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup parent,
                                                                        boolean attachToParent) {
        // parent supplies only layout params; the root is attached below when attachToParent is
        // true, and then parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.definition_fragment_select_test_paper_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DefinitionFragmentSelectTestPaperChildBinding bind(@NonNull View rootView) {
        // id holds the id being looked up, so the exception reports the view that was missing. If
        // the image view is absent, id equals R.id.iv_net_status and the tree-view lookup never
        // runs.
        int id;
        id = R.id.examPointSelectTopicBottom;
        View examPointSelectTopicBottom = ViewBindings.findChildViewById(rootView, id);
        if (examPointSelectTopicBottom != null) {
            // The child binding is built as soon as the included root is found, before the
            // remaining lookups, so anything its bind throws propagates from here first.
            DefinitionLayoutSelectPaperBottomViewBinding binding = DefinitionLayoutSelectPaperBottomViewBinding.bind(examPointSelectTopicBottom);
            id = R.id.iv_net_status;
            AppCompatImageView ivNetStatus = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNetStatus != null) {
                id = R.id.ll_layout_select_test_paper_child_tree_view;
                LinearLayout llLayoutSelectTestPaperChildTreeView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (llLayoutSelectTestPaperChildTreeView != null) {
                    return new DefinitionFragmentSelectTestPaperChildBinding((LinearLayout) rootView, binding,
                            ivNetStatus, llLayoutSelectTestPaperChildTreeView);
                }
            }
        }
        // The message gives the failing id's full "package:id/name" resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
