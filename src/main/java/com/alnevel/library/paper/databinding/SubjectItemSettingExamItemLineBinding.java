/*
 * Wraps the root view of the subject_item_setting_exam_item_line layout, which exposes no child
 * views, so bind does no id lookups and only checks that it was given a view.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;

public final class SubjectItemSettingExamItemLineBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private SubjectItemSettingExamItemLineBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectItemSettingExamItemLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectItemSettingExamItemLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the layout's own root is wrapped; with attachToParent true
        // the parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.subject_item_setting_exam_item_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectItemSettingExamItemLineBinding bind(@NonNull View rootView) {
        // Rejects a null argument with a NullPointerException whose message is rootView; any
        // non-null view is accepted as is.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new SubjectItemSettingExamItemLineBinding(rootView);
    }
}
