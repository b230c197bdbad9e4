/*
 * Holds the definition_item_knowledge_points layout: a LinearLayout with a left and a right text
 * view. Each inflate overload builds the tree, attaches it to parent only on request, and passes
 * the root to bind. bind looks up the left view, then the right one. On the first miss it throws a
 * NullPointerException carrying that id's resource name, so a binding is only returned with both
 * views present.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class DefinitionItemKnowledgePointsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView itemTvKnowledgePointsLeft;

    @NonNull
    public final AppCompatTextView itemTvKnowledgePointsRight;

    private DefinitionItemKnowledgePointsBinding(@NonNull LinearLayout rootView,
                                                 @NonNull AppCompatTextView itemTvKnowledgePointsLeft, @NonNull AppCompatTextView itemTvKnowledgePointsRight) {
        this.rootView = rootView;
        this.itemTvKnowledgePointsLeft = itemTvKnowledgePointsLeft;
        this.itemTvKnowledgePointsRight = itemTvKnowledgePointsRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DefinitionItemKnowledgePointsBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root without container layout params and unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DefinitionItemKnowledgePointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means the returned view is this layout's root and not the parent, which is
        // what bind expects.
        View root = inflater.inflate(R.layout.definition_item_knowledge_points, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DefinitionItemKnowledgePointsBinding bind(@NonNull View rootView) {
        // The current id is kept outside the block so the failure path can name the missing view.
        int id;
        missingId:
        {
            id = R.id.item_tv_knowledge_points_left;
            AppCompatTextView itemTvKnowledgePointsLeft = ViewBindings.findChildViewById(rootView, id);
            // If the left view is missing, the right lookup is never tried.
            if (itemTvKnowledgePointsLeft == null) {
                break missingId;
            }

            id = R.id.item_tv_knowledge_points_right;
            AppCompatTextView itemTvKnowledgePointsRight = ViewBindings.findChildViewById(rootView, id);
            if (itemTvKnowledgePointsRight == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException at this cast.
            return new DefinitionItemKnowledgePointsBinding((LinearLayout) rootView, itemTvKnowledgePointsLeft,
                    itemTvKnowledgePointsRight);
        }
        // If only the right view is missing, the message ends with
        // package:id/item_tv_knowledge_points_right.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
