/*
 * Binds a layout whose root is a Banner from the com.youth.banner library and exposes that same
 * Banner as bannerHomeItemTopImg. inflate creates the view and passes it to bind, which checks for
 * null and casts.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;
import com.alnevel.library.paper.R;

public final class IntellectItemHomeImgBannerBinding implements ViewBinding {
    private final Banner rootView;

    public final Banner bannerHomeItemTopImg;

    private IntellectItemHomeImgBannerBinding(Banner rootView, Banner bannerHomeItemTopImg) {
        this.rootView = rootView;
        this.bannerHomeItemTopImg = bannerHomeItemTopImg;
    }

    @Override
    public Banner getRoot() {
        return rootView;
    }

    public static IntellectItemHomeImgBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IntellectItemHomeImgBannerBinding inflate(LayoutInflater inflater,
                                                            ViewGroup parent, boolean attachToParent) {
        // parent, if given, only supplies layout params. When attachToParent is true it must be
        // non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.intellect_item_home_img_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IntellectItemHomeImgBannerBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No id lookup is needed because the root is the banner. A root that is not a Banner
        // throws ClassCastException.
        Banner bannerHomeItemTopImg = (Banner) rootView;
        return new IntellectItemHomeImgBannerBinding((Banner) rootView, bannerHomeItemTopImg);
    }
}
