/*
 * Wraps the user_apk_main layout, a FrameLayout root with no child lookups. bind only checks and
 * casts the root, and inflate creates the view and then calls bind.
 */
package com.alnevel.library.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.alnevel.library.user.R;

public final class UserApkMainBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * Same object as rootView; bind passes the cast root for both.
     */
    public final FrameLayout userApkMain;

    private UserApkMainBinding(FrameLayout rootView, FrameLayout userApkMain) {
        super();
        this.rootView = rootView;
        this.userApkMain = userApkMain;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static UserApkMainBinding bind(View view) {
        // The only check bind makes, since there are no child ids to resolve. A root that is not a
        // FrameLayout throws ClassCastException on the next line.
        if(view == null) {
            throw new NullPointerException("rootView");
        }

        FrameLayout userApkMain = (FrameLayout)view;
        return new UserApkMainBinding(userApkMain, userApkMain);
    }

    public static UserApkMainBinding inflate(LayoutInflater inflater) {
        return UserApkMainBinding.inflate(inflater, null, false);
    }

    public static UserApkMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.user_apk_main, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }

        return UserApkMainBinding.bind(view);
    }
}
