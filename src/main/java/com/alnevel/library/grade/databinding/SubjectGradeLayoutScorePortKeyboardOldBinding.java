/*
 * Gathers the two keyboard views of layout subject_grade_layout_score_port_keyboard_old under a
 * FrameLayout root into final fields. This class differs from the non-old keyboard binding in two
 * ways: it looks up IDs ending in _old, and it types the fill view as OldFillPortKeyboardLayout.
 * The inflate overloads build the tree and call bind. bind throws NullPointerException naming the
 * first ID it cannot find, so any binding it returns holds both views.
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
import com.alnevel.library.grade.subject.widget.fill.OldFillPortKeyboardLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubjectGradeLayoutScorePortKeyboardOldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AnswerPortKeyboardLayout answerScorePortRootViewOld;

  /**
   * Typed as OldFillPortKeyboardLayout, so a view of another class under
   * fill_score_port_root_view_old makes bind throw ClassCastException.
   */
  @NonNull
  public final OldFillPortKeyboardLayout fillScorePortRootViewOld;

  private SubjectGradeLayoutScorePortKeyboardOldBinding(@NonNull FrameLayout rootView,
      @NonNull AnswerPortKeyboardLayout answerScorePortRootViewOld,
      @NonNull OldFillPortKeyboardLayout fillScorePortRootViewOld) {
    this.rootView = rootView;
    this.answerScorePortRootViewOld = answerScorePortRootViewOld;
    this.fillScorePortRootViewOld = fillScorePortRootViewOld;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectGradeLayoutScorePortKeyboardOldBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectGradeLayoutScorePortKeyboardOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters because attachToRoot is false; attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.subject_grade_layout_score_port_keyboard_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectGradeLayoutScorePortKeyboardOldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If answer_score_port_root_view_old is missing, bind breaks out at once and reports that ID,
    // without looking up the fill view.
    missingId: {
      id = R.id.answer_score_port_root_view_old;
      AnswerPortKeyboardLayout answerScorePortRootViewOld = ViewBindings.findChildViewById(rootView, id);
      if (answerScorePortRootViewOld == null) {
        break missingId;
      }

      id = R.id.fill_score_port_root_view_old;
      OldFillPortKeyboardLayout fillScorePortRootViewOld = ViewBindings.findChildViewById(rootView, id);
      if (fillScorePortRootViewOld == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, after both child lookups have succeeded.
      return new SubjectGradeLayoutScorePortKeyboardOldBinding((FrameLayout) rootView,
          answerScorePortRootViewOld, fillScorePortRootViewOld);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
