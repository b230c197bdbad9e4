/*
 * Binds a score setting format item, a FrameLayout root with two text views, one for the setting
 * and one for tips. The inflate overloads inflate definition_item_score_setting_format and pass
 * the root on to bind. bind finds both children by id in order and builds the immutable holder, or
 * throws naming the first absent id.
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

public final class DefinitionItemScoreSettingFormatBinding implements ViewBinding {
  /**
   * Typed as FrameLayout. The layout's root must be that type or the cast in bind fails.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView paperItemScoreSettingFormatSetting;

  @NonNull
  public final AppCompatTextView paperItemScoreSettingFormatTips;

  private DefinitionItemScoreSettingFormatBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView paperItemScoreSettingFormatSetting,
      @NonNull AppCompatTextView paperItemScoreSettingFormatTips) {
    this.rootView = rootView;
    this.paperItemScoreSettingFormatSetting = paperItemScoreSettingFormatSetting;
    this.paperItemScoreSettingFormatTips = paperItemScoreSettingFormatTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefinitionItemScoreSettingFormatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefinitionItemScoreSettingFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while never attaching lets the inflater apply the parent's layout params.
    // The explicit addView below then attaches only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.definition_item_score_setting_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefinitionItemScoreSettingFormatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The setting text is looked up before the tips text. When neither exists, the error reports
      // paper_item_score_setting_format_setting.
      id = R.id.paper_item_score_setting_format_setting;
      AppCompatTextView paperItemScoreSettingFormatSetting = ViewBindings.findChildViewById(rootView, id);
      if (paperItemScoreSettingFormatSetting == null) {
        break missingId;
      }

      id = R.id.paper_item_score_setting_format_tips;
      // Reached only if the setting text was found. If the lookup fails here, id names the tips
      // view.
      AppCompatTextView paperItemScoreSettingFormatTips = ViewBindings.findChildViewById(rootView, id);
      if (paperItemScoreSettingFormatTips == null) {
        break missingId;
      }

      // Both children are non-null here, satisfying the NonNull fields.
      return new DefinitionItemScoreSettingFormatBinding((FrameLayout) rootView,
          paperItemScoreSettingFormatSetting, paperItemScoreSettingFormatTips);
    }
    // The resource name, in "package:id/name" form, identifies the missing child in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
