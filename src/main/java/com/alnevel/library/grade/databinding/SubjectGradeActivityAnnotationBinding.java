/*
 * Wraps the inflated subject_grade_activity_annotation layout, a FrameLayout root with one
 * required RecyclerView. inflate builds the tree and passes it to bind, which finds the list by id
 * and returns a binding or throws when it is absent. The list and root are fixed by the private
 * constructor for the binding's lifetime.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;

/**
 * @desc: 加批
 */
public final class SubjectGradeActivityAnnotationBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private SubjectGradeActivityAnnotationBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectGradeActivityAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectGradeActivityAnnotationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so the inflated root comes back and parent only
        // supplies layout params; attaching is done below.
        View root = inflater.inflate(R.layout.subject_grade_activity_annotation, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectGradeActivityAnnotationBinding bind(@NonNull View rootView) {
        // On leaving the block early, id holds the view that was not found.
        int id;
        missingId: {
            id = R.id.recyclerView;
            // The same id recyclerView is looked up by SubjectGradeActivityMarkingRecordBinding
            // too; each search covers only the tree under the rootView it is given, so the two
            // bindings do not see each other's list.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // rootView must be a FrameLayout, or the cast throws ClassCastException.
            return new SubjectGradeActivityAnnotationBinding((FrameLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
