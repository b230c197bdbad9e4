/*
 * Binds the definition_filter_more_item layout, a FrameLayout root containing a LinearLayout with
 * a text view and two image views, all found by id in bind. inflate creates the view tree and
 * hands it to bind. bind checks the four ids in turn and either builds the binding or throws,
 * naming the first id it could not find.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class DefinitionFilterMoreItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView paperFilterLeftIv;

  @NonNull
  public final AppCompatImageView paperFilterRightIv;

  /**
   * Despite its name, this is a child found by id under the FrameLayout, not the object returned
   * by getRoot.
   */
  @NonNull
  public final LinearLayout paperFilterRootView;

  @NonNull
  public final AppCompatTextView paperFilterTvContent;

  private DefinitionFilterMoreItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView paperFilterLeftIv,
      @NonNull AppCompatImageView paperFilterRightIv,
      @NonNull LinearLayout paperFilterRootView,
      @NonNull AppCompatTextView paperFilterTvContent) {
    this.rootView = rootView;
    this.paperFilterLeftIv = paperFilterLeftIv;
    this.paperFilterRightIv = paperFilterRightIv;
    this.paperFilterRootView = paperFilterRootView;
    this.paperFilterTvContent = paperFilterTvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefinitionFilterMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefinitionFilterMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false returns the inflated root itself, which bind needs; attachment,
    // when asked for, is done by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.definition_filter_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefinitionFilterMoreItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out and its id is reported below.
    int id;
    missingId: {
      // Lookups go in the order left image, right image, inner layout, text; if several are
      // missing, only the first in that order is named in the exception.
      id = R.id.paper_filter_left_iv;
      AppCompatImageView paperFilterLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (paperFilterLeftIv == null) {
        break missingId;
      }

      id = R.id.paper_filter_right_iv;
      AppCompatImageView paperFilterRightIv = ViewBindings.findChildViewById(rootView, id);
      if (paperFilterRightIv == null) {
        break missingId;
      }

      // The generic lookup returns whatever type the assignment expects, so a view with this id
      // that is not a LinearLayout throws ClassCastException here rather than reaching the
      // missing-id path.
      id = R.id.paper_filter_root_view;
      LinearLayout paperFilterRootView = ViewBindings.findChildViewById(rootView, id);
      if (paperFilterRootView == null) {
        break missingId;
      }

      id = R.id.paper_filter_tv_content;
      AppCompatTextView paperFilterTvContent = ViewBindings.findChildViewById(rootView, id);
      if (paperFilterTvContent == null) {
        break missingId;
      }

      // All four views are non-null here, matching the @NonNull fields; the root must be a
      // FrameLayout for this cast to succeed.
      return new DefinitionFilterMoreItemBinding((FrameLayout) rootView, paperFilterLeftIv,
          paperFilterRightIv, paperFilterRootView, paperFilterTvContent);
    }
    // id still holds the value set just before the failed check. For example, if the first two
    // lookups succeeded and the third returned null, it holds paper_filter_root_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
