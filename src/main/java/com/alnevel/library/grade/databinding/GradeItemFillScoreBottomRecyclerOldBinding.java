/*
 * Gives typed access to the grade_item_fill_score_bottom_recycler_old layout, whose FrameLayout
 * root holds an AppCompatImageView and an AppCompatTextView. The child ids and types match the
 * non-old bottom-recycler binding, but the inflated layout resource differs. inflate builds the
 * tree and passes it to bind, which checks both children in order before building the binding.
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

public final class GradeItemFillScoreBottomRecyclerOldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView fillScoreBottomFractionIssues;

  @NonNull
  public final AppCompatTextView fillScoreBottomRecyclerText;

  private GradeItemFillScoreBottomRecyclerOldBinding(@NonNull FrameLayout rootView,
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
  public static GradeItemFillScoreBottomRecyclerOldBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradeItemFillScoreBottomRecyclerOldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the flag below decides, and a null parent
    // with true throws NullPointerException.
    View root = inflater.inflate(R.layout.grade_item_fill_score_bottom_recycler_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradeItemFillScoreBottomRecyclerOldBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Image is checked before text. If both are absent, the message names only
    // fill_score_bottom_fraction_issues, because the first failure breaks out before the second
    // lookup.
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

      // An unchecked cast; a root that is not a FrameLayout throws ClassCastException.
      return new GradeItemFillScoreBottomRecyclerOldBinding((FrameLayout) rootView,
          fillScoreBottomFractionIssues, fillScoreBottomRecyclerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
