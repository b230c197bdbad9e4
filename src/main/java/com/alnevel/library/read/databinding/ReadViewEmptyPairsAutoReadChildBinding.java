/*
 * Wraps the layout read_view_empty_pairs_auto_read_child, a ConstraintLayout root with one
 * AppCompatImageView and one AppCompatTextView. The inflate overloads create the view and delegate
 * to bind. bind finds both children by id and returns the binding, or throws naming the first one
 * that is absent.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alnevel.library.read.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReadViewEmptyPairsAutoReadChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView pairsAutoReadNetStatus;

  @NonNull
  public final AppCompatTextView pairsAutoReadNetTips;

  /**
   * Private constructor; bind supplies views that are already known to be non-null.
   */
  private ReadViewEmptyPairsAutoReadChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView pairsAutoReadNetStatus,
      @NonNull AppCompatTextView pairsAutoReadNetTips) {
    this.rootView = rootView;
    this.pairsAutoReadNetStatus = pairsAutoReadNetStatus;
    this.pairsAutoReadNetTips = pairsAutoReadNetTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadViewEmptyPairsAutoReadChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without a parent, so the caller positions getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadViewEmptyPairsAutoReadChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as this layout's root. attachToParent
    // true depends on parent being non-null for addView.
    View root = inflater.inflate(R.layout.read_view_empty_pairs_auto_read_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadViewEmptyPairsAutoReadChildBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The image view is looked up first; if it is missing, the text view is never searched for.
      id = R.id.pairsAutoReadNetStatus;
      AppCompatImageView pairsAutoReadNetStatus = ViewBindings.findChildViewById(rootView, id);
      if (pairsAutoReadNetStatus == null) {
        break missingId;
      }

      id = R.id.pairsAutoReadNetTips;
      AppCompatTextView pairsAutoReadNetTips = ViewBindings.findChildViewById(rootView, id);
      if (pairsAutoReadNetTips == null) {
        break missingId;
      }

      // Throws ClassCastException when the root element is not a ConstraintLayout.
      return new ReadViewEmptyPairsAutoReadChildBinding((ConstraintLayout) rootView,
          pairsAutoReadNetStatus, pairsAutoReadNetTips);
    }
    // The thrown message carries the entry name, for example one ending in id/pairsAutoReadNetTips
    // when only the text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
