/*
 * Gathers the two keyboard views of layout subject_grade_layout_score_port_keyboard, an
 * AnswerPortKeyboardLayout and a FillPortKeyboardLayout under a FrameLayout root, into final
 * fields. Both inflate overloads build the tree and call bind. bind looks up the two IDs in order
 * and throws NullPointerException naming the first one missing, so any binding it returns holds
 * both views.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.subject.widget.answer.AnswerPortKeyboardLayout;
import com.alnevel.library.grade.subject.widget.fill.FillPortKeyboardLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubjectGradeLayoutScorePortKeyboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AnswerPortKeyboardLayout answerScorePortRootView;

  @NonNull
  public final FillPortKeyboardLayout fillScorePortRootView;

  private SubjectGradeLayoutScorePortKeyboardBinding(@NonNull FrameLayout rootView,
      @NonNull AnswerPortKeyboardLayout answerScorePortRootView,
      @NonNull FillPortKeyboardLayout fillScorePortRootView) {
    this.rootView = rootView;
    this.answerScorePortRootView = answerScorePortRootView;
    this.fillScorePortRootView = fillScorePortRootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectGradeLayoutScorePortKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectGradeLayoutScorePortKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that parent only supplies layout parameters; the addView
    // below does the attaching and requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.subject_grade_layout_score_port_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectGradeLayoutScorePortKeyboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The answer view is checked first, so if both IDs are absent, the message names
    // answer_score_port_root_view and the fill lookup never runs.
    missingId: {
      id = R.id.answer_score_port_root_view;
      AnswerPortKeyboardLayout answerScorePortRootView = ViewBindings.findChildViewById(rootView, id);
      if (answerScorePortRootView == null) {
        break missingId;
      }

      id = R.id.fill_score_port_root_view;
      FillPortKeyboardLayout fillScorePortRootView = ViewBindings.findChildViewById(rootView, id);
      if (fillScorePortRootView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups succeed; a root of another class
      // throws ClassCastException here.
      return new SubjectGradeLayoutScorePortKeyboardBinding((FrameLayout) rootView,
          answerScorePortRootView, fillScorePortRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
