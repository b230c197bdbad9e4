/*
 * Binds the layout_main_home_banner layout, whose root view is itself a Banner. No child lookups
 * are needed, and both the root and the mainHomeBanner field refer to the same Banner.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.youth.banner.Banner;
import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutMainHomeBannerBinding implements ViewBinding {
  @NonNull
  private final Banner rootView;

  @NonNull
  public final Banner mainHomeBanner;

  private LayoutMainHomeBannerBinding(@NonNull Banner rootView, @NonNull Banner mainHomeBanner) {
    this.rootView = rootView;
    this.mainHomeBanner = mainHomeBanner;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_main_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainHomeBannerBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id message; a null root fails here instead, with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts the root rather than searching below it; a root that is not a Banner throws
    // ClassCastException.
    Banner mainHomeBanner = (Banner) rootView;

    return new LayoutMainHomeBannerBinding((Banner) rootView, mainHomeBanner);
  }
}
