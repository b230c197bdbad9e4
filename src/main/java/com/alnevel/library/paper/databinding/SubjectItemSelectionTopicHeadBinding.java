/*
 * Wraps an inflated R.layout.subject_item_selection_topic_head and exposes only its
 * ConstraintLayout root. It has no child view fields, so bind performs no id lookups.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alnevel.library.paper.R;

public final class SubjectItemSelectionTopicHeadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private SubjectItemSelectionTopicHeadBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectItemSelectionTopicHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectItemSelectionTopicHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.subject_item_selection_topic_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectItemSelectionTopicHeadBinding bind(@NonNull View rootView) {
        // Casting null to ConstraintLayout would succeed, so this explicit check is what stops a
        // binding with a null root from being built.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        return new SubjectItemSelectionTopicHeadBinding((ConstraintLayout) rootView);
    }
}
