/*
 * Attaches the fragment's RecyclerView from the inflated layout by id, failing at once if it is
 * missing or has another type. unbind clears that reference and throws on a second call.
 */
package com.alnevel.library.paper.definition.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.alnevel.library.paper.R;

public class DefinitionBasketTabChildFragment_ViewBinding implements Unbinder {
  private DefinitionBasketTabChildFragment fragment;

  public DefinitionBasketTabChildFragment_ViewBinding(DefinitionBasketTabChildFragment fragment,
      View source) {
    this.fragment = fragment;
    fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.item_rlv_definition_basket, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DefinitionBasketTabChildFragment fragment = this.fragment;
    // The fragment reference is cleared on the first unbind, so a repeated call lands here.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;
    fragment.recyclerView = null;
  }
}
