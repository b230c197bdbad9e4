/*
 * Gives typed access to an inflated list-item layout whose FrameLayout root holds a
 * FitWidthTextView and an AppCompatImageView. inflate builds the view tree and hands it to bind.
 * bind looks up both children in a fixed order and either returns a binding holding all of them or
 * throws naming the first one it could not find.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;
import com.alnevel.library.widget.custom.FitWidthTextView;

public final class GradeItemAnswerScorePortBottomRecyclerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FitWidthTextView answerScoreBottomRecyclerText;

  @NonNull
  public final AppCompatImageView portFractionIssues;

  private GradeItemAnswerScorePortBottomRecyclerBinding(@NonNull FrameLayout rootView,
      @NonNull FitWidthTextView answerScoreBottomRecyclerText,
      @NonNull AppCompatImageView portFractionIssues) {
    this.rootView = rootView;
    this.answerScoreBottomRecyclerText = answerScoreBottomRecyclerText;
    this.portFractionIssues = portFractionIssues;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradeItemAnswerScorePortBottomRecyclerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradeItemAnswerScorePortBottomRecyclerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout parameters;
    // the manual addView then attaches. A true flag with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.grade_item_answer_score_port_bottom_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradeItemAnswerScorePortBottomRecyclerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The text is checked before the image. If the text view exists but port_fraction_issues does
    // not, id is R.id.port_fraction_issues when break leaves the block, and the message ends with
    // that id's name in package:id/entry form.
    missingId: {
      id = R.id.answer_score_bottom_recycler_text;
      FitWidthTextView answerScoreBottomRecyclerText = ViewBindings.findChildViewById(rootView, id);
      if (answerScoreBottomRecyclerText == null) {
        break missingId;
      }

      id = R.id.port_fraction_issues;
      AppCompatImageView portFractionIssues = ViewBindings.findChildViewById(rootView, id);
      if (portFractionIssues == null) {
        break missingId;
      }

      // The unchecked cast fails with ClassCastException if the root is not a FrameLayout.
      return new GradeItemAnswerScorePortBottomRecyclerBinding((FrameLayout) rootView,
          answerScoreBottomRecyclerText, portFractionIssues);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
