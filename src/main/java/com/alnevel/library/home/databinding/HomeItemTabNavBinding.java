/*
 * Wraps layout home_item_tab_nav, whose root is a RecyclerView. inflate builds it and bind casts
 * the root, so getRoot and rvHomeItemTabNav return the same RecyclerView and nothing is looked up
 * by id.
 */
package com.alnevel.library.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.home.R;

import androidx.viewbinding.ViewBinding;

public final class HomeItemTabNavBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvHomeItemTabNav;

  private HomeItemTabNavBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvHomeItemTabNav) {
    this.rootView = rootView;
    this.rvHomeItemTabNav = rvHomeItemTabNav;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemTabNavBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller is responsible for adding the list to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemTabNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the addView below attaches, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_item_tab_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemTabNavBinding bind(@NonNull View rootView) {
    // Without this check, null would pass the cast below and reach the @NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class fails here with ClassCastException instead of a missing-id error.
    RecyclerView rvHomeItemTabNav = (RecyclerView) rootView;

    return new HomeItemTabNavBinding((RecyclerView) rootView, rvHomeItemTabNav);
  }
}
