/*
 * Binds the home_micro_topics_dialog_error_correction layout: a LinearLayout root holding four
 * text views and one edit text. Both inflate overloads inflate the layout and pass the result to
 * bind. bind finds each child by id in order and returns a holder only when all five are present.
 * Otherwise it throws an exception that names the first absent id.
 */
package com.alnevel.library.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.home.R;

public final class HomeMicroTopicsDialogErrorCorrectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView dialogErrorCorrectionAnalyzeError;

  @NonNull
  public final AppCompatTextView dialogErrorCorrectionAnswerError;

  @NonNull
  public final AppCompatTextView dialogErrorCorrectionCallOutError;

  /**
   * The only editable view in this binding, and the only child bind looks up as AppCompatEditText.
   */
  @NonNull
  public final AppCompatEditText dialogErrorCorrectionInfo;

  @NonNull
  public final AppCompatTextView dialogErrorCorrectionTitleError;

  /**
   * Private, so instances come only from bind once all five views have been found.
   */
  private HomeMicroTopicsDialogErrorCorrectionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView dialogErrorCorrectionAnalyzeError,
      @NonNull AppCompatTextView dialogErrorCorrectionAnswerError,
      @NonNull AppCompatTextView dialogErrorCorrectionCallOutError,
      @NonNull AppCompatEditText dialogErrorCorrectionInfo,
      @NonNull AppCompatTextView dialogErrorCorrectionTitleError) {
    this.rootView = rootView;
    this.dialogErrorCorrectionAnalyzeError = dialogErrorCorrectionAnalyzeError;
    this.dialogErrorCorrectionAnswerError = dialogErrorCorrectionAnswerError;
    this.dialogErrorCorrectionCallOutError = dialogErrorCorrectionCallOutError;
    this.dialogErrorCorrectionInfo = dialogErrorCorrectionInfo;
    this.dialogErrorCorrectionTitleError = dialogErrorCorrectionTitleError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMicroTopicsDialogErrorCorrectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMicroTopicsDialogErrorCorrectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the explicit addView below does the attaching. That call
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_micro_topics_dialog_error_correction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMicroTopicsDialogErrorCorrectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every lookup first records its id in id, and a null result breaks out of this block. The
    // code below then reports that id, and none of the later lookups run.
    missingId: {
      id = R.id.dialog_error_correction_analyze_error;
      AppCompatTextView dialogErrorCorrectionAnalyzeError = ViewBindings.findChildViewById(rootView, id);
      if (dialogErrorCorrectionAnalyzeError == null) {
        break missingId;
      }

      id = R.id.dialog_error_correction_answer_error;
      AppCompatTextView dialogErrorCorrectionAnswerError = ViewBindings.findChildViewById(rootView, id);
      if (dialogErrorCorrectionAnswerError == null) {
        break missingId;
      }

      id = R.id.dialog_error_correction_call_out_error;
      AppCompatTextView dialogErrorCorrectionCallOutError = ViewBindings.findChildViewById(rootView, id);
      if (dialogErrorCorrectionCallOutError == null) {
        break missingId;
      }

      id = R.id.dialog_error_correction_info;
      // The result is assigned to AppCompatEditText, so a view with this id of another type throws
      // ClassCastException rather than reaching the null check.
      AppCompatEditText dialogErrorCorrectionInfo = ViewBindings.findChildViewById(rootView, id);
      if (dialogErrorCorrectionInfo == null) {
        break missingId;
      }

      id = R.id.dialog_error_correction_title_error;
      AppCompatTextView dialogErrorCorrectionTitleError = ViewBindings.findChildViewById(rootView, id);
      if (dialogErrorCorrectionTitleError == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new HomeMicroTopicsDialogErrorCorrectionBinding((LinearLayout) rootView,
          dialogErrorCorrectionAnalyzeError, dialogErrorCorrectionAnswerError,
          dialogErrorCorrectionCallOutError, dialogErrorCorrectionInfo,
          dialogErrorCorrectionTitleError);
    }
    // getResourceName turns the integer id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
