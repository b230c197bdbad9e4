/*
 * Binds a LinearLayout row with two image views and two text views, named for add, min, text and
 * type, giving callers direct typed access to each. inflate loads the layout and passes its root
 * to bind. bind resolves the four children in a fixed order and constructs the holder only when
 * all are present. The object keeps only final references, so one binding stays tied to one
 * inflated row for its whole life.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IntellectItemExamTypeTopicNumberBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatImageView intellectItemExamTypeTopicNumberAdd;

  public final AppCompatImageView intellectItemExamTypeTopicNumberMin;

  public final AppCompatTextView intellectItemExamTypeTopicNumberText;

  public final AppCompatTextView intellectItemExamTypeTopicNumberType;

  private IntellectItemExamTypeTopicNumberBinding(LinearLayout rootView,
      AppCompatImageView intellectItemExamTypeTopicNumberAdd,
      AppCompatImageView intellectItemExamTypeTopicNumberMin,
      AppCompatTextView intellectItemExamTypeTopicNumberText,
      AppCompatTextView intellectItemExamTypeTopicNumberType) {
    this.rootView = rootView;
    this.intellectItemExamTypeTopicNumberAdd = intellectItemExamTypeTopicNumberAdd;
    this.intellectItemExamTypeTopicNumberMin = intellectItemExamTypeTopicNumberMin;
    this.intellectItemExamTypeTopicNumberText = intellectItemExamTypeTopicNumberText;
    this.intellectItemExamTypeTopicNumberType = intellectItemExamTypeTopicNumberType;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static IntellectItemExamTypeTopicNumberBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block before the constructor runs. The shared id
    // variable then identifies which of the four children was missing.
    missingId: {
      id = R.id.intellect_item_exam_type_topic_number_add;
      AppCompatImageView intellectItemExamTypeTopicNumberAdd = ViewBindings.findChildViewById(rootView, id);
      if (intellectItemExamTypeTopicNumberAdd == null) {
        break missingId;
      }

      id = R.id.intellect_item_exam_type_topic_number_min;
      AppCompatImageView intellectItemExamTypeTopicNumberMin = ViewBindings.findChildViewById(rootView, id);
      if (intellectItemExamTypeTopicNumberMin == null) {
        break missingId;
      }

      id = R.id.intellect_item_exam_type_topic_number_text;
      AppCompatTextView intellectItemExamTypeTopicNumberText = ViewBindings.findChildViewById(rootView, id);
      if (intellectItemExamTypeTopicNumberText == null) {
        break missingId;
      }

      // Example: if add, min and text are found but this one is not, id equals
      // R.id.intellect_item_exam_type_topic_number_type when the break happens, and the exception
      // message names that resource.
      id = R.id.intellect_item_exam_type_topic_number_type;
      AppCompatTextView intellectItemExamTypeTopicNumberType = ViewBindings.findChildViewById(rootView, id);
      if (intellectItemExamTypeTopicNumberType == null) {
        break missingId;
      }

      // The four children are passed in field order, two images then two texts, and the
      // constructor assigns them by position.
      return new IntellectItemExamTypeTopicNumberBinding((LinearLayout) rootView,
          intellectItemExamTypeTopicNumberAdd, intellectItemExamTypeTopicNumberMin,
          intellectItemExamTypeTopicNumberText, intellectItemExamTypeTopicNumberType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static IntellectItemExamTypeTopicNumberBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IntellectItemExamTypeTopicNumberBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflated root receives layout parameters from it, while false
    // keeps the returned view the row root that bind expects.
    View root = inflater.inflate(R.layout.intellect_item_exam_type_topic_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
