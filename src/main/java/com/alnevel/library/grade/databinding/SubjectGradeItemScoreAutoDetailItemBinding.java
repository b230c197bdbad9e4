/*
 * Wraps the subject_grade_item_score_auto_detail_item layout, whose root is its only view, an
 * AppCompatTextView. That view is exposed both through getRoot and as itemAutoHighLightsContent.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.alnevel.library.grade.R;

public final class SubjectGradeItemScoreAutoDetailItemBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView itemAutoHighLightsContent;

    /**
     * Both parameters are the same view, passed in by bind.
     */
    private SubjectGradeItemScoreAutoDetailItemBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView itemAutoHighLightsContent) {
        this.rootView = rootView;
        this.itemAutoHighLightsContent = itemAutoHighLightsContent;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectGradeItemScoreAutoDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectGradeItemScoreAutoDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent when one is given; attachToParent true also needs that
        // parent to be non-null for addView.
        View root = inflater.inflate(R.layout.subject_grade_item_score_auto_detail_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectGradeItemScoreAutoDetailItemBinding bind(@NonNull View rootView) {
        // There is no child lookup to fail, so a null root is rejected here with the argument
        // name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the content view itself, so it must be an AppCompatTextView or the cast
        // throws ClassCastException.
        AppCompatTextView itemAutoHighLightsContent = (AppCompatTextView) rootView;

        return new SubjectGradeItemScoreAutoDetailItemBinding((AppCompatTextView) rootView, itemAutoHighLightsContent
        );
    }
}
