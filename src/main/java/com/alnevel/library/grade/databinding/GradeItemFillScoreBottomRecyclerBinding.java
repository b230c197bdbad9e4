/*
 * Gives typed access to an inflated list-item layout whose FrameLayout root holds an
 * AppCompatImageView and an AppCompatTextView. Both inflate overloads lead to bind. bind looks up
 * the image and then the text, and on success wraps them with the root. A missing child ends in a
 * NullPointerException naming that child's id.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;

public final class GradeItemFillScoreBottomRecyclerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView fillScoreBottomFractionIssues;

  @NonNull
  public final AppCompatTextView fillScoreBottomRecyclerText;

  private GradeItemFillScoreBottomRecyclerBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView fillScoreBottomFractionIssues,
      @NonNull AppCompatTextView fillScoreBottomRecyclerText) {
    this.rootView = rootView;
    this.fillScoreBottomFractionIssues = fillScoreBottomFractionIssues;
    this.fillScoreBottomRecyclerText = fillScoreBottomRecyclerText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradeItemFillScoreBottomRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradeItemFillScoreBottomRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent false with a real parent gives the root that parent's layout
    // parameters without attaching it. Attachment happens only through the addView call below.
    View root = inflater.inflate(R.layout.grade_item_fill_score_bottom_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradeItemFillScoreBottomRecyclerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The image is looked up first. If it is absent, id keeps
    // R.id.fill_score_bottom_fraction_issues and the text is never searched, so only the first gap
    // is ever reported.
    missingId: {
      id = R.id.fill_score_bottom_fraction_issues;
      AppCompatImageView fillScoreBottomFractionIssues = ViewBindings.findChildViewById(rootView, id);
      if (fillScoreBottomFractionIssues == null) {
        break missingId;
      }

      id = R.id.fill_score_bottom_recycler_text;
      AppCompatTextView fillScoreBottomRecyclerText = ViewBindings.findChildViewById(rootView, id);
      if (fillScoreBottomRecyclerText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new GradeItemFillScoreBottomRecyclerBinding((FrameLayout) rootView,
          fillScoreBottomFractionIssues, fillScoreBottomRecyclerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
