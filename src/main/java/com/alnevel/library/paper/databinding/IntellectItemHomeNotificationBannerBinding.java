/*
 * Binds the intellect_item_home_notification_banner layout, whose root is a Banner also exposed as
 * bannerHomeItemNotification. Callers can inflate it, optionally adding it to a parent, or bind a
 * view inflated elsewhere.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;
import com.alnevel.library.paper.R;

public final class IntellectItemHomeNotificationBannerBinding implements ViewBinding {
    private final Banner rootView;

    public final Banner bannerHomeItemNotification;

    private IntellectItemHomeNotificationBannerBinding(Banner rootView,
                                                       Banner bannerHomeItemNotification) {
        this.rootView = rootView;
        this.bannerHomeItemNotification = bannerHomeItemNotification;
    }

    @Override
    public Banner getRoot() {
        return rootView;
    }

    public static IntellectItemHomeNotificationBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IntellectItemHomeNotificationBannerBinding inflate(LayoutInflater inflater,
                                                                     ViewGroup parent, boolean attachToParent) {
        // parent contributes layout params only. When attachToParent is true, parent must be
        // non-null for the addView call below.
        View root = inflater.inflate(R.layout.intellect_item_home_notification_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IntellectItemHomeNotificationBannerBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // rootView and bannerHomeItemNotification are the same object. Passing a view that is not
        // a Banner fails here with ClassCastException rather than at first use.
        Banner bannerHomeItemNotification = (Banner) rootView;
        return new IntellectItemHomeNotificationBannerBinding((Banner) rootView, bannerHomeItemNotification);
    }
}
