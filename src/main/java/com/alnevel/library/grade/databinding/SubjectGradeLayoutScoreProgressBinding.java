/*
 * Binds the score-progress layout to typed fields so callers skip repeated id lookups. The
 * layout's root is a FrameLayout holding a MaterialProgressBar and an AppCompatTextView. Both
 * inflate overloads end in bind, which looks up each required child once. It then either builds
 * the binding or throws, naming the first id it could not find. The binding keeps no other state,
 * so one instance stays valid for as long as its view tree does.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class SubjectGradeLayoutScoreProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialProgressBar headerScoreProgress;

  @NonNull
  public final AppCompatTextView headerScoreSchedule;

  private SubjectGradeLayoutScoreProgressBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialProgressBar headerScoreProgress,
      @NonNull AppCompatTextView headerScoreSchedule) {
    this.rootView = rootView;
    this.headerScoreProgress = headerScoreProgress;
    this.headerScoreSchedule = headerScoreSchedule;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectGradeLayoutScoreProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectGradeLayoutScoreProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type while leaving attachment to the explicit addView below. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.subject_grade_layout_score_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectGradeLayoutScoreProgressBinding bind(@NonNull View rootView) {
    // When a child view is missing, id still holds its id for the error message.
    int id;
    // Lookups run in field order, so if both children are missing the exception names
    // header_score_progress.
    missingId: {
      id = R.id.header_score_progress;
      MaterialProgressBar headerScoreProgress = (MaterialProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (headerScoreProgress == null) {
        break missingId;
      }

      id = R.id.header_score_schedule;
      AppCompatTextView headerScoreSchedule = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (headerScoreSchedule == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a FrameLayout. Each
      // child cast above fails the same way on a view of another type that carries the same id.
      return new SubjectGradeLayoutScoreProgressBinding((FrameLayout) rootView,
          headerScoreProgress, headerScoreSchedule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
