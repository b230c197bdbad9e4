/*
 * Holds typed references to the five required views of the item_home_math_train_detail_new layout,
 * whose root is a ConstraintLayout. Callers either inflate the layout through one of the two
 * inflate overloads or hand an existing root to bind. Both routes end in bind, which resolves the
 * children one id at a time in a fixed order and stops at the first one that is absent. The public
 * final fields are set once in the private constructor. They stay valid for as long as the caller
 * keeps this binding and its root view.
 */
package com.alnevel.library.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.noober.background.view.BLLinearLayout;
import com.alnevel.library.home.R;
import com.alnevel.library.widget.custom.CustomWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeMathTrainDetailNewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CustomWebView itemHomeMathTrainDetailCwv;

  public final BLLinearLayout itemHomeMathTrainDetailLlId;

  public final TextView itemHomeMathTrainDetailTvId;

  public final TextView itemHomeMathTrainDetailTvName;

  public final TextView itemHomeMathTrainDetailTvTime;

  private ItemHomeMathTrainDetailNewBinding(ConstraintLayout rootView,
      CustomWebView itemHomeMathTrainDetailCwv, BLLinearLayout itemHomeMathTrainDetailLlId,
      TextView itemHomeMathTrainDetailTvId, TextView itemHomeMathTrainDetailTvName,
      TextView itemHomeMathTrainDetailTvTime) {
    this.rootView = rootView;
    this.itemHomeMathTrainDetailCwv = itemHomeMathTrainDetailCwv;
    this.itemHomeMathTrainDetailLlId = itemHomeMathTrainDetailLlId;
    this.itemHomeMathTrainDetailTvId = itemHomeMathTrainDetailTvId;
    this.itemHomeMathTrainDetailTvName = itemHomeMathTrainDetailTvName;
    this.itemHomeMathTrainDetailTvTime = itemHomeMathTrainDetailTvTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemHomeMathTrainDetailNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeMathTrainDetailNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params; the
    // add itself happens only when the flag asks for it.
    View root = inflater.inflate(R.layout.item_home_math_train_detail_new, parent, false);
    if (attachToParent) {
      // parent cannot be null on this branch, so the one-argument overload, which passes null,
      // must keep the flag false.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeMathTrainDetailNewBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the exception reports the
      // first one checked. For example, with both the web view and the time text absent, it names
      // item_home_math_train_detail_cwv.
      id = R.id.item_home_math_train_detail_cwv;
      CustomWebView itemHomeMathTrainDetailCwv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeMathTrainDetailCwv == null) {
        break missingId;
      }

      id = R.id.item_home_math_train_detail_ll_id;
      // The lookup result is assigned to the declared type without a runtime check. A view with
      // this id but of another class fails here with ClassCastException instead of with the
      // missing-view message.
      BLLinearLayout itemHomeMathTrainDetailLlId = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeMathTrainDetailLlId == null) {
        break missingId;
      }

      id = R.id.item_home_math_train_detail_tv_id;
      TextView itemHomeMathTrainDetailTvId = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeMathTrainDetailTvId == null) {
        break missingId;
      }

      id = R.id.item_home_math_train_detail_tv_name;
      TextView itemHomeMathTrainDetailTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeMathTrainDetailTvName == null) {
        break missingId;
      }

      id = R.id.item_home_math_train_detail_tv_time;
      TextView itemHomeMathTrainDetailTvTime = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeMathTrainDetailTvTime == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the root itself must be a
      // ConstraintLayout or the cast throws.
      return new ItemHomeMathTrainDetailNewBinding((ConstraintLayout) rootView,
          itemHomeMathTrainDetailCwv, itemHomeMathTrainDetailLlId, itemHomeMathTrainDetailTvId,
          itemHomeMathTrainDetailTvName, itemHomeMathTrainDetailTvTime);
    }
    // getResourceName returns the full package:type/entry form, so the message ends with something
    // like id/item_home_math_train_detail_tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
