/*
 * Wraps the section_item_filter_template layout, whose root is a single AppCompatTextView; bind
 * checks it for null and casts it, with no child lookups, and the binding exposes that view both
 * as the root and as itemTvPaperDialogTemplate.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.alnevel.library.paper.R;

public final class SectionItemFilterTemplateBinding implements ViewBinding {
    /**
     * This is the same object getRoot returns, because bind passes the root for both.
     */
    public final AppCompatTextView itemTvPaperDialogTemplate;
    private final AppCompatTextView rootView;

    private SectionItemFilterTemplateBinding(AppCompatTextView rootView, AppCompatTextView itemTvPaperDialogTemplate) {
        this.rootView = rootView;
        this.itemTvPaperDialogTemplate = itemTvPaperDialogTemplate;
    }

    @Override
    public AppCompatTextView getRoot() {
        return this.rootView;
    }

    public static SectionItemFilterTemplateBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SectionItemFilterTemplateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated unattached and added by hand, so bind gets the text view rather
        // than the parent.
        View root = layoutInflater.inflate(R.layout.section_item_filter_template, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static SectionItemFilterTemplateBinding bind(View view) {
        // This is the only guard, because casting null succeeds in Java and would otherwise create
        // a binding with null fields.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any class other than AppCompatTextView makes this cast throw
        // ClassCastException.
        AppCompatTextView textView = (AppCompatTextView) view;
        return new SectionItemFilterTemplateBinding(textView, textView);
    }
}
