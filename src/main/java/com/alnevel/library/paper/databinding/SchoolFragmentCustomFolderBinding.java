/*
 * Wraps the school_fragment_custom_folder layout, a FrameLayout root with a tree image and a
 * LinearLayout tree container, and exposes both as typed fields. inflate inflates the layout
 * unattached, optionally adds it to the parent, and passes the root to bind. bind finds the image
 * and then the container, and throws naming the first one that is missing.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class SchoolFragmentCustomFolderBinding implements ViewBinding {
    public final AppCompatImageView selectCustomFolderTreeImage;
    public final LinearLayout selectCustomFolderTreeView;
    private final FrameLayout rootView;

    private SchoolFragmentCustomFolderBinding(FrameLayout rootView, AppCompatImageView selectCustomFolderTreeImage, LinearLayout selectCustomFolderTreeView) {
        this.rootView = rootView;
        this.selectCustomFolderTreeImage = selectCustomFolderTreeImage;
        this.selectCustomFolderTreeView = selectCustomFolderTreeView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static SchoolFragmentCustomFolderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must be non-null, because addView is called on it
     * directly.
     */
    public static SchoolFragmentCustomFolderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is given to the inflater only to resolve layout parameters, so the returned
        // root is the FrameLayout that bind expects.
        View root = layoutInflater.inflate(R.layout.school_fragment_custom_folder, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static SchoolFragmentCustomFolderBinding bind(View view) {
        // Because the image is looked up first, a layout missing both children reports the image's
        // id.
        int id = R.id.selectCustomFolderTreeImage;
        AppCompatImageView treeImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (treeImage != null) {
            id = R.id.selectCustomFolderTreeView;
            LinearLayout treeView = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (treeView != null) {
                // The root is cast to FrameLayout only after both children are found, and another
                // root class throws ClassCastException here.
                return new SchoolFragmentCustomFolderBinding((FrameLayout) view, treeImage, treeView);
            }
        }
        // The message uses the resource name of the id whose lookup failed, for example one ending
        // in id/selectCustomFolderTreeView.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
