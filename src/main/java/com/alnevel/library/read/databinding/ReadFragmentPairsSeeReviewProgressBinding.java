/*
 * Binds read_fragment_pairs_see_review_progress to its root LinearLayout and its single
 * RecyclerView. The inflate overloads inflate the layout, attach the root to a parent if asked,
 * and then hand the root to bind. bind builds the binding only when the RecyclerView is present,
 * and otherwise throws with the missing id's resource name.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.read.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReadFragmentPairsSeeReviewProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView pairsReviewProgressRecyclerView;

  /**
   * Private, so only bind creates instances, and only after the RecyclerView lookup has succeeded.
   */
  private ReadFragmentPairsSeeReviewProgressBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView pairsReviewProgressRecyclerView) {
    this.rootView = rootView;
    this.pairsReviewProgressRecyclerView = pairsReviewProgressRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadFragmentPairsSeeReviewProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadFragmentPairsSeeReviewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.read_fragment_pairs_see_review_progress, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadFragmentPairsSeeReviewProgressBinding bind(@NonNull View rootView) {
    // With only one child to find, no labeled block is needed, and the single failed check throws
    // directly.
    int id = R.id.pairs_review_progress_recycler_view;
    RecyclerView pairsReviewProgressRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (pairsReviewProgressRecyclerView == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(id));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new ReadFragmentPairsSeeReviewProgressBinding((LinearLayout) rootView,
        pairsReviewProgressRecyclerView);
  }
}
