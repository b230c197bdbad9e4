/*
 * Wraps a layout rooted in a ConstraintLayout that holds eleven text views, and exposes each as a
 * typed public field. inflate creates the tree from
 * R.layout.intellect_layout_exam_info_setting_print and passes it straight to bind, while bind on
 * its own can wrap a tree that already exists. bind visits the eleven ids one after another and
 * leaves at the first miss, so a binding is created only when the whole set is present. The fields
 * are final and set once, so a binding keeps pointing at the views of the tree it was made from.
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

public final class IntellectLayoutExamInfoSettingPrintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvIntellectCardPaperType;

  @NonNull
  public final AppCompatTextView tvIntellectCardPaperType16K;

  @NonNull
  public final AppCompatTextView tvIntellectCardPaperType8K;

  @NonNull
  public final AppCompatTextView tvIntellectCardPaperTypeA3;

  @NonNull
  public final AppCompatTextView tvIntellectCardPaperTypeA4;

  @NonNull
  public final AppCompatTextView tvIntellectPaperType;

  @NonNull
  public final AppCompatTextView tvIntellectPaperTypeA3;

  @NonNull
  public final AppCompatTextView tvIntellectPaperTypeA4;

  @NonNull
  public final AppCompatTextView tvIntellectPrint;

  @NonNull
  public final AppCompatTextView tvIntellectPrintFirst;

  @NonNull
  public final AppCompatTextView tvIntellectPrintSecond;

  /**
   * Takes the eleven views in the same order that bind finds them. Adding a child means adding a
   * parameter, a field, an assignment and a lookup in bind.
   */
  private IntellectLayoutExamInfoSettingPrintBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvIntellectCardPaperType,
      @NonNull AppCompatTextView tvIntellectCardPaperType16K,
      @NonNull AppCompatTextView tvIntellectCardPaperType8K,
      @NonNull AppCompatTextView tvIntellectCardPaperTypeA3,
      @NonNull AppCompatTextView tvIntellectCardPaperTypeA4,
      @NonNull AppCompatTextView tvIntellectPaperType,
      @NonNull AppCompatTextView tvIntellectPaperTypeA3,
      @NonNull AppCompatTextView tvIntellectPaperTypeA4,
      @NonNull AppCompatTextView tvIntellectPrint, @NonNull AppCompatTextView tvIntellectPrintFirst,
      @NonNull AppCompatTextView tvIntellectPrintSecond) {
    this.rootView = rootView;
    this.tvIntellectCardPaperType = tvIntellectCardPaperType;
    this.tvIntellectCardPaperType16K = tvIntellectCardPaperType16K;
    this.tvIntellectCardPaperType8K = tvIntellectCardPaperType8K;
    this.tvIntellectCardPaperTypeA3 = tvIntellectCardPaperTypeA3;
    this.tvIntellectCardPaperTypeA4 = tvIntellectCardPaperTypeA4;
    this.tvIntellectPaperType = tvIntellectPaperType;
    this.tvIntellectPaperTypeA3 = tvIntellectPaperTypeA3;
    this.tvIntellectPaperTypeA4 = tvIntellectPaperTypeA4;
    this.tvIntellectPrint = tvIntellectPrint;
    this.tvIntellectPrintFirst = tvIntellectPrintFirst;
    this.tvIntellectPrintSecond = tvIntellectPrintSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to the constructor. When inflate was
    // called without attaching, callers add this view to a hierarchy themselves.
    return rootView;
  }

  @NonNull
  public static IntellectLayoutExamInfoSettingPrintBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntellectLayoutExamInfoSettingPrintBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only shapes the root's layout params; with attach set to false the inflater
    // returns the layout root, which is what bind must receive.
    View root = inflater.inflate(R.layout.intellect_layout_exam_info_setting_print, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntellectLayoutExamInfoSettingPrintBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this fixed order. When several ids are absent only the first one in this
      // order is reported, so adding it back may expose the next missing one.
      id = R.id.tvIntellectCardPaperType;
      AppCompatTextView tvIntellectCardPaperType = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntellectCardPaperType == null) {
        break missingId;
      }

      id = R.id.tvIntellectCardPaperType16K;
      AppCompatTextView tvIntellectCardPaperType16K = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntellectCardPaperType16K == null) {
        break missingId;
      }

      id = R.id.tvIntellectCardPaperType8K;
      AppCompatTextView tvIntellectCardPaperType8K = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntellectCardPaperType8K == null) {
        break missingId;
      }

      id = R.id.tvIntellectCardPaperTypeA3;
      AppCompatTextView tvIntellectCardPaperTypeA3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntellectCardPaperTypeA3 == null) {
        break missingId;
      }

      id = R.id.tvIntellectCardPaperTypeA4;
      AppCompatTextView tvIntellectCardPaperTypeA4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntellectCardPaperTypeA4 == null) {
        break missingId;
      }

      id = R.id.tvIntellectPaperType;
      AppCompatTextView tvIntellectPaperType = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntellectPaperType == null) {
        break missingId;
      }

      id = R.id.tvIntellectPaperTypeA3;
      AppCompatTextView tvIntellectPaperTypeA3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntellectPaperTypeA3 == null) {
        break missingId;
      }

      id = R.id.tvIntellectPaperTypeA4;
      AppCompatTextView tvIntellectPaperTypeA4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntellectPaperTypeA4 == null) {
        break missingId;
      }

      id = R.id.tvIntellectPrint;
      AppCompatTextView tvIntellectPrint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntellectPrint == null) {
        break missingId;
      }

      id = R.id.tvIntellectPrintFirst;
      AppCompatTextView tvIntellectPrintFirst = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntellectPrintFirst == null) {
        break missingId;
      }

      id = R.id.tvIntellectPrintSecond;
      AppCompatTextView tvIntellectPrintSecond = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntellectPrintSecond == null) {
        break missingId;
      }

      // Each earlier cast throws ClassCastException if a view with a matching id is of another
      // class; this cast does the same if the root is not a ConstraintLayout.
      return new IntellectLayoutExamInfoSettingPrintBinding((ConstraintLayout) rootView,
          tvIntellectCardPaperType, tvIntellectCardPaperType16K, tvIntellectCardPaperType8K,
          tvIntellectCardPaperTypeA3, tvIntellectCardPaperTypeA4, tvIntellectPaperType,
          tvIntellectPaperTypeA3, tvIntellectPaperTypeA4, tvIntellectPrint, tvIntellectPrintFirst,
          tvIntellectPrintSecond);
    }
    // Reached only through a break, and id then holds the failing id. With tvIntellectPrint
    // missing, the eight lookups before it pass and the message ends with the resource name for
    // tvIntellectPrint.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than returning null, which keeps the @NonNull promise made by
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
