/*
 * Binds read_layout_tab_host_bottom and exposes its LinearLayout root, a FrameLayout named
 * fragment and a RadioGroup named rgGroup. The inflate overloads and bind follow the same path as
 * the other bindings here. bind resolves fragment and then rg_group, and throws on the first one
 * that is absent. Its fields, lookups and checks match ReadLayoutTabHostTopBinding and differ only
 * in the layout resource inflated.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.read.R;

public final class ReadLayoutTabHostBottomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout fragment;

    @NonNull
    public final RadioGroup rgGroup;

    /**
     * Only bind calls this, after both children have been found.
     */
    private ReadLayoutTabHostBottomBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout fragment,
            @NonNull RadioGroup rgGroup) {
        this.rootView = rootView;
        this.fragment = fragment;
        this.rgGroup = rgGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReadLayoutTabHostBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReadLayoutTabHostBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching, and parent, when given, still supplies layout
        // params for the root.
        View root = inflater.inflate(R.layout.read_layout_tab_host_bottom, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReadLayoutTabHostBottomBinding bind(@NonNull View rootView) {
        // Breaks out at the first missing view so that its ID can be reported.
        int id;
        missingId: {
            id = R.id.fragment;
            FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
            if (fragment == null) {
                break missingId;
            }

            id = R.id.rg_group;
            RadioGroup rgGroup = ViewBindings.findChildViewById(rootView, id);
            if (rgGroup == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root. A hierarchy inflated from another layout whose
            // root has a different type fails here even when both IDs are found.
            return new ReadLayoutTabHostBottomBinding((LinearLayout) rootView, fragment, rgGroup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
