/*
 * Binds a layout whose root is itself the AppCompatTextView, so no child lookup is done and both
 * the root and the exposed field refer to the same view object.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;

public final class WrongItemDialogTopicNumBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvDialogTopicNum;

  private WrongItemDialogTopicNumBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvDialogTopicNum) {
    this.rootView = rootView;
    this.tvDialogTopicNum = tvDialogTopicNum;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WrongItemDialogTopicNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WrongItemDialogTopicNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wrong_item_dialog_topic_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrongItemDialogTopicNumBinding bind(@NonNull View rootView) {
    // An explicit null check is used since there is no lookup to fail; a null root throws with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The whole root is the text view; a root of another type throws ClassCastException here.
    AppCompatTextView tvDialogTopicNum = (AppCompatTextView) rootView;

    // Passes the same object twice, so getRoot() and tvDialogTopicNum are the same reference.
    return new WrongItemDialogTopicNumBinding((AppCompatTextView) rootView, tvDialogTopicNum);
  }
}
