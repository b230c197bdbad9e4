/*
 * Binds a view tree whose root must be a LinearLayout and which has five required descendants: a
 * checkbox, an image, a nested LinearLayout, a text view and a plain View. Control flows from
 * inflate into bind, and bind either returns a binding with all fields non-null or throws a
 * NullPointerException naming the first missing ID. Because the nested LinearLayout is found by
 * searching below the root, it is a separate view from getRoot().
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class WriteLayoutSiteTreeViewBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatCheckBox ivChapterTreeCheckbox;

    public final AppCompatImageView ivChapterTreeIcon;

    public final LinearLayout llLayoutTree;

    public final AppCompatTextView tvChapterTreeContent;

    public final View viewChapterTreeView;

    private WriteLayoutSiteTreeViewBinding(LinearLayout rootView,
            AppCompatCheckBox ivChapterTreeCheckbox, AppCompatImageView ivChapterTreeIcon,
            LinearLayout llLayoutTree, AppCompatTextView tvChapterTreeContent,
            View viewChapterTreeView) {
        this.rootView = rootView;
        this.ivChapterTreeCheckbox = ivChapterTreeCheckbox;
        this.ivChapterTreeIcon = ivChapterTreeIcon;
        this.llLayoutTree = llLayoutTree;
        this.tvChapterTreeContent = tvChapterTreeContent;
        this.viewChapterTreeView = viewChapterTreeView;
    }

    public static WriteLayoutSiteTreeViewBinding bind(View rootView) {
        int id;
        // Breaking out of this block skips the return, and the error path reads id. The message
        // therefore names the ID assigned just before the failed lookup. For example, if only the
        // icon is absent, id is the icon's ID when the break happens.
        missingId: {
            // The checkbox is checked first, so it is the one reported when it and any later view
            // are all missing.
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
            // This lookup searches the root's descendants and never matches the root itself. So
            // this LinearLayout must be a child somewhere inside the tree, even though the root
            // has the same type.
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
            // Typed as a plain View, so any view class carrying this ID satisfies the lookup.
            View viewChapterTreeView = ViewBindings.findChildViewById(rootView, id);
            if (viewChapterTreeView == null) {
                break missingId;
            }

            // The cast comes last, after all five views have been found. A root that is not a
            // LinearLayout throws ClassCastException.
            return new WriteLayoutSiteTreeViewBinding((LinearLayout) rootView,
                    ivChapterTreeCheckbox, ivChapterTreeIcon, llLayoutTree, tvChapterTreeContent,
                    viewChapterTreeView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static WriteLayoutSiteTreeViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WriteLayoutSiteTreeViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach is false so that the inflater returns the new root for bind. When asked, the
        // attaching is done separately with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.write_layout_site_tree_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
