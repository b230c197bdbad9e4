/*
 * Wraps a layout that exposes no child views, so the binding holds only its root. inflate builds
 * the view detached and optionally adds it to the parent. bind wraps any non-null view without
 * checking its type.
 */
package com.alnevel.library.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.alnevel.library.user.R;

public final class UserLayoutUserLineBinding implements ViewBinding {
    private final View rootView;

    private UserLayoutUserLineBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static UserLayoutUserLineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UserLayoutUserLineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.user_layout_user_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UserLayoutUserLineBinding bind(View rootView) {
        // A null root fails at once with a NullPointerException naming the argument, rather than
        // later on first use.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new UserLayoutUserLineBinding(rootView);
    }
}
