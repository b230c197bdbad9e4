/*
 * Binds one item of the create-detail layout: a LinearLayout root holding a divider View, a delete
 * text and icon, a topic-number text and a CustomWebView. bind looks up the five children in the
 * order declared and only constructs the holder when all are found. The first missing one ends the
 * search, and its resource name goes into a NullPointerException. Both inflate overloads route
 * through bind, so an instance made either way has the same non-null fields.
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

public final class WrongItemCreateDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineIntellectPaper;

  @NonNull
  public final AppCompatTextView wrongCreateItemDel;

  @NonNull
  public final AppCompatImageView wrongCreateItemDelImg;

  @NonNull
  public final AppCompatTextView wrongCreateItemTopicNo;

  @NonNull
  public final CustomWebView wrongCreateItemWebView;

  private WrongItemCreateDetailBinding(@NonNull LinearLayout rootView,
      @NonNull View lineIntellectPaper, @NonNull AppCompatTextView wrongCreateItemDel,
      @NonNull AppCompatImageView wrongCreateItemDelImg,
      @NonNull AppCompatTextView wrongCreateItemTopicNo,
      @NonNull CustomWebView wrongCreateItemWebView) {
    this.rootView = rootView;
    this.lineIntellectPaper = lineIntellectPaper;
    this.wrongCreateItemDel = wrongCreateItemDel;
    this.wrongCreateItemDelImg = wrongCreateItemDelImg;
    this.wrongCreateItemTopicNo = wrongCreateItemTopicNo;
    this.wrongCreateItemWebView = wrongCreateItemWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WrongItemCreateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container; use the three-argument
    // overload when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WrongItemCreateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the root is added once, by the
    // addView below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.wrong_item_create_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrongItemCreateDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.lineIntellectPaper;
      View lineIntellectPaper = ViewBindings.findChildViewById(rootView, id);
      if (lineIntellectPaper == null) {
        break missingId;
      }

      id = R.id.wrongCreateItemDel;
      AppCompatTextView wrongCreateItemDel = ViewBindings.findChildViewById(rootView, id);
      if (wrongCreateItemDel == null) {
        break missingId;
      }

      id = R.id.wrongCreateItemDelImg;
      AppCompatImageView wrongCreateItemDelImg = ViewBindings.findChildViewById(rootView, id);
      if (wrongCreateItemDelImg == null) {
        break missingId;
      }

      id = R.id.wrongCreateItemTopicNo;
      AppCompatTextView wrongCreateItemTopicNo = ViewBindings.findChildViewById(rootView, id);
      if (wrongCreateItemTopicNo == null) {
        break missingId;
      }

      // The last required view; reaching the return below means all five lookups succeeded.
      id = R.id.wrongCreateItemWebView;
      CustomWebView wrongCreateItemWebView = ViewBindings.findChildViewById(rootView, id);
      if (wrongCreateItemWebView == null) {
        break missingId;
      }

      return new WrongItemCreateDetailBinding((LinearLayout) rootView, lineIntellectPaper,
          wrongCreateItemDel, wrongCreateItemDelImg, wrongCreateItemTopicNo,
          wrongCreateItemWebView);
    }
    // getResourceName turns the stored ID into its full resource name. For example, a missing
    // delete icon gives a message whose name ends in wrongCreateItemDelImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
