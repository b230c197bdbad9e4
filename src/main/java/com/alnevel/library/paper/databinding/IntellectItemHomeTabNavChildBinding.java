/*
 * Binds the intellect_item_home_tab_nav_child layout: a FrameLayout root holding two
 * AppCompatImageView children and one AppCompatTextView. bind treats the root itself as
 * flHomeRoot, then looks up the three children by id in order. It throws with the name of the
 * first missing one, and returns a binding only after all lookups succeed.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class IntellectItemHomeTabNavChildBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * Same object as rootView. It is taken from the root by cast, not found by id.
     */
    public final FrameLayout flHomeRoot;

    public final AppCompatImageView ivHomeTabNavOperation;

    public final AppCompatImageView ivHomeTabNavTag;

    public final AppCompatTextView tvHomeTabNavItem;

    private IntellectItemHomeTabNavChildBinding(FrameLayout rootView, FrameLayout flHomeRoot,
                                                AppCompatImageView ivHomeTabNavOperation,
                                                AppCompatImageView ivHomeTabNavTag,
                                                AppCompatTextView tvHomeTabNavItem) {
        this.rootView = rootView;
        this.flHomeRoot = flHomeRoot;
        this.ivHomeTabNavOperation = ivHomeTabNavOperation;
        this.ivHomeTabNavTag = ivHomeTabNavTag;
        this.tvHomeTabNavItem = tvHomeTabNavItem;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static IntellectItemHomeTabNavChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IntellectItemHomeTabNavChildBinding inflate(LayoutInflater inflater,
                                                              ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.intellect_item_home_tab_nav_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IntellectItemHomeTabNavChildBinding bind(View rootView) {
        // Each lookup records its id so the error can name the missing view.
        int id;
        missingId: {
            // This root cast runs before any lookup. A root that is not a FrameLayout therefore
            // throws ClassCastException even when all children exist, and no id is recorded for
            // it.
            FrameLayout flHomeRoot = (FrameLayout) rootView;

            // If this first lookup fails, id still holds iv_home_tab_nav_operation when control
            // breaks out, so the message below names that id.
            id = R.id.iv_home_tab_nav_operation;
            AppCompatImageView ivHomeTabNavOperation = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeTabNavOperation == null) {
                break missingId;
            }

            id = R.id.iv_home_tab_nav_tag;
            AppCompatImageView ivHomeTabNavTag = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeTabNavTag == null) {
                break missingId;
            }

            id = R.id.tv_home_tab_nav_item;
            AppCompatTextView tvHomeTabNavItem = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeTabNavItem == null) {
                break missingId;
            }

            return new IntellectItemHomeTabNavChildBinding((FrameLayout) rootView, flHomeRoot,
                    ivHomeTabNavOperation, ivHomeTabNavTag, tvHomeTabNavItem);
        }
        // This is reached only through a break, and id is the lookup that returned null. For
        // example, it is tv_home_tab_nav_item when both image views were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
