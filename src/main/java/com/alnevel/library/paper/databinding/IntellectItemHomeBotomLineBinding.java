/*
 * Holds the root of the intellect_item_home_botom_line layout. No child views are bound, so
 * getRoot is the only accessor, and bind does nothing beyond a null check.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.alnevel.library.paper.R;

public final class IntellectItemHomeBotomLineBinding implements ViewBinding {
    private final View rootView;

    private IntellectItemHomeBotomLineBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static IntellectItemHomeBotomLineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IntellectItemHomeBotomLineBinding inflate(LayoutInflater inflater,
                                                            ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here. With attachToParent true it must be
        // non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.intellect_item_home_botom_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IntellectItemHomeBotomLineBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There is no lookup or type check beyond the null test above, so any non-null View is
        // accepted as the root.
        return new IntellectItemHomeBotomLineBinding((View) rootView);
    }
}
