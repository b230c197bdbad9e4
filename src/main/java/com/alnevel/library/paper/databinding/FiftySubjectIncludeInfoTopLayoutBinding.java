/*
 * Wraps a LinearLayout root and gives typed references to fourteen of its children: text views,
 * image views, a CardView, a nested LinearLayout and plain divider views. Callers either inflate
 * the layout through one of the two inflate methods or pass an already inflated view to bind. Both
 * paths end in bind, which resolves every child by id and only then calls the private constructor.
 * The references are fixed at construction, so a view later removed from the tree is still held by
 * its field.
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

/**
 * The constructor is private, so instances exist only through bind, and every field is non-null
 * once an instance is returned.
 */
public final class FiftySubjectIncludeInfoTopLayoutBinding implements ViewBinding {
  /**
   * Reached by callers only through getRoot, the ViewBinding interface method.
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

  /**
   * Typed as an image view even though its name starts with tv, so callers must treat it as an
   * AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView tvSelectionPaperHeaderDownloadCount;

  @NonNull
  public final View viewSelectionPaperHeaderBottomLineFirst;

  @NonNull
  public final View viewSelectionPaperHeaderInfoLine;

  @NonNull
  public final View viewSelectionPaperHeaderLineSecond;

  /**
   * Stores the references exactly as bind found them and checks nothing itself, relying on bind
   * having rejected every null.
   */
  private FiftySubjectIncludeInfoTopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView fiftyInfoHeadCommit,
      @NonNull AppCompatImageView fiftyInfoHeadDownload,
      @NonNull AppCompatTextView fiftyInfoHeadFinish,
      @NonNull AppCompatTextView fiftyInfoHeadFinishRato,
      @NonNull AppCompatTextView fiftyInfoHeadName,
      @NonNull AppCompatImageView fiftyInfoHeadThumb,
      @NonNull AppCompatTextView fiftyInfoHeadTitle, @NonNull AppCompatImageView fiftyInfoTopWen,
      @NonNull CardView gardViewTestPaperInfo, @NonNull LinearLayout llLayoutSelectionPaperBottom,
      @NonNull AppCompatImageView tvSelectionPaperHeaderDownloadCount,
      @NonNull View viewSelectionPaperHeaderBottomLineFirst,
      @NonNull View viewSelectionPaperHeaderInfoLine, @NonNull View viewSelectionPaperHeaderLineSecond) {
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

  /**
   * Inflates with no parent, so the caller gets a detached view whose root has no parent to build
   * layout params from.
   */
  @NonNull
  public static FiftySubjectIncludeInfoTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiftySubjectIncludeInfoTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout's own root rather than
    // the parent; a given parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fifty_subject_include_info_top_layout, parent, false);
    // Attaching is done by hand after inflation, so a true flag needs a non-null parent or addView
    // throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates nothing itself and works on any view that already holds this layout, whether it came
   * from inflate or was inflated elsewhere.
   */
  @NonNull
  public static FiftySubjectIncludeInfoTopLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.fifty_info_head_commit;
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

      // The cast throws ClassCastException if rootView is not a LinearLayout, and this can happen
      // only after all fourteen lookups have succeeded.
      return new FiftySubjectIncludeInfoTopLayoutBinding((LinearLayout) rootView,
          fiftyInfoHeadCommit, fiftyInfoHeadDownload, fiftyInfoHeadFinish, fiftyInfoHeadFinishRato,
          fiftyInfoHeadName, fiftyInfoHeadThumb, fiftyInfoHeadTitle, fiftyInfoTopWen,
          gardViewTestPaperInfo, llLayoutSelectionPaperBottom, tvSelectionPaperHeaderDownloadCount,
          viewSelectionPaperHeaderBottomLineFirst, viewSelectionPaperHeaderInfoLine,
          viewSelectionPaperHeaderLineSecond);
    }
    // Reached only through a break. For example, if fifty_info_head_commit is found but
    // fifty_info_head_download is not, id still holds the download id and getResourceName returns
    // its package:id/fifty_info_head_download form. Only that one name appears in the message,
    // even when later views are also missing. The String shares its name with the block label,
    // which Java allows because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
