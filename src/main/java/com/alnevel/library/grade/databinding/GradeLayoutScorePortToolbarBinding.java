/*
 * Binds the toolbar layout's seven children, three image views and four text views, to typed,
 * non-null fields under a ConstraintLayout root. inflate reads the layout and passes the root to
 * bind. bind can also take a tree inflated elsewhere; it resolves the children by id in the order
 * the fields are declared. It throws NullPointerException naming the first id it cannot find, so a
 * partly built binding never escapes.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;

public final class GradeLayoutScorePortToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor from bind's lookup results, so it is
   * never null after a successful bind.
   */
  @NonNull
  public final AppCompatImageView scoreToolbarAuto;

  @NonNull
  public final AppCompatTextView scoreToolbarContinueMarking;

  @NonNull
  public final AppCompatTextView scoreToolbarContinueMarkingAnswer;

  @NonNull
  public final AppCompatTextView scoreToolbarContinueMarkingReview;

  @NonNull
  public final AppCompatImageView scoreToolbarFinish;

  @NonNull
  public final AppCompatImageView scoreToolbarMore;

  @NonNull
  public final AppCompatTextView scoreToolbarTitle;

  /**
   * Private, so instances come only from bind, which passes views already checked for null.
   */
  private GradeLayoutScorePortToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView scoreToolbarAuto,
      @NonNull AppCompatTextView scoreToolbarContinueMarking,
      @NonNull AppCompatTextView scoreToolbarContinueMarkingAnswer,
      @NonNull AppCompatTextView scoreToolbarContinueMarkingReview,
      @NonNull AppCompatImageView scoreToolbarFinish, @NonNull AppCompatImageView scoreToolbarMore,
      @NonNull AppCompatTextView scoreToolbarTitle) {
    this.rootView = rootView;
    this.scoreToolbarAuto = scoreToolbarAuto;
    this.scoreToolbarContinueMarking = scoreToolbarContinueMarking;
    this.scoreToolbarContinueMarkingAnswer = scoreToolbarContinueMarkingAnswer;
    this.scoreToolbarContinueMarkingReview = scoreToolbarContinueMarkingReview;
    this.scoreToolbarFinish = scoreToolbarFinish;
    this.scoreToolbarMore = scoreToolbarMore;
    this.scoreToolbarTitle = scoreToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradeLayoutScorePortToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere, so
    // the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradeLayoutScorePortToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater uses parent only to build the root's layout
    // params. Adding, when asked for, is done next, and bind receives the root rather than the
    // parent either way.
    View root = inflater.inflate(R.layout.grade_layout_score_port_toolbar, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradeLayoutScorePortToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Lookups run in sequence and each sets id first, so the break leaves id on the first missing
    // view. For example, with auto and continue_marking present but continue_marking_answer
    // absent, the message names continue_marking_answer and later ids are not searched.
    missingId: {
      id = R.id.score_toolbar_auto;
      AppCompatImageView scoreToolbarAuto = ViewBindings.findChildViewById(rootView, id);
      if (scoreToolbarAuto == null) {
        break missingId;
      }

      id = R.id.score_toolbar_continue_marking;
      AppCompatTextView scoreToolbarContinueMarking = ViewBindings.findChildViewById(rootView, id);
      if (scoreToolbarContinueMarking == null) {
        break missingId;
      }

      id = R.id.score_toolbar_continue_marking_answer;
      AppCompatTextView scoreToolbarContinueMarkingAnswer = ViewBindings.findChildViewById(rootView, id);
      if (scoreToolbarContinueMarkingAnswer == null) {
        break missingId;
      }

      id = R.id.score_toolbar_continue_marking_review;
      AppCompatTextView scoreToolbarContinueMarkingReview = ViewBindings.findChildViewById(rootView, id);
      if (scoreToolbarContinueMarkingReview == null) {
        break missingId;
      }

      id = R.id.score_toolbar_finish;
      AppCompatImageView scoreToolbarFinish = ViewBindings.findChildViewById(rootView, id);
      if (scoreToolbarFinish == null) {
        break missingId;
      }

      id = R.id.score_toolbar_more;
      AppCompatImageView scoreToolbarMore = ViewBindings.findChildViewById(rootView, id);
      if (scoreToolbarMore == null) {
        break missingId;
      }

      id = R.id.score_toolbar_title;
      AppCompatTextView scoreToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (scoreToolbarTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new GradeLayoutScorePortToolbarBinding((ConstraintLayout) rootView, scoreToolbarAuto,
          scoreToolbarContinueMarking, scoreToolbarContinueMarkingAnswer,
          scoreToolbarContinueMarkingReview, scoreToolbarFinish, scoreToolbarMore, scoreToolbarTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
