/*
 * Binds the card layout home_item_math_micro_top to typed view references. inflate builds the view
 * tree from that layout and passes its root to bind. bind looks up nine child views by id and only
 * then constructs the holder. The holder keeps the root card and those nine views, all fixed at
 * construction, so callers set text and visibility through fields instead of repeated id lookups.
 * A layout lacking any of the nine ids fails in bind with a NullPointerException naming the first
 * absent id, so the layout and these fields must change together.
 */
package com.alnevel.library.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.alnevel.library.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeItemMathMicroTopBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, while the nine child views are public fields; unlike
   * the other card binding, the root card has no public field of its own.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llLayoutMicroDetailBottom;

  @NonNull
  public final AppCompatTextView tvMicroDetailHeaderDownloadCount;

  @NonNull
  public final AppCompatTextView tvMicroDetailHeaderInfo;

  @NonNull
  public final AppCompatTextView tvMicroDetailHeaderPreCount;

  @NonNull
  public final AppCompatTextView tvMicroDetailHeaderSchoolCount;

  @NonNull
  public final AppCompatTextView tvMicroDetailHeaderTitle;

  @NonNull
  public final View viewMicroDetailHeaderBottomLineFirst;

  @NonNull
  public final View viewMicroDetailHeaderInfoLine;

  @NonNull
  public final View viewMicroDetailHeaderLineSecond;

  private HomeItemMathMicroTopBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llLayoutMicroDetailBottom,
      @NonNull AppCompatTextView tvMicroDetailHeaderDownloadCount,
      @NonNull AppCompatTextView tvMicroDetailHeaderInfo,
      @NonNull AppCompatTextView tvMicroDetailHeaderPreCount,
      @NonNull AppCompatTextView tvMicroDetailHeaderSchoolCount,
      @NonNull AppCompatTextView tvMicroDetailHeaderTitle,
      @NonNull View viewMicroDetailHeaderBottomLineFirst, @NonNull View viewMicroDetailHeaderInfoLine,
      @NonNull View viewMicroDetailHeaderLineSecond) {
    this.rootView = rootView;
    this.llLayoutMicroDetailBottom = llLayoutMicroDetailBottom;
    this.tvMicroDetailHeaderDownloadCount = tvMicroDetailHeaderDownloadCount;
    this.tvMicroDetailHeaderInfo = tvMicroDetailHeaderInfo;
    this.tvMicroDetailHeaderPreCount = tvMicroDetailHeaderPreCount;
    this.tvMicroDetailHeaderSchoolCount = tvMicroDetailHeaderSchoolCount;
    this.tvMicroDetailHeaderTitle = tvMicroDetailHeaderTitle;
    this.viewMicroDetailHeaderBottomLineFirst = viewMicroDetailHeaderBottomLineFirst;
    this.viewMicroDetailHeaderInfoLine = viewMicroDetailHeaderInfoLine;
    this.viewMicroDetailHeaderLineSecond = viewMicroDetailHeaderLineSecond;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemMathMicroTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container; the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemMathMicroTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach stays false lets the inflater build the root's LayoutParams for
    // the parent's type without adding it; the addView below then attaches it exactly once. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.home_item_math_micro_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemMathMicroTopBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in this fixed order and stop at the first miss: if ll_layout_micro_detail_bottom
    // and the download-count text are found but tv_micro_detail_header_info is absent, the message
    // names only that id and the six later ids are never checked.
    missingId: {
      id = R.id.ll_layout_micro_detail_bottom;
      LinearLayout llLayoutMicroDetailBottom = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutMicroDetailBottom == null) {
        break missingId;
      }

      id = R.id.tv_micro_detail_header_download_count;
      AppCompatTextView tvMicroDetailHeaderDownloadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMicroDetailHeaderDownloadCount == null) {
        break missingId;
      }

      id = R.id.tv_micro_detail_header_info;
      AppCompatTextView tvMicroDetailHeaderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMicroDetailHeaderInfo == null) {
        break missingId;
      }

      id = R.id.tv_micro_detail_header_pre_count;
      AppCompatTextView tvMicroDetailHeaderPreCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMicroDetailHeaderPreCount == null) {
        break missingId;
      }

      id = R.id.tv_micro_detail_header_school_count;
      AppCompatTextView tvMicroDetailHeaderSchoolCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMicroDetailHeaderSchoolCount == null) {
        break missingId;
      }

      id = R.id.tv_micro_detail_header_title;
      AppCompatTextView tvMicroDetailHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMicroDetailHeaderTitle == null) {
        break missingId;
      }

      id = R.id.view_micro_detail_header_bottom_line_first;
      View viewMicroDetailHeaderBottomLineFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewMicroDetailHeaderBottomLineFirst == null) {
        break missingId;
      }

      id = R.id.view_micro_detail_header_info_line;
      View viewMicroDetailHeaderInfoLine = ViewBindings.findChildViewById(rootView, id);
      if (viewMicroDetailHeaderInfoLine == null) {
        break missingId;
      }

      id = R.id.view_micro_detail_header_line_second;
      View viewMicroDetailHeaderLineSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewMicroDetailHeaderLineSecond == null) {
        break missingId;
      }

      // The root is cast to CardView only after every child is found, so a root of another class
      // raises ClassCastException here instead of the missing-id error.
      return new HomeItemMathMicroTopBinding((CardView) rootView, llLayoutMicroDetailBottom,
          tvMicroDetailHeaderDownloadCount, tvMicroDetailHeaderInfo, tvMicroDetailHeaderPreCount,
          tvMicroDetailHeaderSchoolCount, tvMicroDetailHeaderTitle,
          viewMicroDetailHeaderBottomLineFirst, viewMicroDetailHeaderInfoLine,
          viewMicroDetailHeaderLineSecond);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message names
    // the layout id, such as one ending in id/tv_micro_detail_header_title, instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
