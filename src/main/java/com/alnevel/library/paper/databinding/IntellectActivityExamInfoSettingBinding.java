/*
 * Binds one inflated screen layout holding a send button and four included sections, each section
 * wrapped in its own binding type. Both inflate overloads end in bind, which finds the button,
 * then finds each section view and passes it to that section binding's own bind, before calling
 * the private constructor. Callers reach a section's views through the nested binding fields. If
 * any of the five ids is missing, bind throws with that id's name, so every field is set in a
 * returned instance.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class IntellectActivityExamInfoSettingBinding implements ViewBinding {
  /**
   * Outermost view: the object given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnIntellectSendPrint;

  /**
   * A nested binding rather than a View. Its own getRoot is the included view found by bind under
   * intellectExamInfoSettingHeader.
   */
  @NonNull
  public final IntellectLayoutExamInfoSettingHeaderBinding intellectExamInfoSettingHeader;

  @NonNull
  public final IntellectLayoutExamInfoSettingMarkingBinding intellectExamInfoSettingMarking;

  @NonNull
  public final IntellectLayoutExamInfoSettingPrintBinding intellectExamInfoSettingPrint;

  @NonNull
  public final IntellectLayoutExamInfoSettingSecretBinding intellectExamInfoSettingSecret;

  /**
   * Private, so only bind, after all five lookups and the four nested binds have succeeded, can
   * create an instance.
   */
  private IntellectActivityExamInfoSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnIntellectSendPrint,
      @NonNull IntellectLayoutExamInfoSettingHeaderBinding intellectExamInfoSettingHeader,
      @NonNull IntellectLayoutExamInfoSettingMarkingBinding intellectExamInfoSettingMarking,
      @NonNull IntellectLayoutExamInfoSettingPrintBinding intellectExamInfoSettingPrint,
      @NonNull IntellectLayoutExamInfoSettingSecretBinding intellectExamInfoSettingSecret) {
    this.rootView = rootView;
    this.btnIntellectSendPrint = btnIntellectSendPrint;
    this.intellectExamInfoSettingHeader = intellectExamInfoSettingHeader;
    this.intellectExamInfoSettingMarking = intellectExamInfoSettingMarking;
    this.intellectExamInfoSettingPrint = intellectExamInfoSettingPrint;
    this.intellectExamInfoSettingSecret = intellectExamInfoSettingSecret;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached view tree; the caller must attach getRoot() somewhere.
   */
  @NonNull
  public static IntellectActivityExamInfoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntellectActivityExamInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false in the inflate call, so LayoutInflater returns the new root and not the
    // parent. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.intellect_activity_exam_info_setting, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntellectActivityExamInfoSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // The button is checked before the four sections. A missing button is reported even if every
    // section is also absent.
    missingId: {
      id = R.id.btnIntellectSendPrint;
      AppCompatButton btnIntellectSendPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnIntellectSendPrint == null) {
        break missingId;
      }

      id = R.id.intellectExamInfoSettingHeader;
      // The section is looked up as a plain View, because what bind needs here is the section's
      // root to hand to the nested bind.
      View intellectExamInfoSettingHeader = ViewBindings.findChildViewById(rootView, id);
      if (intellectExamInfoSettingHeader == null) {
        break missingId;
      }
      // If this nested bind throws, the exception leaves this method at once, and the Marking,
      // Print and Secret ids are never checked.
      IntellectLayoutExamInfoSettingHeaderBinding binding_intellectExamInfoSettingHeader = IntellectLayoutExamInfoSettingHeaderBinding.bind(intellectExamInfoSettingHeader);

      id = R.id.intellectExamInfoSettingMarking;
      View intellectExamInfoSettingMarking = ViewBindings.findChildViewById(rootView, id);
      if (intellectExamInfoSettingMarking == null) {
        break missingId;
      }
      IntellectLayoutExamInfoSettingMarkingBinding binding_intellectExamInfoSettingMarking = IntellectLayoutExamInfoSettingMarkingBinding.bind(intellectExamInfoSettingMarking);

      id = R.id.intellectExamInfoSettingPrint;
      View intellectExamInfoSettingPrint = ViewBindings.findChildViewById(rootView, id);
      if (intellectExamInfoSettingPrint == null) {
        break missingId;
      }
      IntellectLayoutExamInfoSettingPrintBinding binding_intellectExamInfoSettingPrint = IntellectLayoutExamInfoSettingPrintBinding.bind(intellectExamInfoSettingPrint);

      id = R.id.intellectExamInfoSettingSecret;
      View intellectExamInfoSettingSecret = ViewBindings.findChildViewById(rootView, id);
      if (intellectExamInfoSettingSecret == null) {
        break missingId;
      }
      IntellectLayoutExamInfoSettingSecretBinding binding_intellectExamInfoSettingSecret = IntellectLayoutExamInfoSettingSecretBinding.bind(intellectExamInfoSettingSecret);

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new IntellectActivityExamInfoSettingBinding((LinearLayout) rootView,
          btnIntellectSendPrint, binding_intellectExamInfoSettingHeader,
          binding_intellectExamInfoSettingMarking, binding_intellectExamInfoSettingPrint,
          binding_intellectExamInfoSettingSecret);
    }
    // Names the first missing id in package:type/entry form, for example ending in
    // id/intellectExamInfoSettingPrint when only that section is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
