/*
 * Binds definition_fragment_collection_select_topic_new, a FrameLayout root that holds a
 * SmartRefreshLayout, a list, a text view and an included bottom bar bound through
 * DefinitionLayoutSelectTopicNumBottomViewBinding. bind first binds the included view and then
 * takes the root as collectionSelectTopicRootView. It then looks up the remaining views by id,
 * stopping at the first missing one and throwing with its resource name. The inflate overloads
 * inflate the layout and defer to bind.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alnevel.library.paper.R;

public final class DefinitionFragmentCollectionSelectTopicNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding for the included bottom bar; its views are reached through this object rather
   * than through fields of this class.
   */
  @NonNull
  public final DefinitionLayoutSelectTopicNumBottomViewBinding collectionSelectTopicBottom;

  @NonNull
  public final FrameLayout collectionSelectTopicRootView;

  @NonNull
  public final RecyclerView recyclerViewCollectionSelectTopic;

  @NonNull
  public final SmartRefreshLayout srlCollectionSelectTopic;

  @NonNull
  public final AppCompatTextView tvCollectionSelectTopicFiles;

  private DefinitionFragmentCollectionSelectTopicNewBinding(@NonNull FrameLayout rootView,
      @NonNull DefinitionLayoutSelectTopicNumBottomViewBinding collectionSelectTopicBottom,
      @NonNull FrameLayout collectionSelectTopicRootView,
      @NonNull RecyclerView recyclerViewCollectionSelectTopic,
      @NonNull SmartRefreshLayout srlCollectionSelectTopic,
      @NonNull AppCompatTextView tvCollectionSelectTopicFiles) {
    this.rootView = rootView;
    this.collectionSelectTopicBottom = collectionSelectTopicBottom;
    this.collectionSelectTopicRootView = collectionSelectTopicRootView;
    this.recyclerViewCollectionSelectTopic = recyclerViewCollectionSelectTopic;
    this.srlCollectionSelectTopic = srlCollectionSelectTopic;
    this.tvCollectionSelectTopicFiles = tvCollectionSelectTopicFiles;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefinitionFragmentCollectionSelectTopicNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefinitionFragmentCollectionSelectTopicNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added with addView after
    // inflating.
    View root = inflater.inflate(R.layout.definition_fragment_collection_select_topic_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefinitionFragmentCollectionSelectTopicNewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out and its id is reported below.
    int id;
    missingId: {
      // The included view is looked up and null-checked before its own bind, so a missing include
      // is reported by this id.
      id = R.id.collectionSelectTopicBottom;
      View collectionSelectTopicBottom = ViewBindings.findChildViewById(rootView, id);
      if (collectionSelectTopicBottom == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates from here, before the remaining views
      // are checked.
      DefinitionLayoutSelectTopicNumBottomViewBinding binding_collectionSelectTopicBottom = DefinitionLayoutSelectTopicNumBottomViewBinding.bind(collectionSelectTopicBottom);

      // The root is cast after the nested bind, so a missing bottom bar is reported before a wrong
      // root type would be.
      FrameLayout collectionSelectTopicRootView = (FrameLayout) rootView;

      id = R.id.recycler_view_collection_select_topic;
      RecyclerView recyclerViewCollectionSelectTopic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCollectionSelectTopic == null) {
        break missingId;
      }

      // Checks run list, refresh layout, text view; for example, if only the refresh layout is
      // missing, id holds srl_collection_select_topic when the block exits.
      id = R.id.srl_collection_select_topic;
      SmartRefreshLayout srlCollectionSelectTopic = ViewBindings.findChildViewById(rootView, id);
      if (srlCollectionSelectTopic == null) {
        break missingId;
      }

      id = R.id.tv_collection_select_topic_files;
      AppCompatTextView tvCollectionSelectTopicFiles = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionSelectTopicFiles == null) {
        break missingId;
      }

      // All five values are non-null here; the root appears twice, as getRoot and as
      // collectionSelectTopicRootView.
      return new DefinitionFragmentCollectionSelectTopicNewBinding((FrameLayout) rootView,
          binding_collectionSelectTopicBottom, collectionSelectTopicRootView,
          recyclerViewCollectionSelectTopic, srlCollectionSelectTopic, tvCollectionSelectTopicFiles);
    }
    // id still holds the id of the failed lookup, and getResourceName turns it into the readable
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
