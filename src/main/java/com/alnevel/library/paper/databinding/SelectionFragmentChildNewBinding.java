/*
 * Binds the selection_fragment_child_new layout to typed references for its nine child views,
 * following the same inflate-then-bind path as SelectionFragmentChildBinding. The inflate
 * overloads create the view tree and pass its root to bind, which finds each ID and builds the
 * instance through the private constructor. In place of the area, difficulty, year and text book
 * lists it has selectionLayoutTopFilter and selectionLayoutTopFilter1, and its filter text is an
 * AppCompatTextView. Any missing ID makes bind throw, so the layout must keep every listed ID.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.alnevel.library.paper.R;

public final class SelectionFragmentChildNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView selectionChildEmptyView;

  /**
   * The view found under this ID must be an AppCompatTextView instance, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView selectionChildFilterText;

  @NonNull
  public final LinearLayout selectionChildFilterTextLinear;

  @NonNull
  public final SwipeRecyclerView selectionChildRecycler;

  @NonNull
  public final SwipeRefreshLayout selectionChildSwipe;

  @NonNull
  public final LinearLayout selectionLayoutRootView;

  @NonNull
  public final LinearLayout selectionLayoutRootView1;

  /**
   * The two top filter lists are separate required IDs. The 1 suffix names a second view, not
   * another name for this one.
   */
  @NonNull
  public final RecyclerView selectionLayoutTopFilter;

  @NonNull
  public final RecyclerView selectionLayoutTopFilter1;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null.
   */
  private SelectionFragmentChildNewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView selectionChildEmptyView,
      @NonNull AppCompatTextView selectionChildFilterText,
      @NonNull LinearLayout selectionChildFilterTextLinear,
      @NonNull SwipeRecyclerView selectionChildRecycler,
      @NonNull SwipeRefreshLayout selectionChildSwipe,
      @NonNull LinearLayout selectionLayoutRootView,
      @NonNull LinearLayout selectionLayoutRootView1,
      @NonNull RecyclerView selectionLayoutTopFilter,
      @NonNull RecyclerView selectionLayoutTopFilter1) {
    this.rootView = rootView;
    this.selectionChildEmptyView = selectionChildEmptyView;
    this.selectionChildFilterText = selectionChildFilterText;
    this.selectionChildFilterTextLinear = selectionChildFilterTextLinear;
    this.selectionChildRecycler = selectionChildRecycler;
    this.selectionChildSwipe = selectionChildSwipe;
    this.selectionLayoutRootView = selectionLayoutRootView;
    this.selectionLayoutRootView1 = selectionLayoutRootView1;
    this.selectionLayoutTopFilter = selectionLayoutTopFilter;
    this.selectionLayoutTopFilter1 = selectionLayoutTopFilter1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionFragmentChildNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is fixed at false, and addView is called only when attachToParent is true. That
   * call needs a non-null parent, while the returned view is always this layout's root.
   */
  @NonNull
  public static SelectionFragmentChildNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selection_fragment_child_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionFragmentChildNewBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends in the exception below.
    int id;
    // Each break leaves the block with id still set to the lookup that failed, and the return at
    // the end is reached only when all nine succeed.
    missingId: {
      id = R.id.selectionChildEmptyView;
      AppCompatImageView selectionChildEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (selectionChildEmptyView == null) {
        break missingId;
      }

      id = R.id.selectionChildFilterText;
      AppCompatTextView selectionChildFilterText = ViewBindings.findChildViewById(rootView, id);
      if (selectionChildFilterText == null) {
        break missingId;
      }

      id = R.id.selectionChildFilterTextLinear;
      LinearLayout selectionChildFilterTextLinear = ViewBindings.findChildViewById(rootView, id);
      if (selectionChildFilterTextLinear == null) {
        break missingId;
      }

      id = R.id.selectionChildRecycler;
      SwipeRecyclerView selectionChildRecycler = ViewBindings.findChildViewById(rootView, id);
      if (selectionChildRecycler == null) {
        break missingId;
      }

      id = R.id.selectionChildSwipe;
      SwipeRefreshLayout selectionChildSwipe = ViewBindings.findChildViewById(rootView, id);
      if (selectionChildSwipe == null) {
        break missingId;
      }

      id = R.id.selectionLayoutRootView;
      LinearLayout selectionLayoutRootView = ViewBindings.findChildViewById(rootView, id);
      if (selectionLayoutRootView == null) {
        break missingId;
      }

      id = R.id.selectionLayoutRootView1;
      LinearLayout selectionLayoutRootView1 = ViewBindings.findChildViewById(rootView, id);
      if (selectionLayoutRootView1 == null) {
        break missingId;
      }

      // Lookups run in field order. With both top filter IDs missing, the message names
      // selectionLayoutTopFilter, because the first null ends the block.
      id = R.id.selectionLayoutTopFilter;
      RecyclerView selectionLayoutTopFilter = ViewBindings.findChildViewById(rootView, id);
      if (selectionLayoutTopFilter == null) {
        break missingId;
      }

      id = R.id.selectionLayoutTopFilter1;
      RecyclerView selectionLayoutTopFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (selectionLayoutTopFilter1 == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup succeeds, so a missing ID is reported
      // before a wrong root type.
      return new SelectionFragmentChildNewBinding((LinearLayout) rootView, selectionChildEmptyView,
          selectionChildFilterText, selectionChildFilterTextLinear, selectionChildRecycler,
          selectionChildSwipe, selectionLayoutRootView, selectionLayoutRootView1,
          selectionLayoutTopFilter, selectionLayoutTopFilter1);
    }
    // Turns the failing numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
