/*
 * Binds the review-progress layout: a LinearLayout root with a TabLayout and a ViewPager, found by
 * the read_pairs_complete ids. The inflate overloads inflate detached, optionally add the root to
 * a parent, and call bind. bind finds both children in order and builds the holder of final
 * fields, or it throws with the name of the first missing id.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.alnevel.library.read.R;

/**
 * Instances come only from bind, which the inflate overloads also use.
 */
public final class ReadActivityPairsSeeReviewProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout readPairsCompleteTabLayout;

  /**
   * A ViewPager rather than a ViewPager2, so the view with this id must be that class, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final ViewPager readPairsCompleteViewPager;

  private ReadActivityPairsSeeReviewProgressBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout readPairsCompleteTabLayout,
      @NonNull ViewPager readPairsCompleteViewPager) {
    this.rootView = rootView;
    this.readPairsCompleteTabLayout = readPairsCompleteTabLayout;
    this.readPairsCompleteViewPager = readPairsCompleteViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadActivityPairsSeeReviewProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadActivityPairsSeeReviewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so bind receives the layout root; a true attachToParent then adds
    // it to the parent, which must be non-null.
    View root = inflater.inflate(R.layout.read_activity_pairs_see_review_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadActivityPairsSeeReviewProgressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The tab layout is looked up first, so it is the id reported when both children are
      // missing.
      id = R.id.read_pairs_complete_tab_layout;
      TabLayout readPairsCompleteTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (readPairsCompleteTabLayout == null) {
        break missingId;
      }

      id = R.id.read_pairs_complete_view_pager;
      ViewPager readPairsCompleteViewPager = ViewBindings.findChildViewById(rootView, id);
      if (readPairsCompleteViewPager == null) {
        break missingId;
      }

      // Reached only with both children found; the root is then cast to LinearLayout.
      return new ReadActivityPairsSeeReviewProgressBinding((LinearLayout) rootView,
          readPairsCompleteTabLayout, readPairsCompleteViewPager);
    }
    // id holds the last value assigned, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
