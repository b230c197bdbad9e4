/*
 * Binds a LinearLayout that serves as both the root and the exposed llMathMicroBottom field, plus
 * two AppCompatTextViews found by id. The detail fragment binding calls bind on its bottom child
 * view, so any child missing here makes that outer bind throw too.
 */
package com.alnevel.library.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeItemMathMicroBottomBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView; it comes from casting the root, not from a lookup.
   */
  public final LinearLayout llMathMicroBottom;

  public final AppCompatTextView tvTopicDetailDownload;

  public final AppCompatTextView tvTopicDetailThumbs;

  private HomeItemMathMicroBottomBinding(LinearLayout rootView,
      LinearLayout llMathMicroBottom, AppCompatTextView tvTopicDetailDownload,
      AppCompatTextView tvTopicDetailThumbs) {
    this.rootView = rootView;
    this.llMathMicroBottom = llMathMicroBottom;
    this.tvTopicDetailDownload = tvTopicDetailDownload;
    this.tvTopicDetailThumbs = tvTopicDetailThumbs;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HomeItemMathMicroBottomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeItemMathMicroBottomBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added via addView below, so parent must not be null.
    View root = inflater.inflate(R.layout.home_item_math_micro_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeItemMathMicroBottomBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException ahead of the missing-view checks.
      LinearLayout llMathMicroBottom = (LinearLayout) rootView;

      id = R.id.tv_topic_detail_download;
      AppCompatTextView tvTopicDetailDownload = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopicDetailDownload == null) {
        break missingId;
      }

      id = R.id.tv_topic_detail_thumbs;
      AppCompatTextView tvTopicDetailThumbs = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopicDetailThumbs == null) {
        break missingId;
      }

      return new HomeItemMathMicroBottomBinding((LinearLayout) rootView, llMathMicroBottom,
          tvTopicDetailDownload, tvTopicDetailThumbs);
    }
    // The message names tv_topic_detail_download or tv_topic_detail_thumbs, whichever lookup broke
    // out first; the root itself can never be reported missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
