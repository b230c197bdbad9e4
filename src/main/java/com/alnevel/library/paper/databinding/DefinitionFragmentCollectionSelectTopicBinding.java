/*
 * Binds definition_fragment_collection_select_topic, whose FrameLayout root carries a status
 * image, a list and a text view. bind takes the root itself as collectionSelectTopicRootView
 * without a lookup. It then finds the other three views by id in turn, and either constructs the
 * binding or throws naming the first missing id. Both inflate overloads end in bind.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class DefinitionFragmentCollectionSelectTopicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as getRoot, so the two can be used interchangeably.
   */
  @NonNull
  public final FrameLayout collectionSelectTopicRootView;

  @NonNull
  public final AppCompatImageView ivNetStatusCollectionSelectTopic;

  @NonNull
  public final RecyclerView recyclerViewCollectionSelectTopic;

  @NonNull
  public final AppCompatTextView tvCollectionSelectTopicFiles;

  private DefinitionFragmentCollectionSelectTopicBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout collectionSelectTopicRootView,
      @NonNull AppCompatImageView ivNetStatusCollectionSelectTopic,
      @NonNull RecyclerView recyclerViewCollectionSelectTopic,
      @NonNull AppCompatTextView tvCollectionSelectTopicFiles) {
    this.rootView = rootView;
    this.collectionSelectTopicRootView = collectionSelectTopicRootView;
    this.ivNetStatusCollectionSelectTopic = ivNetStatusCollectionSelectTopic;
    this.recyclerViewCollectionSelectTopic = recyclerViewCollectionSelectTopic;
    this.tvCollectionSelectTopicFiles = tvCollectionSelectTopicFiles;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefinitionFragmentCollectionSelectTopicBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefinitionFragmentCollectionSelectTopicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the root for bind; attaching happens afterwards
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.definition_fragment_collection_select_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefinitionFragmentCollectionSelectTopicBinding bind(@NonNull View rootView) {
    // A missing required view breaks out and its id is reported below.
    int id;
    missingId: {
      // The root itself serves as this view, so it is cast rather than searched for; the cast runs
      // before any lookup, so a root that is not a FrameLayout throws ClassCastException before
      // the missing-id path can run.
      FrameLayout collectionSelectTopicRootView = (FrameLayout) rootView;

      // Lookups run image, list, text; if the image and the text are both absent, only the image's
      // id is reported.
      id = R.id.iv_net_status_collection_select_topic;
      AppCompatImageView ivNetStatusCollectionSelectTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivNetStatusCollectionSelectTopic == null) {
        break missingId;
      }

      id = R.id.recycler_view_collection_select_topic;
      RecyclerView recyclerViewCollectionSelectTopic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCollectionSelectTopic == null) {
        break missingId;
      }

      id = R.id.tv_collection_select_topic_files;
      AppCompatTextView tvCollectionSelectTopicFiles = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionSelectTopicFiles == null) {
        break missingId;
      }

      // Every field is non-null at this point; the root is passed twice, once as the root and once
      // as collectionSelectTopicRootView.
      return new DefinitionFragmentCollectionSelectTopicBinding((FrameLayout) rootView,
          collectionSelectTopicRootView, ivNetStatusCollectionSelectTopic,
          recyclerViewCollectionSelectTopic, tvCollectionSelectTopicFiles);
    }
    // The message is the fixed prefix followed by the full resource name of the id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
