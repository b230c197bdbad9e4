/*
 * Holds the root view of the subject_item_setting_exam_item_small_line layout; the layout has no
 * bound children, so the only state is the root itself, which getRoot returns unchanged.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;

public final class SubjectItemSettingExamItemSmallLineBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private SubjectItemSettingExamItemSmallLineBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectItemSettingExamItemSmallLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectItemSettingExamItemSmallLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the inflated root as the returned view; attaching is done
        // afterwards by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.subject_item_setting_exam_item_small_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectItemSettingExamItemSmallLineBinding bind(@NonNull View rootView) {
        // This null test is the only check bind performs: a null view fails at once, while any
        // non-null view, from any layout, is wrapped without inspection.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new SubjectItemSettingExamItemSmallLineBinding(rootView);
    }
}
