/*
 * Holds typed references to the two RecyclerViews inside the tag view's HorizontalScrollView root,
 * obtained either by inflating that layout or by binding an existing view. Both inflate overloads
 * end in bind, which throws if either list is missing, so a returned binding never holds a null
 * list.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IntellectCustomTagViewBinding implements ViewBinding {
    private final HorizontalScrollView rootView;

    public final RecyclerView intellectCustomTagViewRv1;

    public final RecyclerView intellectCustomTagViewRv2;

    private IntellectCustomTagViewBinding(HorizontalScrollView rootView,
                                          RecyclerView intellectCustomTagViewRv1, RecyclerView intellectCustomTagViewRv2) {
        this.rootView = rootView;
        this.intellectCustomTagViewRv1 = intellectCustomTagViewRv1;
        this.intellectCustomTagViewRv2 = intellectCustomTagViewRv2;
    }

    @Override
    public HorizontalScrollView getRoot() {
        return rootView;
    }

    /**
     * Checks rv1 before rv2, and viewId holds the id of the lookup that failed, so the message
     * names rv1 if both are missing. The passed view must itself be the HorizontalScrollView for
     * the final cast to succeed.
     */
    public static IntellectCustomTagViewBinding bind(View view) {
        int viewId = R.id.intellect_custom_tag_view_rv1;
        RecyclerView intellectCustomTagViewRv1 = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
        if (intellectCustomTagViewRv1 != null) {
            viewId = R.id.intellect_custom_tag_view_rv2;
            RecyclerView intellectCustomTagViewRv2 = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
            if (intellectCustomTagViewRv2 != null) {
                return new IntellectCustomTagViewBinding((HorizontalScrollView) view, intellectCustomTagViewRv1, intellectCustomTagViewRv2);
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static IntellectCustomTagViewBinding inflate(LayoutInflater inflater) {
        // Passes no parent and does not attach, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    public static IntellectCustomTagViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                        boolean attachToParent) {
        View root = inflater.inflate(R.layout.intellect_custom_tag_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
