/*
 * Wraps the definition_activity_basket layout, a LinearLayout root with two buttons, an image
 * view, a Material TabLayout and a ViewPager2, so callers get them as typed fields. The static
 * inflate overloads create the view tree and pass it to bind, which finds each child in
 * declaration order and builds the binding only when all five exist. Nothing here links the
 * TabLayout to the ViewPager2; the caller has to do that.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DefinitionActivityBasketBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatButton btnDefinitionPreviewPaper;

  public final AppCompatButton btnDefinitionPreviewPaperSelectTopic;

  public final AppCompatImageView definitionBasketNetStatus;

  public final TabLayout definitionBasketTabLayout;

  public final ViewPager2 definitionBasketViewPager2;

  private DefinitionActivityBasketBinding(LinearLayout rootView,
      AppCompatButton btnDefinitionPreviewPaper,
      AppCompatButton btnDefinitionPreviewPaperSelectTopic,
      AppCompatImageView definitionBasketNetStatus,
      TabLayout definitionBasketTabLayout,
      ViewPager2 definitionBasketViewPager2) {
    this.rootView = rootView;
    this.btnDefinitionPreviewPaper = btnDefinitionPreviewPaper;
    this.btnDefinitionPreviewPaperSelectTopic = btnDefinitionPreviewPaperSelectTopic;
    this.definitionBasketNetStatus = definitionBasketNetStatus;
    this.definitionBasketTabLayout = definitionBasketTabLayout;
    this.definitionBasketViewPager2 = definitionBasketViewPager2;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * XML layout attributes are dropped until it is added to a parent.
   */
  public static DefinitionActivityBasketBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DefinitionActivityBasketBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout's own root rather than
    // parent, which is what bind needs; addView below attaches it when requested.
    View root = inflater.inflate(R.layout.definition_activity_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order and break at the first null, leaving id on the failing ID;
   * all five views must be present for a binding to exist.
   */
  public static DefinitionActivityBasketBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_definition_preview_paper;
      AppCompatButton btnDefinitionPreviewPaper = ViewBindings.findChildViewById(rootView, id);
      if (btnDefinitionPreviewPaper == null) {
        break missingId;
      }

      id = R.id.btn_definition_preview_paper_select_topic;
      AppCompatButton btnDefinitionPreviewPaperSelectTopic = ViewBindings.findChildViewById(rootView, id);
      if (btnDefinitionPreviewPaperSelectTopic == null) {
        break missingId;
      }

      id = R.id.definition_basket_net_status;
      AppCompatImageView definitionBasketNetStatus = ViewBindings.findChildViewById(rootView, id);
      if (definitionBasketNetStatus == null) {
        break missingId;
      }

      id = R.id.definition_basket_tab_layout;
      // TabLayout comes from the Material Components library; the lookup result is inferred as
      // that type, so a view of another class under this ID raises ClassCastException.
      TabLayout definitionBasketTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (definitionBasketTabLayout == null) {
        break missingId;
      }

      id = R.id.definition_basket_view_pager2;
      ViewPager2 definitionBasketViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (definitionBasketViewPager2 == null) {
        break missingId;
      }

      return new DefinitionActivityBasketBinding((LinearLayout) rootView, btnDefinitionPreviewPaper,
          btnDefinitionPreviewPaperSelectTopic, definitionBasketNetStatus, definitionBasketTabLayout,
          definitionBasketViewPager2);
    }
    // For example, if the tab layout is missing, the three earlier lookups succeed, id is
    // R.id.definition_basket_tab_layout, and the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
