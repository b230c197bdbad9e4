/*
 * Wraps the subject_grade_item_score_auto_detail_desc layout, whose root view is itself the single
 * text view. The binding exposes that one view both as the root and as itemAutoDesc, and both
 * inflate overloads end in bind, which needs no id lookup.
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

public final class SubjectGradeItemScoreAutoDetailDescBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView itemAutoDesc;

    /**
     * bind passes the same object twice, so rootView and itemAutoDesc refer to one view.
     */
    private SubjectGradeItemScoreAutoDetailDescBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView itemAutoDesc) {
        this.rootView = rootView;
        this.itemAutoDesc = itemAutoDesc;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectGradeItemScoreAutoDetailDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectGradeItemScoreAutoDetailDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens through addView, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.subject_grade_item_score_auto_detail_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectGradeItemScoreAutoDetailDescBinding bind(@NonNull View rootView) {
        // Rejects a null root up front with an exception naming the argument, since no child
        // lookup follows that would catch it.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Casting the root directly means bind accepts only a view that is an AppCompatTextView;
        // any other type throws ClassCastException.
        AppCompatTextView itemAutoDesc = (AppCompatTextView) rootView;

        return new SubjectGradeItemScoreAutoDetailDescBinding((AppCompatTextView) rootView, itemAutoDesc
        );
    }
}
