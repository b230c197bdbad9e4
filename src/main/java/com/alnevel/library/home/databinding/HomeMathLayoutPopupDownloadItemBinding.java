/*
 * Binds the home_math_layout_popup_download_item layout, whose root is a BLConstraintLayout
 * holding two BLTextView children. inflate creates the view and hands it to bind. bind uses the
 * root directly for one field, looks up the other two by id, and throws naming the first id it
 * cannot find.
 */
package com.alnevel.library.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.alnevel.library.home.R;

public final class HomeMathLayoutPopupDownloadItemBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * The same object as rootView, exposed under a second name.
   */
  @NonNull
  public final BLConstraintLayout trueDownloadItemCl;

  @NonNull
  public final BLTextView trueDownloadItemText;

  @NonNull
  public final BLTextView trueDownloadItemTip;

  private HomeMathLayoutPopupDownloadItemBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLConstraintLayout trueDownloadItemCl, @NonNull BLTextView trueDownloadItemText,
      @NonNull BLTextView trueDownloadItemTip) {
    this.rootView = rootView;
    this.trueDownloadItemCl = trueDownloadItemCl;
    this.trueDownloadItemText = trueDownloadItemText;
    this.trueDownloadItemTip = trueDownloadItemTip;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMathLayoutPopupDownloadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMathLayoutPopupDownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. When attachToParent is true, it must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.home_math_layout_popup_download_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMathLayoutPopupDownloadItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Taken from the root without a lookup, so it cannot be missing and id stays unassigned
      // until the next step. A root of another type throws ClassCastException.
      BLConstraintLayout trueDownloadItemCl = (BLConstraintLayout) rootView;

      id = R.id.true_download_item_text;
      BLTextView trueDownloadItemText = ViewBindings.findChildViewById(rootView, id);
      if (trueDownloadItemText == null) {
        break missingId;
      }

      id = R.id.true_download_item_tip;
      BLTextView trueDownloadItemTip = ViewBindings.findChildViewById(rootView, id);
      if (trueDownloadItemTip == null) {
        break missingId;
      }

      // rootView and trueDownloadItemCl are passed as the same view, once as the root and once as
      // the named field.
      return new HomeMathLayoutPopupDownloadItemBinding((BLConstraintLayout) rootView,
          trueDownloadItemCl, trueDownloadItemText, trueDownloadItemTip);
    }
    // Only reached through a break, with id already set by the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
