/*
 * Holds typed references to the stage_activity_home layout: a ConstraintLayout root with two text
 * views, an image view, a ViewPager2, a LinearLayoutCompat and a plain View. Both inflate methods
 * inflate that layout and pass the root to bind, and bind can also be given an existing root. bind
 * looks up the six children in field order and throws a NullPointerException naming the first id
 * it cannot find, so all six fields are non-null once built. The binding only points into the
 * tree; the caller owns and attaches it.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alnevel.library.paper.R;

public final class StageActivityHomeBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView stageHomeCenterLeft;

    @NonNull
    public final AppCompatTextView stageHomeCenterRight;

    @NonNull
    public final AppCompatImageView stageHomeLeftIv;

    @NonNull
    public final ViewPager2 stageHomeViewPager;

    @NonNull
    public final LinearLayoutCompat stageToolbarRootView;

    /**
     * Typed as plain View, so any view class with this id passes the lookup.
     */
    @NonNull
    public final View toolBarShadow;

    private StageActivityHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView stageHomeCenterLeft, @NonNull AppCompatTextView stageHomeCenterRight,
            @NonNull AppCompatImageView stageHomeLeftIv, @NonNull ViewPager2 stageHomeViewPager,
            @NonNull LinearLayoutCompat stageToolbarRootView, @NonNull View toolBarShadow) {
        this.rootView = rootView;
        this.stageHomeCenterLeft = stageHomeCenterLeft;
        this.stageHomeCenterRight = stageHomeCenterRight;
        this.stageHomeLeftIv = stageHomeLeftIv;
        this.stageHomeViewPager = stageHomeViewPager;
        this.stageToolbarRootView = stageToolbarRootView;
        this.toolBarShadow = toolBarShadow;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StageActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is neither attached nor given parent layout params; the
        // caller must place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StageActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching; a given parent only supplies the root's
        // layout params.
        View root = inflater.inflate(R.layout.stage_activity_home, parent, false);
        // With attachToParent true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StageActivityHomeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups stop at the first miss: if both center text views were absent, the message
            // names only stage_home_center_left.
            id = R.id.stage_home_center_left;
            AppCompatTextView stageHomeCenterLeft = ViewBindings.findChildViewById(rootView, id);
            if (stageHomeCenterLeft == null) {
                break missingId;
            }

            id = R.id.stage_home_center_right;
            AppCompatTextView stageHomeCenterRight = ViewBindings.findChildViewById(rootView, id);
            if (stageHomeCenterRight == null) {
                break missingId;
            }

            id = R.id.stage_home_left_iv;
            AppCompatImageView stageHomeLeftIv = ViewBindings.findChildViewById(rootView, id);
            if (stageHomeLeftIv == null) {
                break missingId;
            }

            id = R.id.stage_home_view_pager;
            // The result is assigned as a ViewPager2, so a view of another class under this id
            // throws ClassCastException here.
            ViewPager2 stageHomeViewPager = ViewBindings.findChildViewById(rootView, id);
            if (stageHomeViewPager == null) {
                break missingId;
            }

            id = R.id.stage_toolbar_root_view;
            LinearLayoutCompat stageToolbarRootView = ViewBindings.findChildViewById(rootView, id);
            if (stageToolbarRootView == null) {
                break missingId;
            }

            id = R.id.tool_bar_shadow;
            View toolBarShadow = ViewBindings.findChildViewById(rootView, id);
            if (toolBarShadow == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new StageActivityHomeBinding((ConstraintLayout) rootView, stageHomeCenterLeft, stageHomeCenterRight,
                    stageHomeLeftIv, stageHomeViewPager, stageToolbarRootView, toolBarShadow);
        }
        // id still holds the lookup that broke out of the block, so the message names that exact
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
