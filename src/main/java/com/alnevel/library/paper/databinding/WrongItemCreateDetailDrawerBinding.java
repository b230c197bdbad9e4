/*
 * Binds the create-detail drawer item: a LinearLayout root with add and minus image views, a
 * number text and a title text. bind searches for the four children by snake_case resource IDs
 * that are spelled differently from the camelCase fields. It throws a NullPointerException naming
 * the first ID it cannot find. On success every field is non-null and final, fixed for the life of
 * the instance.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WrongItemCreateDetailDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView wrongCreateDrawerItemAdd;

  @NonNull
  public final AppCompatImageView wrongCreateDrawerItemMin;

  @NonNull
  public final AppCompatTextView wrongCreateDrawerItemNumber;

  /**
   * Held as a plain TextView, unlike the number field, so only TextView methods are available on
   * it without a cast.
   */
  @NonNull
  public final TextView wrongCreateDrawerItemTitle;

  private WrongItemCreateDetailDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView wrongCreateDrawerItemAdd,
      @NonNull AppCompatImageView wrongCreateDrawerItemMin,
      @NonNull AppCompatTextView wrongCreateDrawerItemNumber,
      @NonNull TextView wrongCreateDrawerItemTitle) {
    this.rootView = rootView;
    this.wrongCreateDrawerItemAdd = wrongCreateDrawerItemAdd;
    this.wrongCreateDrawerItemMin = wrongCreateDrawerItemMin;
    this.wrongCreateDrawerItemNumber = wrongCreateDrawerItemNumber;
    this.wrongCreateDrawerItemTitle = wrongCreateDrawerItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WrongItemCreateDetailDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WrongItemCreateDetailDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root receives the parent's layout params without being
    // attached. With attachToParent true the root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.wrong_item_create_detail_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrongItemCreateDetailDrawerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The resource IDs use snake_case names while the fields use camelCase, so renaming an ID in
      // the layout also requires changing the R.id reference here.
      id = R.id.wrong_create_drawer_item_add;
      AppCompatImageView wrongCreateDrawerItemAdd = ViewBindings.findChildViewById(rootView, id);
      if (wrongCreateDrawerItemAdd == null) {
        break missingId;
      }

      id = R.id.wrong_create_drawer_item_min;
      AppCompatImageView wrongCreateDrawerItemMin = ViewBindings.findChildViewById(rootView, id);
      if (wrongCreateDrawerItemMin == null) {
        break missingId;
      }

      id = R.id.wrong_create_drawer_item_number;
      AppCompatTextView wrongCreateDrawerItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (wrongCreateDrawerItemNumber == null) {
        break missingId;
      }

      id = R.id.wrong_create_drawer_item_title;
      TextView wrongCreateDrawerItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (wrongCreateDrawerItemTitle == null) {
        break missingId;
      }

      return new WrongItemCreateDetailDrawerBinding((LinearLayout) rootView,
          wrongCreateDrawerItemAdd, wrongCreateDrawerItemMin, wrongCreateDrawerItemNumber,
          wrongCreateDrawerItemTitle);
    }
    // Reached only through a break, with id naming the first view, in the order above, that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
