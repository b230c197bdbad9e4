/*
 * Binds the bottom scoring bar: a LinearLayout root, also exposed as fillBottomRootView, holding
 * two text views and three image views. inflate builds the tree from the layout resource,
 * optionally attaches it to a parent, then calls bind. bind casts the root first and then looks up
 * the five children in order. It builds the holder only when all five are found, and otherwise
 * throws NullPointerException naming the first id it could not resolve.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;

public final class SubjectGradeLayoutRightAndWrongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView and getRoot's result. bind assigns it from a cast of the
   * root.
   */
  @NonNull
  public final LinearLayout fillBottomRootView;

  @NonNull
  public final AppCompatTextView fillScoreBottomAllFalse;

  @NonNull
  public final AppCompatTextView fillScoreBottomAllTrue;

  @NonNull
  public final AppCompatImageView fillScoreBottomRight;

  @NonNull
  public final AppCompatImageView fillScoreBottomScore;

  @NonNull
  public final AppCompatImageView fillScoreBottomWrong;

  private SubjectGradeLayoutRightAndWrongBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fillBottomRootView,
      @NonNull AppCompatTextView fillScoreBottomAllFalse,
      @NonNull AppCompatTextView fillScoreBottomAllTrue,
      @NonNull AppCompatImageView fillScoreBottomRight,
      @NonNull AppCompatImageView fillScoreBottomScore,
      @NonNull AppCompatImageView fillScoreBottomWrong) {
    this.rootView = rootView;
    this.fillBottomRootView = fillBottomRootView;
    this.fillScoreBottomAllFalse = fillScoreBottomAllFalse;
    this.fillScoreBottomAllTrue = fillScoreBottomAllTrue;
    this.fillScoreBottomRight = fillScoreBottomRight;
    this.fillScoreBottomScore = fillScoreBottomScore;
    this.fillScoreBottomWrong = fillScoreBottomWrong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectGradeLayoutRightAndWrongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectGradeLayoutRightAndWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false defers attachment to the check below. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.subject_grade_layout_right_and_wrong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectGradeLayoutRightAndWrongBinding bind(@NonNull View rootView) {
    // The cast comes first here, so a root of the wrong type throws ClassCastException before any
    // child is searched.
    LinearLayout fillBottomRootView = (LinearLayout) rootView;

    int id;
    // Each lookup writes its id first, so a break leaves id on the failing view. If both the
    // all-true text and the score image are absent, the all-true id is reported.
    missingId: {
      id = R.id.fill_score_bottom_all_false;
      AppCompatTextView fillScoreBottomAllFalse = ViewBindings.findChildViewById(rootView, id);
      if (fillScoreBottomAllFalse == null) {
        break missingId;
      }

      id = R.id.fill_score_bottom_all_true;
      AppCompatTextView fillScoreBottomAllTrue = ViewBindings.findChildViewById(rootView, id);
      if (fillScoreBottomAllTrue == null) {
        break missingId;
      }

      id = R.id.fill_score_bottom_right;
      AppCompatImageView fillScoreBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (fillScoreBottomRight == null) {
        break missingId;
      }

      id = R.id.fill_score_bottom_score;
      AppCompatImageView fillScoreBottomScore = ViewBindings.findChildViewById(rootView, id);
      if (fillScoreBottomScore == null) {
        break missingId;
      }

      id = R.id.fill_score_bottom_wrong;
      AppCompatImageView fillScoreBottomWrong = ViewBindings.findChildViewById(rootView, id);
      if (fillScoreBottomWrong == null) {
        break missingId;
      }

      // This is reached only when all five children were found. The root is cast again, yielding
      // the same object as fillBottomRootView.
      return new SubjectGradeLayoutRightAndWrongBinding((LinearLayout) rootView,
          fillBottomRootView, fillScoreBottomAllFalse, fillScoreBottomAllTrue, fillScoreBottomRight,
          fillScoreBottomScore, fillScoreBottomWrong);
    }
    // This is the only exit for a failed lookup. The message is the fixed prefix plus the resource
    // name of the id left from the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
