/*
 * Binds the grade_layout_answer_annotation layout: it inflates that layout or takes an already
 * inflated root, looks up ten required child views by id, and exposes them as final public fields
 * next to the LinearLayout root. Both inflate overloads end in bind, which is the only caller of
 * the private constructor, so an instance exists only when every lookup has succeeded. bind stops
 * at the first absent child and throws a NullPointerException naming that child's resource. It
 * also casts the root, so the root must be a LinearLayout.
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

public final class GradeLayoutAnswerAnnotationBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to LinearLayout.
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
  public final AppCompatImageView scoreAnnotationError;

  @NonNull
  public final AppCompatImageView scoreAnnotationExcellent;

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

  /**
   * Private, so bind is the only way in; each field is non-null because bind checked it before
   * calling.
   */
  private GradeLayoutAnswerAnnotationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout goneScoreIvCallOut, @NonNull AppCompatImageView scoreAnnotation,
      @NonNull AppCompatImageView scoreAnnotationDelete,
      @NonNull AppCompatImageView scoreAnnotationError,
      @NonNull AppCompatImageView scoreAnnotationExcellent,
      @NonNull AppCompatTextView scoreAnnotationReduction,
      @NonNull AppCompatImageView scoreAnnotationScribble,
      @NonNull AppCompatImageView scoreAnnotationText,
      @NonNull AppCompatImageView scoreAnnotationUndo,
      @NonNull AppCompatImageView scoreAnnotationUnfold) {
    this.rootView = rootView;
    this.goneScoreIvCallOut = goneScoreIvCallOut;
    this.scoreAnnotation = scoreAnnotation;
    this.scoreAnnotationDelete = scoreAnnotationDelete;
    this.scoreAnnotationError = scoreAnnotationError;
    this.scoreAnnotationExcellent = scoreAnnotationExcellent;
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
  public static GradeLayoutAnswerAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradeLayoutAnswerAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so parent only supplies layout params
    // here; the add below attaches the root, and attachToParent true with a null parent fails at
    // that call.
    View root = inflater.inflate(R.layout.grade_layout_answer_annotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the detached or the just-attached root alike, so an inflated layout that lacks
    // a required child throws here.
    return bind(root);
  }

  @NonNull
  public static GradeLayoutAnswerAnnotationBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup, so when a break leaves the block it still holds the id that
    // was not found; if score_annotation_error is absent, three lookups succeed, the fourth
    // breaks, and the later six are never searched.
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

      id = R.id.score_annotation_error;
      AppCompatImageView scoreAnnotationError = ViewBindings.findChildViewById(rootView, id);
      if (scoreAnnotationError == null) {
        break missingId;
      }

      id = R.id.score_annotation_excellent;
      AppCompatImageView scoreAnnotationExcellent = ViewBindings.findChildViewById(rootView, id);
      if (scoreAnnotationExcellent == null) {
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

      // Reached only when all ten lookups found a view; a root that is not a LinearLayout makes
      // this cast throw ClassCastException.
      return new GradeLayoutAnswerAnnotationBinding((LinearLayout) rootView, goneScoreIvCallOut,
          scoreAnnotation, scoreAnnotationDelete, scoreAnnotationError, scoreAnnotationExcellent,
          scoreAnnotationReduction, scoreAnnotationScribble, scoreAnnotationText, scoreAnnotationUndo,
          scoreAnnotationUnfold);
    }
    // Turns the failing integer id back into its resource name, so the message shows the id from
    // the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
