/*
 * Binds the grade_layout_score_bridge layout, whose only bound view is its FrameLayout root. That
 * root is returned by getRoot and also held as scoreBridgeRootView.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alnevel.library.grade.R;

import androidx.viewbinding.ViewBinding;

public final class GradeLayoutScoreBridgeBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Same object as rootView, since bind sets both from the one root.
   */
  public final FrameLayout scoreBridgeRootView;

  private GradeLayoutScoreBridgeBinding(FrameLayout rootView,
      FrameLayout scoreBridgeRootView) {
    this.rootView = rootView;
    this.scoreBridgeRootView = scoreBridgeRootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static GradeLayoutScoreBridgeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GradeLayoutScoreBridgeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grade_layout_score_bridge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GradeLayoutScoreBridgeBinding bind(View rootView) {
    // This layout has no child lookups, so without this check a null root would pass the casts
    // below and produce a holder with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    FrameLayout scoreBridgeRootView = (FrameLayout) rootView;

    return new GradeLayoutScoreBridgeBinding((FrameLayout) rootView, scoreBridgeRootView);
  }
}
