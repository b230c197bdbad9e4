/*
 * Gives typed access to the subject_grade_fragment_fill_child_score layout: a FrameLayout root
 * holding a single RecyclerView. The inflate methods inflate the layout and pass the root to bind.
 * bind looks up the RecyclerView and returns a binding, or throws if the view is absent.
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

public final class SubjectGradeFragmentFillChildScoreBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private SubjectGradeFragmentFillChildScoreBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectGradeFragmentFillChildScoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectGradeFragmentFillChildScoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so it returns the root; attaching to parent,
        // which must then be non-null, happens just below.
        View root = inflater.inflate(R.layout.subject_grade_fragment_fill_child_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectGradeFragmentFillChildScoreBinding bind(@NonNull View rootView) {
        // With only one child to resolve there is no labeled block; the missing-view check sits
        // directly in the if below.
        int id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the layout root to be a FrameLayout; any other root type throws a
        // ClassCastException.
        return new SubjectGradeFragmentFillChildScoreBinding((FrameLayout) rootView, recyclerView);
    }
}
