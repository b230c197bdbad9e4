/*
 * Wraps a layout rooted in a ConstraintLayout that holds three edit fields, four text views and
 * two plain views, and exposes each child as a final public field. inflate builds the tree from
 * R.layout.intellect_layout_exam_info_setting_header and hands it to bind, and bind can also be
 * called on an existing tree. bind checks nine ids in a fixed order and stops at the first one
 * that is absent. The constructor therefore only receives non-null views, and callers can use the
 * fields without null checks.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IntellectLayoutExamInfoSettingHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText editIntellectExamDate;

  @NonNull
  public final AppCompatEditText editIntellectExamTime;

  /**
   * Declared as AppCompatTextView, not AppCompatEditText like the other edit fields, and bind
   * casts to match; changing this widget's type in the layout means changing this field and its
   * cast too.
   */
  @NonNull
  public final AppCompatTextView editIntellectExamTips;

  @NonNull
  public final AppCompatEditText editIntellectPaperName;

  /**
   * Bound as a plain View, so bind applies no cast and accepts any view type that carries this id.
   */
  @NonNull
  public final View lineIntellectExamFirst;

  /**
   * Like lineIntellectExamFirst, this is typed only as View and is found without a cast.
   */
  @NonNull
  public final View lineIntellectExamSecond;

  @NonNull
  public final AppCompatTextView tvIntellectExamDate;

  @NonNull
  public final AppCompatTextView tvIntellectExamTime;

  @NonNull
  public final AppCompatTextView tvIntellectPaperName;

  /**
   * Receives views that bind has already resolved; it stores them and makes no checks of its own.
   */
  private IntellectLayoutExamInfoSettingHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editIntellectExamDate,
      @NonNull AppCompatEditText editIntellectExamTime,
      @NonNull AppCompatTextView editIntellectExamTips,
      @NonNull AppCompatEditText editIntellectPaperName, @NonNull View lineIntellectExamFirst,
      @NonNull View lineIntellectExamSecond, @NonNull AppCompatTextView tvIntellectExamDate,
      @NonNull AppCompatTextView tvIntellectExamTime,
      @NonNull AppCompatTextView tvIntellectPaperName) {
    this.rootView = rootView;
    this.editIntellectExamDate = editIntellectExamDate;
    this.editIntellectExamTime = editIntellectExamTime;
    this.editIntellectExamTips = editIntellectExamTips;
    this.editIntellectPaperName = editIntellectPaperName;
    this.lineIntellectExamFirst = lineIntellectExamFirst;
    this.lineIntellectExamSecond = lineIntellectExamSecond;
    this.tvIntellectExamDate = tvIntellectExamDate;
    this.tvIntellectExamTime = tvIntellectExamTime;
    this.tvIntellectPaperName = tvIntellectPaperName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root already narrowed to ConstraintLayout; that cast is made once, in bind.
    return rootView;
  }

  @NonNull
  public static IntellectLayoutExamInfoSettingHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the header is built detached and without layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntellectLayoutExamInfoSettingHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false keeps the returned view as the layout
    // root, which bind requires, while still using parent for layout params.
    View root = inflater.inflate(R.layout.intellect_layout_exam_info_setting_header, parent, false);
    // When attaching, parent must be non-null; addView places the root after any existing children
    // of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntellectLayoutExamInfoSettingHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.editIntellectExamDate;
      AppCompatEditText editIntellectExamDate = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editIntellectExamDate == null) {
        break missingId;
      }

      id = R.id.editIntellectExamTime;
      AppCompatEditText editIntellectExamTime = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editIntellectExamTime == null) {
        break missingId;
      }

      id = R.id.editIntellectExamTips;
      AppCompatTextView editIntellectExamTips = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (editIntellectExamTips == null) {
        break missingId;
      }

      id = R.id.editIntellectPaperName;
      AppCompatEditText editIntellectPaperName = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editIntellectPaperName == null) {
        break missingId;
      }

      id = R.id.lineIntellectExamFirst;
      // No cast here, unlike most of the other lookups, because the field is a plain View.
      View lineIntellectExamFirst = ViewBindings.findChildViewById(rootView, id);
      if (lineIntellectExamFirst == null) {
        break missingId;
      }

      id = R.id.lineIntellectExamSecond;
      View lineIntellectExamSecond = ViewBindings.findChildViewById(rootView, id);
      if (lineIntellectExamSecond == null) {
        break missingId;
      }

      id = R.id.tvIntellectExamDate;
      AppCompatTextView tvIntellectExamDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntellectExamDate == null) {
        break missingId;
      }

      id = R.id.tvIntellectExamTime;
      AppCompatTextView tvIntellectExamTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntellectExamTime == null) {
        break missingId;
      }

      id = R.id.tvIntellectPaperName;
      AppCompatTextView tvIntellectPaperName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntellectPaperName == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root of the given tree is not a
      // ConstraintLayout. Each cast above fails the same way for a child whose id matches but
      // whose class differs.
      return new IntellectLayoutExamInfoSettingHeaderBinding((ConstraintLayout) rootView,
          editIntellectExamDate, editIntellectExamTime, editIntellectExamTips,
          editIntellectPaperName, lineIntellectExamFirst, lineIntellectExamSecond,
          tvIntellectExamDate, tvIntellectExamTime, tvIntellectPaperName);
    }
    // id still holds the last id tried. If tvIntellectExamDate is the first absent view, the six
    // lookups before it pass and the message ends with a name of the form
    // package:id/tvIntellectExamDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
