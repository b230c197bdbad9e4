/*
 * Binds the topic-format row: a LinearLayout root whose single exposed child is an
 * AppCompatTextView. bind looks that child up by id. It either returns the binding or throws a
 * NullPointerException that names the missing id through its resource name.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class IntellectItemBilateralTableTopicFormatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvItemBilateralTableTopicFormat;

  private IntellectItemBilateralTableTopicFormatBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvItemBilateralTableTopicFormat) {
    this.rootView = rootView;
    this.tvItemBilateralTableTopicFormat = tvItemBilateralTableTopicFormat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntellectItemBilateralTableTopicFormatBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntellectItemBilateralTableTopicFormatBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the root view is what comes back. addView handles
    // attaching and fails on a null parent.
    View root = inflater.inflate(R.layout.intellect_item_bilateral_table_topic_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntellectItemBilateralTableTopicFormatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set first so the code after the block can name the view when the lookup returns
      // null.
      id = R.id.tv_item_bilateral_table_topic_format;
      AppCompatTextView tvItemBilateralTableTopicFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBilateralTableTopicFormat == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the child is found, and any other root type
      // throws ClassCastException.
      return new IntellectItemBilateralTableTopicFormatBinding((LinearLayout) rootView,
          tvItemBilateralTableTopicFormat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
