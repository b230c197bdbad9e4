/*
 * Wraps the chapter tree row layout so its parts can be reached without searching the view tree
 * again. inflate builds the views from the layout resource and hands the root to bind. bind looks
 * up the checkbox, the icon, the inner LinearLayout and the text view by id, and keeps them as
 * final fields next to the root. getRoot returns the outer LinearLayout so it can be added to a
 * parent.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DefinitionLayoutChapterTreeViewBinding implements ViewBinding {
    /**
     * Held privately so that only getRoot exposes it, and typed as LinearLayout because bind casts
     * the root to that type.
     */
    private final LinearLayout rootView;

    public final AppCompatCheckBox ivChapterTreeCheckbox;

    public final AppCompatImageView ivChapterTreeIcon;

    public final LinearLayout llLayoutTree;

    public final AppCompatTextView tvChapterTreeContent;

    private DefinitionLayoutChapterTreeViewBinding(LinearLayout rootView, AppCompatCheckBox ivChapterTreeCheckbox, AppCompatImageView ivChapterTreeIcon, LinearLayout llLayoutTree, AppCompatTextView tvChapterTreeContent) {
        this.rootView = rootView;
        this.ivChapterTreeCheckbox = ivChapterTreeCheckbox;
        this.ivChapterTreeIcon = ivChapterTreeIcon;
        this.llLayoutTree = llLayoutTree;
        this.tvChapterTreeContent = tvChapterTreeContent;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run in field order, and the first id that is not found ends the block. A layout
     * missing both the icon and the text reports only the icon. A root that is not a LinearLayout
     * still fails at the cast with ClassCastException, even when every child is found.
     */
    public static DefinitionLayoutChapterTreeViewBinding bind(View rootView) {
        // A missing view breaks out with its id so the error can name it.
        int id;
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

            return new DefinitionLayoutChapterTreeViewBinding((LinearLayout) rootView, ivChapterTreeCheckbox,
                    ivChapterTreeIcon, llLayoutTree, tvChapterTreeContent);
        }
        // getResourceName gives the package, type and entry name for the id, so the message points
        // at the exact view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container until someone
     * adds it.
     */
    public static DefinitionLayoutChapterTreeViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DefinitionLayoutChapterTreeViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent while the view stays detached. The explicit addView below then attaches it only
        // when asked.
        View view = inflater.inflate(R.layout.definition_layout_chapter_tree_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
