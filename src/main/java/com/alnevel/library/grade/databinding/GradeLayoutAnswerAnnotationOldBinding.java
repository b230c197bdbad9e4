/*
 * Binds the grade_layout_answer_annotation_old layout the same way
 * GradeLayoutAnswerAnnotationBinding binds its layout, but with eight required children and no
 * error or excellent image views. inflate always ends in bind. bind looks each child up in a fixed
 * order, stops at the first that is absent and throws a NullPointerException with that child's
 * resource name, and otherwise builds the binding through the private constructor. The root must
 * be a LinearLayout because bind casts it.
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

public final class GradeLayoutAnswerAnnotationOldBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it holds the same object that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout goneScoreIvCallOut;

  @NonNull
  public final AppCompatImageView scoreAnnotation;

  @NonNull
  public final AppCompatImageView scoreAnnotationDelete;

  @NonNull
  public final AppCompatTextView scoreAnnotationReduction;

  @NonNull
  public final AppCompatImageView scoreAnnotationScribble;

  @NonNull
  public final AppCompatImageView scoreAnnotationText;

  @NonNull
  public final AppCompatImageView scoreAnnotationUndo;

  @NonNull
  public final AppCompatImageView scoreAnnotationUnfold;

  private GradeLayoutAnswerAnnotationOldBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout goneScoreIvCallOut, @NonNull AppCompatImageView scoreAnnotation,
      @NonNull AppCompatImageView scoreAnnotationDelete,
      @NonNull AppCompatTextView scoreAnnotationReduction,
      @NonNull AppCompatImageView scoreAnnotationScribble,
      @NonNull AppCompatImageView scoreAnnotationText,
      @NonNull AppCompatImageView scoreAnnotationUndo,
      @NonNull AppCompatImageView scoreAnnotationUnfold) {
    this.rootView = rootView;
    this.goneScoreIvCallOut = goneScoreIvCallOut;
    this.scoreAnnotation = scoreAnnotation;
    this.scoreAnnotationDelete = scoreAnnotationDelete;
    this.scoreAnnotationReduction = scoreAnnotationReduction;
    this.scoreAnnotationScribble = scoreAnnotationScribble;
    this.scoreAnnotationText = scoreAnnotationText;
    this.scoreAnnotationUndo = scoreAnnotationUndo;
    this.scoreAnnotationUnfold = scoreAnnotationUnfold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradeLayoutAnswerAnnotationOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root has no parent and no layout params from
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradeLayoutAnswerAnnotationOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent, when given, only shapes layout params, and
    // attaching is done by the add below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.grade_layout_answer_annotation_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradeLayoutAnswerAnnotationOldBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each step stores the id before searching, so a break carries the failed id out of the block;
    // with score_annotation_scribble missing, four lookups pass, the fifth breaks, and the message
    // names score_annotation_scribble.
    missingId: {
      id = R.id.gone_score_iv_call_out;
      LinearLayout goneScoreIvCallOut = ViewBindings.findChildViewById(rootView, id);
      if (goneScoreIvCallOut == null) {
        break missingId;
      }

      id = R.id.score_annotation;
      AppCompatImageView scoreAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (scoreAnnotation == null) {
        break missingId;
      }

      id = R.id.score_annotation_delete;
      AppCompatImageView scoreAnnotationDelete = ViewBindings.findChildViewById(rootView, id);
      if (scoreAnnotationDelete == null) {
        break missingId;
      }

      id = R.id.score_annotation_reduction;
      AppCompatTextView scoreAnnotationReduction = ViewBindings.findChildViewById(rootView, id);
      if (scoreAnnotationReduction == null) {
        break missingId;
      }

      id = R.id.score_annotation_scribble;
      AppCompatImageView scoreAnnotationScribble = ViewBindings.findChildViewById(rootView, id);
      if (scoreAnnotationScribble == null) {
        break missingId;
      }

      id = R.id.score_annotation_text;
      AppCompatImageView scoreAnnotationText = ViewBindings.findChildViewById(rootView, id);
      if (scoreAnnotationText == null) {
        break missingId;
      }

      id = R.id.score_annotation_undo;
      AppCompatImageView scoreAnnotationUndo = ViewBindings.findChildViewById(rootView, id);
      if (scoreAnnotationUndo == null) {
        break missingId;
      }

      id = R.id.score_annotation_unfold;
      AppCompatImageView scoreAnnotationUnfold = ViewBindings.findChildViewById(rootView, id);
      if (scoreAnnotationUnfold == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeeded; the cast throws ClassCastException for a
      // root of any other type.
      return new GradeLayoutAnswerAnnotationOldBinding((LinearLayout) rootView, goneScoreIvCallOut,
          scoreAnnotation, scoreAnnotationDelete, scoreAnnotationReduction, scoreAnnotationScribble,
          scoreAnnotationText, scoreAnnotationUndo, scoreAnnotationUnfold);
    }
    // getResourceName maps the id back to its package-qualified name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
