/*
 * Holds typed references to the root LinearLayout and three child views of one layout resource: an
 * image view, a RecyclerView and a text view. Both inflate overloads build the view tree from that
 * layout and pass it to bind. bind resolves the children by id and calls the private constructor.
 * bind can also wrap a tree that was inflated elsewhere. Every public field is final and set once,
 * so a caller reads the views straight from the returned object.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DefinitionItemSettingExamPaperBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the View that ViewBinding
   * requires to LinearLayout.
   */
  private final LinearLayout rootView;

  public final AppCompatImageView itemIvCheckboxSettingExamPaper;

  public final RecyclerView itemRecyclerViewFlow;

  public final AppCompatTextView itemTvSettingExamPaperTitle;

  private DefinitionItemSettingExamPaperBinding(LinearLayout rootView,
      AppCompatImageView itemIvCheckboxSettingExamPaper, RecyclerView itemRecyclerViewFlow,
      AppCompatTextView itemTvSettingExamPaperTitle) {
    this.rootView = rootView;
    this.itemIvCheckboxSettingExamPaper = itemIvCheckboxSettingExamPaper;
    this.itemRecyclerViewFlow = itemRecyclerViewFlow;
    this.itemTvSettingExamPaperTitle = itemTvSettingExamPaperTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DefinitionItemSettingExamPaperBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DefinitionItemSettingExamPaperBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params here. The explicit addView below does the attaching, and a true flag with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.definition_item_setting_exam_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DefinitionItemSettingExamPaperBinding bind(View rootView) {
    // Looks up each required child; the first missing one leaves its id for the error message.
    int id;
    // Checks run in this order, so if both the RecyclerView and the title are absent, the message
    // names item_recycler_view_flow, the earlier check.
    missingId: {
      id = R.id.item_iv_checkbox_setting_exam_paper;
      AppCompatImageView itemIvCheckboxSettingExamPaper = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemIvCheckboxSettingExamPaper == null) {
        break missingId;
      }

      id = R.id.item_recycler_view_flow;
      RecyclerView itemRecyclerViewFlow = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerViewFlow == null) {
        break missingId;
      }

      id = R.id.item_tv_setting_exam_paper_title;
      AppCompatTextView itemTvSettingExamPaperTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTvSettingExamPaperTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top-level view is not a
      // LinearLayout.
      return new DefinitionItemSettingExamPaperBinding((LinearLayout) rootView,
          itemIvCheckboxSettingExamPaper, itemRecyclerViewFlow, itemTvSettingExamPaperTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
