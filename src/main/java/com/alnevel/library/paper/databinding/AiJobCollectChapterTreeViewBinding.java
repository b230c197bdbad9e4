/*
 * Wraps the ai_job_collect_chapter_tree_view layout, with a LinearLayout root and five required
 * children: two image views, a nested LinearLayout, a text view and a plain View. The inflate
 * overloads load the layout and hand it to bind, and bind alone checks that every child exists and
 * casts the root. Callers that already hold the inflated view call bind directly, and getRoot
 * returns the same root that was passed to bind.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class AiJobCollectChapterTreeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivChapterTreeCheckbox;

  @NonNull
  public final AppCompatImageView ivChapterTreeIcon;

  @NonNull
  public final LinearLayout llLayoutTree;

  @NonNull
  public final AppCompatTextView tvChapterTreeContent;

  @NonNull
  public final View viewChapterTreeView;

  private AiJobCollectChapterTreeViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivChapterTreeCheckbox,
      @NonNull AppCompatImageView ivChapterTreeIcon, @NonNull LinearLayout llLayoutTree,
      @NonNull AppCompatTextView tvChapterTreeContent, @NonNull View viewChapterTreeView) {
    this.rootView = rootView;
    this.ivChapterTreeCheckbox = ivChapterTreeCheckbox;
    this.ivChapterTreeIcon = ivChapterTreeIcon;
    this.llLayoutTree = llLayoutTree;
    this.tvChapterTreeContent = tvChapterTreeContent;
    this.viewChapterTreeView = viewChapterTreeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiJobCollectChapterTreeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiJobCollectChapterTreeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself instead of parent, while parent
    // still supplies layout params; the manual addView does the attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ai_job_collect_chapter_tree_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiJobCollectChapterTreeViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_chapter_tree_checkbox;
      AppCompatImageView ivChapterTreeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivChapterTreeCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_chapter_tree_icon;
      AppCompatImageView ivChapterTreeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChapterTreeIcon == null) {
        break missingId;
      }

      id = R.id.ll_layout_tree;
      LinearLayout llLayoutTree = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutTree == null) {
        break missingId;
      }

      id = R.id.tv_chapter_tree_content;
      AppCompatTextView tvChapterTreeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterTreeContent == null) {
        break missingId;
      }

      // Declared as a plain View, so any view type under this id satisfies the lookup; only its
      // presence is required.
      id = R.id.view_chapter_tree_view;
      View viewChapterTreeView = ViewBindings.findChildViewById(rootView, id);
      if (viewChapterTreeView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException even when all five children are found.
      return new AiJobCollectChapterTreeViewBinding((LinearLayout) rootView, ivChapterTreeCheckbox,
          ivChapterTreeIcon, llLayoutTree, tvChapterTreeContent, viewChapterTreeView);
    }
    // id holds the last id tried, so the message names the first missing child in lookup order:
    // with the checkbox and icon present but ll_layout_tree absent, it names ll_layout_tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
