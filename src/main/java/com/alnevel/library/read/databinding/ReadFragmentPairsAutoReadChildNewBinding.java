/*
 * Binds the newer auto-read child layout, a LinearLayout root holding a list, a button and a
 * SmartRefreshLayout. inflate creates the view tree and hands it to bind, which finds all three
 * children by ID and then builds the immutable holder. If a child is absent, bind throws and names
 * it instead of returning.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alnevel.library.read.R;

public final class ReadFragmentPairsAutoReadChildNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView pairsAutoReadRv;

  @NonNull
  public final AppCompatButton readFragmentPairsAutoReadChildBt;

  @NonNull
  public final SmartRefreshLayout smartPairsAuto;

  private ReadFragmentPairsAutoReadChildNewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView pairsAutoReadRv,
      @NonNull AppCompatButton readFragmentPairsAutoReadChildBt,
      @NonNull SmartRefreshLayout smartPairsAuto) {
    this.rootView = rootView;
    this.pairsAutoReadRv = pairsAutoReadRv;
    this.readFragmentPairsAutoReadChildBt = readFragmentPairsAutoReadChildBt;
    this.smartPairsAuto = smartPairsAuto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static ReadFragmentPairsAutoReadChildNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadFragmentPairsAutoReadChildNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater. Passing parent here only gives the root matching layout
    // params.
    View root = inflater.inflate(R.layout.read_fragment_pairs_auto_read_child_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires all three IDs below rootView and a LinearLayout root. No binding is returned if
   * either requirement fails.
   */
  @NonNull
  public static ReadFragmentPairsAutoReadChildNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // The id variable outlives this block, so after a break it still holds the ID of the child
    // that was not found.
    missingId: {
      id = R.id.pairs_auto_read_rv;
      RecyclerView pairsAutoReadRv = ViewBindings.findChildViewById(rootView, id);
      if (pairsAutoReadRv == null) {
        break missingId;
      }

      id = R.id.read_fragment_pairs_auto_read_child_bt;
      AppCompatButton readFragmentPairsAutoReadChildBt = ViewBindings.findChildViewById(rootView, id);
      if (readFragmentPairsAutoReadChildBt == null) {
        break missingId;
      }

      id = R.id.smart_pairs_auto;
      SmartRefreshLayout smartPairsAuto = ViewBindings.findChildViewById(rootView, id);
      if (smartPairsAuto == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after the three children were found, so a wrong root type
      // shows up as ClassCastException rather than a missing-view error.
      return new ReadFragmentPairsAutoReadChildNewBinding((LinearLayout) rootView, pairsAutoReadRv,
          readFragmentPairsAutoReadChildBt, smartPairsAuto);
    }
    // Naming the ID by its resource name makes the error point at the layout entry to check, such
    // as package:id/smart_pairs_auto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
