/*
 * Binds the home_math_layout_popup_download layout, a LinearLayout root with eleven required
 * children: image views, text views, two BLTextView views, an inner LinearLayout and a
 * RecyclerView. Each inflate overload inflates the layout and passes the root to bind. bind looks
 * up every child in declaration order and builds the holder only when all of them are found.
 * Otherwise it throws an exception naming the first missing id, so a caller never receives a
 * partly filled binding.
 */
package com.alnevel.library.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.alnevel.library.home.R;

public final class HomeMathLayoutPopupDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView trueTopicDownloadA3Iv;

  @NonNull
  public final AppCompatTextView trueTopicDownloadA3Tv;

  @NonNull
  public final AppCompatImageView trueTopicDownloadA4Iv;

  @NonNull
  public final AppCompatTextView trueTopicDownloadA4Tv;

  @NonNull
  public final AppCompatTextView trueTopicDownloadCancelTv;

  @NonNull
  public final AppCompatTextView trueTopicDownloadFinishTv;

  /**
   * A BLTextView from the com.noober.background library. bind assigns the found view to this type,
   * so the view with this id must actually be one.
   */
  @NonNull
  public final BLTextView trueTopicDownloadFormatDocx;

  @NonNull
  public final BLTextView trueTopicDownloadFormatPdf;

  @NonNull
  public final AppCompatTextView trueTopicDownloadFormatTv;

  /**
   * A LinearLayout found below the root, separate from rootView even though both share the same
   * type.
   */
  @NonNull
  public final LinearLayout trueTopicDownloadLinear;

  /**
   * Only the reference is held here, and this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView trueTopicDownloadRecycler;

  /**
   * The parameters follow the same order as the lookups in bind, and each argument has already
   * been checked non-null before this runs.
   */
  private HomeMathLayoutPopupDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView trueTopicDownloadA3Iv,
      @NonNull AppCompatTextView trueTopicDownloadA3Tv,
      @NonNull AppCompatImageView trueTopicDownloadA4Iv,
      @NonNull AppCompatTextView trueTopicDownloadA4Tv,
      @NonNull AppCompatTextView trueTopicDownloadCancelTv,
      @NonNull AppCompatTextView trueTopicDownloadFinishTv,
      @NonNull BLTextView trueTopicDownloadFormatDocx,
      @NonNull BLTextView trueTopicDownloadFormatPdf,
      @NonNull AppCompatTextView trueTopicDownloadFormatTv,
      @NonNull LinearLayout trueTopicDownloadLinear,
      @NonNull RecyclerView trueTopicDownloadRecycler) {
    this.rootView = rootView;
    this.trueTopicDownloadA3Iv = trueTopicDownloadA3Iv;
    this.trueTopicDownloadA3Tv = trueTopicDownloadA3Tv;
    this.trueTopicDownloadA4Iv = trueTopicDownloadA4Iv;
    this.trueTopicDownloadA4Tv = trueTopicDownloadA4Tv;
    this.trueTopicDownloadCancelTv = trueTopicDownloadCancelTv;
    this.trueTopicDownloadFinishTv = trueTopicDownloadFinishTv;
    this.trueTopicDownloadFormatDocx = trueTopicDownloadFormatDocx;
    this.trueTopicDownloadFormatPdf = trueTopicDownloadFormatPdf;
    this.trueTopicDownloadFormatTv = trueTopicDownloadFormatTv;
    this.trueTopicDownloadLinear = trueTopicDownloadLinear;
    this.trueTopicDownloadRecycler = trueTopicDownloadRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMathLayoutPopupDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMathLayoutPopupDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false at this call. When the flag is true, the root is added
    // explicitly below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.home_math_layout_popup_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMathLayoutPopupDownloadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The eleven lookups run in a fixed order, and the first null one ends the search. For
    // example, if both a4 views were absent, only true_topic_download_a4_iv would be reported,
    // because the later lookup never runs.
    missingId: {
      id = R.id.true_topic_download_a3_iv;
      AppCompatImageView trueTopicDownloadA3Iv = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicDownloadA3Iv == null) {
        break missingId;
      }

      id = R.id.true_topic_download_a3_tv;
      AppCompatTextView trueTopicDownloadA3Tv = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicDownloadA3Tv == null) {
        break missingId;
      }

      id = R.id.true_topic_download_a4_iv;
      AppCompatImageView trueTopicDownloadA4Iv = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicDownloadA4Iv == null) {
        break missingId;
      }

      id = R.id.true_topic_download_a4_tv;
      AppCompatTextView trueTopicDownloadA4Tv = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicDownloadA4Tv == null) {
        break missingId;
      }

      id = R.id.true_topic_download_cancel_tv;
      AppCompatTextView trueTopicDownloadCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicDownloadCancelTv == null) {
        break missingId;
      }

      id = R.id.true_topic_download_finish_tv;
      AppCompatTextView trueTopicDownloadFinishTv = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicDownloadFinishTv == null) {
        break missingId;
      }

      id = R.id.true_topic_download_format_docx;
      // The result is assigned to BLTextView, so a view with this id of another type throws
      // ClassCastException before the null check runs.
      BLTextView trueTopicDownloadFormatDocx = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicDownloadFormatDocx == null) {
        break missingId;
      }

      id = R.id.true_topic_download_format_pdf;
      BLTextView trueTopicDownloadFormatPdf = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicDownloadFormatPdf == null) {
        break missingId;
      }

      id = R.id.true_topic_download_format_tv;
      AppCompatTextView trueTopicDownloadFormatTv = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicDownloadFormatTv == null) {
        break missingId;
      }

      id = R.id.true_topic_download_linear;
      // This search runs below rootView, so it finds the inner LinearLayout with this id rather
      // than the root.
      LinearLayout trueTopicDownloadLinear = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicDownloadLinear == null) {
        break missingId;
      }

      id = R.id.true_topic_download_recycler;
      RecyclerView trueTopicDownloadRecycler = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicDownloadRecycler == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a LinearLayout. Any other type throws
      // ClassCastException here.
      return new HomeMathLayoutPopupDownloadBinding((LinearLayout) rootView,
          trueTopicDownloadA3Iv, trueTopicDownloadA3Tv, trueTopicDownloadA4Iv, trueTopicDownloadA4Tv,
          trueTopicDownloadCancelTv, trueTopicDownloadFinishTv, trueTopicDownloadFormatDocx,
          trueTopicDownloadFormatPdf, trueTopicDownloadFormatTv, trueTopicDownloadLinear,
          trueTopicDownloadRecycler);
    }
    // Turns the failing id into its resource name for the message, which is thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
