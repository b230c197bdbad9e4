/*
 * Inflates or wraps a layout whose root is a LinearLayoutCompat and exposes a RecyclerView, a
 * TextView and a SmartRefreshLayout inside it as public final fields. Both inflate methods lead
 * into bind, which looks up every child by resource ID and builds the binding only when all three
 * are found; otherwise it throws. Because the constructor is private, bind is the only way to get
 * an instance, so no field is null once a binding exists.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alnevel.library.read.R;

public final class ActivityPairsBlankTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView pairsBlankTopicRv;

  @NonNull
  public final TextView pairsBlankTopicTv;

  @NonNull
  public final SmartRefreshLayout readSmartRefresh;

  /**
   * Private so that only bind can create an instance, and it does so only after every lookup has
   * succeeded.
   */
  private ActivityPairsBlankTopicBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView pairsBlankTopicRv, @NonNull TextView pairsBlankTopicTv,
      @NonNull SmartRefreshLayout readSmartRefresh) {
    this.rootView = rootView;
    this.pairsBlankTopicRv = pairsBlankTopicRv;
    this.pairsBlankTopicTv = pairsBlankTopicTv;
    this.readSmartRefresh = readSmartRefresh;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPairsBlankTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPairsBlankTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent, which bind needs for its cast. The parent still supplies layout params, and when
    // attachToParent is true it must be non-null.
    View root = inflater.inflate(R.layout.activity_pairs_blank_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPairsBlankTopicBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.pairs_blank_topic_rv;
      RecyclerView pairsBlankTopicRv = ViewBindings.findChildViewById(rootView, id);
      if (pairsBlankTopicRv == null) {
        break missingId;
      }

      id = R.id.pairs_blank_topic_tv;
      TextView pairsBlankTopicTv = ViewBindings.findChildViewById(rootView, id);
      if (pairsBlankTopicTv == null) {
        break missingId;
      }

      id = R.id.read_smart_refresh;
      SmartRefreshLayout readSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (readSmartRefresh == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayoutCompat; binding a view of any
      // other type throws ClassCastException.
      return new ActivityPairsBlankTopicBinding((LinearLayoutCompat) rootView, pairsBlankTopicRv,
          pairsBlankTopicTv, readSmartRefresh);
    }
    // Reached only through a break, so id still holds the ID of the failed lookup. For example, if
    // the RecyclerView is found but pairs_blank_topic_tv is not, the message names that ID and
    // read_smart_refresh is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
