/*
 * Binds the topic-number popup item, a LinearLayout root holding an AppCompatImageView and an
 * AppCompatTextView, to typed fields. inflate builds the views from the layout and hands the root
 * to bind. bind looks up both children, then either constructs the binding or throws, naming the
 * missing id. bind can also be called on its own for a view that is already inflated, as long as
 * its tree holds both ids with these view types.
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

public final class SubjectItemPopupMarkingTopicNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView itemImgAuto;

  @NonNull
  public final AppCompatTextView itemTvContent;

  private SubjectItemPopupMarkingTopicNumBinding(@NonNull LinearLayout rootView,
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
  public static SubjectItemPopupMarkingTopicNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectItemPopupMarkingTopicNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce matching layout params. Attachment happens separately,
    // and only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.subject_item_popup_marking_topic_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectItemPopupMarkingTopicNumBinding bind(@NonNull View rootView) {
    // When a child view is missing, id still holds its id for the error message.
    int id;
    // The image is checked first, so a tree missing both children reports item_img_auto. The text
    // view is only looked up once the image has been found.
    missingId: {
      id = R.id.item_img_auto;
      AppCompatImageView itemImgAuto = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemImgAuto == null) {
        break missingId;
      }

      id = R.id.item_tv_content;
      AppCompatTextView itemTvContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTvContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a LinearLayout, even when
      // both children were found.
      return new SubjectItemPopupMarkingTopicNumBinding((LinearLayout) rootView, itemImgAuto,
          itemTvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
