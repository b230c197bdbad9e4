/*
 * Binds the older variant of the scoring header layout: a ConstraintLayout root with twelve
 * required children. Eight of them are text views, two are plain View lines, one is a
 * ScoreFractionEditTextLayout and one is a ScoreProgressLayout. inflate produces the tree from the
 * layout resource, and bind resolves each child by id in a fixed order, building the binding only
 * when none is missing. The ids score_header_answer, score_header_line and
 * score_header_progress_layout are also looked up by SubjectGradeLayoutScoreHeaderBinding, but
 * each binding searches only beneath the root it is given.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.subject.widget.ScoreFractionEditTextLayout;
import com.alnevel.library.grade.subject.widget.ScoreProgressLayout;

/**
 * 评卷头布局
  */
public final class SubjectGradeLayoutScoreHeaderOldBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the passed root here after casting it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView answerHeaderArbitrationName;

  /**
   * Custom ScoreFractionEditTextLayout; bind's assignment casts the lookup result, so a different
   * view class under this id throws ClassCastException inside bind.
   */
  @NonNull
  public final ScoreFractionEditTextLayout answerHeaderEtFraction;

  /**
   * Plain View, so only View methods are available without a cast; scoreHeaderLine below is typed
   * the same way.
   */
  @NonNull
  public final View answerHeaderLine;

  @NonNull
  public final AppCompatTextView answerHeaderMaxTopicScore;

  @NonNull
  public final AppCompatTextView answerHeaderName;

  @NonNull
  public final AppCompatTextView answerHeaderTitle;

  /**
   * scoreHeaderAllFalse and scoreHeaderAllTrue come from separate ids, and bind fails unless both
   * exist.
   */
  @NonNull
  public final AppCompatTextView scoreHeaderAllFalse;

  @NonNull
  public final AppCompatTextView scoreHeaderAllTrue;

  @NonNull
  public final AppCompatTextView scoreHeaderAnswer;

  @NonNull
  public final View scoreHeaderLine;

  @NonNull
  public final AppCompatTextView scoreHeaderPercentage;

  @NonNull
  public final ScoreProgressLayout scoreHeaderProgressLayout;

  /**
   * Private and reached only from bind, which calls it after all twelve lookups found a view; it
   * stores each reference without further checks.
   */
  private SubjectGradeLayoutScoreHeaderOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView answerHeaderArbitrationName,
      @NonNull ScoreFractionEditTextLayout answerHeaderEtFraction, @NonNull View answerHeaderLine,
      @NonNull AppCompatTextView answerHeaderMaxTopicScore,
      @NonNull AppCompatTextView answerHeaderName, @NonNull AppCompatTextView answerHeaderTitle,
      @NonNull AppCompatTextView scoreHeaderAllFalse, @NonNull AppCompatTextView scoreHeaderAllTrue,
      @NonNull AppCompatTextView scoreHeaderAnswer, @NonNull View scoreHeaderLine,
      @NonNull AppCompatTextView scoreHeaderPercentage,
      @NonNull ScoreProgressLayout scoreHeaderProgressLayout) {
    this.rootView = rootView;
    this.answerHeaderArbitrationName = answerHeaderArbitrationName;
    this.answerHeaderEtFraction = answerHeaderEtFraction;
    this.answerHeaderLine = answerHeaderLine;
    this.answerHeaderMaxTopicScore = answerHeaderMaxTopicScore;
    this.answerHeaderName = answerHeaderName;
    this.answerHeaderTitle = answerHeaderTitle;
    this.scoreHeaderAllFalse = scoreHeaderAllFalse;
    this.scoreHeaderAllTrue = scoreHeaderAllTrue;
    this.scoreHeaderAnswer = scoreHeaderAnswer;
    this.scoreHeaderLine = scoreHeaderLine;
    this.scoreHeaderPercentage = scoreHeaderPercentage;
    this.scoreHeaderProgressLayout = scoreHeaderProgressLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectGradeLayoutScoreHeaderOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectGradeLayoutScoreHeaderOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater build layout params for the root, while false leaves
    // attaching to the addView step.
    View root = inflater.inflate(R.layout.subject_grade_layout_score_header_old, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise NullPointerException is
      // thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectGradeLayoutScoreHeaderOldBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, for the error message
    int id;
    // Each failed lookup breaks out of this labelled block with id still set. Lookups stop at the
    // first miss, so if answer_header_title and score_header_percentage are both absent, only
    // answer_header_title is reported.
    missingId: {
      id = R.id.answer_header_arbitration_name;
      AppCompatTextView answerHeaderArbitrationName = ViewBindings.findChildViewById(rootView, id);
      if (answerHeaderArbitrationName == null) {
        break missingId;
      }

      id = R.id.answer_header_et_fraction;
      ScoreFractionEditTextLayout answerHeaderEtFraction = ViewBindings.findChildViewById(rootView, id);
      if (answerHeaderEtFraction == null) {
        break missingId;
      }

      id = R.id.answer_header_line;
      View answerHeaderLine = ViewBindings.findChildViewById(rootView, id);
      if (answerHeaderLine == null) {
        break missingId;
      }

      id = R.id.answer_header_max_topic_score;
      AppCompatTextView answerHeaderMaxTopicScore = ViewBindings.findChildViewById(rootView, id);
      if (answerHeaderMaxTopicScore == null) {
        break missingId;
      }

      id = R.id.answer_header_name;
      AppCompatTextView answerHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (answerHeaderName == null) {
        break missingId;
      }

      id = R.id.answer_header_title;
      AppCompatTextView answerHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (answerHeaderTitle == null) {
        break missingId;
      }

      id = R.id.score_header_all_false;
      AppCompatTextView scoreHeaderAllFalse = ViewBindings.findChildViewById(rootView, id);
      if (scoreHeaderAllFalse == null) {
        break missingId;
      }

      id = R.id.score_header_all_true;
      AppCompatTextView scoreHeaderAllTrue = ViewBindings.findChildViewById(rootView, id);
      if (scoreHeaderAllTrue == null) {
        break missingId;
      }

      id = R.id.score_header_answer;
      AppCompatTextView scoreHeaderAnswer = ViewBindings.findChildViewById(rootView, id);
      if (scoreHeaderAnswer == null) {
        break missingId;
      }

      id = R.id.score_header_line;
      View scoreHeaderLine = ViewBindings.findChildViewById(rootView, id);
      if (scoreHeaderLine == null) {
        break missingId;
      }

      id = R.id.score_header_percentage;
      AppCompatTextView scoreHeaderPercentage = ViewBindings.findChildViewById(rootView, id);
      if (scoreHeaderPercentage == null) {
        break missingId;
      }

      // score_header_progress_layout is the last lookup, so a miss here means all eleven earlier
      // views were found.
      id = R.id.score_header_progress_layout;
      ScoreProgressLayout scoreHeaderProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreHeaderProgressLayout == null) {
        break missingId;
      }

      // Reached only when all twelve views exist; the root cast throws ClassCastException if the
      // top view is not a ConstraintLayout.
      return new SubjectGradeLayoutScoreHeaderOldBinding((ConstraintLayout) rootView,
          answerHeaderArbitrationName, answerHeaderEtFraction, answerHeaderLine,
          answerHeaderMaxTopicScore, answerHeaderName, answerHeaderTitle, scoreHeaderAllFalse,
          scoreHeaderAllTrue, scoreHeaderAnswer, scoreHeaderLine, scoreHeaderPercentage,
          scoreHeaderProgressLayout);
    }
    // getResourceName gives the package:type/entry form of the failed id, so the exception names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
