/*
 * Wraps the views of the fifty_activity_info layout so callers reach each child through a typed
 * field instead of calling findViewById themselves. A caller either inflates the layout through
 * one of the inflate overloads or passes an already inflated tree to bind; both routes end in
 * bind. bind looks up every required child, stops at the first one it cannot find, and throws with
 * that view's resource name. The binding is only built once all fourteen children are found, so
 * every public field is non-null after construction. The object holds references and nothing else.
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
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances can only be made through bind, since the constructor is private; inflate reaches it by
 * way of bind as well.
 */
public final class FiftyActivityInfoBinding implements ViewBinding {
  /**
   * The tree's top view, kept private and exposed only through getRoot; bind's cast requires the
   * layout's outermost element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView fiftyInfoTopWen;

  @NonNull
  public final CardView gardViewTestPaperInfo;

  @NonNull
  public final LinearLayout llLayoutSelectionPaperBottom;

  @NonNull
  public final AppCompatTextView tvSelectionPaperHeaderApplyCount;

  @NonNull
  public final AppCompatImageView tvSelectionPaperHeaderDownloadCount;

  @NonNull
  public final AppCompatTextView tvSelectionPaperHeaderEditCount;

  @NonNull
  public final AppCompatTextView tvSelectionPaperHeaderInfo;

  @NonNull
  public final AppCompatTextView tvSelectionPaperHeaderReadCount;

  @NonNull
  public final AppCompatTextView tvSelectionPaperHeaderTitle;

  @NonNull
  public final View viewSelectionPaperHeaderBottomLineFirst;

  @NonNull
  public final View viewSelectionPaperHeaderInfoLine;

  @NonNull
  public final View viewSelectionPaperHeaderLineSecond;

  @NonNull
  public final View viewSelectionPaperHeaderLineThird;

  @NonNull
  public final ViewPager webView;

  /**
   * Only stores the views that bind has already found and checked for null; it does no lookups of
   * its own.
   */
  private FiftyActivityInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView fiftyInfoTopWen, @NonNull CardView gardViewTestPaperInfo,
      @NonNull LinearLayout llLayoutSelectionPaperBottom,
      @NonNull AppCompatTextView tvSelectionPaperHeaderApplyCount,
      @NonNull AppCompatImageView tvSelectionPaperHeaderDownloadCount,
      @NonNull AppCompatTextView tvSelectionPaperHeaderEditCount,
      @NonNull AppCompatTextView tvSelectionPaperHeaderInfo,
      @NonNull AppCompatTextView tvSelectionPaperHeaderReadCount,
      @NonNull AppCompatTextView tvSelectionPaperHeaderTitle,
      @NonNull View viewSelectionPaperHeaderBottomLineFirst,
      @NonNull View viewSelectionPaperHeaderInfoLine,
      @NonNull View viewSelectionPaperHeaderLineSecond,
      @NonNull View viewSelectionPaperHeaderLineThird, @NonNull ViewPager webView) {
    this.rootView = rootView;
    this.fiftyInfoTopWen = fiftyInfoTopWen;
    this.gardViewTestPaperInfo = gardViewTestPaperInfo;
    this.llLayoutSelectionPaperBottom = llLayoutSelectionPaperBottom;
    this.tvSelectionPaperHeaderApplyCount = tvSelectionPaperHeaderApplyCount;
    this.tvSelectionPaperHeaderDownloadCount = tvSelectionPaperHeaderDownloadCount;
    this.tvSelectionPaperHeaderEditCount = tvSelectionPaperHeaderEditCount;
    this.tvSelectionPaperHeaderInfo = tvSelectionPaperHeaderInfo;
    this.tvSelectionPaperHeaderReadCount = tvSelectionPaperHeaderReadCount;
    this.tvSelectionPaperHeaderTitle = tvSelectionPaperHeaderTitle;
    this.viewSelectionPaperHeaderBottomLineFirst = viewSelectionPaperHeaderBottomLineFirst;
    this.viewSelectionPaperHeaderInfoLine = viewSelectionPaperHeaderInfoLine;
    this.viewSelectionPaperHeaderLineSecond = viewSelectionPaperHeaderLineSecond;
    this.viewSelectionPaperHeaderLineThird = viewSelectionPaperHeaderLineThird;
    this.webView = webView;
  }

  /**
   * Returns the same LinearLayout that bind received, so a caller can pass it to setContentView or
   * add it to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout params
   * from a container.
   */
  @NonNull
  public static FiftyActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it; the view returned by getRoot
   * is the one that was just inflated.
   */
  @NonNull
  public static FiftyActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given: the parent still supplies
    // layout params, but the inflater returns the new root itself rather than the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.fifty_activity_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order, using ViewBindings.findChildViewById, which
   * searches beneath rootView; the first lookup that returns null decides which id is reported.
   */
  @NonNull
  public static FiftyActivityInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block, which skips the constructor call and
    // falls through to the throw below with id still set to the missing view's id.
    missingId: {
      id = R.id.fifty_info_top_wen;
      // Each found view is cast to the type its field declares, so an element of a different class
      // in the layout fails here with ClassCastException rather than through the missing-view
      // path.
      AppCompatImageView fiftyInfoTopWen = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (fiftyInfoTopWen == null) {
        break missingId;
      }

      id = R.id.gard_view_test_paper_info;
      CardView gardViewTestPaperInfo = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (gardViewTestPaperInfo == null) {
        break missingId;
      }

      id = R.id.ll_layout_selection_paper_bottom;
      LinearLayout llLayoutSelectionPaperBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLayoutSelectionPaperBottom == null) {
        break missingId;
      }

      id = R.id.tv_selection_paper_header_apply_count;
      AppCompatTextView tvSelectionPaperHeaderApplyCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionPaperHeaderApplyCount == null) {
        break missingId;
      }

      id = R.id.tv_selection_paper_header_download_count;
      AppCompatImageView tvSelectionPaperHeaderDownloadCount = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionPaperHeaderDownloadCount == null) {
        break missingId;
      }

      id = R.id.tv_selection_paper_header_edit_count;
      AppCompatTextView tvSelectionPaperHeaderEditCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionPaperHeaderEditCount == null) {
        break missingId;
      }

      id = R.id.tv_selection_paper_header_info;
      AppCompatTextView tvSelectionPaperHeaderInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionPaperHeaderInfo == null) {
        break missingId;
      }

      id = R.id.tv_selection_paper_header_read_count;
      AppCompatTextView tvSelectionPaperHeaderReadCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionPaperHeaderReadCount == null) {
        break missingId;
      }

      id = R.id.tv_selection_paper_header_title;
      AppCompatTextView tvSelectionPaperHeaderTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionPaperHeaderTitle == null) {
        break missingId;
      }

      id = R.id.view_selection_paper_header_bottom_line_first;
      View viewSelectionPaperHeaderBottomLineFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectionPaperHeaderBottomLineFirst == null) {
        break missingId;
      }

      id = R.id.view_selection_paper_header_info_line;
      View viewSelectionPaperHeaderInfoLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectionPaperHeaderInfoLine == null) {
        break missingId;
      }

      id = R.id.view_selection_paper_header_line_second;
      View viewSelectionPaperHeaderLineSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectionPaperHeaderLineSecond == null) {
        break missingId;
      }

      id = R.id.view_selection_paper_header_line_third;
      View viewSelectionPaperHeaderLineThird = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectionPaperHeaderLineThird == null) {
        break missingId;
      }

      id = R.id.web_view;
      ViewPager webView = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root itself is cast here, so a root
      // that is not a LinearLayout fails only at this last step.
      return new FiftyActivityInfoBinding((LinearLayout) rootView, fiftyInfoTopWen,
          gardViewTestPaperInfo, llLayoutSelectionPaperBottom, tvSelectionPaperHeaderApplyCount,
          tvSelectionPaperHeaderDownloadCount, tvSelectionPaperHeaderEditCount,
          tvSelectionPaperHeaderInfo, tvSelectionPaperHeaderReadCount, tvSelectionPaperHeaderTitle,
          viewSelectionPaperHeaderBottomLineFirst, viewSelectionPaperHeaderInfoLine,
          viewSelectionPaperHeaderLineSecond, viewSelectionPaperHeaderLineThird, webView);
    }
    // Turns the numeric id left by the failed lookup into its full resource name. For example, if
    // gard_view_test_paper_info is absent, id still holds R.id.gard_view_test_paper_info and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, so a binding is never handed back
    // with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
