/*
 * Binds item_topic_group_big, a LinearLayout root with a RecyclerView and a title TextView beneath
 * it. bind resolves both once, in that order, and either returns the filled binding or throws
 * naming the first view it could not find. The inflate overloads only create the view tree and
 * pass it to bind.
 */
package com.alnevel.library.bridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.bridge.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTopicGroupBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView topicGroupBigRv;

  @NonNull
  public final TextView topicGroupBigTitle;

  private ItemTopicGroupBigBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView topicGroupBigRv, @NonNull TextView topicGroupBigTitle) {
    this.rootView = rootView;
    this.topicGroupBigRv = topicGroupBigRv;
    this.topicGroupBigTitle = topicGroupBigTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicGroupBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicGroupBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params without adding the view;
    // addView then attaches it on request, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_topic_group_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicGroupBigBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The RecyclerView is looked up first, so if both views are missing the message names
    // topicGroupBigRv, not the title.
    missingId: {
      id = R.id.topicGroupBigRv;
      RecyclerView topicGroupBigRv = ViewBindings.findChildViewById(rootView, id);
      if (topicGroupBigRv == null) {
        break missingId;
      }

      id = R.id.topicGroupBigTitle;
      TextView topicGroupBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicGroupBigTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemTopicGroupBigBinding((LinearLayout) rootView, topicGroupBigRv,
          topicGroupBigTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
