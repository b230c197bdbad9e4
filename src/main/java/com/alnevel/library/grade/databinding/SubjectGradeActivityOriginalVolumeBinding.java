/*
 * Inflates the subject_grade_activity_original_volume layout and binds its FrameLayout root
 * together with an IndicatorView and a ViewPager found beneath it. inflate builds the tree and
 * passes it to bind, which finds each child by ID in a fixed order inside a labeled block. The
 * first lookup that returns null leaves the block, and the exception names that view's resource
 * ID, so a returned binding has every field set.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.subject.widget.IndicatorView;

public final class SubjectGradeActivityOriginalVolumeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it receives to
   * FrameLayout, so a root of another type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ViewPager viewPager;

  private SubjectGradeActivityOriginalVolumeBinding(@NonNull FrameLayout rootView,
      @NonNull IndicatorView indicatorView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectGradeActivityOriginalVolumeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectGradeActivityOriginalVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false even when attaching, so parent only supplies layout
    // params; the addView below does the attaching and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.subject_grade_activity_original_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectGradeActivityOriginalVolumeBinding bind(@NonNull View rootView) {
    // Holds the ID tried last, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new SubjectGradeActivityOriginalVolumeBinding((FrameLayout) rootView, indicatorView,
          viewPager);
    }
    // Example: indicator_view is found but view_pager is not, so id is R.id.view_pager here and
    // the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
