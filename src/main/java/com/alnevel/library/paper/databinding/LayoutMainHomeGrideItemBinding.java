/*
 * Wraps an inflated item layout, a ConstraintLayout holding two image views and a text view, and
 * exposes typed references to those children. Both inflate overloads end in bind, which finds each
 * child by resource id before running the private constructor. A binding therefore exists only
 * when every child was found. The final fields are set once, so a holder can keep the binding
 * instead of searching the view tree again.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMainHomeGrideItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHomeTabNavOperation;

  @NonNull
  public final AppCompatImageView mainHomeGrideItemImg;

  @NonNull
  public final AppCompatTextView mainHomeGrideItemText;

  private LayoutMainHomeGrideItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHomeTabNavOperation,
      @NonNull AppCompatImageView mainHomeGrideItemImg,
      @NonNull AppCompatTextView mainHomeGrideItemText) {
    this.rootView = rootView;
    this.ivHomeTabNavOperation = ivHomeTabNavOperation;
    this.mainHomeGrideItemImg = mainHomeGrideItemImg;
    this.mainHomeGrideItemText = mainHomeGrideItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainHomeGrideItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent; whoever adds it to a
    // container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainHomeGrideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false and addView is called by hand, so the root still picks up the
    // parent's layout params and is still the view returned. With attachToParent true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_main_home_gride_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainHomeGrideItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv_home_tab_nav_operation;
      AppCompatImageView ivHomeTabNavOperation = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTabNavOperation == null) {
        break missingId;
      }

      id = R.id.mainHomeGrideItemImg;
      AppCompatImageView mainHomeGrideItemImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mainHomeGrideItemImg == null) {
        break missingId;
      }

      id = R.id.mainHomeGrideItemText;
      AppCompatTextView mainHomeGrideItemText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mainHomeGrideItemText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutMainHomeGrideItemBinding((ConstraintLayout) rootView, ivHomeTabNavOperation,
          mainHomeGrideItemImg, mainHomeGrideItemText);
    }
    // Lookup order decides which id is reported. If the image and the text view are both absent,
    // only the image id, the first miss, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
