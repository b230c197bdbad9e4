/*
 * Binds the guide overlay layout, a RelativeLayout root with two image views, so callers reach
 * both views as fields. inflate builds the tree from the layout resource and passes its root to
 * bind. bind finds each child by id in a fixed order and throws with the resource name of the
 * first id it cannot find.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;

/**
 * 引导蒙版
  */
public final class SubjectGradeLayoutScoreGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView scoreGuideOk;

  @NonNull
  public final AppCompatImageView scoreGuideTips;

  private SubjectGradeLayoutScoreGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView scoreGuideOk, @NonNull AppCompatImageView scoreGuideTips) {
    this.rootView = rootView;
    this.scoreGuideOk = scoreGuideOk;
    this.scoreGuideTips = scoreGuideTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectGradeLayoutScoreGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectGradeLayoutScoreGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subject_grade_layout_score_guide, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectGradeLayoutScoreGuideBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, for the error message
    int id;
    // Leaving this labelled block early skips the constructor and reaches the error below with id
    // still naming the failed lookup; e.g. if score_guide_ok is found but score_guide_tips is not,
    // the message names score_guide_tips.
    missingId: {
      id = R.id.score_guide_ok;
      AppCompatImageView scoreGuideOk = ViewBindings.findChildViewById(rootView, id);
      if (scoreGuideOk == null) {
        break missingId;
      }

      id = R.id.score_guide_tips;
      AppCompatImageView scoreGuideTips = ViewBindings.findChildViewById(rootView, id);
      if (scoreGuideTips == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast throws ClassCastException if rootView is
      // not a RelativeLayout.
      return new SubjectGradeLayoutScoreGuideBinding((RelativeLayout) rootView, scoreGuideOk,
          scoreGuideTips);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable view name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
