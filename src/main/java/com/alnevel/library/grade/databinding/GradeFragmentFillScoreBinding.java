/*
 * Binds the grade_fragment_fill_score layout: a grid step-score widget, previous and next page
 * buttons, a CustomViewPager and a guide-line view under a FrameLayout root. Either inflate
 * overload inflates the layout and calls bind. bind checks the five ids in order and throws on the
 * first absent one. When all five are found, the holder's fields are final and non-null.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.subject.widget.GridStepScoreLayout;
import com.alnevel.library.widget.custom.CustomViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GradeFragmentFillScoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from fill_grid_step_score_layout. A view of another type under that id throws
   * ClassCastException during bind.
   */
  @NonNull
  public final GridStepScoreLayout fillGridStepScoreLayout;

  @NonNull
  public final AppCompatImageView fillNextPage;

  @NonNull
  public final AppCompatImageView fillPreviousPage;

  @NonNull
  public final CustomViewPager scoreChildViewpager;

  /**
   * Typed only as View, so callers cast it for anything beyond View methods.
   */
  @NonNull
  public final View scoreFillGuideLine;

  private GradeFragmentFillScoreBinding(@NonNull FrameLayout rootView,
      @NonNull GridStepScoreLayout fillGridStepScoreLayout,
      @NonNull AppCompatImageView fillNextPage,
      @NonNull AppCompatImageView fillPreviousPage,
      @NonNull CustomViewPager scoreChildViewpager, @NonNull View scoreFillGuideLine) {
    this.rootView = rootView;
    this.fillGridStepScoreLayout = fillGridStepScoreLayout;
    this.fillNextPage = fillNextPage;
    this.fillPreviousPage = fillPreviousPage;
    this.scoreChildViewpager = scoreChildViewpager;
    this.scoreFillGuideLine = scoreFillGuideLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradeFragmentFillScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradeFragmentFillScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root its layout params without attaching it. The add below runs
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.grade_fragment_fill_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradeFragmentFillScoreBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    // Each failed check breaks past the return with id set to the id that failed. Only the first
    // absent id in this order is ever reported.
    missingId: {
      id = R.id.fill_grid_step_score_layout;
      GridStepScoreLayout fillGridStepScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (fillGridStepScoreLayout == null) {
        break missingId;
      }

      id = R.id.fill_next_page;
      AppCompatImageView fillNextPage = ViewBindings.findChildViewById(rootView, id);
      if (fillNextPage == null) {
        break missingId;
      }

      id = R.id.fill_previous_page;
      AppCompatImageView fillPreviousPage = ViewBindings.findChildViewById(rootView, id);
      if (fillPreviousPage == null) {
        break missingId;
      }

      id = R.id.score_child_viewpager;
      CustomViewPager scoreChildViewpager = ViewBindings.findChildViewById(rootView, id);
      if (scoreChildViewpager == null) {
        break missingId;
      }

      id = R.id.score_fill_guide_line;
      View scoreFillGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (scoreFillGuideLine == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new GradeFragmentFillScoreBinding((FrameLayout) rootView, fillGridStepScoreLayout,
          fillNextPage, fillPreviousPage, scoreChildViewpager, scoreFillGuideLine);
    }
    // For example, if fill_previous_page is the first absent id, the message ends in
    // id/fill_previous_page after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
