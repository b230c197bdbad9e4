/*
 * Binds the views of a tree row layout rooted in a LinearLayout: a checkbox, an icon, a nested
 * LinearLayout, a text view and a plain view. Inflation and binding form a chain. The two inflate
 * overloads funnel into bind, which looks up each child in field order and either builds the
 * binding or throws at the first id it cannot find. Beyond the view references set once in the
 * constructor, the binding keeps no state.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class SubjectLayoutAiJobTreeViewBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatCheckBox ivChapterTreeCheckbox;

    @NonNull
    public final AppCompatImageView ivChapterTreeIcon;

    @NonNull
    public final LinearLayout llLayoutTree;

    @NonNull
    public final AppCompatTextView tvChapterTreeContent;

    @NonNull
    public final View viewChapterTreeView;

    private SubjectLayoutAiJobTreeViewBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatCheckBox ivChapterTreeCheckbox,
            @NonNull AppCompatImageView ivChapterTreeIcon, @NonNull LinearLayout llLayoutTree,
            @NonNull AppCompatTextView tvChapterTreeContent, @NonNull View viewChapterTreeView) {
        this.rootView = rootView;
        this.ivChapterTreeCheckbox = ivChapterTreeCheckbox;
        this.ivChapterTreeIcon = ivChapterTreeIcon;
        this.llLayoutTree = llLayoutTree;
        this.tvChapterTreeContent = tvChapterTreeContent;
        this.viewChapterTreeView = viewChapterTreeView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static SubjectLayoutAiJobTreeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectLayoutAiJobTreeViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root comes back unattached because attachToRoot is false. It is added to parent only
        // when attachToParent is true, and in that case parent must not be null.
        View root = inflater.inflate(R.layout.subject_layout_ai_job_tree_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectLayoutAiJobTreeViewBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block, skips the return and falls through to
        // the throw below. Because lookups run in field order, if both iv_chapter_tree_icon and
        // ll_layout_tree are missing, the break fires at the icon and the message reports only
        // that id.
        missingId: {
            id = R.id.iv_chapter_tree_checkbox;
            AppCompatCheckBox ivChapterTreeCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (ivChapterTreeCheckbox == null) {
                break missingId;
            }

            id = R.id.iv_chapter_tree_icon;
            AppCompatImageView ivChapterTreeIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivChapterTreeIcon == null) {
                break missingId;
            }

            id = R.id.ll_layout_tree;
            // findChildViewById searches below rootView and skips rootView itself, so this id must
            // belong to a descendant, not to the root.
            LinearLayout llLayoutTree = ViewBindings.findChildViewById(rootView, id);
            if (llLayoutTree == null) {
                break missingId;
            }

            id = R.id.tv_chapter_tree_content;
            AppCompatTextView tvChapterTreeContent = ViewBindings.findChildViewById(rootView, id);
            if (tvChapterTreeContent == null) {
                break missingId;
            }

            id = R.id.view_chapter_tree_view;
            View viewChapterTreeView = ViewBindings.findChildViewById(rootView, id);
            if (viewChapterTreeView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout. A root of any other class throws
            // ClassCastException here, after all five lookups have passed.
            return new SubjectLayoutAiJobTreeViewBinding((LinearLayout) rootView, ivChapterTreeCheckbox,
                    ivChapterTreeIcon, llLayoutTree, tvChapterTreeContent, viewChapterTreeView);
        }
        // The NullPointerException carries the resource name of whichever id was last stored in
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
