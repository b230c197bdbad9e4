/*
 * Binds the score progress layout, a FrameLayout holding a MaterialProgressBar and a text view, to
 * typed, non-null fields. inflate reads the layout and passes the root to bind. bind can also wrap
 * an existing tree and throws NullPointerException naming the first required id it cannot find.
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

public final class GradeLayoutScoreProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialProgressBar headerScoreProgress;

  @NonNull
  public final AppCompatTextView headerScoreSchedule;

  private GradeLayoutScoreProgressBinding(@NonNull FrameLayout rootView,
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
  public static GradeLayoutScoreProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradeLayoutScoreProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching is done separately, so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.grade_layout_score_progress, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradeLayoutScoreProgressBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // The progress bar is looked up before the text and each step sets id first. So when both are
    // absent, the message names header_score_progress.
    missingId: {
      id = R.id.header_score_progress;
      MaterialProgressBar headerScoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (headerScoreProgress == null) {
        break missingId;
      }

      id = R.id.header_score_schedule;
      AppCompatTextView headerScoreSchedule = ViewBindings.findChildViewById(rootView, id);
      if (headerScoreSchedule == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new GradeLayoutScoreProgressBinding((FrameLayout) rootView, headerScoreProgress,
          headerScoreSchedule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
