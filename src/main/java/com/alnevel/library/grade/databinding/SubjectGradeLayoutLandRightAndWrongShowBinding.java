/*
 * Gives typed access to the shown-state landscape layout: two text views, three image views and
 * the LinearLayout root, which is also exposed as fillScoreLandRootView. The inflate overloads
 * create the tree from the layout resource and defer to bind. bind looks up each child by id in a
 * fixed order and throws NullPointerException naming the first id not present. The holder keeps no
 * state beyond these final references.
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

public final class SubjectGradeLayoutLandRightAndWrongShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView fillScoreLandAllFalseShow;

  @NonNull
  public final AppCompatTextView fillScoreLandAllTrueShow;

  @NonNull
  public final AppCompatImageView fillScoreLandRightShow;

  /**
   * This refers to the root itself, so it matches getRoot. bind obtains it by a cast rather than a
   * child lookup.
   */
  @NonNull
  public final LinearLayout fillScoreLandRootView;

  @NonNull
  public final AppCompatImageView fillScoreLandScoreShow;

  @NonNull
  public final AppCompatImageView fillScoreLandWrongShow;

  private SubjectGradeLayoutLandRightAndWrongShowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView fillScoreLandAllFalseShow,
      @NonNull AppCompatTextView fillScoreLandAllTrueShow,
      @NonNull AppCompatImageView fillScoreLandRightShow, @NonNull LinearLayout fillScoreLandRootView,
      @NonNull AppCompatImageView fillScoreLandScoreShow,
      @NonNull AppCompatImageView fillScoreLandWrongShow) {
    this.rootView = rootView;
    this.fillScoreLandAllFalseShow = fillScoreLandAllFalseShow;
    this.fillScoreLandAllTrueShow = fillScoreLandAllTrueShow;
    this.fillScoreLandRightShow = fillScoreLandRightShow;
    this.fillScoreLandRootView = fillScoreLandRootView;
    this.fillScoreLandScoreShow = fillScoreLandScoreShow;
    this.fillScoreLandWrongShow = fillScoreLandWrongShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectGradeLayoutLandRightAndWrongShowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectGradeLayoutLandRightAndWrongShowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params shape the root, while false keeps the inflater
    // from attaching. The manual addView below attaches only when asked and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.subject_grade_layout_land_right_and_wrong_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectGradeLayoutLandRightAndWrongShowBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id, searches, and breaks on null, so after a break id identifies exactly
    // the view that stopped the bind.
    missingId: {
      id = R.id.fill_score_land_all_false_show;
      AppCompatTextView fillScoreLandAllFalseShow = ViewBindings.findChildViewById(rootView, id);
      if (fillScoreLandAllFalseShow == null) {
        break missingId;
      }

      id = R.id.fill_score_land_all_true_show;
      AppCompatTextView fillScoreLandAllTrueShow = ViewBindings.findChildViewById(rootView, id);
      if (fillScoreLandAllTrueShow == null) {
        break missingId;
      }

      id = R.id.fill_score_land_right_show;
      AppCompatImageView fillScoreLandRightShow = ViewBindings.findChildViewById(rootView, id);
      if (fillScoreLandRightShow == null) {
        break missingId;
      }

      // The cast sits between lookups. A root without fill_score_land_all_false_show reports that
      // id before any ClassCastException for a wrong root type could occur.
      LinearLayout fillScoreLandRootView = (LinearLayout) rootView;

      id = R.id.fill_score_land_score_show;
      AppCompatImageView fillScoreLandScoreShow = ViewBindings.findChildViewById(rootView, id);
      if (fillScoreLandScoreShow == null) {
        break missingId;
      }

      id = R.id.fill_score_land_wrong_show;
      AppCompatImageView fillScoreLandWrongShow = ViewBindings.findChildViewById(rootView, id);
      if (fillScoreLandWrongShow == null) {
        break missingId;
      }

      // This is reached only when all five lookups returned non-null views, matching the @NonNull
      // fields.
      return new SubjectGradeLayoutLandRightAndWrongShowBinding((LinearLayout) rootView,
          fillScoreLandAllFalseShow, fillScoreLandAllTrueShow, fillScoreLandRightShow,
          fillScoreLandRootView, fillScoreLandScoreShow, fillScoreLandWrongShow);
    }
    // getResourceName maps the id to its full name. The exception text is the fixed prefix
    // followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
