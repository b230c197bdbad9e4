/*
 * Wraps the layout_tool_bar layout, whose root view is itself a CustomToolBar, in a typed holder.
 * Both inflate overloads inflate the layout and pass its root to bind, which casts it and stores
 * it. Because no child view is looked up, rootView and activityToolBar always end up as the same
 * object.
 */
package com.alnevel.library.bridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnevel.library.bridge.R;
import com.alnevel.library.bridge.core.CustomToolBar;

import androidx.viewbinding.ViewBinding;

public final class LayoutToolBarBinding implements ViewBinding {
    @NonNull
    private final CustomToolBar rootView;

    /**
     * Same instance as rootView, exposed as a public field.
     */
    @NonNull
    public final CustomToolBar activityToolBar;

    private LayoutToolBarBinding(@NonNull CustomToolBar rootView,
                                 @NonNull CustomToolBar activityToolBar) {
        this.rootView = rootView;
        this.activityToolBar = activityToolBar;
    }

    @Override
    @NonNull
    public CustomToolBar getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutToolBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutToolBarBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set, LayoutInflater would return the parent instead of the inflated view, so
        // the layout is inflated detached (the parent still supplies layout params) and added by
        // hand below.
        View root = inflater.inflate(R.layout.layout_tool_bar, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutToolBarBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a CustomToolBar.
        CustomToolBar activityToolBar = (CustomToolBar) rootView;

        return new LayoutToolBarBinding((CustomToolBar) rootView, activityToolBar);
    }
}
