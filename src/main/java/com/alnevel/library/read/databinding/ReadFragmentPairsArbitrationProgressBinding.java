/*
 * Inflates the arbitration-progress layout, or wraps one already inflated, and holds typed
 * references to its LinearLayout root and four child views. Both inflate overloads end in bind,
 * which looks up each child by ID and builds the object only when all four are found. Every public
 * field is therefore set exactly once and is never null. A layout that lacks any of these IDs
 * makes bind throw rather than return a partial binding.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alnevel.library.read.R;

public final class ReadFragmentPairsArbitrationProgressBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which returns it typed as a LinearLayout rather than as a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView pairsArbitrationProgressEmpty;

  @NonNull
  public final RecyclerView pairsArbitrationProgressRecyclerView;

  @NonNull
  public final SmartRefreshLayout pairsArbitrationProgressSmartRefresh;

  @NonNull
  public final AppCompatButton pairsArbitrationProgressSubmitBtn;

  /**
   * Private, so instances come only from bind, after all four lookups have succeeded.
   */
  private ReadFragmentPairsArbitrationProgressBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView pairsArbitrationProgressEmpty,
      @NonNull RecyclerView pairsArbitrationProgressRecyclerView,
      @NonNull SmartRefreshLayout pairsArbitrationProgressSmartRefresh,
      @NonNull AppCompatButton pairsArbitrationProgressSubmitBtn) {
    this.rootView = rootView;
    this.pairsArbitrationProgressEmpty = pairsArbitrationProgressEmpty;
    this.pairsArbitrationProgressRecyclerView = pairsArbitrationProgressRecyclerView;
    this.pairsArbitrationProgressSmartRefresh = pairsArbitrationProgressSmartRefresh;
    this.pairsArbitrationProgressSubmitBtn = pairsArbitrationProgressSubmitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so layout_ attributes on
   * the layout's root are not applied.
   */
  @NonNull
  public static ReadFragmentPairsArbitrationProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadFragmentPairsArbitrationProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed on every call, so the inflater never attaches the view itself. The parent is
    // still used for the root's layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.read_fragment_pairs_arbitration_progress, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout because of the cast below. Any other type throws
   * ClassCastException, even after all four children are found.
   */
  @NonNull
  public static ReadFragmentPairsArbitrationProgressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // A failed lookup breaks out of this block, skipping the return and reaching the throw with id
    // still holding the ID that failed.
    missingId: {
      id = R.id.pairs_arbitration_progress_empty;
      AppCompatImageView pairsArbitrationProgressEmpty = ViewBindings.findChildViewById(rootView, id);
      if (pairsArbitrationProgressEmpty == null) {
        break missingId;
      }

      id = R.id.pairs_arbitration_progress_recycler_view;
      RecyclerView pairsArbitrationProgressRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pairsArbitrationProgressRecyclerView == null) {
        break missingId;
      }

      id = R.id.pairs_arbitration_progress_smart_refresh;
      SmartRefreshLayout pairsArbitrationProgressSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pairsArbitrationProgressSmartRefresh == null) {
        break missingId;
      }

      id = R.id.pairs_arbitration_progress_submit_btn;
      AppCompatButton pairsArbitrationProgressSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (pairsArbitrationProgressSubmitBtn == null) {
        break missingId;
      }

      return new ReadFragmentPairsArbitrationProgressBinding((LinearLayout) rootView,
          pairsArbitrationProgressEmpty, pairsArbitrationProgressRecyclerView,
          pairsArbitrationProgressSmartRefresh, pairsArbitrationProgressSubmitBtn);
    }
    // Converts the numeric ID to its full resource name. For example, a missing list gives
    // package:id/pairs_arbitration_progress_recycler_view, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
