/*
 * Wraps an inflated home-suggest layout whose root is a SwipeRefreshLayout, and exposes its basket
 * frame, basket text and RecyclerView as typed fields. Both inflate overloads load the layout and
 * pass the root to bind. bind looks up each child by id in a fixed order and builds the instance
 * only when all of them are present; otherwise it throws a NullPointerException naming the first
 * missing id. The swipe-refresh field is not looked up but taken from the root itself.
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

public final class IntellectFragmentHomeSuggestBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout intellectHomeSuggestBasketFrame;

  @NonNull
  public final AppCompatTextView intellectHomeSuggestBasketText;

  @NonNull
  public final RecyclerView intellectHomeSuggestRV;

  /**
   * This is the same object as rootView, since bind fills both from the one root view.
   */
  @NonNull
  public final SwipeRefreshLayout intellectHomeSuggestSR;

  private IntellectFragmentHomeSuggestBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout intellectHomeSuggestBasketFrame,
      @NonNull AppCompatTextView intellectHomeSuggestBasketText,
      @NonNull RecyclerView intellectHomeSuggestRV,
      @NonNull SwipeRefreshLayout intellectHomeSuggestSR) {
    this.rootView = rootView;
    this.intellectHomeSuggestBasketFrame = intellectHomeSuggestBasketFrame;
    this.intellectHomeSuggestBasketText = intellectHomeSuggestBasketText;
    this.intellectHomeSuggestRV = intellectHomeSuggestRV;
    this.intellectHomeSuggestSR = intellectHomeSuggestSR;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntellectFragmentHomeSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntellectFragmentHomeSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and attaching
    // is done separately below. With attachToParent true the parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.intellect_fragment_home_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntellectFragmentHomeSuggestBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first missing
    // view. If both the text and the RecyclerView are absent, the text's id is reported because it
    // is checked first.
    missingId: {
      id = R.id.intellectHomeSuggestBasketFrame;
      FrameLayout intellectHomeSuggestBasketFrame = ViewBindings.findChildViewById(rootView, id);
      if (intellectHomeSuggestBasketFrame == null) {
        break missingId;
      }

      id = R.id.intellectHomeSuggestBasketText;
      AppCompatTextView intellectHomeSuggestBasketText = ViewBindings.findChildViewById(rootView, id);
      if (intellectHomeSuggestBasketText == null) {
        break missingId;
      }

      id = R.id.intellectHomeSuggestRV;
      RecyclerView intellectHomeSuggestRV = ViewBindings.findChildViewById(rootView, id);
      if (intellectHomeSuggestRV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a SwipeRefreshLayout.
      SwipeRefreshLayout intellectHomeSuggestSR = (SwipeRefreshLayout) rootView;

      return new IntellectFragmentHomeSuggestBinding((SwipeRefreshLayout) rootView,
          intellectHomeSuggestBasketFrame, intellectHomeSuggestBasketText, intellectHomeSuggestRV,
          intellectHomeSuggestSR);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
