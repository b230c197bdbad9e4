/*
 * Binds the grade_layout_land_right_and_wrong_show layout to typed fields. It has two text views,
 * three image views and the root LinearLayout, and the root is also exposed as
 * fillScoreLandRootView. inflate creates the tree and passes its root to bind. bind finds each
 * child by id and throws NullPointerException naming the first id it cannot find, so the holder's
 * final fields are never null.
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

public final class GradeLayoutLandRightAndWrongShowBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as LinearLayout so callers can add it to a container without
   * casting.
   */
  private final LinearLayout rootView;

  public final AppCompatTextView fillScoreLandAllFalseShow;

  public final AppCompatTextView fillScoreLandAllTrueShow;

  public final AppCompatImageView fillScoreLandRightShow;

  /**
   * Refers to the same object as rootView, because bind assigns it by casting the root instead of
   * searching for it.
   */
  public final LinearLayout fillScoreLandRootView;

  public final AppCompatImageView fillScoreLandScoreShow;

  public final AppCompatImageView fillScoreLandWrongShow;

  private GradeLayoutLandRightAndWrongShowBinding(LinearLayout rootView,
      AppCompatTextView fillScoreLandAllFalseShow,
      AppCompatTextView fillScoreLandAllTrueShow,
      AppCompatImageView fillScoreLandRightShow,
      LinearLayout fillScoreLandRootView,
      AppCompatImageView fillScoreLandScoreShow,
      AppCompatImageView fillScoreLandWrongShow) {
    this.rootView = rootView;
    this.fillScoreLandAllFalseShow = fillScoreLandAllFalseShow;
    this.fillScoreLandAllTrueShow = fillScoreLandAllTrueShow;
    this.fillScoreLandRightShow = fillScoreLandRightShow;
    this.fillScoreLandRootView = fillScoreLandRootView;
    this.fillScoreLandScoreShow = fillScoreLandScoreShow;
    this.fillScoreLandWrongShow = fillScoreLandWrongShow;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without parent layout params; the caller attaches getRoot itself.
   */
  public static GradeLayoutLandRightAndWrongShowBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GradeLayoutLandRightAndWrongShowBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make matching layout params. Attaching happens
    // after inflation so bind receives the layout root, not the parent. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.grade_layout_land_right_and_wrong_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup that returns null leaves id set to the view just searched for and breaks to the
   * throw below, so lookup order decides which name is reported. For example, if only
   * fill_score_land_score_show is absent, the first three lookups and the root cast succeed and
   * that id is named.
   */
  public static GradeLayoutLandRightAndWrongShowBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.fill_score_land_all_false_show;
      // findChildViewById searches below the root, not the root itself, which is why the root's
      // own field is filled by a cast.
      AppCompatTextView fillScoreLandAllFalseShow = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (fillScoreLandAllFalseShow == null) {
        break missingId;
      }

      id = R.id.fill_score_land_all_true_show;
      AppCompatTextView fillScoreLandAllTrueShow = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (fillScoreLandAllTrueShow == null) {
        break missingId;
      }

      id = R.id.fill_score_land_right_show;
      AppCompatImageView fillScoreLandRightShow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (fillScoreLandRightShow == null) {
        break missingId;
      }

      // A cast does no lookup, so placing it between the searches does not change which missing id
      // is reported. It throws ClassCastException if the root is not a LinearLayout.
      LinearLayout fillScoreLandRootView = (LinearLayout) rootView;

      id = R.id.fill_score_land_score_show;
      AppCompatImageView fillScoreLandScoreShow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (fillScoreLandScoreShow == null) {
        break missingId;
      }

      id = R.id.fill_score_land_wrong_show;
      AppCompatImageView fillScoreLandWrongShow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (fillScoreLandWrongShow == null) {
        break missingId;
      }

      return new GradeLayoutLandRightAndWrongShowBinding((LinearLayout) rootView,
          fillScoreLandAllFalseShow, fillScoreLandAllTrueShow, fillScoreLandRightShow,
          fillScoreLandRootView, fillScoreLandScoreShow, fillScoreLandWrongShow);
    }
    // Only a break reaches here. getResourceName gives the package:type/name text of the failed
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
