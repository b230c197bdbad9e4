/*
 * Binds the subject_grade_layout_grid_step_score layout, whose root is itself a RecyclerView. That
 * RecyclerView is also exposed as gridStepScoreRecyclerView, so bind does no child lookups and
 * cannot fail over a missing id. Both inflate overloads end in bind.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.grade.R;

import androidx.viewbinding.ViewBinding;

public final class SubjectGradeLayoutGridStepScoreBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as rootView, because bind passes the root for both constructor arguments.
   */
  @NonNull
  public final RecyclerView gridStepScoreRecyclerView;

  private SubjectGradeLayoutGridStepScoreBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView gridStepScoreRecyclerView) {
    this.rootView = rootView;
    this.gridStepScoreRecyclerView = gridStepScoreRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectGradeLayoutGridStepScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectGradeLayoutGridStepScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subject_grade_layout_grid_step_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectGradeLayoutGridStepScoreBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass through both casts unchanged, since casting null
    // does not throw, and would be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here; that is the only way bind
    // can fail once rootView is non-null.
    RecyclerView gridStepScoreRecyclerView = (RecyclerView) rootView;

    return new SubjectGradeLayoutGridStepScoreBinding((RecyclerView) rootView,
        gridStepScoreRecyclerView);
  }
}
