/*
 * Wraps the layout home_item_notification_banner, whose root is itself a Banner: inflate builds
 * the layout and bind casts its root, so the binding's root and its one named field are the same
 * Banner instance and no child lookups take place.
 */
package com.alnevel.library.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.youth.banner.Banner;
import com.alnevel.library.home.R;

import androidx.viewbinding.ViewBinding;

public final class HomeItemNotificationBannerBinding implements ViewBinding {
  @NonNull
  private final Banner rootView;

  @NonNull
  public final Banner bannerHomeItemNotification;

  private HomeItemNotificationBannerBinding(@NonNull Banner rootView,
      @NonNull Banner bannerHomeItemNotification) {
    this.rootView = rootView;
    this.bannerHomeItemNotification = bannerHomeItemNotification;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemNotificationBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemNotificationBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens in the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_item_notification_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemNotificationBannerBinding bind(@NonNull View rootView) {
    // Casting null would succeed without error, so this check is what keeps both fields non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup: the root view is the banner, so a root of any other class fails here with
    // ClassCastException.
    Banner bannerHomeItemNotification = (Banner) rootView;

    return new HomeItemNotificationBannerBinding((Banner) rootView,
        bannerHomeItemNotification);
  }
}
