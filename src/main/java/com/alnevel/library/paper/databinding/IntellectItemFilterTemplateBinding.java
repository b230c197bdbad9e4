/*
 * Wraps a layout whose root is a single AppCompatTextView and exposes that same view as
 * itemTvPaperDialogTemplate. Both inflate overloads end in bind, and a view inflated elsewhere can
 * be passed to bind directly.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.alnevel.library.paper.R;

public final class IntellectItemFilterTemplateBinding implements ViewBinding {
    private final AppCompatTextView rootView;

    public final AppCompatTextView itemTvPaperDialogTemplate;

    private IntellectItemFilterTemplateBinding(AppCompatTextView rootView,
                                               AppCompatTextView itemTvPaperDialogTemplate) {
        this.rootView = rootView;
        this.itemTvPaperDialogTemplate = itemTvPaperDialogTemplate;
    }

    @Override
    public AppCompatTextView getRoot() {
        return rootView;
    }

    public static IntellectItemFilterTemplateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IntellectItemFilterTemplateBinding inflate(LayoutInflater inflater,
                                                             ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false means parent only supplies layout params. Attaching is
        // done by addView below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.intellect_item_filter_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IntellectItemFilterTemplateBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the text view itself, so this field and rootView are one object. A root of
        // any other type fails here with ClassCastException.
        AppCompatTextView itemTvPaperDialogTemplate = (AppCompatTextView) rootView;
        return new IntellectItemFilterTemplateBinding((AppCompatTextView) rootView, itemTvPaperDialogTemplate);
    }
}
