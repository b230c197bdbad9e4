/*
 * Binds the step score answer layout, whose LinearLayout root also serves as the llLayoutStepScore
 * field, together with an arrow image and a RecyclerView. inflate creates the view tree and passes
 * it to bind. bind resolves each child by id and returns a binding only when all are found;
 * otherwise it throws with the resource name of the missing id.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.grade.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GradeLayoutAnswerStepScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivStepScoreArrow;

  /**
   * Same object as rootView, because bind assigns the root here rather than looking it up by id.
   */
  @NonNull
  public final LinearLayout llLayoutStepScore;

  @NonNull
  public final RecyclerView stepScoreRecyclerView;

  /**
   * Private; reachable only through bind, once every child has been resolved.
   */
  private GradeLayoutAnswerStepScoreBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivStepScoreArrow, @NonNull LinearLayout llLayoutStepScore,
      @NonNull RecyclerView stepScoreRecyclerView) {
    this.rootView = rootView;
    this.ivStepScoreArrow = ivStepScoreArrow;
    this.llLayoutStepScore = llLayoutStepScore;
    this.stepScoreRecyclerView = stepScoreRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradeLayoutAnswerStepScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradeLayoutAnswerStepScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take the parent's layout
    // params. The root is then attached by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.grade_layout_answer_step_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradeLayoutAnswerStepScoreBinding bind(@NonNull View rootView) {
    // A missing child breaks out to the error below with the id of that child.
    int id;
    missingId: {
      id = R.id.iv_step_score_arrow;
      AppCompatImageView ivStepScoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivStepScoreArrow == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A missing arrow is reported first, while a root
      // that is not a LinearLayout fails with a ClassCastException before the recycler view is
      // checked.
      LinearLayout llLayoutStepScore = (LinearLayout) rootView;

      id = R.id.step_score_recycler_view;
      RecyclerView stepScoreRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (stepScoreRecyclerView == null) {
        break missingId;
      }

      return new GradeLayoutAnswerStepScoreBinding((LinearLayout) rootView, ivStepScoreArrow,
          llLayoutStepScore, stepScoreRecyclerView);
    }
    // getResourceName gives the full package:id/name form, for example one ending in
    // iv_step_score_arrow when the arrow is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
