/*
 * Wraps a layout rooted in a ConstraintLayout with three text views, and exposes them as typed
 * public fields. inflate builds the tree from R.layout.intellect_layout_exam_info_setting_secret
 * and then calls bind, and bind can also be used on its own on a tree inflated elsewhere. The
 * three children are looked up in order and any missing one ends in an exception, so a binding
 * never holds a null view.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IntellectLayoutExamInfoSettingSecretBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvIntellectSecretFalse;

  @NonNull
  public final AppCompatTextView tvIntellectSecretSetting;

  @NonNull
  public final AppCompatTextView tvIntellectSecretTrue;

  /**
   * Private; bind is the only caller, and it passes views it has already found.
   */
  private IntellectLayoutExamInfoSettingSecretBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvIntellectSecretFalse,
      @NonNull AppCompatTextView tvIntellectSecretSetting,
      @NonNull AppCompatTextView tvIntellectSecretTrue) {
    this.rootView = rootView;
    this.tvIntellectSecretFalse = tvIntellectSecretFalse;
    this.tvIntellectSecretSetting = tvIntellectSecretSetting;
    this.tvIntellectSecretTrue = tvIntellectSecretTrue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntellectLayoutExamInfoSettingSecretBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntellectLayoutExamInfoSettingSecretBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but is told not to attach, so it returns the
    // layout root for bind.
    View root = inflater.inflate(R.layout.intellect_layout_exam_info_setting_secret, parent, false);
    // When this flag is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntellectLayoutExamInfoSettingSecretBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tvIntellectSecretFalse;
      AppCompatTextView tvIntellectSecretFalse = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntellectSecretFalse == null) {
        break missingId;
      }

      id = R.id.tvIntellectSecretSetting;
      AppCompatTextView tvIntellectSecretSetting = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntellectSecretSetting == null) {
        break missingId;
      }

      id = R.id.tvIntellectSecretTrue;
      AppCompatTextView tvIntellectSecretTrue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntellectSecretTrue == null) {
        break missingId;
      }

      // All three children exist at this point; the root cast throws ClassCastException if the
      // tree is not rooted in a ConstraintLayout.
      return new IntellectLayoutExamInfoSettingSecretBinding((ConstraintLayout) rootView,
          tvIntellectSecretFalse, tvIntellectSecretSetting, tvIntellectSecretTrue);
    }
    // With tvIntellectSecretSetting absent, the first lookup passes and the second breaks with id
    // left at its value, so the message names tvIntellectSecretSetting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
