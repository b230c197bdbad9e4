/*
 * Gives typed access to an inflated list-item layout whose root is a LinearLayout holding one
 * FitWidthTextView. Both inflate overloads end in bind, and callers can also pass an already
 * inflated view straight to bind. bind throws unless the child is found, so any returned binding
 * holds non-null views.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;
import com.alnevel.library.widget.custom.FitWidthTextView;

public final class GradeItemAnswerScoreLandBottomRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FitWidthTextView answerScoreBottomRecyclerText;

  private GradeItemAnswerScoreLandBottomRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull FitWidthTextView answerScoreBottomRecyclerText) {
    this.rootView = rootView;
    this.answerScoreBottomRecyclerText = answerScoreBottomRecyclerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradeItemAnswerScoreLandBottomRecyclerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradeItemAnswerScoreLandBottomRecyclerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters; attaching is
    // done separately below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.grade_item_answer_score_land_bottom_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradeItemAnswerScoreLandBottomRecyclerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.answer_score_bottom_recycler_text;
      FitWidthTextView answerScoreBottomRecyclerText = ViewBindings.findChildViewById(rootView, id);
      if (answerScoreBottomRecyclerText == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a LinearLayout throws ClassCastException
      // here even though the child was found.
      return new GradeItemAnswerScoreLandBottomRecyclerBinding((LinearLayout) rootView,
          answerScoreBottomRecyclerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
