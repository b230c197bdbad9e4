/*
 * Wraps a layout whose root is an image view. The root getter and the userTvShare field hold the
 * same object. inflate creates the view detached and optionally adds it to a parent, then bind
 * casts the root to the image class.
 */
package com.alnevel.library.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.alnevel.library.user.R;

public final class UserLayoutUserImageBinding implements ViewBinding {
    private final AppCompatImageView rootView;

    public final AppCompatImageView userTvShare;

    private UserLayoutUserImageBinding(AppCompatImageView rootView, AppCompatImageView userTvShare) {
        this.rootView = rootView;
        this.userTvShare = userTvShare;
    }

    @Override
    public AppCompatImageView getRoot() {
        return rootView;
    }

    public static UserLayoutUserImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UserLayoutUserImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the parent only supplies layout params. Adding to
        // the parent is done separately below, so passing true needs a non-null parent.
        View root = inflater.inflate(R.layout.user_layout_user_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UserLayoutUserImageBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view is itself the image view.
        AppCompatImageView userTvShare = (AppCompatImageView) rootView;

        return new UserLayoutUserImageBinding((AppCompatImageView) rootView, userTvShare);
    }
}
