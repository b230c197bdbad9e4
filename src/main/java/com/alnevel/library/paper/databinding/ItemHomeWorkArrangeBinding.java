/*
 * Binds the item_home_work_arrange layout, whose root is a ConstraintLayout holding two image
 * views. Both inflate overloads end in bind. bind checks the delete view first and the image view
 * second, so when both are absent the error names the delete id.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class ItemHomeWorkArrangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemHomeWorkArrangeDelete;

  @NonNull
  public final AppCompatImageView itemHomeWorkArrangeImage;

  private ItemHomeWorkArrangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemHomeWorkArrangeDelete,
      @NonNull AppCompatImageView itemHomeWorkArrangeImage) {
    this.rootView = rootView;
    this.itemHomeWorkArrangeDelete = itemHomeWorkArrangeDelete;
    this.itemHomeWorkArrangeImage = itemHomeWorkArrangeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeWorkArrangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeWorkArrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind runs on the new root before any optional addView. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_home_work_arrange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeWorkArrangeBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.item_home_work_arrange__delete;
      AppCompatImageView itemHomeWorkArrangeDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeWorkArrangeDelete == null) {
        break missingId;
      }

      id = R.id.item_home_work_arrange_image;
      AppCompatImageView itemHomeWorkArrangeImage = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeWorkArrangeImage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after both child lookups have already passed.
      return new ItemHomeWorkArrangeBinding((ConstraintLayout) rootView, itemHomeWorkArrangeDelete,
          itemHomeWorkArrangeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
