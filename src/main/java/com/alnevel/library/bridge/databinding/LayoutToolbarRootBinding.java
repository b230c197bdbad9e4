/*
 * Gives typed access to the views of the layout_toolbar_root layout, whose LinearLayout root holds
 * six views found by id. Callers either use an inflate overload, which inflates the layout and
 * ends in bind, or call bind on a view they have already inflated. bind looks up every child view
 * by id and builds the holder only when all lookups succeed. If any lookup fails, it throws with
 * the resource name of the first id that was not found.
 */
package com.alnevel.library.bridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alnevel.library.bridge.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutToolbarRootBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView centerTv;

    @NonNull
    public final AppCompatImageView leftIv;

    @NonNull
    public final AppCompatImageView rightIv;

    @NonNull
    public final AppCompatTextView rightTv;

    /**
     * Typed as a plain View, so any view class carrying tool_bar_shadow binds here.
     */
    @NonNull
    public final View toolBarShadow;

    @NonNull
    public final ConstraintLayout toolbarRootView;

    private LayoutToolbarRootBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView centerTv, @NonNull AppCompatImageView leftIv,
            @NonNull AppCompatImageView rightIv, @NonNull AppCompatTextView rightTv,
            @NonNull View toolBarShadow, @NonNull ConstraintLayout toolbarRootView) {
        this.rootView = rootView;
        this.centerTv = centerTv;
        this.leftIv = leftIv;
        this.rightIv = rightIv;
        this.rightTv = rightTv;
        this.toolBarShadow = toolBarShadow;
        this.toolbarRootView = toolbarRootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutToolbarRootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutToolbarRootBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set would make LayoutInflater return the parent, not the layout
        // root. The layout is therefore inflated detached, with the parent used only for layout
        // params, and is attached by hand below.
        View root = inflater.inflate(R.layout.layout_toolbar_root, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutToolbarRootBinding bind(@NonNull View rootView) {
        // Every missing view breaks out to a single error path that reports its id.
        int id;
        // Each step stores its id before the lookup, so when a lookup returns null the break
        // leaves id naming that view. The checks run in the order written. For example, if both
        // left_iv and right_tv are missing, only left_iv is reported.
        missingId: {
            id = R.id.center_tv;
            AppCompatTextView centerTv = ViewBindings.findChildViewById(rootView, id);
            if (centerTv == null) {
                break missingId;
            }

            id = R.id.left_iv;
            AppCompatImageView leftIv = ViewBindings.findChildViewById(rootView, id);
            if (leftIv == null) {
                break missingId;
            }

            id = R.id.right_iv;
            AppCompatImageView rightIv = ViewBindings.findChildViewById(rootView, id);
            if (rightIv == null) {
                break missingId;
            }

            id = R.id.right_tv;
            AppCompatTextView rightTv = ViewBindings.findChildViewById(rootView, id);
            if (rightTv == null) {
                break missingId;
            }

            id = R.id.tool_bar_shadow;
            View toolBarShadow = ViewBindings.findChildViewById(rootView, id);
            if (toolBarShadow == null) {
                break missingId;
            }

            id = R.id.toolbar_root_view;
            ConstraintLayout toolbarRootView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarRootView == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all six views are found. A root of another
            // type fails here with ClassCastException, not with the missing-view message.
            return new LayoutToolbarRootBinding((LinearLayout) rootView, centerTv, leftIv, rightIv,
                    rightTv, toolBarShadow, toolbarRootView);
        }
        // Converts the numeric id into its full package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
