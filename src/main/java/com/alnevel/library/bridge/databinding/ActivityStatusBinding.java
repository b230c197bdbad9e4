/*
 * Binds the activity_status layout. inflate builds the view tree, attaches it on request and hands
 * it to bind. bind looks up the loading view, the status layout and the toolbar stub by id and
 * returns them together with the root. The root LinearLayout also serves as activityRootView, and
 * if a required child is missing, bind throws a NullPointerException naming that child's resource.
 */
package com.alnevel.library.bridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.status.layout.StatusLayout;
import com.alnevel.library.bridge.R;
import com.alnevel.library.widget.custom.CustomLoadingView;

public final class ActivityStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomLoadingView activityLoading;

  @NonNull
  public final LinearLayout activityRootView;

  @NonNull
  public final StatusLayout activityStatusLayout;

  /**
   * A ViewStub is found only while it still sits in the tree; once inflated it removes itself from
   * its parent, so bind has to run on the freshly inflated layout.
   */
  @NonNull
  public final ViewStub vsToolBar;

  private ActivityStatusBinding(@NonNull LinearLayout rootView,
      @NonNull CustomLoadingView activityLoading, @NonNull LinearLayout activityRootView,
      @NonNull StatusLayout activityStatusLayout, @NonNull ViewStub vsToolBar) {
    this.rootView = rootView;
    this.activityLoading = activityLoading;
    this.activityRootView = activityRootView;
    this.activityStatusLayout = activityStatusLayout;
    this.vsToolBar = vsToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and addView runs only if asked, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first miss, report its resource name.
    int id;
    // id always holds the id looked up last, so breaking out leaves it naming the missing view.
    // For example, if activity_loading is found but activity_status_layout is not, the message
    // carries activity_status_layout's resource name and vs_tool_bar is never searched.
    missingId: {
      id = R.id.activity_loading;
      CustomLoadingView activityLoading = ViewBindings.findChildViewById(rootView, id);
      if (activityLoading == null) {
        break missingId;
      }

      // Not a lookup: the root itself is activityRootView, so the cast throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout activityRootView = (LinearLayout) rootView;

      id = R.id.activity_status_layout;
      StatusLayout activityStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityStatusLayout == null) {
        break missingId;
      }

      id = R.id.vs_tool_bar;
      ViewStub vsToolBar = ViewBindings.findChildViewById(rootView, id);
      if (vsToolBar == null) {
        break missingId;
      }

      return new ActivityStatusBinding((LinearLayout) rootView, activityLoading, activityRootView,
          activityStatusLayout, vsToolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
