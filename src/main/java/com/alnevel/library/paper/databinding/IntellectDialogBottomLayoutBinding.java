/*
 * Wraps a layout whose root is itself the RecyclerView, which is exposed both through getRoot and
 * as rvBottom.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;

public final class IntellectDialogBottomLayoutBinding implements ViewBinding {
    private final RecyclerView rootView;

    public final RecyclerView rvBottom;

    private IntellectDialogBottomLayoutBinding(RecyclerView rootView, RecyclerView rvBottom) {
        this.rootView = rootView;
        this.rvBottom = rvBottom;
    }

    @Override
    public RecyclerView getRoot() {
        return rootView;
    }

    /**
     * No child lookup happens here: the view is checked for null and then cast, so rootView and
     * rvBottom are the same object. A root that is not a RecyclerView fails with
     * ClassCastException.
     */
    public static IntellectDialogBottomLayoutBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        RecyclerView rvBottom = (RecyclerView) view;

        return new IntellectDialogBottomLayoutBinding((RecyclerView) view, rvBottom);
    }

    public static IntellectDialogBottomLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IntellectDialogBottomLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                             boolean attachToParent) {
        // The parent is used only for layout params; adding to it happens afterwards, so bind
        // always receives the inflated RecyclerView itself.
        View root = inflater.inflate(R.layout.intellect_dialog_bottom_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
