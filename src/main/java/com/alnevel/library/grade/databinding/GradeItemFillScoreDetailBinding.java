/*
 * Gives typed access to an inflated score-entry layout whose ConstraintLayout root holds image
 * controls, a rotate container, a ScoreFractionEditTextLayout, a SubsamplingScaleImageView and two
 * text views. Both inflate overloads lead to bind. bind first takes the root itself as
 * clFillScore, then looks up eight children in a fixed order. On success it returns a binding
 * holding all of them; on the first miss it throws naming that child's id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.alnevel.library.grade.R;
import com.alnevel.library.grade.widget.ScoreFractionEditTextLayout;

public final class GradeItemFillScoreDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to it instead of looking
   * it up.
   */
  @NonNull
  public final ConstraintLayout clFillScore;

  @NonNull
  public final AppCompatImageView fillImageAuto;

  @NonNull
  public final AppCompatImageView fillImageEnlarge;

  @NonNull
  public final AppCompatImageView fillImageRotate;

  @NonNull
  public final LinearLayout fillImageRotateLl;

  /**
   * Typed as the custom ScoreFractionEditTextLayout, so the view with this id in the layout must
   * be that class or bind throws ClassCastException.
   */
  @NonNull
  public final ScoreFractionEditTextLayout fillScoreEt;

  @NonNull
  public final SubsamplingScaleImageView fillScoreIv;

  @NonNull
  public final AppCompatTextView fillScoreStudentName;

  @NonNull
  public final AppCompatTextView fillScoreTeacherName;

  private GradeItemFillScoreDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFillScore, @NonNull AppCompatImageView fillImageAuto,
      @NonNull AppCompatImageView fillImageEnlarge, @NonNull AppCompatImageView fillImageRotate,
      @NonNull LinearLayout fillImageRotateLl, @NonNull ScoreFractionEditTextLayout fillScoreEt,
      @NonNull SubsamplingScaleImageView fillScoreIv, @NonNull AppCompatTextView fillScoreStudentName,
      @NonNull AppCompatTextView fillScoreTeacherName) {
    this.rootView = rootView;
    this.clFillScore = clFillScore;
    this.fillImageAuto = fillImageAuto;
    this.fillImageEnlarge = fillImageEnlarge;
    this.fillImageRotate = fillImageRotate;
    this.fillImageRotateLl = fillImageRotateLl;
    this.fillScoreEt = fillScoreEt;
    this.fillScoreIv = fillScoreIv;
    this.fillScoreStudentName = fillScoreStudentName;
    this.fillScoreTeacherName = fillScoreTeacherName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradeItemFillScoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradeItemFillScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the flag below; with true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.grade_item_fill_score_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradeItemFillScoreDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before a missing child could be reported.
      ConstraintLayout clFillScore = (ConstraintLayout) rootView;

      // Lookups run in field order, starting with the three image views. Example: if
      // fill_image_auto, fill_image_enlarge and fill_image_rotate are found but
      // fill_image_rotate_ll is not, id is R.id.fill_image_rotate_ll at the break, and the
      // remaining four lookups never run.
      id = R.id.fill_image_auto;
      AppCompatImageView fillImageAuto = ViewBindings.findChildViewById(rootView, id);
      if (fillImageAuto == null) {
        break missingId;
      }

      id = R.id.fill_image_enlarge;
      AppCompatImageView fillImageEnlarge = ViewBindings.findChildViewById(rootView, id);
      if (fillImageEnlarge == null) {
        break missingId;
      }

      id = R.id.fill_image_rotate;
      AppCompatImageView fillImageRotate = ViewBindings.findChildViewById(rootView, id);
      if (fillImageRotate == null) {
        break missingId;
      }

      id = R.id.fill_image_rotate_ll;
      LinearLayout fillImageRotateLl = ViewBindings.findChildViewById(rootView, id);
      if (fillImageRotateLl == null) {
        break missingId;
      }

      // The assignment checks the found view against ScoreFractionEditTextLayout, so a view of
      // another class throws ClassCastException here.
      id = R.id.fill_score_et;
      ScoreFractionEditTextLayout fillScoreEt = ViewBindings.findChildViewById(rootView, id);
      if (fillScoreEt == null) {
        break missingId;
      }

      id = R.id.fill_score_iv;
      SubsamplingScaleImageView fillScoreIv = ViewBindings.findChildViewById(rootView, id);
      if (fillScoreIv == null) {
        break missingId;
      }

      id = R.id.fill_score_student_name;
      AppCompatTextView fillScoreStudentName = ViewBindings.findChildViewById(rootView, id);
      if (fillScoreStudentName == null) {
        break missingId;
      }

      id = R.id.fill_score_teacher_name;
      AppCompatTextView fillScoreTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (fillScoreTeacherName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clFillScore, so getRoot and
      // clFillScore refer to the same view.
      return new GradeItemFillScoreDetailBinding((ConstraintLayout) rootView, clFillScore,
          fillImageAuto, fillImageEnlarge, fillImageRotate, fillImageRotateLl, fillScoreEt,
          fillScoreIv, fillScoreStudentName, fillScoreTeacherName);
    }
    // id holds the lookup that failed, and getResourceName turns it into package:id/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
