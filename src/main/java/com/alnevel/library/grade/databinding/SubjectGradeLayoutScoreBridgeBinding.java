/*
 * Wraps the score bridge layout, whose root is itself a FrameLayout with no looked-up children, in
 * a ViewBinding. Both inflate overloads end in bind, which can also take a root that was inflated
 * elsewhere, and the two fields then hold the same view.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnevel.library.grade.R;

/**
 * 桥接页
  */
public final class SubjectGradeLayoutScoreBridgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView, since bind passes the one root view for both
   * constructor arguments.
   */
  @NonNull
  public final FrameLayout scoreBridgeRootView;

  private SubjectGradeLayoutScoreBridgeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout scoreBridgeRootView) {
    this.rootView = rootView;
    this.scoreBridgeRootView = scoreBridgeRootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectGradeLayoutScoreBridgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectGradeLayoutScoreBridgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater derive the root's layout params from it, while false keeps
    // attaching as a separate, optional step.
    View root = inflater.inflate(R.layout.subject_grade_layout_score_bridge, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectGradeLayoutScoreBridgeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a FrameLayout.
    FrameLayout scoreBridgeRootView = (FrameLayout) rootView;

    return new SubjectGradeLayoutScoreBridgeBinding((FrameLayout) rootView, scoreBridgeRootView);
  }
}
