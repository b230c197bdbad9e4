/*
 * Binds the four views of the subject_grade_item_fill_score_detail_old layout to typed fields.
 * inflate builds the layout and passes its root to bind, which looks up each child by id in a
 * fixed order. bind stops and throws at the first child that is missing. Unlike a binding that
 * reads the root as a field, this one keeps the root only as rootView and checks its type last,
 * inside the constructor call.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.alnevel.library.grade.R;
import com.alnevel.library.grade.subject.widget.ScoreFractionEditTextLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubjectGradeItemFillScoreDetailOldBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ScoreFractionEditTextLayout fillScoreEt;

    @NonNull
    public final SubsamplingScaleImageView fillScoreIv;

    @NonNull
    public final AppCompatTextView fillScoreStudentName;

    @NonNull
    public final AppCompatTextView fillScoreTeacherName;

    /**
     * The constructor is private, so instances come only from bind after all four views have been
     * found.
     */
    private SubjectGradeItemFillScoreDetailOldBinding(@NonNull ConstraintLayout rootView,
            @NonNull ScoreFractionEditTextLayout fillScoreEt, @NonNull SubsamplingScaleImageView fillScoreIv,
            @NonNull AppCompatTextView fillScoreStudentName, @NonNull AppCompatTextView fillScoreTeacherName) {
        this.rootView = rootView;
        this.fillScoreEt = fillScoreEt;
        this.fillScoreIv = fillScoreIv;
        this.fillScoreStudentName = fillScoreStudentName;
        this.fillScoreTeacherName = fillScoreTeacherName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectGradeItemFillScoreDetailOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectGradeItemFillScoreDetailOldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater so the inflated root itself is returned. The manual addView
        // below attaches it when asked, and parent still supplies layout params.
        View root = inflater.inflate(R.layout.subject_grade_item_fill_score_detail_old, parent, false);
        // Requires a non-null parent whenever attachToParent is true, because addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectGradeItemFillScoreDetailOldBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so the error can name the missing view.
        int id;
        // The labeled block lets each failed lookup jump to the error code after it, while id
        // keeps the id that failed.
        missingId: {
            // The root type is not checked before the lookups, so a root of the wrong type still
            // goes through all four searches first.
            id = R.id.fill_score_et;
            ScoreFractionEditTextLayout fillScoreEt =
                (ScoreFractionEditTextLayout) ViewBindings.findChildViewById(rootView, id);
            if (fillScoreEt == null) {
                break missingId;
            }
            id = R.id.fill_score_iv;
            SubsamplingScaleImageView fillScoreIv =
                (SubsamplingScaleImageView) ViewBindings.findChildViewById(rootView, id);
            if (fillScoreIv == null) {
                break missingId;
            }
            id = R.id.fill_score_student_name;
            AppCompatTextView fillScoreStudentName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (fillScoreStudentName == null) {
                break missingId;
            }
            id = R.id.fill_score_teacher_name;
            AppCompatTextView fillScoreTeacherName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (fillScoreTeacherName == null) {
                break missingId;
            }

            // The ConstraintLayout cast happens only here, after the lookups. A root of another
            // type therefore fails with a ClassCastException, not with the missing-view message.
            return new SubjectGradeItemFillScoreDetailOldBinding((ConstraintLayout) rootView, fillScoreEt, fillScoreIv,
                fillScoreStudentName, fillScoreTeacherName);
        }
        // This line runs only after a break; the full resource name of the last id tried is put
        // into the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
