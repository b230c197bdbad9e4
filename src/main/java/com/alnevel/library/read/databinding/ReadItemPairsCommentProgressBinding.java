/*
 * Holds typed references to the five child views of the read_item_pairs_comment_progress layout
 * and to its CardView root. Callers either inflate the layout with one of the inflate overloads or
 * pass an existing root to bind. In each case bind performs the lookups in a fixed order, and only
 * a complete set of views yields an instance, so no field is ever null.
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

public final class ReadItemPairsCommentProgressBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as CardView rather than View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProgressBar itemCommentProgressProgressBar;

  @NonNull
  public final RecyclerView itemCommentProgressRecyclerView;

  @NonNull
  public final AppCompatTextView itemCommentProgressTvProgressNum;

  @NonNull
  public final AppCompatTextView itemCommentProgressTvTopicNum;

  @NonNull
  public final AppCompatTextView itemCommentTaskComplete;

  private ReadItemPairsCommentProgressBinding(@NonNull CardView rootView,
      @NonNull ProgressBar itemCommentProgressProgressBar,
      @NonNull RecyclerView itemCommentProgressRecyclerView,
      @NonNull AppCompatTextView itemCommentProgressTvProgressNum,
      @NonNull AppCompatTextView itemCommentProgressTvTopicNum,
      @NonNull AppCompatTextView itemCommentTaskComplete) {
    this.rootView = rootView;
    this.itemCommentProgressProgressBar = itemCommentProgressProgressBar;
    this.itemCommentProgressRecyclerView = itemCommentProgressRecyclerView;
    this.itemCommentProgressTvProgressNum = itemCommentProgressTvProgressNum;
    this.itemCommentProgressTvTopicNum = itemCommentProgressTvTopicNum;
    this.itemCommentTaskComplete = itemCommentTaskComplete;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadItemPairsCommentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attaching; the caller
    // must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadItemPairsCommentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is inflated unattached so that this call returns it rather than the parent;
    // with a non-null parent its layout params are still generated from that parent.
    View root = inflater.inflate(R.layout.read_item_pairs_comment_progress, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the returned binding rooted at the card; a null parent with
      // attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadItemPairsCommentProgressBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its own ID.
    int id;
    missingId: {
      id = R.id.item_comment_progress_progress_bar;
      ProgressBar itemCommentProgressProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentProgressProgressBar == null) {
        // Any null lookup jumps straight to the error path below with id unchanged; views found
        // before it are dropped and no binding is built.
        break missingId;
      }

      id = R.id.item_comment_progress_recycler_view;
      RecyclerView itemCommentProgressRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentProgressRecyclerView == null) {
        break missingId;
      }

      id = R.id.item_comment_progress_tv_progress_num;
      AppCompatTextView itemCommentProgressTvProgressNum = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentProgressTvProgressNum == null) {
        break missingId;
      }

      id = R.id.item_comment_progress_tv_topic_num;
      AppCompatTextView itemCommentProgressTvTopicNum = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentProgressTvTopicNum == null) {
        break missingId;
      }

      id = R.id.item_comment_task_complete;
      AppCompatTextView itemCommentTaskComplete = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentTaskComplete == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CardView, a check made only once all
      // five views have been found.
      return new ReadItemPairsCommentProgressBinding((CardView) rootView,
          itemCommentProgressProgressBar, itemCommentProgressRecyclerView,
          itemCommentProgressTvProgressNum, itemCommentProgressTvTopicNum,
          itemCommentTaskComplete);
    }
    // id names the first view, in lookup order, that was missing, for example the recycler view if
    // the progress bar was found but the recycler view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
