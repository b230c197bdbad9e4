/*
 * Gathers the seven required views of layout subject_grade_layout_score_port_toolbar, whose root
 * is a ConstraintLayout, into final fields: three image views and four text views. Both inflate
 * overloads build the tree, attach it to parent only if asked, and then call bind. bind resolves
 * the IDs one by one in declaration order; the first one that is absent ends the search and is
 * reported in a NullPointerException, so a returned binding never has a null field. The finish,
 * more and title IDs are the same R.id constants that the old toolbar binding uses.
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

import com.alnevel.library.grade.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubjectGradeLayoutScorePortToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The auto, finish and more views are AppCompatImageView; the title and the three
   * continue-marking views are AppCompatTextView. bind casts each lookup result to these classes.
   */
  @NonNull
  public final AppCompatImageView scoreToolbarAuto;

  @NonNull
  public final AppCompatTextView scoreToolbarContinueMarking;

  /**
   * scoreToolbarContinueMarking, scoreToolbarContinueMarkingAnswer and
   * scoreToolbarContinueMarkingReview are three separate text views under three distinct IDs.
   */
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
   * Private, so instances exist only through bind, which supplies views already checked to be
   * non-null.
   */
  private SubjectGradeLayoutScorePortToolbarBinding(@NonNull ConstraintLayout rootView,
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
    // Returns the view passed to bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static SubjectGradeLayoutScorePortToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater builds no layout parameters for the root, so whoever later
    // adds getRoot() to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectGradeLayoutScorePortToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left out of the inflate call and done separately below with addView;
    // when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.subject_grade_layout_score_port_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step, so a missing ID throws while root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static SubjectGradeLayoutScorePortToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block, leaving id holding the unresolved ID for the
    // error message; falling through to the return means all seven were found.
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

      // If several IDs are missing, only the first one in this sequence is reported; for example,
      // if both the review view and the title are absent, the message names
      // score_toolbar_continue_marking_review.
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

      // The ConstraintLayout cast is reached only after all seven lookups succeed; a root of
      // another class throws ClassCastException here.
      return new SubjectGradeLayoutScorePortToolbarBinding((ConstraintLayout) rootView,
          scoreToolbarAuto, scoreToolbarContinueMarking, scoreToolbarContinueMarkingAnswer,
          scoreToolbarContinueMarkingReview, scoreToolbarFinish, scoreToolbarMore,
          scoreToolbarTitle);
    }
    // getResourceName gives the full package:type/entry form of id for the message, and throws
    // Resources.NotFoundException if id has no entry in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
