/*
 * Binds grade_layout_answer_land_toolbar_old, whose ConstraintLayout root holds nine required
 * children, among them a ScoreFractionEditTextLayout and a ScoreProgressLayout next to image and
 * text views. Both inflate overloads end in bind, the only caller of the private constructor, so a
 * binding exists only when every child was found. bind searches in a fixed order and leaves its
 * labeled block at the first absent child. It then throws a NullPointerException naming that
 * child's resource. Nothing here sets listeners or content, so callers own the views' state.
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
import com.alnevel.library.grade.widget.ScoreFractionEditTextLayout;
import com.alnevel.library.grade.widget.ScoreProgressLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GradeLayoutAnswerLandToolbarOldBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, cast to ConstraintLayout.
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
   * Only stores the references; bind checked each one for null before this runs.
   */
  private GradeLayoutAnswerLandToolbarOldBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static GradeLayoutAnswerLandToolbarOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradeLayoutAnswerLandToolbarOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only supplies layout params, and the add
    // below does the attaching, which fails when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.grade_layout_answer_land_toolbar_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the fresh layout, so a layout file lacking one of the nine ids surfaces as an
    // exception right here.
    return bind(root);
  }

  @NonNull
  public static GradeLayoutAnswerLandToolbarOldBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before every lookup, so it names the failing child after a break; if
    // answer_land_toolbar_more is missing, four lookups pass, the fifth breaks, and the remaining
    // four are skipped.
    missingId: {
      id = R.id.answer_land_toolbar_et_fraction;
      ScoreFractionEditTextLayout answerLandToolbarEtFraction = ViewBindings.findChildViewById(rootView, id);
      if (answerLandToolbarEtFraction == null) {
        break missingId;
      }

      id = R.id.answer_land_toolbar_finish;
      AppCompatImageView answerLandToolbarFinish = ViewBindings.findChildViewById(rootView, id);
      if (answerLandToolbarFinish == null) {
        break missingId;
      }

      id = R.id.answer_land_toolbar_issues;
      AppCompatImageView answerLandToolbarIssues = ViewBindings.findChildViewById(rootView, id);
      if (answerLandToolbarIssues == null) {
        break missingId;
      }

      id = R.id.answer_land_toolbar_max_topic_score;
      AppCompatTextView answerLandToolbarMaxTopicScore = ViewBindings.findChildViewById(rootView, id);
      if (answerLandToolbarMaxTopicScore == null) {
        break missingId;
      }

      id = R.id.answer_land_toolbar_more;
      AppCompatImageView answerLandToolbarMore = ViewBindings.findChildViewById(rootView, id);
      if (answerLandToolbarMore == null) {
        break missingId;
      }

      id = R.id.answer_land_toolbar_name;
      AppCompatTextView answerLandToolbarName = ViewBindings.findChildViewById(rootView, id);
      if (answerLandToolbarName == null) {
        break missingId;
      }

      id = R.id.answer_land_toolbar_percentage;
      AppCompatTextView answerLandToolbarPercentage = ViewBindings.findChildViewById(rootView, id);
      if (answerLandToolbarPercentage == null) {
        break missingId;
      }

      id = R.id.answer_land_toolbar_topic_count;
      AppCompatTextView answerLandToolbarTopicCount = ViewBindings.findChildViewById(rootView, id);
      if (answerLandToolbarTopicCount == null) {
        break missingId;
      }

      id = R.id.score_progress_layout;
      ScoreProgressLayout scoreProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreProgressLayout == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException unless the
      // root is a ConstraintLayout.
      return new GradeLayoutAnswerLandToolbarOldBinding((ConstraintLayout) rootView,
          answerLandToolbarEtFraction, answerLandToolbarFinish, answerLandToolbarIssues,
          answerLandToolbarMaxTopicScore, answerLandToolbarMore, answerLandToolbarName,
          answerLandToolbarPercentage, answerLandToolbarTopicCount, scoreProgressLayout);
    }
    // Converts the failed id to its resource name, so the message shows the layout id rather than
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
