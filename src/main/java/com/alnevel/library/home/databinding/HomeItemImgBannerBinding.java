/*
 * Wraps a layout whose root is itself a Banner and exposes that one view. bind needs no id
 * lookups: it rejects a null view and casts it, so bannerHomeItemTopImg and getRoot return the
 * same object.
 */
package com.alnevel.library.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.youth.banner.Banner;
import com.alnevel.library.home.R;

import androidx.viewbinding.ViewBinding;

public final class HomeItemImgBannerBinding implements ViewBinding {
  private final Banner rootView;

  public final Banner bannerHomeItemTopImg;

  private HomeItemImgBannerBinding(Banner rootView,
      Banner bannerHomeItemTopImg) {
    this.rootView = rootView;
    this.bannerHomeItemTopImg = bannerHomeItemTopImg;
  }

  @Override
  public Banner getRoot() {
    return rootView;
  }

  public static HomeItemImgBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeItemImgBannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.home_item_img_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeItemImgBannerBinding bind(View rootView) {
    if (rootView == null) {
      // This is the only explicit check; a root that is not a Banner is caught by the casts below
      // as ClassCastException.
      throw new NullPointerException("rootView");
    }

    Banner bannerHomeItemTopImg = (Banner) rootView;
    return new HomeItemImgBannerBinding((Banner) rootView, bannerHomeItemTopImg);
  }
}
