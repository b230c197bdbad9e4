/*
 * Binds R.layout.subject_layout_popup_exam_clazz_child, a layout whose root is itself the single
 * AppCompatTextView. No child lookup takes place, so bind only checks for null and casts the root.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;

public final class SubjectLayoutPopupExamClazzChildBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView itemPopupExamGradeContent;

    /**
     * Both parameters receive the same view, so rootView and itemPopupExamGradeContent refer to
     * one object.
     */
    private SubjectLayoutPopupExamClazzChildBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView itemPopupExamGradeContent) {
        this.rootView = rootView;
        this.itemPopupExamGradeContent = itemPopupExamGradeContent;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectLayoutPopupExamClazzChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectLayoutPopupExamClazzChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.subject_layout_popup_exam_clazz_child, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectLayoutPopupExamClazzChildBinding bind(@NonNull View rootView) {
        // Explicit null check, because there is no child lookup that would otherwise fail with a
        // named id.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is not an AppCompatTextView; this view
        // also serves as the root.
        AppCompatTextView itemPopupExamGradeContent = (AppCompatTextView) rootView;

        return new SubjectLayoutPopupExamClazzChildBinding((AppCompatTextView) rootView, itemPopupExamGradeContent);
    }
}
