/*
 * Wraps the views of the stage_activity_select layout so callers reach nine required children
 * through final fields instead of repeated lookups. Both inflate methods inflate that layout and
 * pass the result to bind. bind searches the root for each child in a fixed order. It either
 * builds the binding through the private constructor or throws, naming the first child it could
 * not find. A finished binding holds plain references and does no further lookups, and getRoot
 * returns the same ConstraintLayout that was passed to bind.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alnevel.libary.jetpack.widget.poptab.PopWindowTabView;
import com.alnevel.library.bridge.shadowlayout.ShadowLayout;
import com.alnevel.library.paper.R;

public final class StageActivitySelectBinding implements ViewBinding {
  /**
   * bind casts whatever root it is given to ConstraintLayout, so passing a view of another type
   * fails with ClassCastException before any binding exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout subjectSelectTopicBasketFrame;

  @NonNull
  public final AppCompatTextView subjectSelectTopicBasketInfo;

  @NonNull
  public final AppCompatTextView subjectSelectTopicBasketText;

  @NonNull
  public final FrameLayout subjectSelectTopicFrame;

  @NonNull
  public final ShadowLayout subjectSelectTopicPopWindowShadow;

  @NonNull
  public final PopWindowTabView subjectSelectTopicPopWindowTabView;

  @NonNull
  public final RecyclerView subjectSelectTopicRecycler;

  @NonNull
  public final SmartRefreshLayout subjectSelectTopicRefreshLayout;

  @NonNull
  public final ShadowLayout subjectSelectTopicShadow;

  /**
   * Private, so a binding can only come out of bind, after every lookup has succeeded.
   */
  private StageActivitySelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout subjectSelectTopicBasketFrame,
      @NonNull AppCompatTextView subjectSelectTopicBasketInfo,
      @NonNull AppCompatTextView subjectSelectTopicBasketText,
      @NonNull FrameLayout subjectSelectTopicFrame,
      @NonNull ShadowLayout subjectSelectTopicPopWindowShadow,
      @NonNull PopWindowTabView subjectSelectTopicPopWindowTabView,
      @NonNull RecyclerView subjectSelectTopicRecycler,
      @NonNull SmartRefreshLayout subjectSelectTopicRefreshLayout,
      @NonNull ShadowLayout subjectSelectTopicShadow) {
    this.rootView = rootView;
    this.subjectSelectTopicBasketFrame = subjectSelectTopicBasketFrame;
    this.subjectSelectTopicBasketInfo = subjectSelectTopicBasketInfo;
    this.subjectSelectTopicBasketText = subjectSelectTopicBasketText;
    this.subjectSelectTopicFrame = subjectSelectTopicFrame;
    this.subjectSelectTopicPopWindowShadow = subjectSelectTopicPopWindowShadow;
    this.subjectSelectTopicPopWindowTabView = subjectSelectTopicPopWindowTabView;
    this.subjectSelectTopicRecycler = subjectSelectTopicRecycler;
    this.subjectSelectTopicRefreshLayout = subjectSelectTopicRefreshLayout;
    this.subjectSelectTopicShadow = subjectSelectTopicShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StageActivitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where to add getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StageActivitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // attachToRoot stays false so the call returns the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.stage_activity_select, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StageActivitySelectBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    // id is set before every search, so at any break it holds the id that failed. For example, if
    // only the basket text view is absent, the first two lookups succeed and the third breaks with
    // id equal to R.id.subjectSelectTopicBasketText. The later six are never searched.
    missingId: {
      id = R.id.subjectSelectTopicBasketFrame;
      // findChildViewById is generic, so a view with this id but of an unrelated class fails at
      // this assignment with ClassCastException rather than at the null check.
      FrameLayout subjectSelectTopicBasketFrame = ViewBindings.findChildViewById(rootView, id);
      if (subjectSelectTopicBasketFrame == null) {
        break missingId;
      }

      id = R.id.subjectSelectTopicBasketInfo;
      AppCompatTextView subjectSelectTopicBasketInfo = ViewBindings.findChildViewById(rootView, id);
      if (subjectSelectTopicBasketInfo == null) {
        break missingId;
      }

      id = R.id.subjectSelectTopicBasketText;
      AppCompatTextView subjectSelectTopicBasketText = ViewBindings.findChildViewById(rootView, id);
      if (subjectSelectTopicBasketText == null) {
        break missingId;
      }

      id = R.id.subjectSelectTopicFrame;
      FrameLayout subjectSelectTopicFrame = ViewBindings.findChildViewById(rootView, id);
      if (subjectSelectTopicFrame == null) {
        break missingId;
      }

      id = R.id.subjectSelectTopicPopWindowShadow;
      ShadowLayout subjectSelectTopicPopWindowShadow = ViewBindings.findChildViewById(rootView, id);
      if (subjectSelectTopicPopWindowShadow == null) {
        break missingId;
      }

      id = R.id.subjectSelectTopicPopWindowTabView;
      PopWindowTabView subjectSelectTopicPopWindowTabView = ViewBindings.findChildViewById(rootView, id);
      if (subjectSelectTopicPopWindowTabView == null) {
        break missingId;
      }

      id = R.id.subjectSelectTopicRecycler;
      RecyclerView subjectSelectTopicRecycler = ViewBindings.findChildViewById(rootView, id);
      if (subjectSelectTopicRecycler == null) {
        break missingId;
      }

      id = R.id.subjectSelectTopicRefreshLayout;
      SmartRefreshLayout subjectSelectTopicRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (subjectSelectTopicRefreshLayout == null) {
        break missingId;
      }

      id = R.id.subjectSelectTopicShadow;
      ShadowLayout subjectSelectTopicShadow = ViewBindings.findChildViewById(rootView, id);
      if (subjectSelectTopicShadow == null) {
        break missingId;
      }

      // Reached only after all nine checks passed. The arguments follow the constructor's
      // parameter order.
      return new StageActivitySelectBinding((ConstraintLayout) rootView,
          subjectSelectTopicBasketFrame, subjectSelectTopicBasketInfo, subjectSelectTopicBasketText,
          subjectSelectTopicFrame, subjectSelectTopicPopWindowShadow,
          subjectSelectTopicPopWindowTabView, subjectSelectTopicRecycler,
          subjectSelectTopicRefreshLayout, subjectSelectTopicShadow);
    }
    // Java keeps labels and local variables in separate namespaces, so this String can share the
    // block label's name. getResourceName turns the int id into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
