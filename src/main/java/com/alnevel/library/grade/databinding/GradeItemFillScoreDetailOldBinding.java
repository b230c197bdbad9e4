/*
 * Gives typed access to the grade_item_fill_score_detail_old layout: a ConstraintLayout root
 * holding a ScoreFractionEditTextLayout, a SubsamplingScaleImageView and two AppCompatTextView
 * name labels. Unlike the non-old detail binding, it has no image-control fields and does not
 * expose the root as a separate field. inflate builds the tree and passes it to bind. bind checks
 * the four children in order and either returns a binding with all of them or throws naming the
 * first missing id.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.alnevel.library.grade.R;
import com.alnevel.library.grade.widget.ScoreFractionEditTextLayout;

public final class GradeItemFillScoreDetailOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a ScoreFractionEditTextLayout in the layout; a view of another class with this id
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final ScoreFractionEditTextLayout fillScoreEt;

  @NonNull
  public final SubsamplingScaleImageView fillScoreIv;

  @NonNull
  public final AppCompatTextView fillScoreStudentName;

  @NonNull
  public final AppCompatTextView fillScoreTeacherName;

  private GradeItemFillScoreDetailOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScoreFractionEditTextLayout fillScoreEt,
      @NonNull SubsamplingScaleImageView fillScoreIv,
      @NonNull AppCompatTextView fillScoreStudentName,
      @NonNull AppCompatTextView fillScoreTeacherName) {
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
  public static GradeItemFillScoreDetailOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradeItemFillScoreDetailOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attachment to the flag; passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.grade_item_fill_score_detail_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradeItemFillScoreDetailOldBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Order is edit layout, image, student name, teacher name. If only the teacher name is
      // missing, the first three succeed and id is R.id.fill_score_teacher_name at the break.
      id = R.id.fill_score_et;
      ScoreFractionEditTextLayout fillScoreEt = ViewBindings.findChildViewById(rootView, id);
      if (fillScoreEt == null) {
        break missingId;
      }

      id = R.id.fill_score_iv;
      SubsamplingScaleImageView fillScoreIv = ViewBindings.findChildViewById(rootView, id);
      if (fillScoreIv == null) {
        break missingId;
      }

      id = R.id.fill_score_student_name;
      AppCompatTextView fillScoreStudentName = ViewBindings.findChildViewById(rootView, id);
      if (fillScoreStudentName == null) {
        break missingId;
      }

      id = R.id.fill_score_teacher_name;
      AppCompatTextView fillScoreTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (fillScoreTeacherName == null) {
        break missingId;
      }

      // The root is cast unchecked, so it must be a ConstraintLayout even when every child was
      // found.
      return new GradeItemFillScoreDetailOldBinding((ConstraintLayout) rootView, fillScoreEt,
          fillScoreIv, fillScoreStudentName, fillScoreTeacherName);
    }
    // Resolved only on failure, using the id of the lookup that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
