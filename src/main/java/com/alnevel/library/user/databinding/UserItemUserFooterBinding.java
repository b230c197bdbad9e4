/*
 * Binds a footer whose whole layout is a single AppCompatTextView. That one view is exposed both
 * as the root and as btnUserLogout. bind does no child lookup; it only checks for null and casts
 * the root.
 */
package com.alnevel.library.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.alnevel.library.user.R;

/**
 * 个人中心列表底部布局
 */
public final class UserItemUserFooterBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    /**
     * Same object as rootView, so a click listener set here is set on the root.
     */
    @NonNull
    public final AppCompatTextView btnUserLogout;

    private UserItemUserFooterBinding(@NonNull AppCompatTextView rootView,
                                      @NonNull AppCompatTextView btnUserLogout) {
        this.rootView = rootView;
        this.btnUserLogout = btnUserLogout;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static UserItemUserFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserItemUserFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; parent only supplies layout params.
        View root = inflater.inflate(R.layout.user_item_user_footer, parent, false);
        // parent must be non-null when attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserItemUserFooterBinding bind(@NonNull View rootView) {
        // There are no children to look up, so a null root is the only failure checked. A root of
        // another class throws ClassCastException at the casts below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new UserItemUserFooterBinding((AppCompatTextView) rootView, (AppCompatTextView) rootView);
    }
}
