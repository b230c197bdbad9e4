/*
 * Holds the five views of the grade_fragment_answer_score_old layout under a FrameLayout root.
 * Inflation passes the root to bind, which checks each id in order and throws on the first absent
 * one. Otherwise bind builds an immutable holder whose fields are all non-null. Several ids match
 * those bound for grade_fragment_answer_score, but here annotation_root_view must be an
 * OldAnswerAnnotationLayout.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.widget.answer.AnswerStepScoreLayout;
import com.alnevel.library.grade.widget.answer.OldAnswerAnnotationLayout;
import com.alnevel.library.widget.custom.CustomViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GradeFragmentAnswerScoreOldBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind requires it to be a FrameLayout, so a ConstraintLayout root
   * fails the cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The id annotation_root_view must hold an OldAnswerAnnotationLayout here. A view of another
   * type under that id throws ClassCastException during bind.
   */
  @NonNull
  public final OldAnswerAnnotationLayout annotationRootView;

  @NonNull
  public final AppCompatImageView answerNextPage;

  @NonNull
  public final AppCompatImageView answerPreviousPage;

  @NonNull
  public final AnswerStepScoreLayout answerStepScoreLayout;

  @NonNull
  public final CustomViewPager scoreChildViewpager;

  private GradeFragmentAnswerScoreOldBinding(@NonNull FrameLayout rootView,
      @NonNull OldAnswerAnnotationLayout annotationRootView,
      @NonNull AppCompatImageView answerNextPage,
      @NonNull AppCompatImageView answerPreviousPage,
      @NonNull AnswerStepScoreLayout answerStepScoreLayout,
      @NonNull CustomViewPager scoreChildViewpager) {
    this.rootView = rootView;
    this.annotationRootView = annotationRootView;
    this.answerNextPage = answerNextPage;
    this.answerPreviousPage = answerPreviousPage;
    this.answerStepScoreLayout = answerStepScoreLayout;
    this.scoreChildViewpager = scoreChildViewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradeFragmentAnswerScoreOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradeFragmentAnswerScoreOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens explicitly below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.grade_fragment_answer_score_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradeFragmentAnswerScoreOldBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    // A failed check breaks past the return, leaving id on the id that failed, for the message
    // built after this block.
    missingId: {
      id = R.id.annotation_root_view;
      OldAnswerAnnotationLayout annotationRootView = ViewBindings.findChildViewById(rootView, id);
      if (annotationRootView == null) {
        break missingId;
      }

      id = R.id.answer_next_page;
      AppCompatImageView answerNextPage = ViewBindings.findChildViewById(rootView, id);
      if (answerNextPage == null) {
        break missingId;
      }

      id = R.id.answer_previous_page;
      AppCompatImageView answerPreviousPage = ViewBindings.findChildViewById(rootView, id);
      if (answerPreviousPage == null) {
        break missingId;
      }

      id = R.id.answer_step_score_layout;
      AnswerStepScoreLayout answerStepScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerStepScoreLayout == null) {
        break missingId;
      }

      id = R.id.score_child_viewpager;
      CustomViewPager scoreChildViewpager = ViewBindings.findChildViewById(rootView, id);
      if (scoreChildViewpager == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException for a
      // root that is not a FrameLayout.
      return new GradeFragmentAnswerScoreOldBinding((FrameLayout) rootView, annotationRootView,
          answerNextPage, answerPreviousPage, answerStepScoreLayout, scoreChildViewpager);
    }
    // For example, with answer_step_score_layout absent, the earlier three lookups pass, id holds
    // that id, and the message names id/answer_step_score_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
