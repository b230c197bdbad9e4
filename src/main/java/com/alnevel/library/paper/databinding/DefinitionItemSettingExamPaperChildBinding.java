/*
 * Wraps a layout whose root is a single AppCompatTextView, so binding needs no child lookup. bind
 * checks for null and casts the root, and both the root and the public field point at that one
 * view.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;

public final class DefinitionItemSettingExamPaperChildBinding implements ViewBinding {
  private final AppCompatTextView rootView;

  public final AppCompatTextView childTvSettingExamPaperTag;

  private DefinitionItemSettingExamPaperChildBinding(AppCompatTextView rootView,
      AppCompatTextView childTvSettingExamPaperTag) {
    this.rootView = rootView;
    this.childTvSettingExamPaperTag = childTvSettingExamPaperTag;
  }

  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }

  public static DefinitionItemSettingExamPaperChildBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DefinitionItemSettingExamPaperChildBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.definition_item_setting_exam_paper_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DefinitionItemSettingExamPaperChildBinding bind(View rootView) {
    // A null root would otherwise pass the cast unchecked and yield a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and this field are the same object; a root of any other type fails here with a
    // ClassCastException.
    AppCompatTextView childTvSettingExamPaperTag = (AppCompatTextView) rootView;

    return new DefinitionItemSettingExamPaperChildBinding((AppCompatTextView) rootView, childTvSettingExamPaperTag);
  }
}
