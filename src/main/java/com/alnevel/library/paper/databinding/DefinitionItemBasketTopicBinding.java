/*
 * Wraps the definition_item_basket_topic layout, a FrameLayout root holding a text view and a
 * CustomWebView, in a binding with typed fields. The inflate overloads inflate the layout and hand
 * the root to bind. bind also accepts an existing view, which lets the same layout be reused
 * without inflating it again. It returns a binding only when both children are present, and
 * otherwise throws a NullPointerException naming the first one that is absent.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.CustomWebView;

public final class DefinitionItemBasketTopicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A text view reference only; any click handling for it is attached by code that uses this
   * binding.
   */
  @NonNull
  public final AppCompatTextView itemTvDeleteDefinitionBasket;

  @NonNull
  public final CustomWebView itemWebViewDefinitionBasket;

  private DefinitionItemBasketTopicBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView itemTvDeleteDefinitionBasket,
      @NonNull CustomWebView itemWebViewDefinitionBasket) {
    this.rootView = rootView;
    this.itemTvDeleteDefinitionBasket = itemTvDeleteDefinitionBasket;
    this.itemWebViewDefinitionBasket = itemWebViewDefinitionBasket;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefinitionItemBasketTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached item root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefinitionItemBasketTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false sizes the root by that parent's layout params without
    // adding it. The branch below adds it only on request, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.definition_item_basket_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefinitionItemBasketTopicBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so it is still available after a break leaves the labeled
    // block.
    int id;
    missingId: {
      // Checked before the web view, so if both views are missing, only
      // item_tv_delete_definition_basket is reported.
      id = R.id.item_tv_delete_definition_basket;
      AppCompatTextView itemTvDeleteDefinitionBasket = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDeleteDefinitionBasket == null) {
        break missingId;
      }

      id = R.id.item_web_view_definition_basket;
      CustomWebView itemWebViewDefinitionBasket = ViewBindings.findChildViewById(rootView, id);
      if (itemWebViewDefinitionBasket == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and throws ClassCastException otherwise.
      return new DefinitionItemBasketTopicBinding((FrameLayout) rootView,
          itemTvDeleteDefinitionBasket, itemWebViewDefinitionBasket);
    }
    // Builds the exception message from the package:id/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
