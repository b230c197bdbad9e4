/*
 * Binds the look-answer layout to typed fields: a ConstraintLayout root holding a CustomWebView
 * and a text view. inflate creates the tree and passes it to bind. bind resolves the two children
 * in a fixed order and stops at the first one that is absent, throwing with its resource name
 * instead of returning a partial holder.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;
import com.alnevel.library.widget.custom.CustomWebView;

public final class GradeActivityLookAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomWebView gradeLookAnswer;

  @NonNull
  public final AppCompatTextView gradeLookAnswerTv;

  private GradeActivityLookAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomWebView gradeLookAnswer, @NonNull AppCompatTextView gradeLookAnswerTv) {
    this.rootView = rootView;
    this.gradeLookAnswer = gradeLookAnswer;
    this.gradeLookAnswerTv = gradeLookAnswerTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradeActivityLookAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the root are not turned into layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradeActivityLookAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root comes back rather than the parent; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.grade_activity_look_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradeActivityLookAnswerBinding bind(@NonNull View rootView) {
    // A lookup that finds no view breaks out to report the missing ID.
    int id;
    missingId: {
      id = R.id.grade_look_answer;
      CustomWebView gradeLookAnswer = ViewBindings.findChildViewById(rootView, id);
      if (gradeLookAnswer == null) {
        break missingId;
      }

      // id is reassigned before every lookup so that after a break it still holds the missing ID;
      // if only the text view is absent, the message names the grade_look_answer_tv resource.
      id = R.id.grade_look_answer_tv;
      AppCompatTextView gradeLookAnswerTv = ViewBindings.findChildViewById(rootView, id);
      if (gradeLookAnswerTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new GradeActivityLookAnswerBinding((ConstraintLayout) rootView, gradeLookAnswer,
          gradeLookAnswerTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
