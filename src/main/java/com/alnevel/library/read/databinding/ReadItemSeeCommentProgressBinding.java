/*
 * Wraps the read_item_see_comment_progress layout: a card holding a progress bar, a recycler view
 * and three text views, each exposed as a typed public field. inflate creates the tree and hands
 * it to bind, which resolves the five children in a fixed order. If one is absent, bind stops at
 * it and throws with its resource name; otherwise it wraps them all. Nothing here sets progress
 * values, text or a recycler adapter; the caller does that through the fields after binding.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.read.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReadItemSeeCommentProgressBinding implements ViewBinding {
  /**
   * Held privately so getRoot can return it as a CardView rather than a plain View.
   */
  private final CardView rootView;

  public final ProgressBar itemSeeCommentProgressProgressBar;

  public final RecyclerView itemSeeCommentProgressRecyclerView;

  public final AppCompatTextView itemSeeCommentProgressTvProgressNum;

  public final AppCompatTextView itemSeeCommentProgressTvTopicNum;

  public final AppCompatTextView itemSeeCommentProgressTvTopicType;

  /**
   * Reachable only from bind, which passes in views it has already checked for null.
   */
  private ReadItemSeeCommentProgressBinding(CardView rootView,
      ProgressBar itemSeeCommentProgressProgressBar,
      RecyclerView itemSeeCommentProgressRecyclerView,
      AppCompatTextView itemSeeCommentProgressTvProgressNum,
      AppCompatTextView itemSeeCommentProgressTvTopicNum,
      AppCompatTextView itemSeeCommentProgressTvTopicType) {
    this.rootView = rootView;
    this.itemSeeCommentProgressProgressBar = itemSeeCommentProgressProgressBar;
    this.itemSeeCommentProgressRecyclerView = itemSeeCommentProgressRecyclerView;
    this.itemSeeCommentProgressTvProgressNum = itemSeeCommentProgressTvProgressNum;
    this.itemSeeCommentProgressTvTopicNum = itemSeeCommentProgressTvTopicNum;
    this.itemSeeCommentProgressTvTopicType = itemSeeCommentProgressTvTopicType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadItemSeeCommentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached item with no container, the same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadItemSeeCommentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches the root itself. The
    // parent is used only for layout params, and the explicit addView below attaches when asked. A
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.read_item_see_comment_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadItemSeeCommentProgressBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Each check records its id before the lookup, so whichever break fires, the code after the
    // block knows which view was missing.
    missingId: {
      id = R.id.item_see_comment_progress_progress_bar;
      // The progress bar is looked up first, so a layout missing several of these views reports
      // the progress bar before the others.
      ProgressBar itemSeeCommentProgressProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (itemSeeCommentProgressProgressBar == null) {
        break missingId;
      }

      id = R.id.item_see_comment_progress_recycler_view;
      // Only the view is found here; the recycler gets no adapter or layout manager from this
      // class.
      RecyclerView itemSeeCommentProgressRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemSeeCommentProgressRecyclerView == null) {
        break missingId;
      }

      id = R.id.item_see_comment_progress_tv_progress_num;
      AppCompatTextView itemSeeCommentProgressTvProgressNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSeeCommentProgressTvProgressNum == null) {
        break missingId;
      }

      id = R.id.item_see_comment_progress_tv_topic_num;
      AppCompatTextView itemSeeCommentProgressTvTopicNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSeeCommentProgressTvTopicNum == null) {
        break missingId;
      }

      id = R.id.item_see_comment_progress_tv_topic_type;
      AppCompatTextView itemSeeCommentProgressTvTopicType = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSeeCommentProgressTvTopicType == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast needs the layout's top element
      // to be a CardView.
      return new ReadItemSeeCommentProgressBinding((CardView) rootView,
          itemSeeCommentProgressProgressBar, itemSeeCommentProgressRecyclerView,
          itemSeeCommentProgressTvProgressNum, itemSeeCommentProgressTvTopicNum,
          itemSeeCommentProgressTvTopicType);
    }
    // The id left by the failed lookup becomes a readable name, e.g. a missing recycler yields one
    // ending in id/item_see_comment_progress_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
