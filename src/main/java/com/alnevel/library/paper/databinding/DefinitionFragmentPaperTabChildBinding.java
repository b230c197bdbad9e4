/*
 * Holds the views of one inflated layout with a LinearLayout root: an image view, a RecyclerView
 * and a text view. inflate builds R.layout.definition_fragment_paper_tab_child and passes its root
 * to bind. bind looks up the three children by id in order and returns a binding with all of them
 * set, or throws for the first one that is absent. getRoot returns that same root.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Definition布局对象
 **/
public final class DefinitionFragmentPaperTabChildBinding implements ViewBinding {
    /**
     * bind casts the incoming root to LinearLayout, so a root of another type fails with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView paperTabChildEmptyView;
    @NonNull
    public final RecyclerView paperTabChildRecyclerView;
    @NonNull
    public final AppCompatTextView paperTabChildTitle;

    private DefinitionFragmentPaperTabChildBinding(@NonNull LinearLayout rootView,
                                                   @NonNull AppCompatImageView paperTabChildEmptyView,
                                                   @NonNull RecyclerView paperTabChildRecyclerView,
                                                   @NonNull AppCompatTextView paperTabChildTitle) {
        this.rootView = rootView;
        this.paperTabChildEmptyView = paperTabChildEmptyView;
        this.paperTabChildRecyclerView = paperTabChildRecyclerView;
        this.paperTabChildTitle = paperTabChildTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DefinitionFragmentPaperTabChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DefinitionFragmentPaperTabChildBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent,
                                                                 boolean attachToParent) {
        // The inflater never attaches the root because false is passed; parent only supplies
        // layout params. Attaching is done here with addView when attachToParent is true, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.definition_fragment_paper_tab_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DefinitionFragmentPaperTabChildBinding bind(@NonNull View rootView) {
        // Each lookup stores its id here first, so the value at the throw identifies the view that
        // was not found. If paperTabChildEmptyView and paperTabChildRecyclerView are found but
        // paperTabChildTitle is not, id equals R.id.paperTabChildTitle and the message names it.
        int id;
        id = R.id.paperTabChildEmptyView;
        AppCompatImageView paperTabChildEmptyView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (paperTabChildEmptyView != null) {
            id = R.id.paperTabChildRecyclerView;
            RecyclerView paperTabChildRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (paperTabChildRecyclerView != null) {
                id = R.id.paperTabChildTitle;
                AppCompatTextView paperTabChildTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (paperTabChildTitle != null) {
                    return new DefinitionFragmentPaperTabChildBinding((LinearLayout) rootView, paperTabChildEmptyView,
                            paperTabChildRecyclerView, paperTabChildTitle);
                }
            }
        }
        // Reached whenever any of the three lookups returned null; the message uses the full
        // "package:id/name" resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
