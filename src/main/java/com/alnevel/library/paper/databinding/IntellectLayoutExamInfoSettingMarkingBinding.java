/*
 * Wraps a layout rooted in a ConstraintLayout that holds four text views, and exposes each as a
 * typed field. inflate builds the tree from R.layout.intellect_layout_exam_info_setting_marking
 * and routes it through bind, and bind can also be given a tree built elsewhere. Every lookup must
 * succeed before the private constructor runs, so all four fields are non-null once a binding
 * exists.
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

public final class IntellectLayoutExamInfoSettingMarkingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvIntellectMarkingDebug;

  @NonNull
  public final AppCompatTextView tvIntellectMarkingReleaseBlend;

  @NonNull
  public final AppCompatTextView tvIntellectMarkingReleaseSingle;

  @NonNull
  public final AppCompatTextView tvIntellectMarkingType;

  /**
   * Only bind calls this, after it has resolved every child, so no argument here can be null.
   */
  private IntellectLayoutExamInfoSettingMarkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvIntellectMarkingDebug,
      @NonNull AppCompatTextView tvIntellectMarkingReleaseBlend,
      @NonNull AppCompatTextView tvIntellectMarkingReleaseSingle,
      @NonNull AppCompatTextView tvIntellectMarkingType) {
    this.rootView = rootView;
    this.tvIntellectMarkingDebug = tvIntellectMarkingDebug;
    this.tvIntellectMarkingReleaseBlend = tvIntellectMarkingReleaseBlend;
    this.tvIntellectMarkingReleaseSingle = tvIntellectMarkingReleaseSingle;
    this.tvIntellectMarkingType = tvIntellectMarkingType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntellectLayoutExamInfoSettingMarkingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so the result is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntellectLayoutExamInfoSettingMarkingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of this call so that the inflater returns the layout root rather
    // than parent; attaching happens afterwards when the caller asks for it.
    View root = inflater.inflate(R.layout.intellect_layout_exam_info_setting_marking, parent, false);
    // When attaching, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntellectLayoutExamInfoSettingMarkingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tvIntellectMarkingDebug;
      AppCompatTextView tvIntellectMarkingDebug = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntellectMarkingDebug == null) {
        break missingId;
      }

      id = R.id.tvIntellectMarkingReleaseBlend;
      AppCompatTextView tvIntellectMarkingReleaseBlend = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntellectMarkingReleaseBlend == null) {
        break missingId;
      }

      id = R.id.tvIntellectMarkingReleaseSingle;
      AppCompatTextView tvIntellectMarkingReleaseSingle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntellectMarkingReleaseSingle == null) {
        break missingId;
      }

      id = R.id.tvIntellectMarkingType;
      AppCompatTextView tvIntellectMarkingType = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntellectMarkingType == null) {
        break missingId;
      }

      // Reached only if all four lookups found a view; the cast requires the root of the tree to
      // be a ConstraintLayout.
      return new IntellectLayoutExamInfoSettingMarkingBinding((ConstraintLayout) rootView,
          tvIntellectMarkingDebug, tvIntellectMarkingReleaseBlend, tvIntellectMarkingReleaseSingle,
          tvIntellectMarkingType);
    }
    // For example, if only tvIntellectMarkingReleaseSingle is missing, the first two lookups
    // succeed and the third breaks out with id set to R.id.tvIntellectMarkingReleaseSingle, so
    // that resource name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
