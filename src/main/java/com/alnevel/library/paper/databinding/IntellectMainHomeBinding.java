/*
 * Gives typed access to the views of the intellect_main_home layout. Either inflate overload
 * creates the view tree and passes it to bind. bind looks up each required child by id and builds
 * the object only after every lookup succeeds. A single failed lookup throws instead of returning
 * a partial binding. Callers keep the returned instance and read its final fields, all of which
 * point into the one tree returned by getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class IntellectMainHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final FrameLayout mainHomeBasketFrame;

  @NonNull
  public final AppCompatTextView mainHomeBasketText;

  @NonNull
  public final RecyclerView mainHomeRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mainHomeSwipe;

  private IntellectMainHomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mainFrame,
      @NonNull FrameLayout mainHomeBasketFrame, @NonNull AppCompatTextView mainHomeBasketText,
      @NonNull RecyclerView mainHomeRecyclerView, @NonNull SwipeRefreshLayout mainHomeSwipe) {
    this.rootView = rootView;
    this.mainFrame = mainFrame;
    this.mainHomeBasketFrame = mainHomeBasketFrame;
    this.mainHomeBasketText = mainHomeBasketText;
    this.mainHomeRecyclerView = mainHomeRecyclerView;
    this.mainHomeSwipe = mainHomeSwipe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntellectMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntellectMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root, and
    // attaching is done separately. With attachToParent true the parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.intellect_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntellectMainHomeBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // The root itself counts as the mainFrame view. findChildViewById looks only below the root,
      // so the root's own id would never be found. A root of any other type makes this cast throw
      // ClassCastException.
      FrameLayout mainFrame = (FrameLayout) rootView;

      id = R.id.mainHomeBasketFrame;
      FrameLayout mainHomeBasketFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainHomeBasketFrame == null) {
        break missingId;
      }

      id = R.id.mainHomeBasketText;
      AppCompatTextView mainHomeBasketText = ViewBindings.findChildViewById(rootView, id);
      if (mainHomeBasketText == null) {
        break missingId;
      }

      id = R.id.mainHomeRecyclerView;
      RecyclerView mainHomeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainHomeRecyclerView == null) {
        break missingId;
      }

      id = R.id.mainHomeSwipe;
      SwipeRefreshLayout mainHomeSwipe = ViewBindings.findChildViewById(rootView, id);
      if (mainHomeSwipe == null) {
        break missingId;
      }

      return new IntellectMainHomeBinding((FrameLayout) rootView, mainFrame, mainHomeBasketFrame,
          mainHomeBasketText, mainHomeRecyclerView, mainHomeSwipe);
    }
    // getResourceName gives the full package:type/entry name, so the message says which view is
    // missing rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
