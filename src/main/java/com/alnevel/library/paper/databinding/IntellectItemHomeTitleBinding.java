/*
 * Binds the intellect_item_home_title layout, whose only view is the AppCompatTextView root,
 * exposed again as tvHomeItemTitle.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.alnevel.library.paper.R;

public final class IntellectItemHomeTitleBinding implements ViewBinding {
    private final AppCompatTextView rootView;

    public final AppCompatTextView tvHomeItemTitle;

    private IntellectItemHomeTitleBinding(AppCompatTextView rootView,
                                          AppCompatTextView tvHomeItemTitle) {
        this.rootView = rootView;
        this.tvHomeItemTitle = tvHomeItemTitle;
    }

    @Override
    public AppCompatTextView getRoot() {
        return rootView;
    }

    public static IntellectItemHomeTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IntellectItemHomeTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                        boolean attachToParent) {
        // parent supplies layout params only. Attaching is done by addView when attachToParent is
        // true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.intellect_item_home_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IntellectItemHomeTitleBinding bind(View rootView) {
        // This explicit check throws a NullPointerException naming rootView before the cast below
        // is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Casting the root is the whole lookup. A root that is not an AppCompatTextView throws
        // ClassCastException.
        AppCompatTextView tvHomeItemTitle = (AppCompatTextView) rootView;
        return new IntellectItemHomeTitleBinding((AppCompatTextView) rootView, tvHomeItemTitle);
    }
}
