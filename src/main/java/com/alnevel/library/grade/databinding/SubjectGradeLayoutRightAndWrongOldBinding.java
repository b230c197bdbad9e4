/*
 * Binds an older bottom scoring bar that has four image views and no text views, under a
 * LinearLayout root also exposed as fillBottomRootView. inflate creates the tree and passes it to
 * bind. bind casts the root, then finds the right, score, unknown and wrong images in that order.
 * It stops with NullPointerException naming the first id not found.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;

public final class SubjectGradeLayoutRightAndWrongOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This refers to the root view itself, as returned by getRoot, not a nested layout.
   */
  @NonNull
  public final LinearLayout fillBottomRootView;

  @NonNull
  public final AppCompatImageView fillScoreBottomRight;

  @NonNull
  public final AppCompatImageView fillScoreBottomScore;

  @NonNull
  public final AppCompatImageView fillScoreBottomUnknown;

  @NonNull
  public final AppCompatImageView fillScoreBottomWrong;

  private SubjectGradeLayoutRightAndWrongOldBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fillBottomRootView, @NonNull AppCompatImageView fillScoreBottomRight,
      @NonNull AppCompatImageView fillScoreBottomScore,
      @NonNull AppCompatImageView fillScoreBottomUnknown,
      @NonNull AppCompatImageView fillScoreBottomWrong) {
    this.rootView = rootView;
    this.fillBottomRootView = fillBottomRootView;
    this.fillScoreBottomRight = fillScoreBottomRight;
    this.fillScoreBottomScore = fillScoreBottomScore;
    this.fillScoreBottomUnknown = fillScoreBottomUnknown;
    this.fillScoreBottomWrong = fillScoreBottomWrong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectGradeLayoutRightAndWrongOldBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectGradeLayoutRightAndWrongOldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation so the returned view is always the layout root. A
    // true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.subject_grade_layout_right_and_wrong_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectGradeLayoutRightAndWrongOldBinding bind(@NonNull View rootView) {
    // The root cast happens before the lookups, so a wrong root type fails with ClassCastException
    // even when every child is present.
    LinearLayout fillBottomRootView = (LinearLayout) rootView;

    int id;
    // The block exits early on the first null lookup, leaving id on that view's resource. If
    // fill_score_bottom_unknown is absent, the message names it after the right and score images
    // were found.
    missingId: {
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

      id = R.id.fill_score_bottom_unknown;
      AppCompatImageView fillScoreBottomUnknown = ViewBindings.findChildViewById(rootView, id);
      if (fillScoreBottomUnknown == null) {
        break missingId;
      }

      id = R.id.fill_score_bottom_wrong;
      AppCompatImageView fillScoreBottomWrong = ViewBindings.findChildViewById(rootView, id);
      if (fillScoreBottomWrong == null) {
        break missingId;
      }

      // All four images are non-null here, which satisfies the constructor's @NonNull parameters.
      return new SubjectGradeLayoutRightAndWrongOldBinding((LinearLayout) rootView,
          fillBottomRootView, fillScoreBottomRight, fillScoreBottomScore, fillScoreBottomUnknown,
          fillScoreBottomWrong);
    }
    // This runs only after a break. getResourceName converts the leftover id into a readable name
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
