/*
 * Binds the two text views of a LinearLayout row, a content text and a number text, to typed
 * fields. Both inflate overloads hand the new view to bind, which requires both children to exist.
 * If one is missing, bind throws a NullPointerException naming the first missing resource,
 * checking content before number.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DefinitionItemExamPointBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatTextView itemTvExamPointContent;

    public final AppCompatTextView itemTvExamPointNum;

    private DefinitionItemExamPointBinding(LinearLayout rootView,
            AppCompatTextView itemTvExamPointContent, AppCompatTextView itemTvExamPointNum) {
        this.rootView = rootView;
        this.itemTvExamPointContent = itemTvExamPointContent;
        this.itemTvExamPointNum = itemTvExamPointNum;
    }

    /**
     * Example: a row that has the number text but not the content text fails at the first lookup,
     * so the message names item_tv_exam_point_content even though the second view exists.
     */
    public static DefinitionItemExamPointBinding bind(View rootView) {
        // On the first missing child view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.item_tv_exam_point_content;
            AppCompatTextView itemTvExamPointContent = ViewBindings.findChildViewById(rootView, id);
            if (itemTvExamPointContent == null) {
                break missingId;
            }

            id = R.id.item_tv_exam_point_num;
            AppCompatTextView itemTvExamPointNum = ViewBindings.findChildViewById(rootView, id);
            if (itemTvExamPointNum == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a layout with a different root type throws a
            // ClassCastException here after both lookups have succeeded.
            return new DefinitionItemExamPointBinding((LinearLayout) rootView,
                    itemTvExamPointContent, itemTvExamPointNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DefinitionItemExamPointBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DefinitionItemExamPointBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, the parent only supplies layout params, and addView below
        // attaches the row when attachToParent is true.
        View root = inflater.inflate(R.layout.definition_item_exam_point, parent, false);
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
