/*
 * Binds a layout holding an answer keyboard and a fill keyboard to typed, non-null fields. inflate
 * reads the layout and passes its root to bind. bind can also take a tree inflated elsewhere; it
 * looks up each required child by id in a fixed order and throws NullPointerException naming the
 * first id it cannot find.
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

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.widget.answer.AnswerPortKeyboardLayout;
import com.alnevel.library.grade.widget.fill.OldFillPortKeyboardLayout;

public final class GradeLayoutScorePortKeyboardOldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AnswerPortKeyboardLayout answerScorePortRootViewOld;

  @NonNull
  public final OldFillPortKeyboardLayout fillScorePortRootViewOld;

  private GradeLayoutScorePortKeyboardOldBinding(@NonNull FrameLayout rootView,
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
  public static GradeLayoutScorePortKeyboardOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradeLayoutScorePortKeyboardOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from
    // parent without adding it. Any adding happens below, so bind always gets the same root.
    View root = inflater.inflate(R.layout.grade_layout_score_port_keyboard_old, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradeLayoutScorePortKeyboardOldBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Each id is set before its lookup, so a break leaves id on the missing view. If only the fill
    // keyboard is absent, id holds fill_score_port_root_view_old.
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

      // Throws ClassCastException if the tree's root is not a FrameLayout.
      return new GradeLayoutScorePortKeyboardOldBinding((FrameLayout) rootView,
          answerScorePortRootViewOld, fillScorePortRootViewOld);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
