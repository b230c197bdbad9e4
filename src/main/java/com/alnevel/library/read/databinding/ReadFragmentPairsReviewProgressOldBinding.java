/*
 * Binds the layout read_fragment_pairs_review_progress_old to typed references for its root
 * LinearLayout and eleven child views, so callers reach those views through final fields instead
 * of repeated id lookups. Callers either inflate the layout with one of the inflate overloads or
 * pass an already inflated root to bind. Both paths end in bind, which looks up every child by id
 * in a fixed order and builds the binding only when all of them are found. A missing child stops
 * construction with an exception that names its resource, so no instance is ever built with a null
 * field.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alnevel.library.read.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReadFragmentPairsReviewProgressOldBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. It is typed as LinearLayout because bind casts the
   * root to that type before calling the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout pairsReviewProgressFlLayout;

  @NonNull
  public final AppCompatImageView pairsReviewProgressNetStatusIv;

  @NonNull
  public final RecyclerView pairsReviewProgressRecyclerView;

  @NonNull
  public final SmartRefreshLayout pairsReviewProgressSmartRefresh;

  /**
   * A separate view from usedReviewProgressBtnSubmit. Each button has its own id and its own
   * lookup in bind.
   */
  @NonNull
  public final AppCompatButton pairsReviewProgressSubmitBtn;

  @NonNull
  public final BLTextView readReviewAboutAutomaticReadCompletion;

  @NonNull
  public final BLTextView readReviewAboutAutomaticReadCompletionTips;

  @NonNull
  public final AppCompatTextView readReviewAboutAutomaticReadCompletionTips1;

  @NonNull
  public final LinearLayoutCompat readReviewAboutAutomaticReadLl;

  @NonNull
  public final AppCompatTextView readReviewAboutTimeTv;

  @NonNull
  public final AppCompatButton usedReviewProgressBtnSubmit;

  /**
   * Private, so instances come only from bind, which calls this only after all eleven lookups have
   * succeeded.
   */
  private ReadFragmentPairsReviewProgressOldBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout pairsReviewProgressFlLayout,
      @NonNull AppCompatImageView pairsReviewProgressNetStatusIv,
      @NonNull RecyclerView pairsReviewProgressRecyclerView,
      @NonNull SmartRefreshLayout pairsReviewProgressSmartRefresh,
      @NonNull AppCompatButton pairsReviewProgressSubmitBtn,
      @NonNull BLTextView readReviewAboutAutomaticReadCompletion,
      @NonNull BLTextView readReviewAboutAutomaticReadCompletionTips,
      @NonNull AppCompatTextView readReviewAboutAutomaticReadCompletionTips1,
      @NonNull LinearLayoutCompat readReviewAboutAutomaticReadLl,
      @NonNull AppCompatTextView readReviewAboutTimeTv,
      @NonNull AppCompatButton usedReviewProgressBtnSubmit) {
    this.rootView = rootView;
    this.pairsReviewProgressFlLayout = pairsReviewProgressFlLayout;
    this.pairsReviewProgressNetStatusIv = pairsReviewProgressNetStatusIv;
    this.pairsReviewProgressRecyclerView = pairsReviewProgressRecyclerView;
    this.pairsReviewProgressSmartRefresh = pairsReviewProgressSmartRefresh;
    this.pairsReviewProgressSubmitBtn = pairsReviewProgressSubmitBtn;
    this.readReviewAboutAutomaticReadCompletion = readReviewAboutAutomaticReadCompletion;
    this.readReviewAboutAutomaticReadCompletionTips = readReviewAboutAutomaticReadCompletionTips;
    this.readReviewAboutAutomaticReadCompletionTips1 = readReviewAboutAutomaticReadCompletionTips1;
    this.readReviewAboutAutomaticReadLl = readReviewAboutAutomaticReadLl;
    this.readReviewAboutTimeTv = readReviewAboutTimeTv;
    this.usedReviewProgressBtnSubmit = usedReviewProgressBtnSubmit;
  }

  /**
   * Returns the view passed to the constructor, which is either the one inflate produced or the
   * one given to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached; the caller must add it to a view tree itself.
   */
  @NonNull
  public static ReadFragmentPairsReviewProgressOldBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadFragmentPairsReviewProgressOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent, while the adding step is left to the check below.
    View root = inflater.inflate(R.layout.read_fragment_pairs_review_progress_old, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a lookup fails the exception is thrown while
    // the root is already inside parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated from this layout or from any layout with the same ids. The root must
   * be a LinearLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ReadFragmentPairsReviewProgressOldBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before each search, so when a break leaves the block, id still holds the id that
    // failed. For example, if the FrameLayout is found but the net-status image is missing, id is
    // R.id.pairs_review_progress_net_status_iv at the break, the message names that id, and the
    // nine views after it are never checked.
    missingId: {
      id = R.id.pairs_review_progress_flLayout;
      FrameLayout pairsReviewProgressFlLayout = ViewBindings.findChildViewById(rootView, id);
      if (pairsReviewProgressFlLayout == null) {
        break missingId;
      }

      id = R.id.pairs_review_progress_net_status_iv;
      AppCompatImageView pairsReviewProgressNetStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (pairsReviewProgressNetStatusIv == null) {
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

      id = R.id.read_review_about_automatic_read_completion;
      BLTextView readReviewAboutAutomaticReadCompletion = ViewBindings.findChildViewById(rootView, id);
      if (readReviewAboutAutomaticReadCompletion == null) {
        break missingId;
      }

      id = R.id.read_review_about_automatic_read_completion_tips;
      BLTextView readReviewAboutAutomaticReadCompletionTips = ViewBindings.findChildViewById(rootView, id);
      if (readReviewAboutAutomaticReadCompletionTips == null) {
        break missingId;
      }

      id = R.id.read_review_about_automatic_read_completion_tips_1;
      AppCompatTextView readReviewAboutAutomaticReadCompletionTips1 = ViewBindings.findChildViewById(rootView, id);
      if (readReviewAboutAutomaticReadCompletionTips1 == null) {
        break missingId;
      }

      id = R.id.read_review_about_automatic_read_ll;
      LinearLayoutCompat readReviewAboutAutomaticReadLl = ViewBindings.findChildViewById(rootView, id);
      if (readReviewAboutAutomaticReadLl == null) {
        break missingId;
      }

      id = R.id.read_review_about_time_tv;
      AppCompatTextView readReviewAboutTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (readReviewAboutTimeTv == null) {
        break missingId;
      }

      id = R.id.used_review_progress_btn_submit;
      AppCompatButton usedReviewProgressBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (usedReviewProgressBtnSubmit == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new ReadFragmentPairsReviewProgressOldBinding((LinearLayout) rootView,
          pairsReviewProgressFlLayout, pairsReviewProgressNetStatusIv,
          pairsReviewProgressRecyclerView, pairsReviewProgressSmartRefresh,
          pairsReviewProgressSubmitBtn, readReviewAboutAutomaticReadCompletion,
          readReviewAboutAutomaticReadCompletionTips, readReviewAboutAutomaticReadCompletionTips1,
          readReviewAboutAutomaticReadLl, readReviewAboutTimeTv, usedReviewProgressBtnSubmit);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate do not have to declare or
    // catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
