/*
 * Binds the subject_grade_item_score_auto_detail_line layout, which exposes no child views, so the
 * binding holds only the root. Unlike the typed roots elsewhere, the root is kept as a plain View
 * and is never cast.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnevel.library.grade.R;

public final class SubjectGradeItemScoreAutoDetailLineBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Stores the root as it is; no view type is required of it.
     */
    private SubjectGradeItemScoreAutoDetailLineBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectGradeItemScoreAutoDetailLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectGradeItemScoreAutoDetailLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the explicit addView, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.subject_grade_item_score_auto_detail_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectGradeItemScoreAutoDetailLineBinding bind(@NonNull View rootView) {
        // The only check bind makes, because there are no children to look up.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // With no fields to resolve, any non-null view is accepted, whatever layout it came from.
        return new SubjectGradeItemScoreAutoDetailLineBinding(rootView);
    }
}
