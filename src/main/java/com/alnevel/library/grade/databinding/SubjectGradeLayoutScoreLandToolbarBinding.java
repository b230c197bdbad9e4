/*
 * Gathers the required child views of layout subject_grade_layout_score_land_toolbar, whose root
 * is a ConstraintLayout, into one object with a typed final field for each. An instance comes from
 * either inflate overload, which builds the view tree and hands its root to bind, or from calling
 * bind directly on a tree that already exists. bind looks up all eighteen child IDs in a fixed
 * order and throws NullPointerException at the first one it cannot find, so any binding it returns
 * has every field set. Beyond these references to views of a single tree, the object holds no
 * state.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.subject.widget.ScoreProgressLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubjectGradeLayoutScoreLandToolbarBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its declared type is ConstraintLayout because
   * bind casts the root to that class before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView scoreLandToolbarAuto;

  @NonNull
  public final AppCompatTextView scoreLandToolbarContinueMarking;

  @NonNull
  public final AppCompatImageView scoreLandToolbarFinish;

  @NonNull
  public final AppCompatTextView scoreLandToolbarFraction;

  @NonNull
  public final AppCompatImageView scoreLandToolbarImageRotate;

  @NonNull
  public final AppCompatImageView scoreLandToolbarIssues;

  @NonNull
  public final AppCompatTextView scoreLandToolbarMarkingAnswer;

  @NonNull
  public final AppCompatTextView scoreLandToolbarMarkingProgress;

  @NonNull
  public final AppCompatTextView scoreLandToolbarMarkingRecord;

  @NonNull
  public final AppCompatImageView scoreLandToolbarMore;

  @NonNull
  public final AppCompatTextView scoreLandToolbarName;

  @NonNull
  public final AppCompatTextView scoreLandToolbarOriginalVolume;

  @NonNull
  public final AppCompatTextView scoreLandToolbarTopicCount;

  /**
   * scoreProgressLayout and scoreProgressLayout2 are two separate ScoreProgressLayout instances
   * found under different IDs, so updating one leaves the other unchanged.
   */
  @NonNull
  public final ScoreProgressLayout scoreProgressLayout;

  @NonNull
  public final ScoreProgressLayout scoreProgressLayout2;

  @NonNull
  public final LinearLayoutCompat scoreProgressLayoutLl;

  /**
   * scoreProgressLayoutMiddle and scoreProgressXian are typed as plain View, so bind accepts a
   * view of any class under their IDs, and callers get only View methods unless they cast.
   */
  @NonNull
  public final View scoreProgressLayoutMiddle;

  @NonNull
  public final View scoreProgressXian;

  /**
   * Private, so bind is the only way to create an instance; it passes views that have already been
   * null-checked, in the same order as the fields are declared.
   */
  private SubjectGradeLayoutScoreLandToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView scoreLandToolbarAuto,
      @NonNull AppCompatTextView scoreLandToolbarContinueMarking,
      @NonNull AppCompatImageView scoreLandToolbarFinish,
      @NonNull AppCompatTextView scoreLandToolbarFraction,
      @NonNull AppCompatImageView scoreLandToolbarImageRotate,
      @NonNull AppCompatImageView scoreLandToolbarIssues,
      @NonNull AppCompatTextView scoreLandToolbarMarkingAnswer,
      @NonNull AppCompatTextView scoreLandToolbarMarkingProgress,
      @NonNull AppCompatTextView scoreLandToolbarMarkingRecord,
      @NonNull AppCompatImageView scoreLandToolbarMore,
      @NonNull AppCompatTextView scoreLandToolbarName,
      @NonNull AppCompatTextView scoreLandToolbarOriginalVolume,
      @NonNull AppCompatTextView scoreLandToolbarTopicCount,
      @NonNull ScoreProgressLayout scoreProgressLayout,
      @NonNull ScoreProgressLayout scoreProgressLayout2,
      @NonNull LinearLayoutCompat scoreProgressLayoutLl, @NonNull View scoreProgressLayoutMiddle,
      @NonNull View scoreProgressXian) {
    this.rootView = rootView;
    this.scoreLandToolbarAuto = scoreLandToolbarAuto;
    this.scoreLandToolbarContinueMarking = scoreLandToolbarContinueMarking;
    this.scoreLandToolbarFinish = scoreLandToolbarFinish;
    this.scoreLandToolbarFraction = scoreLandToolbarFraction;
    this.scoreLandToolbarImageRotate = scoreLandToolbarImageRotate;
    this.scoreLandToolbarIssues = scoreLandToolbarIssues;
    this.scoreLandToolbarMarkingAnswer = scoreLandToolbarMarkingAnswer;
    this.scoreLandToolbarMarkingProgress = scoreLandToolbarMarkingProgress;
    this.scoreLandToolbarMarkingRecord = scoreLandToolbarMarkingRecord;
    this.scoreLandToolbarMore = scoreLandToolbarMore;
    this.scoreLandToolbarName = scoreLandToolbarName;
    this.scoreLandToolbarOriginalVolume = scoreLandToolbarOriginalVolume;
    this.scoreLandToolbarTopicCount = scoreLandToolbarTopicCount;
    this.scoreProgressLayout = scoreProgressLayout;
    this.scoreProgressLayout2 = scoreProgressLayout2;
    this.scoreProgressLayoutLl = scoreProgressLayoutLl;
    this.scoreProgressLayoutMiddle = scoreProgressLayoutMiddle;
    this.scoreProgressXian = scoreProgressXian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view given to bind, so detaching or re-parenting it moves every view the
    // fields point to along with it.
    return rootView;
  }

  @NonNull
  public static SubjectGradeLayoutScoreLandToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflater has no container from which to build layout
    // parameters for the root, so the caller must supply them when it later adds getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectGradeLayoutScoreLandToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; parent is used
    // here only to build layout parameters, and attaching is done separately with addView. If
    // attachToParent is true, parent must not be null, because addView is then called on it
    // directly.
    View root = inflater.inflate(R.layout.subject_grade_layout_score_land_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an ID is missing the exception is thrown while the
    // inflated root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static SubjectGradeLayoutScoreLandToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with break,
    // leaving id holding the ID that was not found; reaching the return statement means all
    // eighteen lookups succeeded.
    missingId: {
      id = R.id.score_land_toolbar_auto;
      // findChildViewById returns null when no view under rootView has this ID. The result is then
      // cast to the declared widget class, so a view of some other class under this ID throws
      // ClassCastException here instead of reaching the missing-ID path.
      AppCompatImageView scoreLandToolbarAuto = ViewBindings.findChildViewById(rootView, id);
      if (scoreLandToolbarAuto == null) {
        break missingId;
      }

      id = R.id.score_land_toolbar_continue_marking;
      AppCompatTextView scoreLandToolbarContinueMarking = ViewBindings.findChildViewById(rootView, id);
      if (scoreLandToolbarContinueMarking == null) {
        break missingId;
      }

      id = R.id.score_land_toolbar_finish;
      AppCompatImageView scoreLandToolbarFinish = ViewBindings.findChildViewById(rootView, id);
      if (scoreLandToolbarFinish == null) {
        break missingId;
      }

      id = R.id.score_land_toolbar_fraction;
      AppCompatTextView scoreLandToolbarFraction = ViewBindings.findChildViewById(rootView, id);
      if (scoreLandToolbarFraction == null) {
        break missingId;
      }

      id = R.id.score_land_toolbar_image_rotate;
      AppCompatImageView scoreLandToolbarImageRotate = ViewBindings.findChildViewById(rootView, id);
      if (scoreLandToolbarImageRotate == null) {
        break missingId;
      }

      id = R.id.score_land_toolbar_issues;
      AppCompatImageView scoreLandToolbarIssues = ViewBindings.findChildViewById(rootView, id);
      if (scoreLandToolbarIssues == null) {
        break missingId;
      }

      id = R.id.score_land_toolbar_marking_answer;
      AppCompatTextView scoreLandToolbarMarkingAnswer = ViewBindings.findChildViewById(rootView, id);
      if (scoreLandToolbarMarkingAnswer == null) {
        break missingId;
      }

      id = R.id.score_land_toolbar_marking_progress;
      AppCompatTextView scoreLandToolbarMarkingProgress = ViewBindings.findChildViewById(rootView, id);
      if (scoreLandToolbarMarkingProgress == null) {
        break missingId;
      }

      id = R.id.score_land_toolbar_marking_record;
      AppCompatTextView scoreLandToolbarMarkingRecord = ViewBindings.findChildViewById(rootView, id);
      if (scoreLandToolbarMarkingRecord == null) {
        break missingId;
      }

      id = R.id.score_land_toolbar_more;
      AppCompatImageView scoreLandToolbarMore = ViewBindings.findChildViewById(rootView, id);
      if (scoreLandToolbarMore == null) {
        break missingId;
      }

      id = R.id.score_land_toolbar_name;
      AppCompatTextView scoreLandToolbarName = ViewBindings.findChildViewById(rootView, id);
      if (scoreLandToolbarName == null) {
        break missingId;
      }

      id = R.id.score_land_toolbar_original_volume;
      AppCompatTextView scoreLandToolbarOriginalVolume = ViewBindings.findChildViewById(rootView, id);
      if (scoreLandToolbarOriginalVolume == null) {
        break missingId;
      }

      // The order of lookups decides which ID is reported when several are absent: with both
      // score_land_toolbar_topic_count and score_progress_layout missing, the loop stops at
      // topic_count, and only that name appears in the message.
      id = R.id.score_land_toolbar_topic_count;
      AppCompatTextView scoreLandToolbarTopicCount = ViewBindings.findChildViewById(rootView, id);
      if (scoreLandToolbarTopicCount == null) {
        break missingId;
      }

      id = R.id.score_progress_layout;
      ScoreProgressLayout scoreProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreProgressLayout == null) {
        break missingId;
      }

      id = R.id.score_progress_layout2;
      ScoreProgressLayout scoreProgressLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (scoreProgressLayout2 == null) {
        break missingId;
      }

      id = R.id.score_progress_layout_ll;
      LinearLayoutCompat scoreProgressLayoutLl = ViewBindings.findChildViewById(rootView, id);
      if (scoreProgressLayoutLl == null) {
        break missingId;
      }

      id = R.id.score_progress_layout_middle;
      View scoreProgressLayoutMiddle = ViewBindings.findChildViewById(rootView, id);
      if (scoreProgressLayoutMiddle == null) {
        break missingId;
      }

      id = R.id.score_progress_xian;
      View scoreProgressXian = ViewBindings.findChildViewById(rootView, id);
      if (scoreProgressXian == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every child has been found; a root of any
      // other class fails here with ClassCastException, even when all IDs are present.
      return new SubjectGradeLayoutScoreLandToolbarBinding((ConstraintLayout) rootView,
          scoreLandToolbarAuto, scoreLandToolbarContinueMarking, scoreLandToolbarFinish,
          scoreLandToolbarFraction, scoreLandToolbarImageRotate, scoreLandToolbarIssues,
          scoreLandToolbarMarkingAnswer, scoreLandToolbarMarkingProgress,
          scoreLandToolbarMarkingRecord, scoreLandToolbarMore, scoreLandToolbarName,
          scoreLandToolbarOriginalVolume, scoreLandToolbarTopicCount, scoreProgressLayout,
          scoreProgressLayout2, scoreProgressLayoutLl, scoreProgressLayoutMiddle, scoreProgressXian);
    }
    // getResourceName turns the integer in id into its full package:type/entry name for the
    // message. If that integer has no entry in rootView's resources, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null matches bind's @NonNull contract, so callers never
    // null-check the result; they only need to handle the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
