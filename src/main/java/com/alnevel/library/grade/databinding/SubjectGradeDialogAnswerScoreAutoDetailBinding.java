/*
 * Binds the auto-detail dialog layout, a ConstraintLayout root with two text views, an image view,
 * a plain view, a recycler view and a FrameLayout beneath it. inflate builds the tree and passes
 * it to bind, which resolves the six children by ID in a fixed order inside a labeled block. The
 * first lookup that returns null stops the block, and its ID becomes the resource name in the
 * thrown exception; only when all six succeed is a binding created.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;

public final class SubjectGradeDialogAnswerScoreAutoDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; set by casting the view given to bind, which throws ClassCastException if
   * that view is not a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dialogAnswerAutoDetailCheckType;

  @NonNull
  public final AppCompatImageView dialogAnswerAutoDetailFinish;

  @NonNull
  public final View dialogAnswerAutoDetailLine;

  @NonNull
  public final RecyclerView dialogAnswerAutoDetailRecycler;

  @NonNull
  public final FrameLayout dialogAnswerAutoDetailStatus;

  @NonNull
  public final AppCompatTextView dialogAnswerAutoDetailTitle;

  /**
   * Private, so a binding can only come from bind, which calls this only after every view has been
   * found.
   */
  private SubjectGradeDialogAnswerScoreAutoDetailBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dialogAnswerAutoDetailCheckType,
      @NonNull AppCompatImageView dialogAnswerAutoDetailFinish,
      @NonNull View dialogAnswerAutoDetailLine,
      @NonNull RecyclerView dialogAnswerAutoDetailRecycler,
      @NonNull FrameLayout dialogAnswerAutoDetailStatus,
      @NonNull AppCompatTextView dialogAnswerAutoDetailTitle) {
    this.rootView = rootView;
    this.dialogAnswerAutoDetailCheckType = dialogAnswerAutoDetailCheckType;
    this.dialogAnswerAutoDetailFinish = dialogAnswerAutoDetailFinish;
    this.dialogAnswerAutoDetailLine = dialogAnswerAutoDetailLine;
    this.dialogAnswerAutoDetailRecycler = dialogAnswerAutoDetailRecycler;
    this.dialogAnswerAutoDetailStatus = dialogAnswerAutoDetailStatus;
    this.dialogAnswerAutoDetailTitle = dialogAnswerAutoDetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectGradeDialogAnswerScoreAutoDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectGradeDialogAnswerScoreAutoDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout params; if attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.subject_grade_dialog_answer_score_auto_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectGradeDialogAnswerScoreAutoDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was missing.
    int id;
    missingId: {
      // The order here sets which ID is reported when more than one view is missing: the earliest
      // one wins.
      id = R.id.dialog_answer_auto_detail_check_type;
      AppCompatTextView dialogAnswerAutoDetailCheckType = ViewBindings.findChildViewById(rootView, id);
      if (dialogAnswerAutoDetailCheckType == null) {
        break missingId;
      }

      id = R.id.dialog_answer_auto_detail_finish;
      AppCompatImageView dialogAnswerAutoDetailFinish = ViewBindings.findChildViewById(rootView, id);
      if (dialogAnswerAutoDetailFinish == null) {
        break missingId;
      }

      id = R.id.dialog_answer_auto_detail_line;
      View dialogAnswerAutoDetailLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogAnswerAutoDetailLine == null) {
        break missingId;
      }

      id = R.id.dialog_answer_auto_detail_recycler;
      RecyclerView dialogAnswerAutoDetailRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dialogAnswerAutoDetailRecycler == null) {
        break missingId;
      }

      id = R.id.dialog_answer_auto_detail_status;
      FrameLayout dialogAnswerAutoDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (dialogAnswerAutoDetailStatus == null) {
        break missingId;
      }

      id = R.id.dialog_answer_auto_detail_title;
      AppCompatTextView dialogAnswerAutoDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogAnswerAutoDetailTitle == null) {
        break missingId;
      }

      // All six lookups returned views; the root cast happens only now, after the lookups.
      return new SubjectGradeDialogAnswerScoreAutoDetailBinding((ConstraintLayout) rootView,
          dialogAnswerAutoDetailCheckType, dialogAnswerAutoDetailFinish,
          dialogAnswerAutoDetailLine, dialogAnswerAutoDetailRecycler, dialogAnswerAutoDetailStatus,
          dialogAnswerAutoDetailTitle);
    }
    // Example: if dialog_answer_auto_detail_recycler is missing, id holds
    // R.id.dialog_answer_auto_detail_recycler and the message ends with that resource's full name,
    // while the status and title lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
