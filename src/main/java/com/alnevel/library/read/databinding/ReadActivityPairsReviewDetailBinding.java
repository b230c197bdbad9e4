/*
 * Binds the review-detail layout, a LinearLayout root holding a TabLayout and a ViewPager2. Both
 * inflate overloads route through bind, which requires both children, looked up in that order,
 * before building the holder. If either child is absent, bind throws a NullPointerException with
 * that child's resource name.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.alnevel.library.read.R;

/**
 * Instances come only from bind; both view fields are final and set once.
 */
public final class ReadActivityPairsReviewDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout pairsReviewTabLayout;

  /**
   * Declared as ViewPager2, so the view with this id must be a ViewPager2, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ViewPager2 pairsReviewViewPager2;

  private ReadActivityPairsReviewDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout pairsReviewTabLayout, @NonNull ViewPager2 pairsReviewViewPager2) {
    this.rootView = rootView;
    this.pairsReviewTabLayout = pairsReviewTabLayout;
    this.pairsReviewViewPager2 = pairsReviewViewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadActivityPairsReviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadActivityPairsReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added to the parent below,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.read_activity_pairs_review_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadActivityPairsReviewDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // If both children are missing, the tab layout's id is the one reported, since it is looked
      // up first.
      id = R.id.pairs_review_tab_layout;
      TabLayout pairsReviewTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (pairsReviewTabLayout == null) {
        break missingId;
      }

      id = R.id.pairs_review_view_pager2;
      ViewPager2 pairsReviewViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (pairsReviewViewPager2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; that cast is checked only after both lookups succeed.
      return new ReadActivityPairsReviewDetailBinding((LinearLayout) rootView, pairsReviewTabLayout,
          pairsReviewViewPager2);
    }
    // Builds the message from the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
