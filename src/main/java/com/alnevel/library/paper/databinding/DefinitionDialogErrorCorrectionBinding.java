/*
 * Binds the error-correction dialog layout: a LinearLayout root with four text views and one
 * editable text field. inflate creates the layout and passes its root to bind. bind looks up all
 * five children by id in field order, and the first absent one aborts with a NullPointerException
 * naming its resource. On success the private constructor stores the root and the children in
 * final fields, so each instance is tied to a single inflated tree.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DefinitionDialogErrorCorrectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView dialogErrorCorrectionAnalyzeError;

  @NonNull
  public final AppCompatTextView dialogErrorCorrectionAnswerError;

  @NonNull
  public final AppCompatTextView dialogErrorCorrectionCallOutError;

  /**
   * The one AppCompatEditText here; the other four children are AppCompatTextView.
   */
  @NonNull
  public final AppCompatEditText dialogErrorCorrectionInfo;

  @NonNull
  public final AppCompatTextView dialogErrorCorrectionTitleError;

  private DefinitionDialogErrorCorrectionBinding(@NonNull LinearLayout rootView,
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
  public static DefinitionDialogErrorCorrectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefinitionDialogErrorCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false but with a parent, so it keeps the parent's
    // layout params. Attaching is done by hand, so bind always receives the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.definition_dialog_error_correction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefinitionDialogErrorCorrectionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.dialog_error_correction_analyze_error;
      // Each lookup reassigns id before searching, so at any break the variable names the view
      // that was not found.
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
      AppCompatEditText dialogErrorCorrectionInfo = ViewBindings.findChildViewById(rootView, id);
      if (dialogErrorCorrectionInfo == null) {
        break missingId;
      }

      id = R.id.dialog_error_correction_title_error;
      AppCompatTextView dialogErrorCorrectionTitleError = ViewBindings.findChildViewById(rootView, id);
      if (dialogErrorCorrectionTitleError == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all five
      // children were found.
      return new DefinitionDialogErrorCorrectionBinding((LinearLayout) rootView,
          dialogErrorCorrectionAnalyzeError, dialogErrorCorrectionAnswerError,
          dialogErrorCorrectionCallOutError, dialogErrorCorrectionInfo,
          dialogErrorCorrectionTitleError);
    }
    // Example: if the analyze, answer and call-out views exist but dialog_error_correction_info is
    // missing, the title view is never searched and the message names
    // dialog_error_correction_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
