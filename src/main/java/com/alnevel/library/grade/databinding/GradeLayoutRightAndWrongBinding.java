/*
 * Binds the grade_layout_right_and_wrong layout. Its LinearLayout root is exposed as getRoot and
 * as fillBottomRootView. It also holds two text views and three image views found by id. inflate
 * creates the tree and hands the root to bind. bind fills every field or throws, so callers can
 * use the fields without null checks.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.grade.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GradeLayoutRightAndWrongBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Assigned from the root by cast in bind, so it is the same object as rootView.
   */
  public final LinearLayout fillBottomRootView;

  public final AppCompatTextView fillScoreBottomAllFalse;

  public final AppCompatTextView fillScoreBottomAllTrue;

  public final AppCompatImageView fillScoreBottomRight;

  public final AppCompatImageView fillScoreBottomScore;

  public final AppCompatImageView fillScoreBottomWrong;

  private GradeLayoutRightAndWrongBinding(LinearLayout rootView,
      LinearLayout fillBottomRootView,
      AppCompatTextView fillScoreBottomAllFalse,
      AppCompatTextView fillScoreBottomAllTrue,
      AppCompatImageView fillScoreBottomRight,
      AppCompatImageView fillScoreBottomScore,
      AppCompatImageView fillScoreBottomWrong) {
    this.rootView = rootView;
    this.fillBottomRootView = fillBottomRootView;
    this.fillScoreBottomAllFalse = fillScoreBottomAllFalse;
    this.fillScoreBottomAllTrue = fillScoreBottomAllTrue;
    this.fillScoreBottomRight = fillScoreBottomRight;
    this.fillScoreBottomScore = fillScoreBottomScore;
    this.fillScoreBottomWrong = fillScoreBottomWrong;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static GradeLayoutRightAndWrongBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GradeLayoutRightAndWrongBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the layout root. The parent is used for
    // layout params and for the optional addView, where it must then be non-null.
    View root = inflater.inflate(R.layout.grade_layout_right_and_wrong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block lets each failed lookup break out with id still set to that view, so the
   * exception names the first missing child in the order all-false, all-true, right, score, wrong.
   */
  public static GradeLayoutRightAndWrongBinding bind(View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing-id check.
      LinearLayout fillBottomRootView = (LinearLayout) rootView;

      id = R.id.fill_score_bottom_all_false;
      // findChildViewById searches the root's descendants only, not the root itself.
      AppCompatTextView fillScoreBottomAllFalse = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (fillScoreBottomAllFalse == null) {
        break missingId;
      }

      id = R.id.fill_score_bottom_all_true;
      AppCompatTextView fillScoreBottomAllTrue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (fillScoreBottomAllTrue == null) {
        break missingId;
      }

      id = R.id.fill_score_bottom_right;
      AppCompatImageView fillScoreBottomRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (fillScoreBottomRight == null) {
        break missingId;
      }

      id = R.id.fill_score_bottom_score;
      AppCompatImageView fillScoreBottomScore = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (fillScoreBottomScore == null) {
        break missingId;
      }

      id = R.id.fill_score_bottom_wrong;
      AppCompatImageView fillScoreBottomWrong = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (fillScoreBottomWrong == null) {
        break missingId;
      }

      return new GradeLayoutRightAndWrongBinding((LinearLayout) rootView, fillBottomRootView,
          fillScoreBottomAllFalse, fillScoreBottomAllTrue, fillScoreBottomRight, fillScoreBottomScore,
          fillScoreBottomWrong);
    }
    // Reached only by a break; the id is turned into its package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
