/*
 * Holds the root of the intellect_item_home_line layout, a plain View with no bound children, so
 * getRoot is the only accessor.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.alnevel.library.paper.R;

public final class IntellectItemHomeLineBinding implements ViewBinding {
    private final View rootView;

    private IntellectItemHomeLineBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static IntellectItemHomeLineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IntellectItemHomeLineBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView lets parent's layout params
        // apply while attachment stays under attachToParent's control. A null parent is valid only
        // when that flag is false.
        View root = inflater.inflate(R.layout.intellect_item_home_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IntellectItemHomeLineBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new IntellectItemHomeLineBinding((View) rootView);
    }
}
