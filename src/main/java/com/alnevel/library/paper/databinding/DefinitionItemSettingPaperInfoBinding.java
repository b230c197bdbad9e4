/*
 * Binds a LinearLayout root to five required children from one layout resource: an editable text
 * field, a nested LinearLayout and three text views. inflate creates the tree, optionally adds it
 * to a parent, and passes it to bind. bind looks up the five ids in a fixed order and only then
 * builds the binding through the private constructor. Because every field is final and assigned
 * once, a binding stays tied to the same views for its lifetime.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DefinitionItemSettingPaperInfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatEditText itemEditDefinitionSettingInfoContent;

  /**
   * A LinearLayout found among the root's descendants, separate from the root that getRoot
   * returns.
   */
  public final LinearLayout itemLlLayoutDefinitionSettingInfoScore;

  public final AppCompatTextView itemTvDefinitionSettingInfoContent;

  public final AppCompatTextView itemTvDefinitionSettingInfoScore;

  public final AppCompatTextView itemTvDefinitionSettingInfoTitle;

  private DefinitionItemSettingPaperInfoBinding(LinearLayout rootView,
      AppCompatEditText itemEditDefinitionSettingInfoContent,
      LinearLayout itemLlLayoutDefinitionSettingInfoScore,
      AppCompatTextView itemTvDefinitionSettingInfoContent,
      AppCompatTextView itemTvDefinitionSettingInfoScore,
      AppCompatTextView itemTvDefinitionSettingInfoTitle) {
    this.rootView = rootView;
    this.itemEditDefinitionSettingInfoContent = itemEditDefinitionSettingInfoContent;
    this.itemLlLayoutDefinitionSettingInfoScore = itemLlLayoutDefinitionSettingInfoScore;
    this.itemTvDefinitionSettingInfoContent = itemTvDefinitionSettingInfoContent;
    this.itemTvDefinitionSettingInfoScore = itemTvDefinitionSettingInfoScore;
    this.itemTvDefinitionSettingInfoTitle = itemTvDefinitionSettingInfoTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DefinitionItemSettingPaperInfoBinding inflate(LayoutInflater inflater) {
    // Convenience form with no parent, so the inflated root gets no layout params from a container
    // and is not attached.
    return inflate(inflater, null, false);
  }

  public static DefinitionItemSettingPaperInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false for attachToRoot lets the parent's layout params
    // apply. The explicit addView then attaches only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.definition_item_setting_paper_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DefinitionItemSettingPaperInfoBinding bind(View rootView) {
    // Looks up each required child; the first missing one leaves its id for the error message.
    int id;
    // Lookup order is content edit text, score layout, content text, score text, title. If the
    // score text and title were both absent, the message would name
    // item_tv_definition_setting_info_score, the fourth id checked.
    missingId: {
      id = R.id.item_edit_definition_setting_info_content;
      AppCompatEditText itemEditDefinitionSettingInfoContent = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (itemEditDefinitionSettingInfoContent == null) {
        break missingId;
      }

      id = R.id.item_ll_layout_definition_setting_info_score;
      LinearLayout itemLlLayoutDefinitionSettingInfoScore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemLlLayoutDefinitionSettingInfoScore == null) {
        break missingId;
      }

      id = R.id.item_tv_definition_setting_info_content;
      AppCompatTextView itemTvDefinitionSettingInfoContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTvDefinitionSettingInfoContent == null) {
        break missingId;
      }

      id = R.id.item_tv_definition_setting_info_score;
      AppCompatTextView itemTvDefinitionSettingInfoScore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTvDefinitionSettingInfoScore == null) {
        break missingId;
      }

      id = R.id.item_tv_definition_setting_info_title;
      AppCompatTextView itemTvDefinitionSettingInfoTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTvDefinitionSettingInfoTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout's root is not a LinearLayout,
      // and this happens only after all five children have been found.
      return new DefinitionItemSettingPaperInfoBinding((LinearLayout) rootView,
          itemEditDefinitionSettingInfoContent, itemLlLayoutDefinitionSettingInfoScore,
          itemTvDefinitionSettingInfoContent, itemTvDefinitionSettingInfoScore,
          itemTvDefinitionSettingInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
