/*
 * Binds the grade_layout_right_and_wrong_old layout: a LinearLayout root, also exposed as
 * fillBottomRootView, and four required image views. It uses the same right, score and wrong ids
 * as GradeLayoutRightAndWrongBinding, but inflates a different layout, adds an unknown image and
 * has no text views. inflate passes the new root to bind, which fills every field or throws.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.alnevel.library.grade.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GradeLayoutRightAndWrongOldBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * bind assigns it by casting the root, so it is the same LinearLayout that getRoot returns.
   */
  public final LinearLayout fillBottomRootView;

  public final AppCompatImageView fillScoreBottomRight;

  public final AppCompatImageView fillScoreBottomScore;

  public final AppCompatImageView fillScoreBottomUnknown;

  public final AppCompatImageView fillScoreBottomWrong;

  private GradeLayoutRightAndWrongOldBinding(LinearLayout rootView,
      LinearLayout fillBottomRootView,
      AppCompatImageView fillScoreBottomRight,
      AppCompatImageView fillScoreBottomScore,
      AppCompatImageView fillScoreBottomUnknown,
      AppCompatImageView fillScoreBottomWrong) {
    this.rootView = rootView;
    this.fillBottomRootView = fillBottomRootView;
    this.fillScoreBottomRight = fillScoreBottomRight;
    this.fillScoreBottomScore = fillScoreBottomScore;
    this.fillScoreBottomUnknown = fillScoreBottomUnknown;
    this.fillScoreBottomWrong = fillScoreBottomWrong;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static GradeLayoutRightAndWrongOldBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GradeLayoutRightAndWrongOldBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the root is attached separately so bind gets the
    // layout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.grade_layout_right_and_wrong_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order right, score, unknown, wrong. The first null breaks out with id still
   * holding that view's id, and that id is then reported. A root that is not a LinearLayout fails
   * its cast before any lookup.
   */
  public static GradeLayoutRightAndWrongOldBinding bind(View rootView) {
    int id;
    missingId: {
      LinearLayout fillBottomRootView = (LinearLayout) rootView;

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

      id = R.id.fill_score_bottom_unknown;
      AppCompatImageView fillScoreBottomUnknown = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (fillScoreBottomUnknown == null) {
        break missingId;
      }

      id = R.id.fill_score_bottom_wrong;
      AppCompatImageView fillScoreBottomWrong = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (fillScoreBottomWrong == null) {
        break missingId;
      }

      return new GradeLayoutRightAndWrongOldBinding((LinearLayout) rootView, fillBottomRootView,
          fillScoreBottomRight, fillScoreBottomScore, fillScoreBottomUnknown, fillScoreBottomWrong);
    }
    // Only a break reaches here; getResourceName turns the id into package:type/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
