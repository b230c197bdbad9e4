/*
 * Wraps the read_item_select_read_people layout, a card exposing an image view, a linear layout
 * and a user-name text view as typed fields. inflate builds the tree and passes it to bind. bind
 * resolves the three children in order and either constructs the wrapper or throws with the first
 * missing id.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.alnevel.library.read.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReadItemSelectReadPeopleBinding implements ViewBinding {
  /**
   * Private and exposed as a CardView through getRoot.
   */
  private final CardView rootView;

  public final AppCompatImageView itemSelectIvSelect;

  public final LinearLayout itemSelectLlRoot;

  public final AppCompatTextView itemSelectTvUserName;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ReadItemSelectReadPeopleBinding(CardView rootView,
      AppCompatImageView itemSelectIvSelect, LinearLayout itemSelectLlRoot,
      AppCompatTextView itemSelectTvUserName) {
    this.rootView = rootView;
    this.itemSelectIvSelect = itemSelectIvSelect;
    this.itemSelectLlRoot = itemSelectLlRoot;
    this.itemSelectTvUserName = itemSelectTvUserName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadItemSelectReadPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadItemSelectReadPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only supplies layout params. Attaching
    // is done by addView below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.read_item_select_read_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadItemSelectReadPeopleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Breaking out of this block reaches the throw with id set to the view that was just looked up
    // and not found.
    missingId: {
      id = R.id.item_select_iv_select;
      AppCompatImageView itemSelectIvSelect = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemSelectIvSelect == null) {
        break missingId;
      }

      id = R.id.item_select_ll_root;
      LinearLayout itemSelectLlRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemSelectLlRoot == null) {
        break missingId;
      }

      id = R.id.item_select_tv_user_name;
      AppCompatTextView itemSelectTvUserName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSelectTvUserName == null) {
        break missingId;
      }

      // Runs only after all three views were found; the cast requires the layout's root to be a
      // CardView.
      return new ReadItemSelectReadPeopleBinding((CardView) rootView, itemSelectIvSelect,
          itemSelectLlRoot, itemSelectTvUserName);
    }
    // For example, if only the name view is absent, the message ends in
    // id/item_select_tv_user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
