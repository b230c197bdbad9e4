/*
 * Binds the activity_status_ktx layout in the same way as the status binding, but its toolbar is a
 * CustomToolBar placed in the layout rather than a stub, and its ids use camelCase names. bind
 * checks activityLoading, activityStatusLayout and activityToolBar in that order and throws a
 * NullPointerException naming the first one it cannot find. The root LinearLayout is also exposed
 * as activityRootView.
 */
package com.alnevel.library.bridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.status.layout.StatusLayout;
import com.alnevel.library.bridge.R;
import com.alnevel.library.bridge.core.CustomToolBar;
import com.alnevel.library.widget.custom.CustomLoadingView;

public final class ActivityStatusKtxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomLoadingView activityLoading;

  @NonNull
  public final LinearLayout activityRootView;

  @NonNull
  public final StatusLayout activityStatusLayout;

  @NonNull
  public final CustomToolBar activityToolBar;

  private ActivityStatusKtxBinding(@NonNull LinearLayout rootView,
      @NonNull CustomLoadingView activityLoading, @NonNull LinearLayout activityRootView,
      @NonNull StatusLayout activityStatusLayout, @NonNull CustomToolBar activityToolBar) {
    this.rootView = rootView;
    this.activityLoading = activityLoading;
    this.activityRootView = activityRootView;
    this.activityStatusLayout = activityStatusLayout;
    this.activityToolBar = activityToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatusKtxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusKtxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below when requested and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_status_ktx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusKtxBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first miss, report its resource name.
    int id;
    // Each step writes id before it searches, so after a break id names the failing view. A layout
    // that lacks activityToolBar but has the other two produces "Missing required view with ID: "
    // followed by that id's full resource name.
    missingId: {
      id = R.id.activityLoading;
      CustomLoadingView activityLoading = ViewBindings.findChildViewById(rootView, id);
      if (activityLoading == null) {
        break missingId;
      }

      // activityRootView and rootView are one object, cast from the given root.
      LinearLayout activityRootView = (LinearLayout) rootView;

      id = R.id.activityStatusLayout;
      StatusLayout activityStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityStatusLayout == null) {
        break missingId;
      }

      id = R.id.activityToolBar;
      CustomToolBar activityToolBar = ViewBindings.findChildViewById(rootView, id);
      if (activityToolBar == null) {
        break missingId;
      }

      return new ActivityStatusKtxBinding((LinearLayout) rootView, activityLoading, activityRootView,
          activityStatusLayout, activityToolBar);
    }
    // getResourceName returns the package:type/entry form of the id, and that is what the error
    // message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
