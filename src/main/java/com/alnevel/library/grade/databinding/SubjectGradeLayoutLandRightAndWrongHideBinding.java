/*
 * Binds the hidden-state landscape layout: a RecyclerView, two text views, three image views and
 * the LinearLayout root, held as final fields. Callers either inflate the layout resource,
 * optionally attaching it to a parent, or pass an existing root to bind. bind resolves six
 * children in order and throws NullPointerException naming the first id it cannot find. The
 * seventh reference, landKeyboardRootView, is the root itself.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;

public final class SubjectGradeLayoutLandRightAndWrongHideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only list view among the bound children. Its adapter and layout manager are left
   * for the caller to set.
   */
  @NonNull
  public final RecyclerView fillLandRecyclerView;

  @NonNull
  public final AppCompatTextView fillScoreLandAllFalseHide;

  @NonNull
  public final AppCompatTextView fillScoreLandAllTrueHide;

  @NonNull
  public final AppCompatImageView fillScoreLandRightHide;

  @NonNull
  public final AppCompatImageView fillScoreLandScoreHide;

  @NonNull
  public final AppCompatImageView fillScoreLandWrongHide;

  /**
   * This is an alias of rootView. bind sets both from one cast of the root, so they always refer
   * to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout landKeyboardRootView;

  private SubjectGradeLayoutLandRightAndWrongHideBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fillLandRecyclerView,
      @NonNull AppCompatTextView fillScoreLandAllFalseHide,
      @NonNull AppCompatTextView fillScoreLandAllTrueHide,
      @NonNull AppCompatImageView fillScoreLandRightHide,
      @NonNull AppCompatImageView fillScoreLandScoreHide,
      @NonNull AppCompatImageView fillScoreLandWrongHide,
      @NonNull LinearLayout landKeyboardRootView) {
    this.rootView = rootView;
    this.fillLandRecyclerView = fillLandRecyclerView;
    this.fillScoreLandAllFalseHide = fillScoreLandAllFalseHide;
    this.fillScoreLandAllTrueHide = fillScoreLandAllTrueHide;
    this.fillScoreLandRightHide = fillScoreLandRightHide;
    this.fillScoreLandScoreHide = fillScoreLandScoreHide;
    this.fillScoreLandWrongHide = fillScoreLandWrongHide;
    this.landKeyboardRootView = landKeyboardRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectGradeLayoutLandRightAndWrongHideBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectGradeLayoutLandRightAndWrongHideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false and applied by hand, so inflate always returns the
    // layout's own root rather than the parent. A null parent with true attachToParent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.subject_grade_layout_land_right_and_wrong_hide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectGradeLayoutLandRightAndWrongHideBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. Only a full
    // set of six views reaches the constructor.
    missingId: {
      id = R.id.fill_land_recycler_view;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id. It also returns null if the root is not a ViewGroup.
      RecyclerView fillLandRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fillLandRecyclerView == null) {
        break missingId;
      }

      id = R.id.fill_score_land_all_false_hide;
      AppCompatTextView fillScoreLandAllFalseHide = ViewBindings.findChildViewById(rootView, id);
      if (fillScoreLandAllFalseHide == null) {
        break missingId;
      }

      id = R.id.fill_score_land_all_true_hide;
      AppCompatTextView fillScoreLandAllTrueHide = ViewBindings.findChildViewById(rootView, id);
      if (fillScoreLandAllTrueHide == null) {
        break missingId;
      }

      id = R.id.fill_score_land_right_hide;
      AppCompatImageView fillScoreLandRightHide = ViewBindings.findChildViewById(rootView, id);
      if (fillScoreLandRightHide == null) {
        break missingId;
      }

      id = R.id.fill_score_land_score_hide;
      AppCompatImageView fillScoreLandScoreHide = ViewBindings.findChildViewById(rootView, id);
      if (fillScoreLandScoreHide == null) {
        break missingId;
      }

      id = R.id.fill_score_land_wrong_hide;
      AppCompatImageView fillScoreLandWrongHide = ViewBindings.findChildViewById(rootView, id);
      if (fillScoreLandWrongHide == null) {
        break missingId;
      }

      // The cast runs after all six lookups succeed. A non-LinearLayout root holding every child
      // still fails here with ClassCastException.
      LinearLayout landKeyboardRootView = (LinearLayout) rootView;

      return new SubjectGradeLayoutLandRightAndWrongHideBinding((LinearLayout) rootView,
          fillLandRecyclerView, fillScoreLandAllFalseHide, fillScoreLandAllTrueHide,
          fillScoreLandRightHide, fillScoreLandScoreHide, fillScoreLandWrongHide,
          landKeyboardRootView);
    }
    // id holds the last value set before the break, which is the view that was not found. If
    // fill_score_land_right_hide is absent, its name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
