/*
 * Binds the score-setting-format dialog layout: a LinearLayout root holding an image, a button,
 * tip and title texts, and a RecyclerView. The inflate overloads create the layout, optionally
 * attach it, and hand the root to bind. bind looks up the five children in field order and stops
 * at the first absent one with a NullPointerException that names its resource. When all are
 * present, the private constructor stores them in final fields, so one instance always refers to
 * the same view tree.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DefinitionDialogScoreSettingFormatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView paperScoreSettingFormatDlIv;

  @NonNull
  public final AppCompatButton paperScoreSettingFormatDlOk;

  @NonNull
  public final AppCompatTextView paperScoreSettingFormatDlTips;

  @NonNull
  public final AppCompatTextView paperScoreSettingFormatDlTitle;

  @NonNull
  public final RecyclerView paperScoreSettingFormatRv;

  private DefinitionDialogScoreSettingFormatBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView paperScoreSettingFormatDlIv,
      @NonNull AppCompatButton paperScoreSettingFormatDlOk,
      @NonNull AppCompatTextView paperScoreSettingFormatDlTips,
      @NonNull AppCompatTextView paperScoreSettingFormatDlTitle,
      @NonNull RecyclerView paperScoreSettingFormatRv) {
    this.rootView = rootView;
    this.paperScoreSettingFormatDlIv = paperScoreSettingFormatDlIv;
    this.paperScoreSettingFormatDlOk = paperScoreSettingFormatDlOk;
    this.paperScoreSettingFormatDlTips = paperScoreSettingFormatDlTips;
    this.paperScoreSettingFormatDlTitle = paperScoreSettingFormatDlTitle;
    this.paperScoreSettingFormatRv = paperScoreSettingFormatRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is created without parent layout params
   * and left detached.
   */
  @NonNull
  public static DefinitionDialogScoreSettingFormatBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefinitionDialogScoreSettingFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, so the inflater returns the
    // layout's root, not parent, and bind can search it.
    View root = inflater.inflate(R.layout.definition_dialog_score_setting_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefinitionDialogScoreSettingFormatBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.paper_score_setting_format_dl_iv;
      // Lookups run in the order iv, ok, tips, title, rv, which is also the order in which a
      // missing view is found and reported.
      AppCompatImageView paperScoreSettingFormatDlIv = ViewBindings.findChildViewById(rootView, id);
      if (paperScoreSettingFormatDlIv == null) {
        break missingId;
      }

      id = R.id.paper_score_setting_format_dl_ok;
      AppCompatButton paperScoreSettingFormatDlOk = ViewBindings.findChildViewById(rootView, id);
      if (paperScoreSettingFormatDlOk == null) {
        break missingId;
      }

      id = R.id.paper_score_setting_format_dl_tips;
      AppCompatTextView paperScoreSettingFormatDlTips = ViewBindings.findChildViewById(rootView, id);
      if (paperScoreSettingFormatDlTips == null) {
        break missingId;
      }

      id = R.id.paper_score_setting_format_dl_title;
      AppCompatTextView paperScoreSettingFormatDlTitle = ViewBindings.findChildViewById(rootView, id);
      if (paperScoreSettingFormatDlTitle == null) {
        break missingId;
      }

      id = R.id.paper_score_setting_format_rv;
      RecyclerView paperScoreSettingFormatRv = ViewBindings.findChildViewById(rootView, id);
      if (paperScoreSettingFormatRv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise ClassCastException is
      // thrown instead of the missing-view error.
      return new DefinitionDialogScoreSettingFormatBinding((LinearLayout) rootView,
          paperScoreSettingFormatDlIv, paperScoreSettingFormatDlOk, paperScoreSettingFormatDlTips,
          paperScoreSettingFormatDlTitle, paperScoreSettingFormatRv);
    }
    // Example: with only paper_score_setting_format_rv missing, four lookups succeed and id ends
    // as that rv id. The message is then the prefix plus its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
