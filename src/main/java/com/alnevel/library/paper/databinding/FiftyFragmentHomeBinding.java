/*
 * Binds the fifty_fragment_home layout, whose root is a SwipeRefreshLayout, to typed fields for a
 * RecyclerView, a title text view and a FrameLayout. The root is exposed twice: once through
 * getRoot and once through the fiftyHomeSwipeRefresh field. bind finds the three children by id,
 * adds the root cast directly, and throws with the resource name of the first child it cannot
 * find.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FiftyFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView fiftyHomeRecyclerView;

  /**
   * Refers to the same object that getRoot returns, so refresh listeners or state set through
   * either reference affect the same view.
   */
  @NonNull
  public final SwipeRefreshLayout fiftyHomeSwipeRefresh;

  @NonNull
  public final AppCompatTextView fiftyHomeTitle;

  /**
   * Typed as a FrameLayout even though the name suggests a refresh layout; bind's cast requires
   * the view with this id to be a FrameLayout.
   */
  @NonNull
  public final FrameLayout swipeRefreshLayout;

  private FiftyFragmentHomeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView fiftyHomeRecyclerView,
      @NonNull SwipeRefreshLayout fiftyHomeSwipeRefresh,
      @NonNull AppCompatTextView fiftyHomeTitle, @NonNull FrameLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.fiftyHomeRecyclerView = fiftyHomeRecyclerView;
    this.fiftyHomeSwipeRefresh = fiftyHomeSwipeRefresh;
    this.fiftyHomeTitle = fiftyHomeTitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiftyFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiftyFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fifty_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks fiftyHomeRecyclerView, fiftyHomeTitle and swipe_refresh_layout in that order; the root
   * view needs no lookup because it is the refresh layout itself.
   */
  @NonNull
  public static FiftyFragmentHomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fiftyHomeRecyclerView;
      RecyclerView fiftyHomeRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (fiftyHomeRecyclerView == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      SwipeRefreshLayout fiftyHomeSwipeRefresh = (SwipeRefreshLayout) rootView;

      // By this point the root has already been cast to SwipeRefreshLayout, so a root of the wrong
      // type fails before the title lookup with ClassCastException, not with the missing-view
      // message.
      id = R.id.fiftyHomeTitle;
      AppCompatTextView fiftyHomeTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (fiftyHomeTitle == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      FrameLayout swipeRefreshLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The same root reference is passed twice: once as the private rootView and once as the
      // public fiftyHomeSwipeRefresh field.
      return new FiftyFragmentHomeBinding((SwipeRefreshLayout) rootView, fiftyHomeRecyclerView,
          fiftyHomeSwipeRefresh, fiftyHomeTitle, swipeRefreshLayout);
    }
    // Reached only through a break, so id always holds one of the three child ids checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
