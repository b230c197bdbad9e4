/*
 * Binds the two children of a LinearLayout row, an image view and a text view, to typed fields.
 * Callers inflate the row or pass an existing one to bind. Either way bind must find both children
 * or it throws, naming the first missing id, and getRoot returns the root that was inflated or
 * passed in.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DefinitionItemExamMoudleBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * The type is AppCompatImageView, so it offers image methods rather than a checked state,
     * whatever its name suggests.
     */
    public final AppCompatImageView itemTvExamModuleCheckbox;

    public final AppCompatTextView itemTvExamModuleContent;

    private DefinitionItemExamMoudleBinding(LinearLayout rootView,
            AppCompatImageView itemTvExamModuleCheckbox,
            AppCompatTextView itemTvExamModuleContent) {
        this.rootView = rootView;
        this.itemTvExamModuleCheckbox = itemTvExamModuleCheckbox;
        this.itemTvExamModuleContent = itemTvExamModuleContent;
    }

    /**
     * The lookup searches only the root's descendants, so the root view itself is never matched,
     * even if it carries one of these ids.
     */
    public static DefinitionItemExamMoudleBinding bind(View rootView) {
        // On the first missing child view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.item_tv_exam_module_checkbox;
            AppCompatImageView itemTvExamModuleCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (itemTvExamModuleCheckbox == null) {
                break missingId;
            }

            id = R.id.item_tv_exam_module_content;
            AppCompatTextView itemTvExamModuleContent = ViewBindings.findChildViewById(rootView, id);
            if (itemTvExamModuleContent == null) {
                break missingId;
            }

            // The cast to LinearLayout throws a ClassCastException when the layout's root has
            // another type.
            return new DefinitionItemExamMoudleBinding((LinearLayout) rootView,
                    itemTvExamModuleCheckbox, itemTvExamModuleContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DefinitionItemExamMoudleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DefinitionItemExamMoudleBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false here so that attaching happens only through addView below, and
        // only when the caller asks for it.
        View root = inflater.inflate(R.layout.definition_item_exam_moudle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
