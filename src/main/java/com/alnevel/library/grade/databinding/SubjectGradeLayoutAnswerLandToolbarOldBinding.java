/*
 * Binds the views of the subject_grade_layout_answer_land_toolbar_old layout to typed final
 * fields, so callers avoid repeated findViewById lookups. The layout has a ConstraintLayout root
 * and nine required child views. Both inflate overloads end in bind, and a caller that already
 * holds an inflated root can call bind directly. bind looks up each child in a fixed order and
 * constructs the object only when all nine are found; otherwise it throws, naming the first
 * missing id. A built instance holds no other state, and its fields never change.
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
import com.alnevel.library.grade.subject.widget.ScoreFractionEditTextLayout;
import com.alnevel.library.grade.subject.widget.ScoreProgressLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubjectGradeLayoutAnswerLandToolbarOldBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so a root of any other
   * type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScoreFractionEditTextLayout answerLandToolbarEtFraction;

  @NonNull
  public final AppCompatImageView answerLandToolbarFinish;

  @NonNull
  public final AppCompatImageView answerLandToolbarIssues;

  @NonNull
  public final AppCompatTextView answerLandToolbarMaxTopicScore;

  @NonNull
  public final AppCompatImageView answerLandToolbarMore;

  @NonNull
  public final AppCompatTextView answerLandToolbarName;

  @NonNull
  public final AppCompatTextView answerLandToolbarPercentage;

  @NonNull
  public final AppCompatTextView answerLandToolbarTopicCount;

  @NonNull
  public final ScoreProgressLayout scoreProgressLayout;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private SubjectGradeLayoutAnswerLandToolbarOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScoreFractionEditTextLayout answerLandToolbarEtFraction,
      @NonNull AppCompatImageView answerLandToolbarFinish,
      @NonNull AppCompatImageView answerLandToolbarIssues,
      @NonNull AppCompatTextView answerLandToolbarMaxTopicScore,
      @NonNull AppCompatImageView answerLandToolbarMore,
      @NonNull AppCompatTextView answerLandToolbarName,
      @NonNull AppCompatTextView answerLandToolbarPercentage,
      @NonNull AppCompatTextView answerLandToolbarTopicCount,
      @NonNull ScoreProgressLayout scoreProgressLayout) {
    this.rootView = rootView;
    this.answerLandToolbarEtFraction = answerLandToolbarEtFraction;
    this.answerLandToolbarFinish = answerLandToolbarFinish;
    this.answerLandToolbarIssues = answerLandToolbarIssues;
    this.answerLandToolbarMaxTopicScore = answerLandToolbarMaxTopicScore;
    this.answerLandToolbarMore = answerLandToolbarMore;
    this.answerLandToolbarName = answerLandToolbarName;
    this.answerLandToolbarPercentage = answerLandToolbarPercentage;
    this.answerLandToolbarTopicCount = answerLandToolbarTopicCount;
    this.scoreProgressLayout = scoreProgressLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static SubjectGradeLayoutAnswerLandToolbarOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectGradeLayoutAnswerLandToolbarOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit that
    // parent, while attaching is left to the next step.
    View root = inflater.inflate(R.layout.subject_grade_layout_answer_land_toolbar_old, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the children of rootView, not rootView itself. If a
   * view is found under an id but has another class, the cast throws ClassCastException instead of
   * the missing-view exception.
   */
  @NonNull
  public static SubjectGradeLayoutAnswerLandToolbarOldBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a lookup returns null and the break leaves the
    // block, id still holds the id that was not found. Example: if the fraction view is found but
    // answer_land_toolbar_finish is not, the second check breaks out with id equal to
    // R.id.answer_land_toolbar_finish.
    missingId: {
      id = R.id.answer_land_toolbar_et_fraction;
      ScoreFractionEditTextLayout answerLandToolbarEtFraction =
          (ScoreFractionEditTextLayout) ViewBindings.findChildViewById(rootView, id);
      if (answerLandToolbarEtFraction == null) {
        break missingId;
      }

      id = R.id.answer_land_toolbar_finish;
      AppCompatImageView answerLandToolbarFinish =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (answerLandToolbarFinish == null) {
        break missingId;
      }

      id = R.id.answer_land_toolbar_issues;
      AppCompatImageView answerLandToolbarIssues =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (answerLandToolbarIssues == null) {
        break missingId;
      }

      id = R.id.answer_land_toolbar_max_topic_score;
      AppCompatTextView answerLandToolbarMaxTopicScore =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (answerLandToolbarMaxTopicScore == null) {
        break missingId;
      }

      id = R.id.answer_land_toolbar_more;
      AppCompatImageView answerLandToolbarMore =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (answerLandToolbarMore == null) {
        break missingId;
      }

      id = R.id.answer_land_toolbar_name;
      AppCompatTextView answerLandToolbarName =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (answerLandToolbarName == null) {
        break missingId;
      }

      id = R.id.answer_land_toolbar_percentage;
      AppCompatTextView answerLandToolbarPercentage =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (answerLandToolbarPercentage == null) {
        break missingId;
      }

      id = R.id.answer_land_toolbar_topic_count;
      AppCompatTextView answerLandToolbarTopicCount =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (answerLandToolbarTopicCount == null) {
        break missingId;
      }

      id = R.id.score_progress_layout;
      ScoreProgressLayout scoreProgressLayout =
          (ScoreProgressLayout) ViewBindings.findChildViewById(rootView, id);
      if (scoreProgressLayout == null) {
        break missingId;
      }

      // Reached only after all nine lookups have returned non-null views.
      return new SubjectGradeLayoutAnswerLandToolbarOldBinding((ConstraintLayout) rootView,
          answerLandToolbarEtFraction, answerLandToolbarFinish, answerLandToolbarIssues,
          answerLandToolbarMaxTopicScore, answerLandToolbarMore, answerLandToolbarName,
          answerLandToolbarPercentage, answerLandToolbarTopicCount, scoreProgressLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id has no name in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
