/*
 * Binds a chapter tree row whose root is a LinearLayout and exposes a checkbox, an icon, a nested
 * LinearLayout, a content text view and a plain view as final fields. The inflate overloads load
 * the layout and always end in bind. bind walks the five child ids in a set order and returns a
 * binding only when every one is found. Otherwise it reports the first missing id by name through
 * a NullPointerException.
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

public final class SubjectLayoutChapterTreeViewBinding implements ViewBinding {
    /**
     * The root view, cast to LinearLayout in bind. It is reachable only through getRoot.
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

    /**
     * Private constructor: bind is the only caller and passes views it has already checked for
     * null.
     */
    private SubjectLayoutChapterTreeViewBinding(@NonNull LinearLayout rootView,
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
     * Shortcut for the three-argument inflate with no parent and no attaching.
     */
    @NonNull
    public static SubjectLayoutChapterTreeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectLayoutChapterTreeViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true, so the view is added once
        // by the explicit addView below. A true attachToParent with a null parent throws
        // NullPointerException at that call.
        View root = inflater.inflate(R.layout.subject_layout_chapter_tree_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectLayoutChapterTreeViewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup overwrites id before it runs. If, say, tv_chapter_tree_content returns null,
        // id holds that value when the break reaches the throw.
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

            // Returned only when all five children were found. The LinearLayout cast throws
            // ClassCastException for a root of another type.
            return new SubjectLayoutChapterTreeViewBinding((LinearLayout) rootView, ivChapterTreeCheckbox,
                    ivChapterTreeIcon, llLayoutTree, tvChapterTreeContent, viewChapterTreeView);
        }
        // The numeric id is converted to its resource name so the error message shows which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
