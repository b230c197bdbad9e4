/*
 * Binds a list item layout, a LinearLayout with an image view and a text view, to typed, non-null
 * fields. inflate reads the layout and hands its root to bind. bind looks up both children by id
 * and throws NullPointerException naming the first one it cannot find.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;

public final class ItemPopupMarkingTopicNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView itemImgAuto;

  @NonNull
  public final AppCompatTextView itemTvContent;

  private ItemPopupMarkingTopicNumBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView itemImgAuto, @NonNull AppCompatTextView itemTvContent) {
    this.rootView = rootView;
    this.itemImgAuto = itemImgAuto;
    this.itemTvContent = itemTvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupMarkingTopicNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupMarkingTopicNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's layout params here. Attaching is a separate step, so bind
    // always receives the root.
    View root = inflater.inflate(R.layout.item_popup_marking_topic_num, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupMarkingTopicNumBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // The image is looked up before the text. If item_img_auto is missing, the message names it
    // and item_tv_content is never searched.
    missingId: {
      id = R.id.item_img_auto;
      AppCompatImageView itemImgAuto = ViewBindings.findChildViewById(rootView, id);
      if (itemImgAuto == null) {
        break missingId;
      }

      id = R.id.item_tv_content;
      AppCompatTextView itemTvContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTvContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemPopupMarkingTopicNumBinding((LinearLayout) rootView, itemImgAuto, itemTvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
