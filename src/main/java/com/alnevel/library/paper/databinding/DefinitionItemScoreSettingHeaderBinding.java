/*
 * Binds a score setting header layout, a FrameLayout root with two text views for a question label
 * and a score label. Either inflate overload inflates definition_item_score_setting_header and
 * passes the result to bind. bind does the id lookups in a fixed order, then either constructs the
 * holder or throws with the name of the first id it could not find.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class DefinitionItemScoreSettingHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot as FrameLayout, so callers can add it to a container without casting.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView paperItemScoreSettingHeaderQuestion;

  @NonNull
  public final AppCompatTextView paperItemScoreSettingHeaderScore;

  /**
   * Private constructor; bind is the only caller and checks every view for null first.
   */
  private DefinitionItemScoreSettingHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView paperItemScoreSettingHeaderQuestion,
      @NonNull AppCompatTextView paperItemScoreSettingHeaderScore) {
    this.rootView = rootView;
    this.paperItemScoreSettingHeaderQuestion = paperItemScoreSettingHeaderQuestion;
    this.paperItemScoreSettingHeaderScore = paperItemScoreSettingHeaderScore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefinitionItemScoreSettingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefinitionItemScoreSettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attachment happens in the branch
    // below, and a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.definition_item_score_setting_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefinitionItemScoreSettingHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The question label is checked first. If both labels are missing, the message names
      // paper_item_score_setting_header_question.
      id = R.id.paper_item_score_setting_header_question;
      AppCompatTextView paperItemScoreSettingHeaderQuestion = ViewBindings.findChildViewById(rootView, id);
      if (paperItemScoreSettingHeaderQuestion == null) {
        break missingId;
      }

      id = R.id.paper_item_score_setting_header_score;
      // The score label is searched only after the question label is found. A failure here leaves
      // id set to the score label's id.
      AppCompatTextView paperItemScoreSettingHeaderScore = ViewBindings.findChildViewById(rootView, id);
      if (paperItemScoreSettingHeaderScore == null) {
        break missingId;
      }

      // The FrameLayout cast runs last and throws ClassCastException if the layout root is some
      // other type.
      return new DefinitionItemScoreSettingHeaderBinding((FrameLayout) rootView,
          paperItemScoreSettingHeaderQuestion, paperItemScoreSettingHeaderScore);
    }
    // Turns the numeric id into a readable "package:id/name" string for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
