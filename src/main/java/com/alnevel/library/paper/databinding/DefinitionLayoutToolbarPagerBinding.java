/*
 * Gives typed access to the views of definition_layout_toolbar_pager: two AppCompatTextView
 * labels, two AppCompatImageView icons and a plain View named toolBarShadow, all under a
 * LinearLayout root. The inflate overloads create the tree and hand it to bind, which resolves
 * each view by id and stops at the first one missing.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

/**
 * Use the {@link DefinitionLayoutToolbarPagerBinding#inflate} factory methods
 * to get an instance of this class.
 */
public final class DefinitionLayoutToolbarPagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView definitionCenterLeft;

    @NonNull
    public final AppCompatTextView definitionCenterRight;

    @NonNull
    public final AppCompatImageView definitionLeftIv;

    @NonNull
    public final AppCompatImageView definitionRightIv;

    /**
     * Refers to the same object as rootView; bind assigns it by casting the root rather than by an
     * id lookup.
     */
    @NonNull
    public final LinearLayout definitionToolbarRootView;

    /**
     * Typed only as View, so bind makes no narrower cast for it.
     */
    @NonNull
    public final View toolBarShadow;

    private DefinitionLayoutToolbarPagerBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppCompatTextView definitionCenterLeft,
            @NonNull AppCompatTextView definitionCenterRight,
            @NonNull AppCompatImageView definitionLeftIv,
            @NonNull AppCompatImageView definitionRightIv,
            @NonNull LinearLayout definitionToolbarRootView,
            @NonNull View toolBarShadow) {
        this.rootView = rootView;
        this.definitionCenterLeft = definitionCenterLeft;
        this.definitionCenterRight = definitionCenterRight;
        this.definitionLeftIv = definitionLeftIv;
        this.definitionRightIv = definitionRightIv;
        this.definitionToolbarRootView = definitionToolbarRootView;
        this.toolBarShadow = toolBarShadow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and nothing attached; the caller places getRoot() itself.
     */
    @NonNull
    public static DefinitionLayoutToolbarPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DefinitionLayoutToolbarPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false lets the root's layout_ attributes take
        // effect while leaving the attach decision to the check below.
        View root = inflater.inflate(R.layout.definition_layout_toolbar_pager, parent, false);
        // parent may be null only when attachToParent is false, since addView is called on it
        // here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, so when several views are absent the one reported is the first
     * in that order.
     */
    @NonNull
    public static DefinitionLayoutToolbarPagerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.definition_center_left;
            AppCompatTextView definitionCenterLeft = ViewBindings.findChildViewById(rootView, id);
            if (definitionCenterLeft == null) {
                break missingId;
            }

            id = R.id.definition_center_right;
            AppCompatTextView definitionCenterRight = ViewBindings.findChildViewById(rootView, id);
            if (definitionCenterRight == null) {
                break missingId;
            }

            id = R.id.definition_left_iv;
            AppCompatImageView definitionLeftIv = ViewBindings.findChildViewById(rootView, id);
            if (definitionLeftIv == null) {
                break missingId;
            }

            id = R.id.definition_right_iv;
            AppCompatImageView definitionRightIv = ViewBindings.findChildViewById(rootView, id);
            if (definitionRightIv == null) {
                break missingId;
            }

            // The root is not searched for by id; it is cast directly, and a root of another type
            // throws ClassCastException here before toolBarShadow is checked.
            LinearLayout definitionToolbarRootView = (LinearLayout) rootView;

            id = R.id.tool_bar_shadow;
            View toolBarShadow = ViewBindings.findChildViewById(rootView, id);
            if (toolBarShadow == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as definitionToolbarRootView.
            return new DefinitionLayoutToolbarPagerBinding((LinearLayout) rootView,
                    definitionCenterLeft, definitionCenterRight, definitionLeftIv, definitionRightIv,
                    definitionToolbarRootView, toolBarShadow);
        }
        // Reached only through a break; for example, a layout lacking tool_bar_shadow yields a
        // message ending in that entry's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
