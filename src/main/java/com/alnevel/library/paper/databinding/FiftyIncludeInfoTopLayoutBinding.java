/*
 * Binds the fifty_include_info_top_layout tree, whose root is a LinearLayout, into fourteen final
 * fields: five text views, four image views, a card, a nested linear layout and three plain views.
 * inflate loads the layout unattached, adds it to the parent on request, then calls bind. bind
 * resolves the fourteen ids one after another in field order, and the first id that finds no view
 * stops the chain and becomes a NullPointerException message. Only when all of them are found does
 * it cast the root and call the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class FiftyIncludeInfoTopLayoutBinding implements ViewBinding {
  /**
   * Stays private and is exposed only through getRoot, which returns it as a LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView fiftyInfoHeadCommit;

  @NonNull
  public final AppCompatImageView fiftyInfoHeadDownload;

  @NonNull
  public final AppCompatTextView fiftyInfoHeadFinish;

  @NonNull
  public final AppCompatTextView fiftyInfoHeadFinishRato;

  @NonNull
  public final AppCompatTextView fiftyInfoHeadName;

  @NonNull
  public final AppCompatImageView fiftyInfoHeadThumb;

  @NonNull
  public final AppCompatTextView fiftyInfoHeadTitle;

  @NonNull
  public final AppCompatImageView fiftyInfoTopWen;

  @NonNull
  public final CardView gardViewTestPaperInfo;

  @NonNull
  public final LinearLayout llLayoutSelectionPaperBottom;

  @NonNull
  public final AppCompatImageView tvSelectionPaperHeaderDownloadCount;

  @NonNull
  public final View viewSelectionPaperHeaderBottomLineFirst;

  @NonNull
  public final View viewSelectionPaperHeaderInfoLine;

  @NonNull
  public final View viewSelectionPaperHeaderLineSecond;

  /**
   * Arguments are positional and several share a type, so reordering parameters here or at the
   * call in bind would swap views of the same class without any compile error.
   */
  private FiftyIncludeInfoTopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView fiftyInfoHeadCommit,
      @NonNull AppCompatImageView fiftyInfoHeadDownload,
      @NonNull AppCompatTextView fiftyInfoHeadFinish,
      @NonNull AppCompatTextView fiftyInfoHeadFinishRato, @NonNull AppCompatTextView fiftyInfoHeadName,
      @NonNull AppCompatImageView fiftyInfoHeadThumb, @NonNull AppCompatTextView fiftyInfoHeadTitle,
      @NonNull AppCompatImageView fiftyInfoTopWen, @NonNull CardView gardViewTestPaperInfo,
      @NonNull LinearLayout llLayoutSelectionPaperBottom,
      @NonNull AppCompatImageView tvSelectionPaperHeaderDownloadCount,
      @NonNull View viewSelectionPaperHeaderBottomLineFirst, @NonNull View viewSelectionPaperHeaderInfoLine,
      @NonNull View viewSelectionPaperHeaderLineSecond) {
    this.rootView = rootView;
    this.fiftyInfoHeadCommit = fiftyInfoHeadCommit;
    this.fiftyInfoHeadDownload = fiftyInfoHeadDownload;
    this.fiftyInfoHeadFinish = fiftyInfoHeadFinish;
    this.fiftyInfoHeadFinishRato = fiftyInfoHeadFinishRato;
    this.fiftyInfoHeadName = fiftyInfoHeadName;
    this.fiftyInfoHeadThumb = fiftyInfoHeadThumb;
    this.fiftyInfoHeadTitle = fiftyInfoHeadTitle;
    this.fiftyInfoTopWen = fiftyInfoTopWen;
    this.gardViewTestPaperInfo = gardViewTestPaperInfo;
    this.llLayoutSelectionPaperBottom = llLayoutSelectionPaperBottom;
    this.tvSelectionPaperHeaderDownloadCount = tvSelectionPaperHeaderDownloadCount;
    this.viewSelectionPaperHeaderBottomLineFirst = viewSelectionPaperHeaderBottomLineFirst;
    this.viewSelectionPaperHeaderInfoLine = viewSelectionPaperHeaderInfoLine;
    this.viewSelectionPaperHeaderLineSecond = viewSelectionPaperHeaderLineSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiftyIncludeInfoTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiftyIncludeInfoTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater: passing parent with false gives the root
    // its layout params from parent, and the explicit addView below does the attaching, so a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fifty_include_info_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiftyIncludeInfoTopLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step writes id before searching, so when a break jumps out, id names exactly the
    // missing view. Example: if the commit and download views exist but fifty_info_head_finish
    // does not, the third check breaks and the message names that id; later ids are never
    // searched.
    missingId: {
      id = R.id.fifty_info_head_commit;
      // findChildViewById returns a generic type, so the cast to the declared class happens at
      // this assignment; a view that exists under this id but is not an AppCompatTextView throws
      // ClassCastException here instead of taking the missing-view path.
      AppCompatTextView fiftyInfoHeadCommit = ViewBindings.findChildViewById(rootView, id);
      if (fiftyInfoHeadCommit == null) {
        break missingId;
      }

      id = R.id.fifty_info_head_download;
      AppCompatImageView fiftyInfoHeadDownload = ViewBindings.findChildViewById(rootView, id);
      if (fiftyInfoHeadDownload == null) {
        break missingId;
      }

      id = R.id.fifty_info_head_finish;
      AppCompatTextView fiftyInfoHeadFinish = ViewBindings.findChildViewById(rootView, id);
      if (fiftyInfoHeadFinish == null) {
        break missingId;
      }

      id = R.id.fifty_info_head_finish_rato;
      AppCompatTextView fiftyInfoHeadFinishRato = ViewBindings.findChildViewById(rootView, id);
      if (fiftyInfoHeadFinishRato == null) {
        break missingId;
      }

      id = R.id.fifty_info_head_name;
      AppCompatTextView fiftyInfoHeadName = ViewBindings.findChildViewById(rootView, id);
      if (fiftyInfoHeadName == null) {
        break missingId;
      }

      id = R.id.fifty_info_head_thumb;
      AppCompatImageView fiftyInfoHeadThumb = ViewBindings.findChildViewById(rootView, id);
      if (fiftyInfoHeadThumb == null) {
        break missingId;
      }

      id = R.id.fifty_info_head_title;
      AppCompatTextView fiftyInfoHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (fiftyInfoHeadTitle == null) {
        break missingId;
      }

      id = R.id.fifty_info_top_wen;
      AppCompatImageView fiftyInfoTopWen = ViewBindings.findChildViewById(rootView, id);
      if (fiftyInfoTopWen == null) {
        break missingId;
      }

      id = R.id.gard_view_test_paper_info;
      CardView gardViewTestPaperInfo = ViewBindings.findChildViewById(rootView, id);
      if (gardViewTestPaperInfo == null) {
        break missingId;
      }

      id = R.id.ll_layout_selection_paper_bottom;
      LinearLayout llLayoutSelectionPaperBottom = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutSelectionPaperBottom == null) {
        break missingId;
      }

      id = R.id.tv_selection_paper_header_download_count;
      AppCompatImageView tvSelectionPaperHeaderDownloadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionPaperHeaderDownloadCount == null) {
        break missingId;
      }

      id = R.id.view_selection_paper_header_bottom_line_first;
      // These three are typed as plain View, so the assignment cast cannot fail and only a missing
      // id raises an error.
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

      // Reached only when all fourteen lookups succeed; the cast requires the layout root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new FiftyIncludeInfoTopLayoutBinding((LinearLayout) rootView, fiftyInfoHeadCommit,
          fiftyInfoHeadDownload, fiftyInfoHeadFinish, fiftyInfoHeadFinishRato, fiftyInfoHeadName,
          fiftyInfoHeadThumb, fiftyInfoHeadTitle, fiftyInfoTopWen, gardViewTestPaperInfo,
          llLayoutSelectionPaperBottom, tvSelectionPaperHeaderDownloadCount,
          viewSelectionPaperHeaderBottomLineFirst, viewSelectionPaperHeaderInfoLine,
          viewSelectionPaperHeaderLineSecond);
    }
    // Turns the int id of the failed lookup back into its package:type/entry name, so the message
    // names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
