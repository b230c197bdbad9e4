/*
 * Binds the popup layout: a LinearLayout root holding a button and a CustomRecyclerView. inflate
 * builds the layout and passes its root to bind. bind looks up the two children by id and stops at
 * the first absent one with a NullPointerException naming it. Otherwise it builds an instance
 * whose final fields keep those views.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.CustomRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DefinitionBasePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnBasePopupConfirm;

  @NonNull
  public final CustomRecyclerView recyclerViewBasePopup;

  /**
   * Same object that getRoot returns, obtained by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout rootBasePopup;

  private DefinitionBasePopupBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnBasePopupConfirm,
      @NonNull CustomRecyclerView recyclerViewBasePopup, @NonNull LinearLayout rootBasePopup) {
    this.rootView = rootView;
    this.btnBasePopupConfirm = btnBasePopupConfirm;
    this.recyclerViewBasePopup = recyclerViewBasePopup;
    this.rootBasePopup = rootBasePopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefinitionBasePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefinitionBasePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.definition_base_popup, parent, false);
    // When attachToParent is true, the root is added to parent after inflation, so parent must be
    // given in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefinitionBasePopupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.btn_base_popup_confirm;
      AppCompatButton btnBasePopupConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnBasePopupConfirm == null) {
        break missingId;
      }

      id = R.id.recycler_view_base_popup;
      CustomRecyclerView recyclerViewBasePopup = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBasePopup == null) {
        break missingId;
      }

      // The root is not searched for by id, so only the two children above can cause the
      // missing-view error; a root that is not a LinearLayout fails with ClassCastException
      // instead.
      LinearLayout rootBasePopup = (LinearLayout) rootView;

      return new DefinitionBasePopupBinding((LinearLayout) rootView, btnBasePopupConfirm,
          recyclerViewBasePopup, rootBasePopup);
    }
    // If the button is missing, id still holds btn_base_popup_confirm and the message reports its
    // full resource name, of the form package:id/btn_base_popup_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
