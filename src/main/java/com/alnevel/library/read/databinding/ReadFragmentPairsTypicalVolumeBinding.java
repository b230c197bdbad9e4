/*
 * Binds read_fragment_pairs_typical_volume to typed references for its root LinearLayout and four
 * children: a text view, an image view, a RecyclerView and a SmartRefreshLayout. Both inflate
 * overloads lead to bind, which checks the children in the same order as the fields and builds the
 * binding only if all four exist. Otherwise bind throws an exception that names the first id it
 * could not find, so an instance never holds a null view.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alnevel.library.read.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReadFragmentPairsTypicalVolumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView pairsTypicalVolumeMarkTv;

  @NonNull
  public final AppCompatImageView pairsTypicalVolumeNetStatusIv;

  @NonNull
  public final RecyclerView pairsTypicalVolumeRecyclerView;

  @NonNull
  public final SmartRefreshLayout pairsTypicalVolumeSmartRefresh;

  /**
   * Private, so every instance comes from bind after all four lookups have returned non-null
   * views.
   */
  private ReadFragmentPairsTypicalVolumeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView pairsTypicalVolumeMarkTv,
      @NonNull AppCompatImageView pairsTypicalVolumeNetStatusIv,
      @NonNull RecyclerView pairsTypicalVolumeRecyclerView,
      @NonNull SmartRefreshLayout pairsTypicalVolumeSmartRefresh) {
    this.rootView = rootView;
    this.pairsTypicalVolumeMarkTv = pairsTypicalVolumeMarkTv;
    this.pairsTypicalVolumeNetStatusIv = pairsTypicalVolumeNetStatusIv;
    this.pairsTypicalVolumeRecyclerView = pairsTypicalVolumeRecyclerView;
    this.pairsTypicalVolumeSmartRefresh = pairsTypicalVolumeSmartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadFragmentPairsTypicalVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and must be attached by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadFragmentPairsTypicalVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params for the root; attaching it is
    // handled separately below.
    View root = inflater.inflate(R.layout.read_fragment_pairs_typical_volume, parent, false);
    // When attachToParent is true, a null parent fails here with a NullPointerException from the
    // addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadFragmentPairsTypicalVolumeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The lookups run in a fixed order, and each one overwrites id first. If both the RecyclerView
    // and the SmartRefreshLayout are missing, the first two lookups pass, id becomes
    // R.id.pairs_typical_volume_recycler_view, the block breaks, and the message names only that
    // id. The SmartRefreshLayout is never searched.
    missingId: {
      id = R.id.pairs_typical_volume_mark_tv;
      AppCompatTextView pairsTypicalVolumeMarkTv = ViewBindings.findChildViewById(rootView, id);
      if (pairsTypicalVolumeMarkTv == null) {
        break missingId;
      }

      id = R.id.pairs_typical_volume_net_status_iv;
      AppCompatImageView pairsTypicalVolumeNetStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (pairsTypicalVolumeNetStatusIv == null) {
        break missingId;
      }

      id = R.id.pairs_typical_volume_recycler_view;
      RecyclerView pairsTypicalVolumeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pairsTypicalVolumeRecyclerView == null) {
        break missingId;
      }

      id = R.id.pairs_typical_volume_smart_refresh;
      SmartRefreshLayout pairsTypicalVolumeSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pairsTypicalVolumeSmartRefresh == null) {
        break missingId;
      }

      // Runs only when all four views were found. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ReadFragmentPairsTypicalVolumeBinding((LinearLayout) rootView,
          pairsTypicalVolumeMarkTv, pairsTypicalVolumeNetStatusIv, pairsTypicalVolumeRecyclerView,
          pairsTypicalVolumeSmartRefresh);
    }
    // The message reports the resource name rather than the raw integer, so it can be read against
    // the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
