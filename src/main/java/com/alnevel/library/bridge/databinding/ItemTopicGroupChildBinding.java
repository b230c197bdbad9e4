/*
 * Binds item_topic_group_child: a ConstraintLayout root and one BLTextView found beneath it,
 * exposed as topicGroupChildNo. inflate creates the tree and defers to bind, which performs the
 * only lookup and throws if that view is absent.
 */
package com.alnevel.library.bridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.noober.background.view.BLTextView;
import com.alnevel.library.bridge.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTopicGroupChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView topicGroupChildNo;

  private ItemTopicGroupChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView topicGroupChildNo) {
    this.rootView = rootView;
    this.topicGroupChildNo = topicGroupChildNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicGroupChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicGroupChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; the view is attached by addView
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_topic_group_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicGroupChildBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // There is a single lookup, so the only way out by break is a missing topicGroupChildNo, and
    // the message always names that id.
    missingId: {
      id = R.id.topicGroupChildNo;
      BLTextView topicGroupChildNo = ViewBindings.findChildViewById(rootView, id);
      if (topicGroupChildNo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ItemTopicGroupChildBinding((ConstraintLayout) rootView, topicGroupChildNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
