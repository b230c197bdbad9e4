/*
 * Inflates or wraps the wrong_item_popup_default layout: a LinearLayout root with one
 * AppCompatImageView and one AppCompatTextView, both required. inflate builds the view tree and
 * hands its root to bind. bind checks the two ids in order and throws a NullPointerException
 * naming the first one that is absent.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WrongItemPopupDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the snake-case id item_popup_view_default_iv_checkbox. Field names here are
   * camel-case forms of the ids, so search the layout for the id, not the field name.
   */
  @NonNull
  public final AppCompatImageView itemPopupViewDefaultIvCheckbox;

  @NonNull
  public final AppCompatTextView itemPopupViewDefaultTvContent;

  /**
   * Reached only from bind, once both children have been found.
   */
  private WrongItemPopupDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView itemPopupViewDefaultIvCheckbox,
      @NonNull AppCompatTextView itemPopupViewDefaultTvContent) {
    this.rootView = rootView;
    this.itemPopupViewDefaultIvCheckbox = itemPopupViewDefaultIvCheckbox;
    this.itemPopupViewDefaultTvContent = itemPopupViewDefaultTvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WrongItemPopupDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WrongItemPopupDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment is done by hand below, and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wrong_item_popup_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrongItemPopupDefaultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // The image view is checked first, so if both children are missing, the exception names
    // item_popup_view_default_iv_checkbox.
    missingId: {
      id = R.id.item_popup_view_default_iv_checkbox;
      AppCompatImageView itemPopupViewDefaultIvCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemPopupViewDefaultIvCheckbox == null) {
        break missingId;
      }

      id = R.id.item_popup_view_default_tv_content;
      AppCompatTextView itemPopupViewDefaultTvContent = ViewBindings.findChildViewById(rootView, id);
      if (itemPopupViewDefaultTvContent == null) {
        break missingId;
      }

      // Cast after both lookups: a root that is not a LinearLayout fails with a
      // ClassCastException, not the missing-view message.
      return new WrongItemPopupDefaultBinding((LinearLayout) rootView,
          itemPopupViewDefaultIvCheckbox, itemPopupViewDefaultTvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
