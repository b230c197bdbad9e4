/*
 * Binds the intellect_item_intellect_text_book layout, whose root AppCompatTextView is also
 * exposed as intellectItemTextBookContent. There are no child views to look up.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.alnevel.library.paper.R;

public final class IntellectItemIntellectTextBookBinding implements ViewBinding {
    private final AppCompatTextView rootView;

    /**
     * Same instance as rootView, so text or styling set through either reference changes the one
     * view.
     */
    public final AppCompatTextView intellectItemTextBookContent;

    private IntellectItemIntellectTextBookBinding(AppCompatTextView rootView,
                                                  AppCompatTextView intellectItemTextBookContent) {
        this.rootView = rootView;
        this.intellectItemTextBookContent = intellectItemTextBookContent;
    }

    @Override
    public AppCompatTextView getRoot() {
        return rootView;
    }

    public static IntellectItemIntellectTextBookBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IntellectItemIntellectTextBookBinding inflate(LayoutInflater inflater,
                                                                ViewGroup parent, boolean attachToParent) {
        // parent only contributes layout params. When attachToParent is true it must be non-null,
        // since addView is called on it.
        View root = inflater.inflate(R.layout.intellect_item_intellect_text_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IntellectItemIntellectTextBookBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A null root has already thrown above. Here, a root of any other type throws
        // ClassCastException.
        AppCompatTextView intellectItemTextBookContent = (AppCompatTextView) rootView;
        return new IntellectItemIntellectTextBookBinding((AppCompatTextView) rootView, intellectItemTextBookContent);
    }
}
