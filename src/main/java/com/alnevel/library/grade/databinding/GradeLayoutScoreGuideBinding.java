/*
 * Binds the grade_layout_score_guide layout: a RelativeLayout root and two required image views,
 * scoreGuideOk and scoreGuideTips. inflate creates the tree and passes its root to bind, which
 * finds both images by id. If either is absent, bind throws a NullPointerException naming it.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.alnevel.library.grade.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GradeLayoutScoreGuideBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AppCompatImageView scoreGuideOk;

  public final AppCompatImageView scoreGuideTips;

  private GradeLayoutScoreGuideBinding(RelativeLayout rootView,
      AppCompatImageView scoreGuideOk, AppCompatImageView scoreGuideTips) {
    this.rootView = rootView;
    this.scoreGuideOk = scoreGuideOk;
    this.scoreGuideTips = scoreGuideTips;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static GradeLayoutScoreGuideBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GradeLayoutScoreGuideBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params and attaches afterwards, so bind gets the layout
    // root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.grade_layout_score_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * scoreGuideOk is searched for first, so if both images are absent, the message names
   * score_guide_ok. findChildViewById looks only below the root.
   */
  public static GradeLayoutScoreGuideBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.score_guide_ok;
      AppCompatImageView scoreGuideOk = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (scoreGuideOk == null) {
        break missingId;
      }

      id = R.id.score_guide_tips;
      AppCompatImageView scoreGuideTips = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (scoreGuideTips == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a RelativeLayout
      // throws ClassCastException here, not the missing-view exception.
      return new GradeLayoutScoreGuideBinding((RelativeLayout) rootView, scoreGuideOk,
          scoreGuideTips);
    }
    // Reached only through a break. id still holds the image that was not found, shown as
    // package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
