/*
 * Provides typed access to the definition_activity_exam_paper_select_topic layout, a FrameLayout
 * root holding two RecyclerViews, a nested FrameLayout, an image view and a plain View. Both
 * inflate overloads lead to bind, which looks up five children in order and builds the binding
 * only when all of them are found. One public field is the root itself rather than a child, so
 * textPaperSelectTopicRootView and getRoot return the same object.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DefinitionActivityExamPaperSelectTopicBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RecyclerView recyclerViewSelectTopicContent;

  public final RecyclerView recyclerViewSelectTopicTab;

  public final FrameLayout selectTopicFragmentNetStatus;

  public final AppCompatImageView selectTopicIvNetStatus;

  public final FrameLayout textPaperSelectTopicRootView;

  public final View viewSelectTopicTabLine;

  private DefinitionActivityExamPaperSelectTopicBinding(FrameLayout rootView,
      RecyclerView recyclerViewSelectTopicContent,
      RecyclerView recyclerViewSelectTopicTab,
      FrameLayout selectTopicFragmentNetStatus,
      AppCompatImageView selectTopicIvNetStatus,
      FrameLayout textPaperSelectTopicRootView, View viewSelectTopicTabLine) {
    this.rootView = rootView;
    this.recyclerViewSelectTopicContent = recyclerViewSelectTopicContent;
    this.recyclerViewSelectTopicTab = recyclerViewSelectTopicTab;
    this.selectTopicFragmentNetStatus = selectTopicFragmentNetStatus;
    this.selectTopicIvNetStatus = selectTopicIvNetStatus;
    this.textPaperSelectTopicRootView = textPaperSelectTopicRootView;
    this.viewSelectTopicTabLine = viewSelectTopicTabLine;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DefinitionActivityExamPaperSelectTopicBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached against parent so the layout params match it, then attaches by hand;
   * attachToParent true requires parent to be non-null.
   */
  public static DefinitionActivityExamPaperSelectTopicBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.definition_activity_exam_paper_select_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child that is found is checked before the next ID is tried, which keeps id on the first
   * missing one for the error below.
   */
  public static DefinitionActivityExamPaperSelectTopicBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view_select_topic_content;
      RecyclerView recyclerViewSelectTopicContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSelectTopicContent == null) {
        break missingId;
      }

      id = R.id.recycler_view_select_topic_tab;
      RecyclerView recyclerViewSelectTopicTab = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSelectTopicTab == null) {
        break missingId;
      }

      id = R.id.select_topic_fragment_net_status;
      FrameLayout selectTopicFragmentNetStatus = ViewBindings.findChildViewById(rootView, id);
      if (selectTopicFragmentNetStatus == null) {
        break missingId;
      }

      id = R.id.select_topic_iv_net_status;
      AppCompatImageView selectTopicIvNetStatus = ViewBindings.findChildViewById(rootView, id);
      if (selectTopicIvNetStatus == null) {
        break missingId;
      }

      // Taken from rootView by a cast rather than by ViewBindings.findChildViewById, which
      // searches only the root's children and would not return the root itself. It needs no null
      // check and leaves id unchanged.
      FrameLayout textPaperSelectTopicRootView = (FrameLayout) rootView;

      id = R.id.view_select_topic_tab_line;
      // Declared as a plain View, so a view of any class under this ID is accepted.
      View viewSelectTopicTabLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectTopicTabLine == null) {
        break missingId;
      }

      return new DefinitionActivityExamPaperSelectTopicBinding((FrameLayout) rootView,
          recyclerViewSelectTopicContent, recyclerViewSelectTopicTab, selectTopicFragmentNetStatus,
          selectTopicIvNetStatus, textPaperSelectTopicRootView, viewSelectTopicTabLine);
    }
    // For example, with both RecyclerViews found but select_topic_fragment_net_status absent, id
    // is that ID and its resource name ends the message; the root cast above is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
