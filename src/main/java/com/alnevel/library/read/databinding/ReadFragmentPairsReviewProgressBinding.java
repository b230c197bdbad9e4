/*
 * Binds the review-progress layout, whose LinearLayout root holds six required views: a
 * FrameLayout, a list, a SmartRefreshLayout, two buttons and a time text. Each inflate overload
 * creates the tree and passes it to bind. bind checks each ID in turn and constructs the binding
 * only after all six are found, so no field is ever null. Both buttons are separate required views
 * with distinct IDs, and either can be missing independently. Reporting stops at the first gap in
 * the fixed lookup order.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alnevel.library.read.R;

/**
 * Instances are immutable. Each field refers to a view in the bound tree, and that tree outlives
 * the binding only if the caller keeps it.
 */
public final class ReadFragmentPairsReviewProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout pairsReviewProgressFlLayout;

  @NonNull
  public final RecyclerView pairsReviewProgressRecyclerView;

  @NonNull
  public final SmartRefreshLayout pairsReviewProgressSmartRefresh;

  @NonNull
  public final AppCompatButton pairsReviewProgressSubmitBtn;

  @NonNull
  public final AppCompatTextView readReviewAboutTimeTv;

  @NonNull
  public final AppCompatButton usedReviewProgressBtnSubmit;

  private ReadFragmentPairsReviewProgressBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout pairsReviewProgressFlLayout,
      @NonNull RecyclerView pairsReviewProgressRecyclerView,
      @NonNull SmartRefreshLayout pairsReviewProgressSmartRefresh,
      @NonNull AppCompatButton pairsReviewProgressSubmitBtn,
      @NonNull AppCompatTextView readReviewAboutTimeTv,
      @NonNull AppCompatButton usedReviewProgressBtnSubmit) {
    this.rootView = rootView;
    this.pairsReviewProgressFlLayout = pairsReviewProgressFlLayout;
    this.pairsReviewProgressRecyclerView = pairsReviewProgressRecyclerView;
    this.pairsReviewProgressSmartRefresh = pairsReviewProgressSmartRefresh;
    this.pairsReviewProgressSubmitBtn = pairsReviewProgressSubmitBtn;
    this.readReviewAboutTimeTv = readReviewAboutTimeTv;
    this.usedReviewProgressBtnSubmit = usedReviewProgressBtnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and false. The root comes back detached,
   * and layout_ attributes on the root element are not applied.
   */
  @NonNull
  public static ReadFragmentPairsReviewProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadFragmentPairsReviewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding the view, while the given parent still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.read_fragment_pairs_review_progress, parent, false);
    // Attaching is done here, once, when requested. Requesting it with a null parent throws
    // NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a LinearLayout root containing all six IDs. Missing children are checked before the root
   * type, so a missing view is reported ahead of a ClassCastException.
   */
  @NonNull
  public static ReadFragmentPairsReviewProgressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Each break lands after this block, where id names the lookup that just failed rather than
    // any later one.
    missingId: {
      id = R.id.pairs_review_progress_flLayout;
      FrameLayout pairsReviewProgressFlLayout = ViewBindings.findChildViewById(rootView, id);
      if (pairsReviewProgressFlLayout == null) {
        break missingId;
      }

      id = R.id.pairs_review_progress_recycler_view;
      RecyclerView pairsReviewProgressRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pairsReviewProgressRecyclerView == null) {
        break missingId;
      }

      id = R.id.pairs_review_progress_smart_refresh;
      SmartRefreshLayout pairsReviewProgressSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pairsReviewProgressSmartRefresh == null) {
        break missingId;
      }

      id = R.id.pairs_review_progress_submit_btn;
      AppCompatButton pairsReviewProgressSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (pairsReviewProgressSubmitBtn == null) {
        break missingId;
      }

      id = R.id.read_review_about_time_tv;
      AppCompatTextView readReviewAboutTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (readReviewAboutTimeTv == null) {
        break missingId;
      }

      // The last lookup. Reaching past it means all six views exist below rootView.
      id = R.id.used_review_progress_btn_submit;
      AppCompatButton usedReviewProgressBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (usedReviewProgressBtnSubmit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child check has passed.
      return new ReadFragmentPairsReviewProgressBinding((LinearLayout) rootView,
          pairsReviewProgressFlLayout, pairsReviewProgressRecyclerView,
          pairsReviewProgressSmartRefresh, pairsReviewProgressSubmitBtn, readReviewAboutTimeTv,
          usedReviewProgressBtnSubmit);
    }
    // For example, a layout missing only the time text yields a message ending in
    // id/read_review_about_time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
