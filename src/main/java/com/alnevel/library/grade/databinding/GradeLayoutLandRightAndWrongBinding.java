/*
 * Binds the land right-and-wrong layout: a LinearLayout root holding two text views and three
 * image views, with the root exposed a second time as fillScoreLandRootView. inflate builds the
 * tree and hands it to bind. bind checks five ids in a fixed order, takes the root by cast between
 * the third and fourth checks, and builds the binding only if every lookup succeeds. Otherwise it
 * throws a NullPointerException whose message carries the full resource name of the first missing
 * id.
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

import com.alnevel.library.grade.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GradeLayoutLandRightAndWrongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Text view found under fill_score_land_all_false; bind checks it first.
   */
  @NonNull
  public final AppCompatTextView fillScoreLandAllFalse;

  @NonNull
  public final AppCompatTextView fillScoreLandAllTrue;

  @NonNull
  public final AppCompatImageView fillScoreLandRight;

  /**
   * Not looked up: bind assigns the root view itself here, so this field and rootView are the same
   * object.
   */
  @NonNull
  public final LinearLayout fillScoreLandRootView;

  @NonNull
  public final AppCompatImageView fillScoreLandScore;

  @NonNull
  public final AppCompatImageView fillScoreLandWrong;

  /**
   * Private. Parameters follow field order, and the root is passed twice, once as rootView and
   * once as fillScoreLandRootView.
   */
  private GradeLayoutLandRightAndWrongBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView fillScoreLandAllFalse,
      @NonNull AppCompatTextView fillScoreLandAllTrue, @NonNull AppCompatImageView fillScoreLandRight,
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

  /**
   * No parent and no attaching: the returned root stands alone until the caller adds it.
   */
  @NonNull
  public static GradeLayoutLandRightAndWrongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradeLayoutLandRightAndWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. The root is attached by hand
    // afterward, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.grade_layout_land_right_and_wrong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradeLayoutLandRightAndWrongBinding bind(@NonNull View rootView) {
    // A missing child breaks out to the error below with the id of that child.
    int id;
    // Order is all_false, all_true, right, root cast, score, wrong. For example, with right and
    // wrong both absent, the block breaks at right and the message names fill_score_land_right.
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

      // The cast runs mid-sequence. A root that is not a LinearLayout throws a ClassCastException
      // only after the first three children are found, and before score and wrong are checked.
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

      return new GradeLayoutLandRightAndWrongBinding((LinearLayout) rootView, fillScoreLandAllFalse,
          fillScoreLandAllTrue, fillScoreLandRight, fillScoreLandRootView, fillScoreLandScore,
          fillScoreLandWrong);
    }
    // id still holds the failing child, because each assignment comes before its lookup;
    // getResourceName turns it into a package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
