/*
 * Binds read_layout_tab_host_child, holding its FrameLayout root and three children: an
 * AppCompatImageView, a LinearLayout and an AppCompatTextView. An instance can come from inflating
 * the layout or from bind on an existing tree. bind resolves iv_tabHost, llLayout and tv_tabHost
 * in that order, stops at the first one that is absent and throws with its resource name. Only
 * after all three are found does it cast the root and call the private constructor.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.read.R;

public final class ReadLayoutTabHostChildBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView ivTabHost;

    @NonNull
    public final LinearLayout llLayout;

    @NonNull
    public final AppCompatTextView tvTabHost;

    /**
     * Private; bind is the only caller and has already checked each child for null.
     */
    private ReadLayoutTabHostChildBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatImageView ivTabHost,
            @NonNull LinearLayout llLayout,
            @NonNull AppCompatTextView tvTabHost) {
        this.rootView = rootView;
        this.ivTabHost = ivTabHost;
        this.llLayout = llLayout;
        this.tvTabHost = tvTabHost;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReadLayoutTabHostChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReadLayoutTabHostChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Leaves the view detached; the attachToParent branch below adds it to parent, which must
        // then be non-null.
        View root = inflater.inflate(R.layout.read_layout_tab_host_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReadLayoutTabHostChildBinding bind(@NonNull View rootView) {
        // Breaks out at the first missing view so that its ID can be reported.
        int id;
        // id is reassigned before each lookup, so on a break it holds the ID that was not found.
        // If llLayout alone is missing, iv_tabHost has been found and tv_tabHost is never
        // searched.
        missingId: {
            id = R.id.iv_tabHost;
            AppCompatImageView ivTabHost = ViewBindings.findChildViewById(rootView, id);
            if (ivTabHost == null) {
                break missingId;
            }

            id = R.id.llLayout;
            // Typed as LinearLayout, so a view of another class under this ID throws
            // ClassCastException at this assignment.
            LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
            if (llLayout == null) {
                break missingId;
            }

            id = R.id.tv_tabHost;
            AppCompatTextView tvTabHost = ViewBindings.findChildViewById(rootView, id);
            if (tvTabHost == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FrameLayout.
            return new ReadLayoutTabHostChildBinding((FrameLayout) rootView, ivTabHost, llLayout,
                    tvTabHost);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
