/*
 * Binds the subject_grade_layout_answer_step_score layout, whose LinearLayout root contains an
 * image view and a RecyclerView found by id. The root itself is also exposed as llLayoutStepScore.
 * Both inflate overloads end in bind. bind fails with an exception naming the id of the first
 * required child it cannot find.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.grade.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubjectGradeLayoutAnswerStepScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivStepScoreArrow;

  /**
   * Refers to the same object as rootView; bind does not look it up but takes the root itself.
   */
  @NonNull
  public final LinearLayout llLayoutStepScore;

  @NonNull
  public final RecyclerView stepScoreRecyclerView;

  private SubjectGradeLayoutAnswerStepScoreBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivStepScoreArrow, @NonNull LinearLayout llLayoutStepScore,
      @NonNull RecyclerView stepScoreRecyclerView) {
    this.rootView = rootView;
    this.ivStepScoreArrow = ivStepScoreArrow;
    this.llLayoutStepScore = llLayoutStepScore;
    this.stepScoreRecyclerView = stepScoreRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectGradeLayoutAnswerStepScoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectGradeLayoutAnswerStepScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subject_grade_layout_answer_step_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectGradeLayoutAnswerStepScoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The arrow is looked up first, so if both children are missing, the message names
      // iv_step_score_arrow.
      id = R.id.iv_step_score_arrow;
      AppCompatImageView ivStepScoreArrow =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStepScoreArrow == null) {
        break missingId;
      }

      // No lookup and no null check are needed, because the root itself is used. id keeps its
      // previous value, but this step can never break out of the block.
      LinearLayout llLayoutStepScore = (LinearLayout) rootView;

      id = R.id.step_score_recycler_view;
      RecyclerView stepScoreRecyclerView =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (stepScoreRecyclerView == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as llLayoutStepScore.
      return new SubjectGradeLayoutAnswerStepScoreBinding((LinearLayout) rootView, ivStepScoreArrow,
          llLayoutStepScore, stepScoreRecyclerView);
    }
    // Only the two id lookups can lead here; a root that is not a LinearLayout fails earlier, with
    // ClassCastException at the cast that produces llLayoutStepScore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
