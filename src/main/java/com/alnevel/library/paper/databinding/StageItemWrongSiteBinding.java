/*
 * Gives typed, null-free access to the views of the stage_item_wrong_site layout. Both inflate
 * overloads end in bind, which looks up six required children by id in a fixed order and builds
 * the holder only if every one is found. Otherwise it throws, naming the first id that was absent.
 * getRoot returns the top view, which bind casts to LinearLayoutCompat.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLView;
import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StageItemWrongSiteBinding implements ViewBinding {
    /**
     * Root of the inflated layout. Unlike the public child fields, it is private and reached only
     * through getRoot.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final BLImageView itemStageWrongSiteIv;

    @NonNull
    public final AppCompatTextView itemStageWrongSiteMethodName;

    @NonNull
    public final AppCompatTextView itemStageWrongSitePercentage;

    @NonNull
    public final BLView itemStageWrongSitePoint;

    /**
     * Despite its name, this is a ConstraintLayout found by id below the root, not the object that
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout itemStageWrongSiteRootView;

    @NonNull
    public final AppCompatTextView itemStageWrongUserInfo;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private StageItemWrongSiteBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull BLImageView itemStageWrongSiteIv,
            @NonNull AppCompatTextView itemStageWrongSiteMethodName,
            @NonNull AppCompatTextView itemStageWrongSitePercentage,
            @NonNull BLView itemStageWrongSitePoint,
            @NonNull ConstraintLayout itemStageWrongSiteRootView,
            @NonNull AppCompatTextView itemStageWrongUserInfo
    ) {
        this.rootView = rootView;
        this.itemStageWrongSiteIv = itemStageWrongSiteIv;
        this.itemStageWrongSiteMethodName = itemStageWrongSiteMethodName;
        this.itemStageWrongSitePercentage = itemStageWrongSitePercentage;
        this.itemStageWrongSitePoint = itemStageWrongSitePoint;
        this.itemStageWrongSiteRootView = itemStageWrongSiteRootView;
        this.itemStageWrongUserInfo = itemStageWrongUserInfo;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static StageItemWrongSiteBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is returned
        // detached.
        return inflate(inflater, null, false);
    }


    @NonNull
    public static StageItemWrongSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so parent only supplies layout params and attaching
        // is done by hand below. When attachToParent is true, parent must be non-null or addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.stage_item_wrong_site, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is missing the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    @NonNull
    public static StageItemWrongSiteBinding bind(@NonNull View rootView) {
        // A missing required view leaves the block with its id still in "id".
        int id;
        // Each lookup sets id before searching, so a break carries the id of the first view not
        // found. If the method-name text is absent, the search stops there, the percentage and
        // later ids are never looked up, and the message names item_stage_wrong_site_method_name.
        missingId:
        {
            id = R.id.item_stage_wrong_site_iv;
            // findChildViewById searches below rootView, not rootView itself. The cast throws
            // ClassCastException if the view found has another type.
            BLImageView itemStageWrongSiteIv = (BLImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemStageWrongSiteIv == null) {
                break missingId;
            }

            id = R.id.item_stage_wrong_site_method_name;
            AppCompatTextView itemStageWrongSiteMethodName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemStageWrongSiteMethodName == null) {
                break missingId;
            }

            id = R.id.item_stage_wrong_site_percentage;
            AppCompatTextView itemStageWrongSitePercentage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemStageWrongSitePercentage == null) {
                break missingId;
            }

            id = R.id.item_stage_wrong_site_point;
            BLView itemStageWrongSitePoint = (BLView) ViewBindings.findChildViewById(rootView, id);
            if (itemStageWrongSitePoint == null) {
                break missingId;
            }

            id = R.id.item_stage_wrong_site_root_view;
            ConstraintLayout itemStageWrongSiteRootView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (itemStageWrongSiteRootView == null) {
                break missingId;
            }

            id = R.id.item_stage_wrong_user_info;
            AppCompatTextView itemStageWrongUserInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemStageWrongUserInfo == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded. The root cast requires the layout's top
            // view to be a LinearLayoutCompat.
            return new StageItemWrongSiteBinding((LinearLayoutCompat) rootView, itemStageWrongSiteIv,
                    itemStageWrongSiteMethodName, itemStageWrongSitePercentage,
                    itemStageWrongSitePoint, itemStageWrongSiteRootView, itemStageWrongUserInfo);
        }
        // Turns the numeric id left by the break into its resource name, so the exception message
        // is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
