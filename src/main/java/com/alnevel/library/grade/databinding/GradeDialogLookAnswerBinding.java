/*
 * Holds the views of the grade_dialog_look_answer layout as typed fields, so callers skip repeated
 * id lookups. Both inflate overloads read the layout and hand its root to bind. bind looks up
 * seven child views by id and stops at the first one that is absent. When all seven are found, it
 * builds an immutable holder whose fields are all non-null, and getRoot returns the
 * ConstraintLayout root.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alnevel.library.grade.R;
import com.alnevel.library.widget.custom.CustomWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GradeDialogLookAnswerBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot(). bind fills it by casting the
   * view it is given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView dialogLookJudgmentTitleTv;

  @NonNull
  public final AppCompatTextView dialogLookJudgmentTv;

  @NonNull
  public final View dialogLookView;

  /**
   * Typed as CustomWebView, so the grade_look_answer entry in the layout must be that class or a
   * subclass of it. Otherwise the lookup fails with ClassCastException.
   */
  @NonNull
  public final CustomWebView gradeLookAnswer;

  @NonNull
  public final AppCompatImageView gradeLookFinish;

  @NonNull
  public final View view;

  private GradeDialogLookAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView,
      @NonNull AppCompatTextView dialogLookJudgmentTitleTv,
      @NonNull AppCompatTextView dialogLookJudgmentTv, @NonNull View dialogLookView,
      @NonNull CustomWebView gradeLookAnswer, @NonNull AppCompatImageView gradeLookFinish,
      @NonNull View view) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.dialogLookJudgmentTitleTv = dialogLookJudgmentTitleTv;
    this.dialogLookJudgmentTv = dialogLookJudgmentTv;
    this.dialogLookView = dialogLookView;
    this.gradeLookAnswer = gradeLookAnswer;
    this.gradeLookFinish = gradeLookFinish;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradeDialogLookAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradeDialogLookAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params from it. Forcing attach
    // to false keeps the root detached until the explicit add below.
    View root = inflater.inflate(R.layout.grade_dialog_look_answer, parent, false);
    // A true flag with a null parent throws NullPointerException on addView, so attaching needs a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradeDialogLookAnswerBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    // Each failed check breaks out of this labeled block and skips the return. id is left holding
    // the id that failed, and the code after the block reports it.
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.dialog_look_judgment_title_tv;
      AppCompatTextView dialogLookJudgmentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogLookJudgmentTitleTv == null) {
        break missingId;
      }

      id = R.id.dialog_look_judgment_tv;
      AppCompatTextView dialogLookJudgmentTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogLookJudgmentTv == null) {
        break missingId;
      }

      id = R.id.dialog_look_view;
      View dialogLookView = ViewBindings.findChildViewById(rootView, id);
      if (dialogLookView == null) {
        break missingId;
      }

      id = R.id.grade_look_answer;
      CustomWebView gradeLookAnswer = ViewBindings.findChildViewById(rootView, id);
      if (gradeLookAnswer == null) {
        break missingId;
      }

      id = R.id.grade_look_finish;
      AppCompatImageView gradeLookFinish = ViewBindings.findChildViewById(rootView, id);
      if (gradeLookFinish == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. A root that is not a ConstraintLayout
      // throws ClassCastException here, not the missing-view exception.
      return new GradeDialogLookAnswerBinding((ConstraintLayout) rootView, appCompatTextView,
          dialogLookJudgmentTitleTv, dialogLookJudgmentTv, dialogLookView, gradeLookAnswer,
          gradeLookFinish, view);
    }
    // getResourceName returns the package:type/entry form. For example, if only grade_look_finish
    // is absent, id holds R.id.grade_look_finish and the message ends in id/grade_look_finish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
