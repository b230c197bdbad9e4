/*
 * Wraps the subject_fragment_exam_clazz_child layout, whose root is a RecyclerView with no
 * children to look up. inflate delegates to bind, and bind casts the root instead of searching by
 * id. As a result, getRoot and itemPopupExamClazzRecyclerView return the same object.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alnevel.library.paper.R;

public final class SubjectFragmentExamClazzChildBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView itemPopupExamClazzRecyclerView;

    private SubjectFragmentExamClazzChildBinding(@NonNull RecyclerView rootView,
                                                 @NonNull RecyclerView itemPopupExamClazzRecyclerView) {
        this.rootView = rootView;
        this.itemPopupExamClazzRecyclerView = itemPopupExamClazzRecyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectFragmentExamClazzChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectFragmentExamClazzChildBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so the root passed to bind is always the RecyclerView itself,
        // never the parent.
        View root = inflater.inflate(R.layout.subject_fragment_exam_clazz_child, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectFragmentExamClazzChildBinding bind(@NonNull View rootView) {
        // bind does no id lookup, so it never reports a missing view; a null root fails here, and
        // a root of another type fails the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view is itself the recycler view.
        RecyclerView itemPopupExamClazzRecyclerView = (RecyclerView) rootView;

        // The same view is passed as both arguments.
        return new SubjectFragmentExamClazzChildBinding((RecyclerView) rootView,
                itemPopupExamClazzRecyclerView);
    }
}
