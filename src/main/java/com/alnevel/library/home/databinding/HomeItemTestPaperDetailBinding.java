/*
 * Binds layout home_item_test_paper_detail: a FrameLayout root, also exposed as flLayoutRoot,
 * containing an AppCompatImageView and a CustomWebView. inflate creates the tree and hands its
 * root to bind. bind casts the root, finds iv_test_paper_net_status and wb_test_paper_content in
 * that order, and builds the holder only when both exist. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.alnevel.library.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.alnevel.library.home.R;
import com.alnevel.library.widget.custom.CustomWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeItemTestPaperDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayoutRoot;

  @NonNull
  public final AppCompatImageView ivTestPaperNetStatus;

  @NonNull
  public final CustomWebView wbTestPaperContent;

  private HomeItemTestPaperDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLayoutRoot, @NonNull AppCompatImageView ivTestPaperNetStatus,
      @NonNull CustomWebView wbTestPaperContent) {
    this.rootView = rootView;
    this.flLayoutRoot = flLayoutRoot;
    this.ivTestPaperNetStatus = ivTestPaperNetStatus;
    this.wbTestPaperContent = wbTestPaperContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemTestPaperDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller adds the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemTestPaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; the addView below attaches and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_item_test_paper_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemTestPaperDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Cast before the lookups, so a non-FrameLayout root fails with ClassCastException before
      // either id is checked.
      FrameLayout flLayoutRoot = (FrameLayout) rootView;

      id = R.id.iv_test_paper_net_status;
      AppCompatImageView ivTestPaperNetStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivTestPaperNetStatus == null) {
        break missingId;
      }

      id = R.id.wb_test_paper_content;
      // The result type is taken from the assignment, so a view of another class under this id
      // raises ClassCastException here rather than the missing-id error.
      CustomWebView wbTestPaperContent = ViewBindings.findChildViewById(rootView, id);
      if (wbTestPaperContent == null) {
        break missingId;
      }

      return new HomeItemTestPaperDetailBinding((FrameLayout) rootView, flLayoutRoot,
          ivTestPaperNetStatus, wbTestPaperContent);
    }
    // The resource name makes the message name the absent layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
