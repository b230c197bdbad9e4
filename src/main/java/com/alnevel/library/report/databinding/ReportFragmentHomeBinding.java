/*
 * Connects the home fragment layout to typed fields: a LinearLayout root that contains a
 * SwipeRefreshLayout and a RecyclerView. inflate builds the tree from
 * R.layout.report_fragment_home and calls bind. bind returns a binding only if both children are
 * found beneath the root; otherwise it throws NullPointerException naming the missing id. The
 * fields are final and set once in the private constructor, so a binding always reflects the views
 * that were present when bind ran.
 */
package com.alnevel.library.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alnevel.library.report.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReportFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView reportHomeRecycler;

  @NonNull
  public final SwipeRefreshLayout reportHomeSwipe;

  private ReportFragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView reportHomeRecycler, @NonNull SwipeRefreshLayout reportHomeSwipe) {
    this.rootView = rootView;
    this.reportHomeRecycler = reportHomeRecycler;
    this.reportHomeSwipe = reportHomeSwipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no LayoutParams from a container; the caller adds
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.report_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportFragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The recycler is checked first, so if both children are absent the message names
      // report_home_recycler.
      id = R.id.report_home_recycler;
      RecyclerView reportHomeRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (reportHomeRecycler == null) {
        break missingId;
      }

      id = R.id.report_home_swipe;
      SwipeRefreshLayout reportHomeSwipe = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (reportHomeSwipe == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException rather than the missing-view error.
      return new ReportFragmentHomeBinding((LinearLayout) rootView, reportHomeRecycler,
          reportHomeSwipe);
    }
    // id holds whichever lookup failed, which is turned into its package:type/entry resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
