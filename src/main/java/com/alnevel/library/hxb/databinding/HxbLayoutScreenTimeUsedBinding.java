/*
 * Wraps an inflated screen-time layout whose root is a FrameLayout, and holds direct references to
 * its status image, recycler list, relative layout and header title. Both inflate overloads
 * inflate the layout without attaching it, optionally add it to the parent, and hand the root to
 * bind. bind looks up each child by id in a fixed order and builds the binding only when all four
 * are found; otherwise it throws an exception naming the first missing id.
 */
package com.alnevel.library.hxb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.hxb.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HxbLayoutScreenTimeUsedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView screenTimeUsedIvStatus;

  @NonNull
  public final RecyclerView screenTimeUsedRecyclerView;

  @NonNull
  public final RelativeLayout screenTimeUsedRlLayout;

  @NonNull
  public final AppCompatTextView screenTimeUsedTvHeaderTitle;

  private HxbLayoutScreenTimeUsedBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView screenTimeUsedIvStatus,
      @NonNull RecyclerView screenTimeUsedRecyclerView,
      @NonNull RelativeLayout screenTimeUsedRlLayout,
      @NonNull AppCompatTextView screenTimeUsedTvHeaderTitle) {
    this.rootView = rootView;
    this.screenTimeUsedIvStatus = screenTimeUsedIvStatus;
    this.screenTimeUsedRecyclerView = screenTimeUsedRecyclerView;
    this.screenTimeUsedRlLayout = screenTimeUsedRlLayout;
    this.screenTimeUsedTvHeaderTitle = screenTimeUsedTvHeaderTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HxbLayoutScreenTimeUsedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the parent's layout params are not applied and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HxbLayoutScreenTimeUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the view afterwards means inflate always returns the layout
    // root itself, which bind needs as its FrameLayout; when attachToParent is true, parent must
    // be non-null or addView fails.
    View root = inflater.inflate(R.layout.hxb_layout_screen_time_used, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HxbLayoutScreenTimeUsedBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view for the error message.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the view that was not
    // found; reaching the return means all four lookups succeeded.
    missingId: {
      id = R.id.screen_time_used_iv_status;
      AppCompatImageView screenTimeUsedIvStatus = ViewBindings.findChildViewById(rootView, id);
      if (screenTimeUsedIvStatus == null) {
        break missingId;
      }

      id = R.id.screen_time_used_recycler_view;
      RecyclerView screenTimeUsedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (screenTimeUsedRecyclerView == null) {
        break missingId;
      }

      id = R.id.screen_time_used_rl_layout;
      RelativeLayout screenTimeUsedRlLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenTimeUsedRlLayout == null) {
        break missingId;
      }

      id = R.id.screen_time_used_tv_header_title;
      AppCompatTextView screenTimeUsedTvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTimeUsedTvHeaderTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout; any other root type
      // throws ClassCastException here.
      return new HxbLayoutScreenTimeUsedBinding((FrameLayout) rootView, screenTimeUsedIvStatus,
          screenTimeUsedRecyclerView, screenTimeUsedRlLayout, screenTimeUsedTvHeaderTitle);
    }
    // getResourceName turns the failing numeric id into its resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
