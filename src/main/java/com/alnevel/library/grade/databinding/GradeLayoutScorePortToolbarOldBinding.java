/*
 * Binds a toolbar layout's finish and more image views and its title text view to typed, non-null
 * fields under a ConstraintLayout root. It uses the same three ids as
 * GradeLayoutScorePortToolbarBinding. inflate reads the layout and passes the root to bind. bind
 * can also wrap a tree inflated elsewhere and throws NullPointerException naming the first of the
 * three ids it cannot find.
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

public final class GradeLayoutScorePortToolbarOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView scoreToolbarFinish;

  @NonNull
  public final AppCompatImageView scoreToolbarMore;

  @NonNull
  public final AppCompatTextView scoreToolbarTitle;

  private GradeLayoutScorePortToolbarOldBinding(@NonNull ConstraintLayout rootView,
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
  public static GradeLayoutScorePortToolbarOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradeLayoutScorePortToolbarOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. The
    // explicit addView below attaches it, so bind still gets the root.
    View root = inflater.inflate(R.layout.grade_layout_score_port_toolbar_old, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradeLayoutScorePortToolbarOldBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Lookups go finish, more, title, and each sets id first. If finish is found and more is not,
    // the thrown message names score_toolbar_more and title is never searched.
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

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new GradeLayoutScorePortToolbarOldBinding((ConstraintLayout) rootView,
          scoreToolbarFinish, scoreToolbarMore, scoreToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
