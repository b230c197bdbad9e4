/*
 * Binds the small line layout, which has no referenced children, so only the root view is kept.
 * The one-argument inflate delegates with a null parent and no attaching. The three-argument form
 * inflates detached, adds the view to the parent when asked, then hands it to bind.
 */
package com.alnevel.library.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.alnevel.library.user.R;

public final class UserLayoutUserSmallLineBinding implements ViewBinding {
    private final View rootView;

    private UserLayoutUserSmallLineBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static UserLayoutUserSmallLineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UserLayoutUserSmallLineBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.user_layout_user_small_line, parent, false);
        // Attaching here needs a non-null parent, because the inflater itself never attaches.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UserLayoutUserSmallLineBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new UserLayoutUserSmallLineBinding(rootView);
    }
}
