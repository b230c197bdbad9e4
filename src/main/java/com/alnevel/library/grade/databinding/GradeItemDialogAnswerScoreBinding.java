/*
 * Gives typed access to an inflated item layout whose LinearLayout root holds one AppCompatButton.
 * inflate creates the view tree and passes it to bind. bind returns a binding only when the button
 * is present; otherwise it throws with the button's resource name.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;

public final class GradeItemDialogAnswerScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton dialogAnswerScoreText;

  private GradeItemDialogAnswerScoreBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton dialogAnswerScoreText) {
    this.rootView = rootView;
    this.dialogAnswerScoreText = dialogAnswerScoreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradeItemDialogAnswerScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradeItemDialogAnswerScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout parameters here; the flag decides separately whether
    // addView attaches the root.
    View root = inflater.inflate(R.layout.grade_item_dialog_answer_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradeItemDialogAnswerScoreBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.dialog_answer_score_text;
      // The generic result is checked against AppCompatButton on assignment, so a view with this
      // id of another type throws ClassCastException rather than returning null.
      AppCompatButton dialogAnswerScoreText = ViewBindings.findChildViewById(rootView, id);
      if (dialogAnswerScoreText == null) {
        break missingId;
      }

      // Both the root cast and the child lookup must succeed for a binding to be created.
      return new GradeItemDialogAnswerScoreBinding((LinearLayout) rootView, dialogAnswerScoreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
