/*
 * Binds the read_layout_custom_tab_oval layout and exposes its ConstraintLayout root and two
 * AppCompatTextView children, ivTabRedDot and tvTabTitleName. Inflation goes through the inflate
 * overloads into bind. bind looks up the two children in a fixed order and builds the instance
 * only when both are found. Otherwise it throws with the resource name of the first missing ID.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.read.R;

public final class ReadLayoutCustomTabOvalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView ivTabRedDot;

    @NonNull
    public final AppCompatTextView tvTabTitleName;

    private ReadLayoutCustomTabOvalBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView ivTabRedDot,
            @NonNull AppCompatTextView tvTabTitleName) {
        this.rootView = rootView;
        this.ivTabRedDot = ivTabRedDot;
        this.tvTabTitleName = tvTabTitleName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReadLayoutCustomTabOvalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReadLayoutCustomTabOvalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that addView below is the only attach path. Attaching here
        // as well as in addView would add the same view twice.
        View root = inflater.inflate(R.layout.read_layout_custom_tab_oval, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReadLayoutCustomTabOvalBinding bind(@NonNull View rootView) {
        // Breaks out at the first missing view so that its ID can be reported.
        int id;
        missingId: {
            id = R.id.iv_tab_red_dot;
            // findChildViewById is generic, so assigning its result to an AppCompatTextView local
            // inserts a cast. A plain TextView under this ID would throw ClassCastException here
            // rather than being reported as missing.
            AppCompatTextView ivTabRedDot = ViewBindings.findChildViewById(rootView, id);
            if (ivTabRedDot == null) {
                break missingId;
            }

            id = R.id.tv_tab_title_name;
            AppCompatTextView tvTabTitleName = ViewBindings.findChildViewById(rootView, id);
            if (tvTabTitleName == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root type fails at this cast after
            // both lookups have succeeded.
            return new ReadLayoutCustomTabOvalBinding((ConstraintLayout) rootView, ivTabRedDot,
                    tvTabTitleName);
        }
        // id still holds the last ID tried, which is the one whose lookup returned null. If only
        // tv_tab_title_name is absent, the message names tv_tab_title_name, because iv_tab_red_dot
        // was found first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
