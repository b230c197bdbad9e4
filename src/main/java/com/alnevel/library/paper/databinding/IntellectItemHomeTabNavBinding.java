/*
 * Binds the intellect_item_home_tab_nav layout, which is a single RecyclerView. That view is
 * returned by getRoot and also exposed as rvHomeItemTabNav. bind only checks for null and casts,
 * since there are no children to find.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alnevel.library.paper.R;

public final class IntellectItemHomeTabNavBinding implements ViewBinding {
    private final RecyclerView rootView;

    public final RecyclerView rvHomeItemTabNav;

    private IntellectItemHomeTabNavBinding(RecyclerView rootView, RecyclerView rvHomeItemTabNav) {
        this.rootView = rootView;
        this.rvHomeItemTabNav = rvHomeItemTabNav;
    }

    @Override
    public RecyclerView getRoot() {
        return rootView;
    }

    public static IntellectItemHomeTabNavBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IntellectItemHomeTabNavBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                         boolean attachToParent) {
        // parent supplies layout params only. addView below attaches the view, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.intellect_item_home_tab_nav, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IntellectItemHomeTabNavBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast is the whole lookup. A root that is not a RecyclerView throws
        // ClassCastException.
        RecyclerView rvHomeItemTabNav = (RecyclerView) rootView;
        return new IntellectItemHomeTabNavBinding((RecyclerView) rootView, rvHomeItemTabNav);
    }
}
