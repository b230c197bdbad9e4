/*
 * Binds the layout_main_home_gride layout, a ConstraintLayout root holding one RecyclerView, so
 * callers get the grid list as a field. inflate always ends in bind, which finds that list once
 * and reports its resource name if it is missing.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMainHomeGrideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mainHomeGridRecyclerView;

  private LayoutMainHomeGrideBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mainHomeGridRecyclerView) {
    this.rootView = rootView;
    this.mainHomeGridRecyclerView = mainHomeGridRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainHomeGrideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainHomeGrideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the root is attached separately so that inflate returns
    // it rather than parent.
    View root = inflater.inflate(R.layout.layout_main_home_gride, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainHomeGrideBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Only one lookup happens, so a failure always names mainHomeGridRecyclerView in the message.
    missingId: {
      id = R.id.mainHomeGridRecyclerView;
      RecyclerView mainHomeGridRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mainHomeGridRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutMainHomeGrideBinding((ConstraintLayout) rootView, mainHomeGridRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
