/*
 * Binds the write_activity_select_site layout, whose root is a LinearLayout, to typed fields for
 * its two child views. inflate builds the tree and passes it to bind. bind looks up the image
 * first and the inner LinearLayout second. The first id not found is reported in a
 * NullPointerException instead of yielding a partly filled binding.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WriteActivitySelectSiteBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatImageView selectSiteTreeImage;

    /**
     * Distinct from rootView: bind finds it by id beneath the root, so it is a nested
     * LinearLayout, not the root itself.
     */
    public final LinearLayout selectSiteTreeView;

    private WriteActivitySelectSiteBinding(LinearLayout rootView,
            AppCompatImageView selectSiteTreeImage, LinearLayout selectSiteTreeView) {
        this.rootView = rootView;
        this.selectSiteTreeImage = selectSiteTreeImage;
        this.selectSiteTreeView = selectSiteTreeView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static WriteActivitySelectSiteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, since addView is called on it directly.
     */
    public static WriteActivitySelectSiteBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.write_activity_select_site, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WriteActivitySelectSiteBinding bind(View rootView) {
        // The first view not found breaks out to the exception naming its id.
        int id;
        missingId: {
            // Checked first, so when both ids are absent the error names selectSiteTreeImage.
            id = R.id.selectSiteTreeImage;
            AppCompatImageView selectSiteTreeImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (selectSiteTreeImage == null) {
                break missingId;
            }

            id = R.id.selectSiteTreeView;
            LinearLayout selectSiteTreeView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (selectSiteTreeView == null) {
                break missingId;
            }

            // The root cast requires the layout's top view to be a LinearLayout; any other root
            // type throws a ClassCastException here even though both children were found.
            return new WriteActivitySelectSiteBinding((LinearLayout) rootView, selectSiteTreeImage,
                    selectSiteTreeView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
