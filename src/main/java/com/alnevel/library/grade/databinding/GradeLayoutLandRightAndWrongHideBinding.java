/*
 * Binds the grade_layout_land_right_and_wrong_hide layout to typed fields. inflate builds the view
 * tree and passes its root to bind. bind looks up each required child by resource id and returns a
 * holder whose fields are final. Callers reach the recycler view, the two text views and the three
 * image views through the public fields, and use getRoot to get the LinearLayout to place on
 * screen. If any lookup finds nothing, bind throws a NullPointerException that names the missing
 * id, so a returned holder never holds a null view.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.grade.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GradeLayoutLandRightAndWrongHideBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which narrows the ViewBinding return type to LinearLayout
   * so callers need no cast.
   */
  private final LinearLayout rootView;

  public final RecyclerView fillLandRecyclerView;

  public final AppCompatTextView fillScoreLandAllFalseHide;

  public final AppCompatTextView fillScoreLandAllTrueHide;

  public final AppCompatImageView fillScoreLandRightHide;

  public final AppCompatImageView fillScoreLandScoreHide;

  public final AppCompatImageView fillScoreLandWrongHide;

  /**
   * bind fills this by casting the root view rather than by a child lookup, so it always refers to
   * the same LinearLayout as rootView and getRoot.
   */
  public final LinearLayout landKeyboardRootView;

  private GradeLayoutLandRightAndWrongHideBinding(LinearLayout rootView,
      RecyclerView fillLandRecyclerView,
      AppCompatTextView fillScoreLandAllFalseHide,
      AppCompatTextView fillScoreLandAllTrueHide,
      AppCompatImageView fillScoreLandRightHide,
      AppCompatImageView fillScoreLandScoreHide,
      AppCompatImageView fillScoreLandWrongHide,
      LinearLayout landKeyboardRootView) {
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
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot to a view tree.
   */
  public static GradeLayoutLandRightAndWrongHideBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GradeLayoutLandRightAndWrongHideBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params for that parent.
    // Attaching separately below means bind always gets the layout's own root and not the parent.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.grade_layout_land_right_and_wrong_hide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order inside the labeled block. A null result breaks out
   * while id still holds that view's id, so the message names the first missing view in this
   * order. For example, if the recycler view and the all-false text view are found but
   * fill_score_land_all_true_hide is not, that name is reported. A child of the wrong class fails
   * its cast with ClassCastException instead.
   */
  public static GradeLayoutLandRightAndWrongHideBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.fill_land_recycler_view;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // If the root is not a ViewGroup, every lookup returns null and the first id is reported.
      RecyclerView fillLandRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (fillLandRecyclerView == null) {
        break missingId;
      }

      id = R.id.fill_score_land_all_false_hide;
      AppCompatTextView fillScoreLandAllFalseHide = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (fillScoreLandAllFalseHide == null) {
        break missingId;
      }

      id = R.id.fill_score_land_all_true_hide;
      AppCompatTextView fillScoreLandAllTrueHide = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (fillScoreLandAllTrueHide == null) {
        break missingId;
      }

      id = R.id.fill_score_land_right_hide;
      AppCompatImageView fillScoreLandRightHide = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (fillScoreLandRightHide == null) {
        break missingId;
      }

      id = R.id.fill_score_land_score_hide;
      AppCompatImageView fillScoreLandScoreHide = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (fillScoreLandScoreHide == null) {
        break missingId;
      }

      id = R.id.fill_score_land_wrong_hide;
      AppCompatImageView fillScoreLandWrongHide = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (fillScoreLandWrongHide == null) {
        break missingId;
      }

      // Taken by cast because the child lookup would never return the root. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout landKeyboardRootView = (LinearLayout) rootView;

      return new GradeLayoutLandRightAndWrongHideBinding((LinearLayout) rootView,
          fillLandRecyclerView, fillScoreLandAllFalseHide, fillScoreLandAllTrueHide,
          fillScoreLandRightHide, fillScoreLandScoreHide, fillScoreLandWrongHide,
          landKeyboardRootView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
