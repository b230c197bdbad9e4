/*
 * Binds the scoring header layout, a ConstraintLayout root holding eleven required child views:
 * text views, plain View lines, two ScoreProgressLayout widgets and a LinearLayoutCompat. Either
 * inflate overload inflates the layout resource, optionally adds it to a parent, and passes the
 * root to bind. bind looks up each child by id and constructs the binding only when all of them
 * are present. The fields are final and set once in the private constructor, so a binding always
 * points at the views of a single root.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.subject.widget.ScoreProgressLayout;

/**
 * 评卷头布局
  */
public final class SubjectGradeLayoutScoreHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, cast to ConstraintLayout, not a looked-up
   * child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so only View methods are available on it without a cast; the same
   * holds for the other View-typed fields.
   */
  @NonNull
  public final View fillScoreHeaderLine;

  @NonNull
  public final AppCompatTextView scoreHeaderAnswer;

  @NonNull
  public final AppCompatTextView scoreHeaderContinueMarking;

  @NonNull
  public final View scoreHeaderLine;

  @NonNull
  public final AppCompatTextView scoreHeaderMarkReview;

  @NonNull
  public final AppCompatTextView scoreHeaderOriginalVolume;

  /**
   * Of the custom ScoreProgressLayout type; the lookup result is cast on assignment in bind, so a
   * different view class under this id fails there with ClassCastException.
   */
  @NonNull
  public final ScoreProgressLayout scoreHeaderProgressLayout;

  /**
   * A second, separate ScoreProgressLayout with its own id; bind requires it as well, so the
   * layout must contain both.
   */
  @NonNull
  public final ScoreProgressLayout scoreHeaderProgressLayout2;

  @NonNull
  public final View scoreHeaderProgressLayoutMiddle;

  @NonNull
  public final LinearLayoutCompat scoreHeaderProgressRoot;

  @NonNull
  public final View scoreHeaderProgressXian;

  /**
   * Private and called only from bind, after every lookup has succeeded, so each stored reference
   * is non-null.
   */
  private SubjectGradeLayoutScoreHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View fillScoreHeaderLine, @NonNull AppCompatTextView scoreHeaderAnswer,
      @NonNull AppCompatTextView scoreHeaderContinueMarking, @NonNull View scoreHeaderLine,
      @NonNull AppCompatTextView scoreHeaderMarkReview,
      @NonNull AppCompatTextView scoreHeaderOriginalVolume,
      @NonNull ScoreProgressLayout scoreHeaderProgressLayout,
      @NonNull ScoreProgressLayout scoreHeaderProgressLayout2,
      @NonNull View scoreHeaderProgressLayoutMiddle,
      @NonNull LinearLayoutCompat scoreHeaderProgressRoot,
      @NonNull View scoreHeaderProgressXian) {
    this.rootView = rootView;
    this.fillScoreHeaderLine = fillScoreHeaderLine;
    this.scoreHeaderAnswer = scoreHeaderAnswer;
    this.scoreHeaderContinueMarking = scoreHeaderContinueMarking;
    this.scoreHeaderLine = scoreHeaderLine;
    this.scoreHeaderMarkReview = scoreHeaderMarkReview;
    this.scoreHeaderOriginalVolume = scoreHeaderOriginalVolume;
    this.scoreHeaderProgressLayout = scoreHeaderProgressLayout;
    this.scoreHeaderProgressLayout2 = scoreHeaderProgressLayout2;
    this.scoreHeaderProgressLayoutMiddle = scoreHeaderProgressLayoutMiddle;
    this.scoreHeaderProgressRoot = scoreHeaderProgressRoot;
    this.scoreHeaderProgressXian = scoreHeaderProgressXian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectGradeLayoutScoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectGradeLayoutScoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params for the root, while false leaves attaching to the
    // optional addView below.
    View root = inflater.inflate(R.layout.subject_grade_layout_score_header, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null; the
      // single-argument overload always passes false, so it never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectGradeLayoutScoreHeaderBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, for the error message
    int id;
    // Lookups run in this fixed order and stop at the first miss, so if both score_header_line and
    // score_header_progress_root are absent, the exception names score_header_line only.
    missingId: {
      id = R.id.fill_score_header_line;
      View fillScoreHeaderLine = ViewBindings.findChildViewById(rootView, id);
      if (fillScoreHeaderLine == null) {
        break missingId;
      }

      id = R.id.score_header_answer;
      AppCompatTextView scoreHeaderAnswer = ViewBindings.findChildViewById(rootView, id);
      if (scoreHeaderAnswer == null) {
        break missingId;
      }

      id = R.id.score_header_continue_marking;
      AppCompatTextView scoreHeaderContinueMarking = ViewBindings.findChildViewById(rootView, id);
      if (scoreHeaderContinueMarking == null) {
        break missingId;
      }

      id = R.id.score_header_line;
      View scoreHeaderLine = ViewBindings.findChildViewById(rootView, id);
      if (scoreHeaderLine == null) {
        break missingId;
      }

      id = R.id.score_header_mark_review;
      AppCompatTextView scoreHeaderMarkReview = ViewBindings.findChildViewById(rootView, id);
      if (scoreHeaderMarkReview == null) {
        break missingId;
      }

      id = R.id.score_header_original_volume;
      AppCompatTextView scoreHeaderOriginalVolume = ViewBindings.findChildViewById(rootView, id);
      if (scoreHeaderOriginalVolume == null) {
        break missingId;
      }

      id = R.id.score_header_progress_layout;
      ScoreProgressLayout scoreHeaderProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreHeaderProgressLayout == null) {
        break missingId;
      }

      id = R.id.score_header_progress_layout2;
      ScoreProgressLayout scoreHeaderProgressLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (scoreHeaderProgressLayout2 == null) {
        break missingId;
      }

      id = R.id.score_header_progress_layout_middle;
      View scoreHeaderProgressLayoutMiddle = ViewBindings.findChildViewById(rootView, id);
      if (scoreHeaderProgressLayoutMiddle == null) {
        break missingId;
      }

      id = R.id.score_header_progress_root;
      LinearLayoutCompat scoreHeaderProgressRoot = ViewBindings.findChildViewById(rootView, id);
      if (scoreHeaderProgressRoot == null) {
        break missingId;
      }

      id = R.id.score_header_progress_xian;
      View scoreHeaderProgressXian = ViewBindings.findChildViewById(rootView, id);
      if (scoreHeaderProgressXian == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new SubjectGradeLayoutScoreHeaderBinding((ConstraintLayout) rootView,
          fillScoreHeaderLine, scoreHeaderAnswer, scoreHeaderContinueMarking, scoreHeaderLine,
          scoreHeaderMarkReview, scoreHeaderOriginalVolume, scoreHeaderProgressLayout,
          scoreHeaderProgressLayout2, scoreHeaderProgressLayoutMiddle, scoreHeaderProgressRoot,
          scoreHeaderProgressXian);
    }
    // Converts the last assigned id into its package:type/entry resource name for a readable error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
