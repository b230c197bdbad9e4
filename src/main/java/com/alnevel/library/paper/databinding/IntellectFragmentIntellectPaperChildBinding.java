/*
 * Binds the paper-child layout, a SwipeRefreshLayout root holding one RecyclerView, to typed
 * fields. inflate loads the layout and hands the root to bind. bind casts the root for the refresh
 * field, finds the RecyclerView among its children, and throws a NullPointerException naming the
 * id if it is absent.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class IntellectFragmentIntellectPaperChildBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final SwipeRefreshLayout refreshIntellectPaper;

  @NonNull
  public final RecyclerView rvIntellectPaper;

  private IntellectFragmentIntellectPaperChildBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout refreshIntellectPaper, @NonNull RecyclerView rvIntellectPaper) {
    this.rootView = rootView;
    this.refreshIntellectPaper = refreshIntellectPaper;
    this.rvIntellectPaper = rvIntellectPaper;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntellectFragmentIntellectPaperChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntellectFragmentIntellectPaperChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.intellect_fragment_intellect_paper_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntellectFragmentIntellectPaperChildBinding bind(@NonNull View rootView) {
    // The cast happens before the child lookup, so a root of the wrong type throws
    // ClassCastException even when the RecyclerView exists.
    SwipeRefreshLayout refreshIntellectPaper = (SwipeRefreshLayout) rootView;

    int id = R.id.rvIntellectPaper;

    RecyclerView rvIntellectPaper = ViewBindings.findChildViewById(rootView, id);
    if (rvIntellectPaper == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new IntellectFragmentIntellectPaperChildBinding((SwipeRefreshLayout) rootView,
        refreshIntellectPaper, rvIntellectPaper);
  }
}
