/*
 * Holds typed references to a landscape row made of two text views and three image views under a
 * LinearLayout root. inflate builds the tree from the layout resource and hands it to bind. bind
 * finds each required child, fails on the first one absent, and returns the holder. getRoot gives
 * the root for adding to a screen.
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

public final class SubjectGradeLayoutLandRightAndWrongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView fillScoreLandAllFalse;

  @NonNull
  public final AppCompatTextView fillScoreLandAllTrue;

  @NonNull
  public final AppCompatImageView fillScoreLandRight;

  /**
   * This is the same object as the root view and as getRoot's result, not a separate child. bind
   * fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout fillScoreLandRootView;

  @NonNull
  public final AppCompatImageView fillScoreLandScore;

  @NonNull
  public final AppCompatImageView fillScoreLandWrong;

  private SubjectGradeLayoutLandRightAndWrongBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView fillScoreLandAllFalse,
      @NonNull AppCompatTextView fillScoreLandAllTrue,
      @NonNull AppCompatImageView fillScoreLandRight,
      @NonNull LinearLayout fillScoreLandRootView, @NonNull AppCompatImageView fillScoreLandScore,
      @NonNull AppCompatImageView fillScoreLandWrong) {
    this.rootView = rootView;
    this.fillScoreLandAllFalse = fillScoreLandAllFalse;
    this.fillScoreLandAllTrue = fillScoreLandAllTrue;
    this.fillScoreLandRight = fillScoreLandRight;
    this.fillScoreLandRootView = fillScoreLandRootView;
    this.fillScoreLandScore = fillScoreLandScore;
    this.fillScoreLandWrong = fillScoreLandWrong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectGradeLayoutLandRightAndWrongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectGradeLayoutLandRightAndWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent lets its layout params apply while attachment stays under this
    // method's control. attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.subject_grade_layout_land_right_and_wrong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectGradeLayoutLandRightAndWrongBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so a break leaves it on the first absent view, and
    // the thrown message names that resource.
    missingId: {
      id = R.id.fill_score_land_all_false;
      AppCompatTextView fillScoreLandAllFalse = ViewBindings.findChildViewById(rootView, id);
      if (fillScoreLandAllFalse == null) {
        break missingId;
      }

      id = R.id.fill_score_land_all_true;
      AppCompatTextView fillScoreLandAllTrue = ViewBindings.findChildViewById(rootView, id);
      if (fillScoreLandAllTrue == null) {
        break missingId;
      }

      id = R.id.fill_score_land_right;
      AppCompatImageView fillScoreLandRight = ViewBindings.findChildViewById(rootView, id);
      if (fillScoreLandRight == null) {
        break missingId;
      }

      // The cast comes after three lookups. A root lacking fill_score_land_all_false therefore
      // fails with NullPointerException before a non-LinearLayout root could fail here with
      // ClassCastException.
      LinearLayout fillScoreLandRootView = (LinearLayout) rootView;

      id = R.id.fill_score_land_score;
      AppCompatImageView fillScoreLandScore = ViewBindings.findChildViewById(rootView, id);
      if (fillScoreLandScore == null) {
        break missingId;
      }

      id = R.id.fill_score_land_wrong;
      AppCompatImageView fillScoreLandWrong = ViewBindings.findChildViewById(rootView, id);
      if (fillScoreLandWrong == null) {
        break missingId;
      }

      return new SubjectGradeLayoutLandRightAndWrongBinding((LinearLayout) rootView,
          fillScoreLandAllFalse, fillScoreLandAllTrue, fillScoreLandRight, fillScoreLandRootView,
          fillScoreLandScore, fillScoreLandWrong);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its full
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
