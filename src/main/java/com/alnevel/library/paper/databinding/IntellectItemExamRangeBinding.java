/*
 * Binds a ConstraintLayout item made of an image view and a text view, exposing each as a final
 * field. The constructor is private, so instances come only from inflate or bind. bind checks each
 * required child and either returns a complete holder or throws with the resource name of the
 * missing one. The field names use exam-class wording, but the layout loaded is
 * intellect_item_exam_range.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IntellectItemExamRangeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView intellectItemExamClassClose;

  public final AppCompatTextView intellectItemExamClassType;

  private IntellectItemExamRangeBinding(ConstraintLayout rootView,
      AppCompatImageView intellectItemExamClassClose,
      AppCompatTextView intellectItemExamClassType) {
    this.rootView = rootView;
    this.intellectItemExamClassClose = intellectItemExamClassClose;
    this.intellectItemExamClassType = intellectItemExamClassType;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IntellectItemExamRangeBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first failure. If the close image is absent, the text view is never
      // searched and the message names intellect_item_exam_class_close.
      id = R.id.intellect_item_exam_class_close;
      AppCompatImageView intellectItemExamClassClose = ViewBindings.findChildViewById(rootView, id);
      if (intellectItemExamClassClose == null) {
        break missingId;
      }

      id = R.id.intellect_item_exam_class_type;
      AppCompatTextView intellectItemExamClassType = ViewBindings.findChildViewById(rootView, id);
      if (intellectItemExamClassType == null) {
        break missingId;
      }

      return new IntellectItemExamRangeBinding((ConstraintLayout) rootView,
          intellectItemExamClassClose, intellectItemExamClassType);
    }
    // getResourceName turns the numeric id back into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static IntellectItemExamRangeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IntellectItemExamRangeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.intellect_item_exam_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
