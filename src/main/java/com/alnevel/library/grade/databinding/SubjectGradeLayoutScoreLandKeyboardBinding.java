/*
 * Binds the landscape entry keyboard layout, a FrameLayout root holding an
 * AnswerLandKeyboardLayout and a FillLandKeyboardLayout, so a caller reaches both keyboard widgets
 * through one object. Inflation ends in bind, which needs both children and otherwise throws,
 * naming the first one it failed to find.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.subject.widget.answer.AnswerLandKeyboardLayout;
import com.alnevel.library.grade.subject.widget.fill.FillLandKeyboardLayout;

/**
 * 横屏录入键盘
  */
public final class SubjectGradeLayoutScoreLandKeyboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up first in bind; its custom type is enforced by the cast on assignment there, which
   * throws ClassCastException for another view class.
   */
  @NonNull
  public final AnswerLandKeyboardLayout answerLandRootView;

  /**
   * Looked up second, so its absence is reported only when answerLandRootView was found.
   */
  @NonNull
  public final FillLandKeyboardLayout fillLandRootView;

  private SubjectGradeLayoutScoreLandKeyboardBinding(@NonNull FrameLayout rootView,
      @NonNull AnswerLandKeyboardLayout answerLandRootView,
      @NonNull FillLandKeyboardLayout fillLandRootView) {
    this.rootView = rootView;
    this.answerLandRootView = answerLandRootView;
    this.fillLandRootView = fillLandRootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectGradeLayoutScoreLandKeyboardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectGradeLayoutScoreLandKeyboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; attaching happens below, and only when requested.
    View root = inflater.inflate(R.layout.subject_grade_layout_score_land_keyboard, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectGradeLayoutScoreLandKeyboardBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, for the error message
    int id;
    // A miss breaks out of this block with id still naming the failed lookup, e.g.
    // R.id.fill_land_root_view when only that child is absent.
    missingId: {
      id = R.id.answer_land_root_view;
      AnswerLandKeyboardLayout answerLandRootView = ViewBindings.findChildViewById(rootView, id);
      if (answerLandRootView == null) {
        break missingId;
      }

      id = R.id.fill_land_root_view;
      FillLandKeyboardLayout fillLandRootView = ViewBindings.findChildViewById(rootView, id);
      if (fillLandRootView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a FrameLayout.
      return new SubjectGradeLayoutScoreLandKeyboardBinding((FrameLayout) rootView,
          answerLandRootView, fillLandRootView);
    }
    // getResourceName turns the failed id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
