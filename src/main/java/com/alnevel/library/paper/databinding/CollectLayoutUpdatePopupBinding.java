/*
 * Binds the collect_layout_update_popup layout, a ConstraintLayout root with three text views, to
 * typed fields so callers reach those children without further lookups. Both inflate overloads end
 * in bind, which finds the three children in a fixed order and only then calls the private
 * constructor. getRoot returns the root that bind was given.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CollectLayoutUpdatePopupBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatTextView collectFolderUpdateClear;

    public final AppCompatTextView collectFolderUpdateDelete;

    public final AppCompatTextView collectFolderUpdateEdit;

    private CollectLayoutUpdatePopupBinding(ConstraintLayout rootView, AppCompatTextView collectFolderUpdateClear, AppCompatTextView collectFolderUpdateDelete, AppCompatTextView collectFolderUpdateEdit) {
        this.rootView = rootView;
        this.collectFolderUpdateClear = collectFolderUpdateClear;
        this.collectFolderUpdateDelete = collectFolderUpdateDelete;
        this.collectFolderUpdateEdit = collectFolderUpdateEdit;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static CollectLayoutUpdatePopupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent while attachToRoot is false still lets LayoutInflater build the root's layout
     * params for that parent. Because addView is called by hand afterwards, attachToParent true
     * requires a non-null parent.
     */
    public static CollectLayoutUpdatePopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.collect_layout_update_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The nested checks stop at the first null, and id is reassigned before each lookup, so the
     * exception below reports exactly the ID that failed. When all three views exist, no resource
     * lookup or throw happens.
     */
    public static CollectLayoutUpdatePopupBinding bind(View rootView) {
        int id = R.id.collect_folder_update_clear;
        AppCompatTextView collectFolderUpdateClear = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (collectFolderUpdateClear != null) {
            id = R.id.collect_folder_update_delete;
            AppCompatTextView collectFolderUpdateDelete = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (collectFolderUpdateDelete != null) {
                id = R.id.collect_folder_update_edit;
                AppCompatTextView collectFolderUpdateEdit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (collectFolderUpdateEdit != null) {
                    // The root cast assumes the layout's top element is a ConstraintLayout; any
                    // other View type raises ClassCastException here rather than the missing-view
                    // exception.
                    return new CollectLayoutUpdatePopupBinding((ConstraintLayout) rootView, collectFolderUpdateClear, collectFolderUpdateDelete, collectFolderUpdateEdit);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
