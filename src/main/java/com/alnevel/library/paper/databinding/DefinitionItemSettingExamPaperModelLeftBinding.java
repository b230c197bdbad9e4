/*
 * Binds a LinearLayout root to two required children from one layout resource: a text view and a
 * plain View. The inflate overloads build the tree and delegate to bind. bind finds both children
 * by id before calling the private constructor, so a returned binding never holds a null child.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DefinitionItemSettingExamPaperModelLeftBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatTextView itemSettingModelTvTabTitle;

  /**
   * Typed only as View, so bind does no cast on it and accepts any view class under that id.
   */
  public final View itemSettingModelViewTabLine;

  private DefinitionItemSettingExamPaperModelLeftBinding(LinearLayout rootView,
      AppCompatTextView itemSettingModelTvTabTitle, View itemSettingModelViewTabLine) {
    this.rootView = rootView;
    this.itemSettingModelTvTabTitle = itemSettingModelTvTabTitle;
    this.itemSettingModelViewTabLine = itemSettingModelViewTabLine;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DefinitionItemSettingExamPaperModelLeftBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DefinitionItemSettingExamPaperModelLeftBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the view is added to parent
    // afterwards, so parent must not be null.
    View root = inflater.inflate(R.layout.definition_item_setting_exam_paper_model_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DefinitionItemSettingExamPaperModelLeftBinding bind(View rootView) {
    // Looks up each required child; the first missing one leaves its id for the error message.
    int id;
    missingId: {
      id = R.id.item_setting_model_tv_tab_title;
      AppCompatTextView itemSettingModelTvTabTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSettingModelTvTabTitle == null) {
        break missingId;
      }

      id = R.id.item_setting_model_view_tab_line;
      View itemSettingModelViewTabLine = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingModelViewTabLine == null) {
        break missingId;
      }

      return new DefinitionItemSettingExamPaperModelLeftBinding((LinearLayout) rootView,
          itemSettingModelTvTabTitle, itemSettingModelViewTabLine);
    }
    // getResourceName gives the full package:type/entry form of the id, which names exactly which
    // child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
