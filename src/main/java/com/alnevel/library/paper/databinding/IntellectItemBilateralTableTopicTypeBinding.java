/*
 * Wraps a LinearLayout item layout and its one required text view, so callers reach the text view
 * through a typed field instead of repeated lookups. Either inflate overload loads the layout and
 * hands its root to bind. bind finds the text view by id, fails fast if it is absent, and
 * otherwise builds the holder. getRoot returns the LinearLayout so it can be added to a parent or
 * a list.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IntellectItemBilateralTableTopicTypeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatTextView tvItemBilateralTableTopicType;

  private IntellectItemBilateralTableTopicTypeBinding(LinearLayout rootView,
      AppCompatTextView tvItemBilateralTableTopicType) {
    this.rootView = rootView;
    this.tvItemBilateralTableTopicType = tvItemBilateralTableTopicType;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static IntellectItemBilateralTableTopicTypeBinding bind(View rootView) {
    int id;
    // The label lets a failed lookup jump past the constructor. id still holds the id looked up
    // last, so the error names exactly that missing view.
    missingId: {
      id = R.id.tv_item_bilateral_table_topic_type;
      AppCompatTextView tvItemBilateralTableTopicType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBilateralTableTopicType == null) {
        break missingId;
      }

      return new IntellectItemBilateralTableTopicTypeBinding((LinearLayout) rootView,
          tvItemBilateralTableTopicType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static IntellectItemBilateralTableTopicTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IntellectItemBilateralTableTopicTypeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.intellect_item_bilateral_table_topic_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
