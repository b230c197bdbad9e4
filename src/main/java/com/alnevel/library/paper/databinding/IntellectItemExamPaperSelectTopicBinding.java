/*
 * Holds typed references to three children of a LinearLayout item: a nested LinearLayout, a text
 * view and a CustomWebView. inflate loads the layout and delegates to bind. bind resolves the
 * children one by one and constructs the holder only after all three are found. Any missing child
 * stops the sequence and raises a NullPointerException carrying that child's resource name.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.CustomWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IntellectItemExamPaperSelectTopicBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout intellectItemReplace;

  public final AppCompatTextView itemTvSelectTopicOrganizePaper;

  public final CustomWebView itemWebView;

  private IntellectItemExamPaperSelectTopicBinding(LinearLayout rootView,
      LinearLayout intellectItemReplace, AppCompatTextView itemTvSelectTopicOrganizePaper,
      CustomWebView itemWebView) {
    this.rootView = rootView;
    this.intellectItemReplace = intellectItemReplace;
    this.itemTvSelectTopicOrganizePaper = itemTvSelectTopicOrganizePaper;
    this.itemWebView = itemWebView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static IntellectItemExamPaperSelectTopicBinding bind(View rootView) {
    int id;
    missingId: {
      // This id name is written in camel case, so the layout must declare it with that exact
      // spelling; otherwise the lookup returns null and bind throws.
      id = R.id.intellectItemReplace;
      LinearLayout intellectItemReplace = ViewBindings.findChildViewById(rootView, id);
      if (intellectItemReplace == null) {
        break missingId;
      }

      id = R.id.item_tv_select_topic_organize_paper;
      AppCompatTextView itemTvSelectTopicOrganizePaper = ViewBindings.findChildViewById(rootView, id);
      if (itemTvSelectTopicOrganizePaper == null) {
        break missingId;
      }

      id = R.id.item_web_view;
      CustomWebView itemWebView = ViewBindings.findChildViewById(rootView, id);
      if (itemWebView == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; inflating a layout whose root is another type
      // would throw ClassCastException here.
      return new IntellectItemExamPaperSelectTopicBinding((LinearLayout) rootView,
          intellectItemReplace, itemTvSelectTopicOrganizePaper, itemWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static IntellectItemExamPaperSelectTopicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since addView is called on it directly.
   */
  public static IntellectItemExamPaperSelectTopicBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.intellect_item_exam_paper_select_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
