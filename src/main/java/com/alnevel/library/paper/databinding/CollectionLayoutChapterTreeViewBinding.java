/*
 * Gives typed access to the collection_layout_chapter_tree_view layout, whose LinearLayout root
 * contains two nested LinearLayouts, an image view and two text views. Both inflate overloads lead
 * to bind, which walks the five children inside a labeled block, and any miss breaks out to a
 * single shared throw. The constructor is private and bind checks each lookup, so every instance
 * holds five non-null children.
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

public final class CollectionLayoutChapterTreeViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout ivChapterTreeCheckbox;

  public final AppCompatImageView ivChapterTreeIcon;

  public final LinearLayout llLayoutTree;

  public final AppCompatTextView tvChapterTreeCheckboxNumber;

  public final AppCompatTextView tvChapterTreeContent;

  private CollectionLayoutChapterTreeViewBinding(LinearLayout rootView,
      LinearLayout ivChapterTreeCheckbox, AppCompatImageView ivChapterTreeIcon,
      LinearLayout llLayoutTree, AppCompatTextView tvChapterTreeCheckboxNumber,
      AppCompatTextView tvChapterTreeContent) {
    this.rootView = rootView;
    this.ivChapterTreeCheckbox = ivChapterTreeCheckbox;
    this.ivChapterTreeIcon = ivChapterTreeIcon;
    this.llLayoutTree = llLayoutTree;
    this.tvChapterTreeCheckboxNumber = tvChapterTreeCheckboxNumber;
    this.tvChapterTreeContent = tvChapterTreeContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CollectionLayoutChapterTreeViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached, with parent only shaping its layout params. With
   * attachToParent true, parent.addView is then called, which needs parent to be non-null.
   */
  public static CollectionLayoutChapterTreeViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.collection_layout_chapter_tree_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is declared outside the labeled block so the code after the block can still read the ID of
   * the lookup that broke out.
   */
  public static CollectionLayoutChapterTreeViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_chapter_tree_checkbox;
      // The element type is inferred from the LinearLayout target, so a view of another class
      // under this ID fails with ClassCastException rather than returning null.
      LinearLayout ivChapterTreeCheckbox = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_chapter_tree_checkbox_number;
      AppCompatTextView tvChapterTreeCheckboxNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterTreeCheckboxNumber == null) {
        break missingId;
      }

      id = R.id.tv_chapter_tree_content;
      AppCompatTextView tvChapterTreeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterTreeContent == null) {
        break missingId;
      }

      return new CollectionLayoutChapterTreeViewBinding((LinearLayout) rootView,
          ivChapterTreeCheckbox, ivChapterTreeIcon, llLayoutTree, tvChapterTreeCheckboxNumber,
          tvChapterTreeContent);
    }
    // Reached only through a break. For instance, if the first four views resolve but
    // tv_chapter_tree_content is absent, id holds R.id.tv_chapter_tree_content and its resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
