/*
 * Binds read_layout_tab_host_top, with a LinearLayout root, a FrameLayout named fragment and a
 * RadioGroup named rgGroup. It has the same fields and lookups as ReadLayoutTabHostBottomBinding
 * but inflates a different layout resource. bind checks fragment and then rg_group, and either
 * returns an instance holding both or throws naming the first one not found.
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

public final class ReadLayoutTabHostTopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout fragment;

    @NonNull
    public final RadioGroup rgGroup;

    /**
     * Reached only from bind, once fragment and rgGroup are both known to be non-null.
     */
    private ReadLayoutTabHostTopBinding(@NonNull LinearLayout rootView,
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
    public static ReadLayoutTabHostTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReadLayoutTabHostTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached; parent, when non-null, supplies layout params, and attaching happens
        // only through addView below.
        View root = inflater.inflate(R.layout.read_layout_tab_host_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReadLayoutTabHostTopBinding bind(@NonNull View rootView) {
        // Breaks out at the first missing view so that its ID can be reported.
        int id;
        missingId: {
            id = R.id.fragment;
            FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
            if (fragment == null) {
                break missingId;
            }

            // Checked after fragment, so when both are absent the reported ID is fragment.
            id = R.id.rg_group;
            RadioGroup rgGroup = ViewBindings.findChildViewById(rootView, id);
            if (rgGroup == null) {
                break missingId;
            }

            // Casting fails with ClassCastException unless the root is a LinearLayout.
            return new ReadLayoutTabHostTopBinding((LinearLayout) rootView, fragment, rgGroup);
        }
        // The message uses the full resource name of id, the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
