/*
 * Binds a layout whose root is itself a RecyclerView, so there are no children to look up. bind
 * casts the given view and stores it twice, as the root and as gridStepScoreRecyclerView, so both
 * fields refer to the same object.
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

public final class GradeLayoutGridStepScoreBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same instance as rootView, exposed under the name of its layout id.
   */
  @NonNull
  public final RecyclerView gridStepScoreRecyclerView;

  private GradeLayoutGridStepScoreBinding(@NonNull RecyclerView rootView,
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
  public static GradeLayoutGridStepScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradeLayoutGridStepScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached by hand, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.grade_layout_grid_step_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradeLayoutGridStepScoreBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path; a null view is rejected here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with a ClassCastException.
    RecyclerView gridStepScoreRecyclerView = (RecyclerView) rootView;

    return new GradeLayoutGridStepScoreBinding((RecyclerView) rootView, gridStepScoreRecyclerView);
  }
}
