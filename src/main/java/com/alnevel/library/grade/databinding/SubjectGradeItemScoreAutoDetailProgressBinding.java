/*
 * Wraps the subject_grade_item_score_auto_detail_progress layout, whose root is itself a
 * RecyclerView. That view is exposed both from getRoot and as rvAutoDetailProgress, and both
 * inflate overloads end in bind.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alnevel.library.grade.R;

public final class SubjectGradeItemScoreAutoDetailProgressBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    /**
     * The same object as rootView, so an adapter or layout manager set through either reference
     * applies to the root.
     */
    @NonNull
    public final RecyclerView rvAutoDetailProgress;

    private SubjectGradeItemScoreAutoDetailProgressBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvAutoDetailProgress) {
        this.rootView = rootView;
        this.rvAutoDetailProgress = rvAutoDetailProgress;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectGradeItemScoreAutoDetailProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectGradeItemScoreAutoDetailProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; when attachToParent is true the addView call
        // needs that parent to be non-null.
        View root = inflater.inflate(R.layout.subject_grade_item_score_auto_detail_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectGradeItemScoreAutoDetailProgressBinding bind(@NonNull View rootView) {
        // A null root is rejected here because bind does no lookup that would otherwise stop it.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the given view to be a RecyclerView; any other type throws
        // ClassCastException.
        RecyclerView rvAutoDetailProgress = (RecyclerView) rootView;

        return new SubjectGradeItemScoreAutoDetailProgressBinding((RecyclerView) rootView, rvAutoDetailProgress
        );
    }
}
