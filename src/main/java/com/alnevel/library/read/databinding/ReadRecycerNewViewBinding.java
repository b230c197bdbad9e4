/*
 * Wraps the layout read_recycer_new_view, whose LinearLayout root holds a BLTextView, a
 * RecyclerView, a SmartRefreshLayout and an AppCompatTextView. The inflate overloads build the
 * view tree and hand its root to bind. bind checks the four children in a fixed order and returns
 * an instance only when all are found. The first absent child stops the search and becomes the
 * subject of a NullPointerException. The public fields expose those children directly, so callers
 * can wire adapters, refresh listeners and text without further lookups.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alnevel.library.read.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReadRecycerNewViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLTextView readBottomBatchReview;

  @NonNull
  public final RecyclerView readRecyclerView;

  @NonNull
  public final SmartRefreshLayout readSmartRefresh;

  @NonNull
  public final AppCompatTextView readTopTipsTv;

  /**
   * Private; bind is the single entry point and passes in only views it has already verified.
   */
  private ReadRecycerNewViewBinding(@NonNull LinearLayout rootView,
      @NonNull BLTextView readBottomBatchReview, @NonNull RecyclerView readRecyclerView,
      @NonNull SmartRefreshLayout readSmartRefresh, @NonNull AppCompatTextView readTopTipsTv) {
    this.rootView = rootView;
    this.readBottomBatchReview = readBottomBatchReview;
    this.readRecyclerView = readRecyclerView;
    this.readSmartRefresh = readSmartRefresh;
    this.readTopTipsTv = readTopTipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadRecycerNewViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving placement of getRoot() to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadRecycerNewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false here and adding the view manually makes the returned object always the
    // inflated LinearLayout. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.read_recycer_new_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadRecycerNewViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The ids in this layout are camelCase, so they match the field names exactly.
      id = R.id.readBottomBatchReview;
      BLTextView readBottomBatchReview = ViewBindings.findChildViewById(rootView, id);
      if (readBottomBatchReview == null) {
        break missingId;
      }

      id = R.id.readRecyclerView;
      // Each lookup runs only after the previous one succeeded. If both readRecyclerView and
      // readTopTipsTv are absent, only readRecyclerView is reported.
      RecyclerView readRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (readRecyclerView == null) {
        break missingId;
      }

      id = R.id.readSmartRefresh;
      SmartRefreshLayout readSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (readSmartRefresh == null) {
        break missingId;
      }

      id = R.id.readTopTipsTv;
      AppCompatTextView readTopTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (readTopTipsTv == null) {
        break missingId;
      }

      // Casting to LinearLayout ties this class to the layout's root element; a different root
      // type throws ClassCastException.
      return new ReadRecycerNewViewBinding((LinearLayout) rootView, readBottomBatchReview,
          readRecyclerView, readSmartRefresh, readTopTipsTv);
    }
    // id holds whichever lookup broke out, so its resource name identifies the single missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
