/*
 * Binds the auto-read child layout, a LinearLayout root with five required children: a list, a
 * SmartRefreshLayout, a status image, a tip text and a submit button. Callers either inflate the
 * layout through one of the two inflate overloads or pass an existing view to bind. Both paths
 * resolve all five children before any object is built. The fields are final and filled only by
 * that one successful pass, so code holding a binding can use any of them without null checks.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alnevel.library.read.R;

public final class ReadFragmentPairsAutoReadChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView pairsAutoReadChildRV;

  @NonNull
  public final SmartRefreshLayout pairsAutoReadChildSmartRefresh;

  @NonNull
  public final AppCompatImageView pairsAutoReadNetStatus;

  @NonNull
  public final AppCompatTextView pairsAutoReadNetTips;

  /**
   * Despite its name, this button is looked up under the ID pairsReviewCompleteSubmitBtn in this
   * layout, and it is required like the other four children.
   */
  @NonNull
  public final AppCompatButton pairsReviewCompleteSubmitBtn;

  private ReadFragmentPairsAutoReadChildBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView pairsAutoReadChildRV,
      @NonNull SmartRefreshLayout pairsAutoReadChildSmartRefresh,
      @NonNull AppCompatImageView pairsAutoReadNetStatus,
      @NonNull AppCompatTextView pairsAutoReadNetTips,
      @NonNull AppCompatButton pairsReviewCompleteSubmitBtn) {
    this.rootView = rootView;
    this.pairsAutoReadChildRV = pairsAutoReadChildRV;
    this.pairsAutoReadChildSmartRefresh = pairsAutoReadChildSmartRefresh;
    this.pairsAutoReadNetStatus = pairsAutoReadNetStatus;
    this.pairsAutoReadNetTips = pairsAutoReadNetTips;
    this.pairsReviewCompleteSubmitBtn = pairsReviewCompleteSubmitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). The view stays detached, and root layout_
   * attributes go unused because no parent is given.
   */
  @NonNull
  public static ReadFragmentPairsAutoReadChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadFragmentPairsAutoReadChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, so attaching is decided only by the
    // check below and happens at most once.
    View root = inflater.inflate(R.layout.read_fragment_pairs_auto_read_child, parent, false);
    // When attachToParent is true, the parent is dereferenced here, so a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree holding these IDs below rootView, whether the tree was inflated here or
   * elsewhere. The root itself must be a LinearLayout.
   */
  @NonNull
  public static ReadFragmentPairsAutoReadChildBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // The order of the lookups sets which ID is reported when several are absent. If both the list
    // and the button are missing, only pairsAutoReadChildRV is named.
    missingId: {
      id = R.id.pairsAutoReadChildRV;
      RecyclerView pairsAutoReadChildRV = ViewBindings.findChildViewById(rootView, id);
      if (pairsAutoReadChildRV == null) {
        break missingId;
      }

      id = R.id.pairsAutoReadChildSmartRefresh;
      SmartRefreshLayout pairsAutoReadChildSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pairsAutoReadChildSmartRefresh == null) {
        break missingId;
      }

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

      id = R.id.pairsReviewCompleteSubmitBtn;
      AppCompatButton pairsReviewCompleteSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (pairsReviewCompleteSubmitBtn == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. This is where the root cast to
      // LinearLayout can fail.
      return new ReadFragmentPairsAutoReadChildBinding((LinearLayout) rootView, pairsAutoReadChildRV,
          pairsAutoReadChildSmartRefresh, pairsAutoReadNetStatus, pairsAutoReadNetTips,
          pairsReviewCompleteSubmitBtn);
    }
    // getResourceName turns the int ID into a readable package:id/name form for the message. If
    // the ID is unknown to these resources, it throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
