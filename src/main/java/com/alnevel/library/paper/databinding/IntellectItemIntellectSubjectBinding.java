/*
 * Binds the intellect_item_intellect_subject layout, whose root AppCompatTextView is also exposed
 * as intellectItemSubjectContent. There are no child views to look up.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.alnevel.library.paper.R;

public final class IntellectItemIntellectSubjectBinding implements ViewBinding {
    private final AppCompatTextView rootView;

    /**
     * Same instance as rootView, so changes made through either reference affect the one view.
     */
    public final AppCompatTextView intellectItemSubjectContent;

    private IntellectItemIntellectSubjectBinding(AppCompatTextView rootView,
                                                 AppCompatTextView intellectItemSubjectContent) {
        this.rootView = rootView;
        this.intellectItemSubjectContent = intellectItemSubjectContent;
    }

    @Override
    public AppCompatTextView getRoot() {
        return rootView;
    }

    public static IntellectItemIntellectSubjectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IntellectItemIntellectSubjectBinding inflate(LayoutInflater inflater,
                                                               ViewGroup parent, boolean attachToParent) {
        // parent only contributes layout params. When attachToParent is true it must be non-null,
        // since addView is called on it.
        View root = inflater.inflate(R.layout.intellect_item_intellect_subject, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IntellectItemIntellectSubjectBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A null root has already thrown above. Here, a root of any other type throws
        // ClassCastException.
        AppCompatTextView intellectItemSubjectContent = (AppCompatTextView) rootView;
        return new IntellectItemIntellectSubjectBinding((AppCompatTextView) rootView, intellectItemSubjectContent);
    }
}
