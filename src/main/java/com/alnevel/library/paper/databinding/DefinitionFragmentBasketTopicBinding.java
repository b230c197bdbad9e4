/*
 * Binds definition_fragment_basket_topic, a FrameLayout root holding one RecyclerView. inflate
 * inflates the layout, attaches it to a parent only if asked, and calls bind. bind finds the list
 * by id and throws a NullPointerException naming that id if it is absent.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class DefinitionFragmentBasketTopicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView itemRlvDefinitionBasket;

  private DefinitionFragmentBasketTopicBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView itemRlvDefinitionBasket) {
    this.rootView = rootView;
    this.itemRlvDefinitionBasket = itemRlvDefinitionBasket;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefinitionFragmentBasketTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefinitionFragmentBasketTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.definition_fragment_basket_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefinitionFragmentBasketTopicBinding bind(@NonNull View rootView) {
    // A missing required view breaks out and its id is reported below.
    int id;
    missingId: {
      // With a single required view the labeled block has one exit, so a failure always reports
      // item_rlv_definition_basket.
      id = R.id.item_rlv_definition_basket;
      RecyclerView itemRlvDefinitionBasket = ViewBindings.findChildViewById(rootView, id);
      if (itemRlvDefinitionBasket == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DefinitionFragmentBasketTopicBinding((FrameLayout) rootView, itemRlvDefinitionBasket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
