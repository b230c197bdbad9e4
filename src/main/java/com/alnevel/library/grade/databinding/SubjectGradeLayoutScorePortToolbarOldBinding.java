/*
 * Gathers three views of layout subject_grade_layout_score_port_toolbar_old, whose root is a
 * ConstraintLayout, into final fields: two image views and one text view. It uses the same
 * score_toolbar_finish, score_toolbar_more and score_toolbar_title R.id constants as
 * SubjectGradeLayoutScorePortToolbarBinding. Both inflate overloads build the tree and call bind,
 * which throws NullPointerException naming the first ID it cannot find.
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

public final class SubjectGradeLayoutScorePortToolbarOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * scoreToolbarFinish and scoreToolbarMore must be AppCompatImageView, and scoreToolbarTitle must
   * be AppCompatTextView; a view of another class under any of these IDs makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView scoreToolbarFinish;

  @NonNull
  public final AppCompatImageView scoreToolbarMore;

  @NonNull
  public final AppCompatTextView scoreToolbarTitle;

  private SubjectGradeLayoutScorePortToolbarOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView scoreToolbarFinish, @NonNull AppCompatImageView scoreToolbarMore,
      @NonNull AppCompatTextView scoreToolbarTitle) {
    this.rootView = rootView;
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
  public static SubjectGradeLayoutScorePortToolbarOldBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectGradeLayoutScorePortToolbarOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters because attachToRoot is false; the addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.subject_grade_layout_score_port_toolbar_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectGradeLayoutScorePortToolbarOldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order finish, more, title, and the first null breaks out with id set
    // to that ID, so only one missing name is ever reported.
    missingId: {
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

      // The ConstraintLayout cast comes after all three children are found.
      return new SubjectGradeLayoutScorePortToolbarOldBinding((ConstraintLayout) rootView,
          scoreToolbarFinish, scoreToolbarMore, scoreToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind can rely on its @NonNull result without
    // checking it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
