/*
 * Binds the card layout home_item_test_paper_header to typed fields. inflate builds the tree and
 * passes its root to bind. bind treats the root CardView as gardViewTestPaperInfo, then looks up
 * eleven descendants by id in a fixed order: one LinearLayout, six text views and four plain
 * views. It constructs the holder only when all eleven are present. The first absent id stops the
 * lookups and becomes the message of a NullPointerException, so a layout edit that drops or
 * renames an id must be matched by these fields.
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

public final class HomeItemTestPaperHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same object as gardViewTestPaperInfo.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by id: bind assigns the root card itself, so this field and getRoot give the
   * same view.
   */
  @NonNull
  public final CardView gardViewTestPaperInfo;

  @NonNull
  public final LinearLayout llLayoutTestPaperBottom;

  @NonNull
  public final AppCompatTextView tvTestPaperHeaderApplyCount;

  @NonNull
  public final AppCompatTextView tvTestPaperHeaderDownloadCount;

  @NonNull
  public final AppCompatTextView tvTestPaperHeaderEditCount;

  @NonNull
  public final AppCompatTextView tvTestPaperHeaderInfo;

  @NonNull
  public final AppCompatTextView tvTestPaperHeaderReadCount;

  @NonNull
  public final AppCompatTextView tvTestPaperHeaderTitle;

  @NonNull
  public final View viewTestPaperHeaderBottomLineFirst;

  @NonNull
  public final View viewTestPaperHeaderInfoLine;

  @NonNull
  public final View viewTestPaperHeaderLineSecond;

  @NonNull
  public final View viewTestPaperHeaderLineThird;

  /**
   * Private, so all arguments come from bind after each of the eleven lookups has succeeded.
   */
  private HomeItemTestPaperHeaderBinding(@NonNull CardView rootView,
      @NonNull CardView gardViewTestPaperInfo, @NonNull LinearLayout llLayoutTestPaperBottom,
      @NonNull AppCompatTextView tvTestPaperHeaderApplyCount,
      @NonNull AppCompatTextView tvTestPaperHeaderDownloadCount,
      @NonNull AppCompatTextView tvTestPaperHeaderEditCount,
      @NonNull AppCompatTextView tvTestPaperHeaderInfo,
      @NonNull AppCompatTextView tvTestPaperHeaderReadCount,
      @NonNull AppCompatTextView tvTestPaperHeaderTitle,
      @NonNull View viewTestPaperHeaderBottomLineFirst, @NonNull View viewTestPaperHeaderInfoLine,
      @NonNull View viewTestPaperHeaderLineSecond, @NonNull View viewTestPaperHeaderLineThird) {
    this.rootView = rootView;
    this.gardViewTestPaperInfo = gardViewTestPaperInfo;
    this.llLayoutTestPaperBottom = llLayoutTestPaperBottom;
    this.tvTestPaperHeaderApplyCount = tvTestPaperHeaderApplyCount;
    this.tvTestPaperHeaderDownloadCount = tvTestPaperHeaderDownloadCount;
    this.tvTestPaperHeaderEditCount = tvTestPaperHeaderEditCount;
    this.tvTestPaperHeaderInfo = tvTestPaperHeaderInfo;
    this.tvTestPaperHeaderReadCount = tvTestPaperHeaderReadCount;
    this.tvTestPaperHeaderTitle = tvTestPaperHeaderTitle;
    this.viewTestPaperHeaderBottomLineFirst = viewTestPaperHeaderBottomLineFirst;
    this.viewTestPaperHeaderInfoLine = viewTestPaperHeaderInfoLine;
    this.viewTestPaperHeaderLineSecond = viewTestPaperHeaderLineSecond;
    this.viewTestPaperHeaderLineThird = viewTestPaperHeaderLineThird;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemTestPaperHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the card has no layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemTestPaperHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout params suited to that parent; the
    // addView below then attaches once and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_item_test_paper_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemTestPaperHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a CardView fails with ClassCastException
      // before an id is checked.
      CardView gardViewTestPaperInfo = (CardView) rootView;

      // Lookups stop at the first miss. If this LinearLayout and the apply-count text are found
      // but tv_test_paper_header_download_count is absent, the message names that id and the eight
      // later ids are never checked.
      id = R.id.ll_layout_test_paper_bottom;
      LinearLayout llLayoutTestPaperBottom = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutTestPaperBottom == null) {
        break missingId;
      }

      id = R.id.tv_test_paper_header_apply_count;
      AppCompatTextView tvTestPaperHeaderApplyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTestPaperHeaderApplyCount == null) {
        break missingId;
      }

      id = R.id.tv_test_paper_header_download_count;
      // Each lookup is typed by its assignment, so a view of a different class under one of these
      // ids fails with ClassCastException, not with the missing-id message.
      AppCompatTextView tvTestPaperHeaderDownloadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTestPaperHeaderDownloadCount == null) {
        break missingId;
      }

      id = R.id.tv_test_paper_header_edit_count;
      AppCompatTextView tvTestPaperHeaderEditCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTestPaperHeaderEditCount == null) {
        break missingId;
      }

      id = R.id.tv_test_paper_header_info;
      AppCompatTextView tvTestPaperHeaderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTestPaperHeaderInfo == null) {
        break missingId;
      }

      id = R.id.tv_test_paper_header_read_count;
      AppCompatTextView tvTestPaperHeaderReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTestPaperHeaderReadCount == null) {
        break missingId;
      }

      id = R.id.tv_test_paper_header_title;
      AppCompatTextView tvTestPaperHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTestPaperHeaderTitle == null) {
        break missingId;
      }

      id = R.id.view_test_paper_header_bottom_line_first;
      View viewTestPaperHeaderBottomLineFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewTestPaperHeaderBottomLineFirst == null) {
        break missingId;
      }

      id = R.id.view_test_paper_header_info_line;
      View viewTestPaperHeaderInfoLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTestPaperHeaderInfoLine == null) {
        break missingId;
      }

      id = R.id.view_test_paper_header_line_second;
      View viewTestPaperHeaderLineSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewTestPaperHeaderLineSecond == null) {
        break missingId;
      }

      // Last of the eleven lookups; passing it means the constructor below receives only non-null
      // views.
      id = R.id.view_test_paper_header_line_third;
      View viewTestPaperHeaderLineThird = ViewBindings.findChildViewById(rootView, id);
      if (viewTestPaperHeaderLineThird == null) {
        break missingId;
      }

      return new HomeItemTestPaperHeaderBinding((CardView) rootView, gardViewTestPaperInfo,
          llLayoutTestPaperBottom, tvTestPaperHeaderApplyCount, tvTestPaperHeaderDownloadCount,
          tvTestPaperHeaderEditCount, tvTestPaperHeaderInfo, tvTestPaperHeaderReadCount,
          tvTestPaperHeaderTitle, viewTestPaperHeaderBottomLineFirst, viewTestPaperHeaderInfoLine,
          viewTestPaperHeaderLineSecond, viewTestPaperHeaderLineThird);
    }
    // getResourceName gives the id's package:type/entry name, so the message names the absent
    // layout id instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
