/*
 * Inflates or wraps the wrong_item_select_topic layout, a LinearLayout root with seven required
 * children: two AppCompatImageViews, three AppCompatTextViews, a LinearLayout and a CustomWebView.
 * Both inflate overloads pass the root to bind. bind finds the children by id in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. The field names do not map to
 * the ids the same way throughout, so bind is the place to read which id backs which field.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.CustomWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WrongItemSelectTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found through the camel-case id wrongCreateItemDelImg, while the other six fields are found
   * through snake-case ids.
   */
  @NonNull
  public final AppCompatImageView wrongCreateItemDelImg;

  @NonNull
  public final AppCompatTextView wrongCreateItemInfo;

  @NonNull
  public final AppCompatImageView wrongCreateItemTopicImg;

  /**
   * A LinearLayout child, separate from the root; bind finds it by the id wrong_item_bottom.
   */
  @NonNull
  public final LinearLayout wrongItemBottom;

  @NonNull
  public final AppCompatTextView wrongItemChangeTv;

  @NonNull
  public final AppCompatTextView wrongItemNo;

  @NonNull
  public final CustomWebView wrongItemWebView;

  /**
   * Private so that bind is the only caller. Each argument has passed its null check before
   * reaching it.
   */
  private WrongItemSelectTopicBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView wrongCreateItemDelImg,
      @NonNull AppCompatTextView wrongCreateItemInfo,
      @NonNull AppCompatImageView wrongCreateItemTopicImg,
      @NonNull LinearLayout wrongItemBottom, @NonNull AppCompatTextView wrongItemChangeTv,
      @NonNull AppCompatTextView wrongItemNo, @NonNull CustomWebView wrongItemWebView) {
    this.rootView = rootView;
    this.wrongCreateItemDelImg = wrongCreateItemDelImg;
    this.wrongCreateItemInfo = wrongCreateItemInfo;
    this.wrongCreateItemTopicImg = wrongCreateItemTopicImg;
    this.wrongItemBottom = wrongItemBottom;
    this.wrongItemChangeTv = wrongItemChangeTv;
    this.wrongItemNo = wrongItemNo;
    this.wrongItemWebView = wrongItemWebView;
  }

  /**
   * Returns the root as the LinearLayout that bind cast it to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WrongItemSelectTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WrongItemSelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attach stays false, so the value handed to bind is
    // the root.
    View root = inflater.inflate(R.layout.wrong_item_select_topic, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrongItemSelectTopicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Example: if wrong_item_change_tv is the first id not found, the four children found before
    // it are discarded. id still holds R.id.wrong_item_change_tv at the break, and that name ends
    // up in the exception.
    missingId: {
      id = R.id.wrongCreateItemDelImg;
      AppCompatImageView wrongCreateItemDelImg = ViewBindings.findChildViewById(rootView, id);
      if (wrongCreateItemDelImg == null) {
        break missingId;
      }

      // The id's style changes from here on: the field is wrongCreateItemInfo but the id is
      // wrong_create_item_info.
      id = R.id.wrong_create_item_info;
      AppCompatTextView wrongCreateItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (wrongCreateItemInfo == null) {
        break missingId;
      }

      id = R.id.wrong_create_item_topic_img;
      AppCompatImageView wrongCreateItemTopicImg = ViewBindings.findChildViewById(rootView, id);
      if (wrongCreateItemTopicImg == null) {
        break missingId;
      }

      id = R.id.wrong_item_bottom;
      LinearLayout wrongItemBottom = ViewBindings.findChildViewById(rootView, id);
      if (wrongItemBottom == null) {
        break missingId;
      }

      id = R.id.wrong_item_change_tv;
      AppCompatTextView wrongItemChangeTv = ViewBindings.findChildViewById(rootView, id);
      if (wrongItemChangeTv == null) {
        break missingId;
      }

      id = R.id.wrong_item_no;
      AppCompatTextView wrongItemNo = ViewBindings.findChildViewById(rootView, id);
      if (wrongItemNo == null) {
        break missingId;
      }

      // The result is cast to CustomWebView, so a view of another class with this id fails with a
      // ClassCastException instead of the null path.
      id = R.id.wrong_item_web_view;
      CustomWebView wrongItemWebView = ViewBindings.findChildViewById(rootView, id);
      if (wrongItemWebView == null) {
        break missingId;
      }

      // Reached only when all seven children are present. The root is cast last, so a root of
      // another type fails after every lookup succeeded.
      return new WrongItemSelectTopicBinding((LinearLayout) rootView, wrongCreateItemDelImg,
          wrongCreateItemInfo, wrongCreateItemTopicImg, wrongItemBottom, wrongItemChangeTv,
          wrongItemNo, wrongItemWebView);
    }
    // id holds the id of the step that broke out; getResourceName turns it into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
