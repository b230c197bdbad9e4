/*
 * Binds a layout whose root is itself a single AppCompatTextView, so there is no child lookup and
 * the root and the exposed text field are the same object. inflate loads the layout and hands the
 * root to bind, which only checks for null and casts.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;

public final class IntellectItemExamTypeTestBinding implements ViewBinding {
  private final AppCompatTextView rootView;

  public final AppCompatTextView intellectItemExamTypeTestText;

  private IntellectItemExamTypeTestBinding(AppCompatTextView rootView,
      AppCompatTextView intellectItemExamTypeTestText) {
    this.rootView = rootView;
    this.intellectItemExamTypeTestText = intellectItemExamTypeTestText;
  }

  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }

  public static IntellectItemExamTypeTestBinding bind(View rootView) {
    // A null root fails here with the message rootView. A non-null root of another class fails at
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView intellectItemExamTypeTestText = (AppCompatTextView) rootView;

    return new IntellectItemExamTypeTestBinding((AppCompatTextView) rootView,
        intellectItemExamTypeTestText);
  }

  public static IntellectItemExamTypeTestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IntellectItemExamTypeTestBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.intellect_item_exam_type_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
