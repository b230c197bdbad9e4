/*
 * Binds the score-setting format item layout, a LinearLayout root with an info text view and a
 * check box. inflate creates the layout and passes its root to bind. bind finds the two children
 * by id and throws a NullPointerException naming the first one missing. Otherwise it builds an
 * instance whose final fields keep those views.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DefinitionDialogScoreSettingFormatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView paperScoreSettingFormatInfo;

  @NonNull
  public final AppCompatCheckBox paperScoreSettingFormatScoreCb;

  private DefinitionDialogScoreSettingFormatItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView paperScoreSettingFormatInfo,
      @NonNull AppCompatCheckBox paperScoreSettingFormatScoreCb) {
    this.rootView = rootView;
    this.paperScoreSettingFormatInfo = paperScoreSettingFormatInfo;
    this.paperScoreSettingFormatScoreCb = paperScoreSettingFormatScoreCb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefinitionDialogScoreSettingFormatItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params; callers with a container should use
    // the three-argument form to get them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefinitionDialogScoreSettingFormatItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and, if asked, added to parent afterwards, which requires
    // parent to be non-null in that case.
    View root = inflater.inflate(R.layout.definition_dialog_score_setting_format_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefinitionDialogScoreSettingFormatItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.paper_score_setting_format_info;
      AppCompatTextView paperScoreSettingFormatInfo = ViewBindings.findChildViewById(rootView, id);
      if (paperScoreSettingFormatInfo == null) {
        break missingId;
      }

      id = R.id.paper_score_setting_format_score_cb;
      // Reached only when the info text was found; if both views are missing, the error names
      // paper_score_setting_format_info.
      AppCompatCheckBox paperScoreSettingFormatScoreCb = ViewBindings.findChildViewById(rootView, id);
      if (paperScoreSettingFormatScoreCb == null) {
        break missingId;
      }

      return new DefinitionDialogScoreSettingFormatItemBinding((LinearLayout) rootView,
          paperScoreSettingFormatInfo, paperScoreSettingFormatScoreCb);
    }
    // getResourceName turns the int id into its package:type/entry name for the message, and is
    // called only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
