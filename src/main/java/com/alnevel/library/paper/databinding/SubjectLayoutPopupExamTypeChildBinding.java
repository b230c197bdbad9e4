/*
 * Binds R.layout.subject_layout_popup_exam_type_child, a LinearLayout holding an
 * AppCompatImageView and an AppCompatTextView. The inflate overloads inflate the layout and pass
 * its root to bind. bind finds the image view before the text view and builds the instance only
 * when both are present. When a view is missing, bind throws NullPointerException naming its id.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubjectLayoutPopupExamTypeChildBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as AppCompatImageView, not a CheckBox, so any checked look has to be set on it by
     * callers, for example through its image.
     */
    @NonNull
    public final AppCompatImageView itemExamTypeChildCheckbox;

    @NonNull
    public final AppCompatTextView itemExamTypeChildTv;

    private SubjectLayoutPopupExamTypeChildBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView itemExamTypeChildCheckbox, @NonNull AppCompatTextView itemExamTypeChildTv) {
        this.rootView = rootView;
        this.itemExamTypeChildCheckbox = itemExamTypeChildCheckbox;
        this.itemExamTypeChildTv = itemExamTypeChildTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectLayoutPopupExamTypeChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is fine only with attachToParent false; otherwise addView throws
     * NullPointerException.
     */
    @NonNull
    public static SubjectLayoutPopupExamTypeChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root, not parent, is returned and handed to bind.
        View root = inflater.inflate(R.layout.subject_layout_popup_exam_type_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectLayoutPopupExamTypeChildBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The image view is looked up first, so if both views are missing, the error names
            // item_exam_type_child_checkbox.
            id = R.id.item_exam_type_child_checkbox;
            // Cast fails with ClassCastException if a view with this id exists but is not an
            // AppCompatImageView.
            AppCompatImageView itemExamTypeChildCheckbox = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemExamTypeChildCheckbox == null) {
                break missingId;
            }

            id = R.id.item_exam_type_child_tv;
            AppCompatTextView itemExamTypeChildTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemExamTypeChildTv == null) {
                break missingId;
            }

            // Runs only when both lookups succeeded; rootView must be a LinearLayout or the cast
            // throws.
            return new SubjectLayoutPopupExamTypeChildBinding((LinearLayout) rootView, itemExamTypeChildCheckbox,
                    itemExamTypeChildTv);
        }
        // id still holds the failed lookup, so the message carries that view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
