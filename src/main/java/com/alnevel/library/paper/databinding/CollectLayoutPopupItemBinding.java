/*
 * Wraps the collect_layout_popup_item layout, a ConstraintLayout holding two text views and two
 * image views, in a typed holder so callers reach its children through public final fields instead
 * of repeated lookups. Both inflate overloads end in bind, which finds every child by ID once and
 * passes them to the private constructor. getRoot then returns the same ConstraintLayout that bind
 * received, and bind is the only way an instance gets built.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CollectLayoutPopupItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatTextView collectFolderItemCount;

    public final AppCompatImageView collectFolderItemSelected;

    public final AppCompatTextView collectFolderItemTitle;

    public final AppCompatImageView imageView17;

    private CollectLayoutPopupItemBinding(ConstraintLayout rootView, AppCompatTextView collectFolderItemCount, AppCompatImageView collectFolderItemSelected, AppCompatTextView collectFolderItemTitle, AppCompatImageView imageView17) {
        this.rootView = rootView;
        this.collectFolderItemCount = collectFolderItemCount;
        this.collectFolderItemSelected = collectFolderItemSelected;
        this.collectFolderItemTitle = collectFolderItemTitle;
        this.imageView17 = imageView17;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static CollectLayoutPopupItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot always false, so the root's layout params still come from parent
     * but the view is not attached. Attaching happens afterwards through addView, so a true
     * attachToParent needs a non-null parent.
     */
    public static CollectLayoutPopupItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.collect_layout_popup_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup runs only when the previous one succeeded, and id always holds the last ID
     * tried, so after a miss it names the first child absent from the hierarchy.
     */
    public static CollectLayoutPopupItemBinding bind(View rootView) {
        int id = R.id.collect_folder_item_count;
        AppCompatTextView collectFolderItemCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (collectFolderItemCount != null) {
            id = R.id.collect_folder_item_selected;
            AppCompatImageView collectFolderItemSelected = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (collectFolderItemSelected != null) {
                id = R.id.collect_folder_item_title;
                AppCompatTextView collectFolderItemTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (collectFolderItemTitle != null) {
                    id = R.id.imageView17;
                    AppCompatImageView imageView17 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imageView17 != null) {
                        // A root that is not a ConstraintLayout fails here with ClassCastException
                        // even when all four children were found.
                        return new CollectLayoutPopupItemBinding((ConstraintLayout) rootView, collectFolderItemCount, collectFolderItemSelected, collectFolderItemTitle, imageView17);
                    }
                }
            }
        }
        // Reached only on a miss. For example, with the count view found but the selected view
        // absent, id is R.id.collect_folder_item_selected and the message ends with its resource
        // name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
