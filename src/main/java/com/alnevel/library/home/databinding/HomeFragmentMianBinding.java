/*
 * Binds the home layout, whose root is a SwipeRefreshLayout wrapping a RecyclerView. inflate
 * creates the tree and passes it to bind. bind looks up the list by id and stores the root twice,
 * once as the private root and once as the public refresh field.
 */
package com.alnevel.library.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.home.R;

public final class HomeFragmentMianBinding implements ViewBinding {
  private final SwipeRefreshLayout rootView;

  public final RecyclerView rvHome;

  /**
   * Points at the same object as getRoot's result, since bind fills both from rootView.
   */
  public final SwipeRefreshLayout swipeRefreshHome;

  private HomeFragmentMianBinding(SwipeRefreshLayout rootView, RecyclerView rvHome,
      SwipeRefreshLayout swipeRefreshHome) {
    this.rootView = rootView;
    this.rvHome = rvHome;
    this.swipeRefreshHome = swipeRefreshHome;
  }

  @Override
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  public static HomeFragmentMianBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  public static HomeFragmentMianBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment_mian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeFragmentMianBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rv_home;
      // rv_home is the only id looked up, so it is the only name the exception below can report.
      RecyclerView rvHome = ViewBindings.findChildViewById(rootView, id);
      if (rvHome == null) {
        break missingId;
      }

      // The root view itself is the swipe refresh layout.
      SwipeRefreshLayout swipeRefreshHome = (SwipeRefreshLayout) rootView;

      // A root that is not a SwipeRefreshLayout fails with ClassCastException at the earlier cast,
      // before this line runs.
      return new HomeFragmentMianBinding((SwipeRefreshLayout) rootView, rvHome, swipeRefreshHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
