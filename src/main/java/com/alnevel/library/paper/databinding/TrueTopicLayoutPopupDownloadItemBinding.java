/*
 * Binds one row of the download list: inflate creates the row from its layout, and bind collects
 * an image view and two BLTextViews into final fields. The root BLConstraintLayout itself fills
 * trueDownloadItemCl, so only the three children are looked up. A missing child makes bind throw
 * with its resource name instead of returning a binding.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TrueTopicLayoutPopupDownloadItemBinding implements ViewBinding {
  private final BLConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root for both constructor
   * arguments.
   */
  public final BLConstraintLayout trueDownloadItemCl;

  public final AppCompatImageView trueDownloadItemImg;

  public final BLTextView trueDownloadItemText;

  public final BLTextView trueDownloadItemTip;

  private TrueTopicLayoutPopupDownloadItemBinding(BLConstraintLayout rootView,
      BLConstraintLayout trueDownloadItemCl,
      AppCompatImageView trueDownloadItemImg, BLTextView trueDownloadItemText,
      BLTextView trueDownloadItemTip) {
    this.rootView = rootView;
    this.trueDownloadItemCl = trueDownloadItemCl;
    this.trueDownloadItemImg = trueDownloadItemImg;
    this.trueDownloadItemText = trueDownloadItemText;
    this.trueDownloadItemTip = trueDownloadItemTip;
  }

  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  public static TrueTopicLayoutPopupDownloadItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TrueTopicLayoutPopupDownloadItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params, and the manual
    // addView below keeps root as the value handed to bind.
    View root = inflater.inflate(R.layout.true_topic_layout_popup_download_item, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static TrueTopicLayoutPopupDownloadItemBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Taken from the root by cast rather than looked up, because findChildViewById only searches
      // the root's children. A root of another class throws ClassCastException here, before any
      // lookup runs.
      BLConstraintLayout trueDownloadItemCl = (BLConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, the error path names the view that
      // was not found.
      id = R.id.true_download_item_img;
      AppCompatImageView trueDownloadItemImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (trueDownloadItemImg == null) {
        break missingId;
      }

      id = R.id.true_download_item_text;
      BLTextView trueDownloadItemText = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (trueDownloadItemText == null) {
        break missingId;
      }

      id = R.id.true_download_item_tip;
      BLTextView trueDownloadItemTip = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (trueDownloadItemTip == null) {
        break missingId;
      }

      // The root is passed twice, filling both rootView and trueDownloadItemCl with one instance.
      return new TrueTopicLayoutPopupDownloadItemBinding((BLConstraintLayout) rootView,
          trueDownloadItemCl, trueDownloadItemImg, trueDownloadItemText, trueDownloadItemTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
