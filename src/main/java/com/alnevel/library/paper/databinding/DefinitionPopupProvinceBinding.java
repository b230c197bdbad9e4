/*
 * Binds the definition_popup_province layout: a LinearLayout root containing a bottom
 * LinearLayout, two RecyclerViews for left and right regions, and confirm and reset
 * AppCompatTextViews. The inflate overloads create the tree and route it to bind, which checks
 * each child by id and throws on the first absent one, so a returned binding always has every
 * field set.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

/**
 * Use the {@link DefinitionPopupProvinceBinding#inflate} factory methods
 * to get an instance of this class.
 */
public final class DefinitionPopupProvinceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The root under a second name; this field and rootView point to one object.
     */
    @NonNull
    public final LinearLayout flLayoutPopupProvince;

    @NonNull
    public final LinearLayout llLayoutBottomProvince;

    @NonNull
    public final RecyclerView recyclerViewLeftRegion;

    @NonNull
    public final RecyclerView recyclerViewRightRegion;

    @NonNull
    public final AppCompatTextView tvProvinceConfirm;

    @NonNull
    public final AppCompatTextView tvProvinceReset;

    private DefinitionPopupProvinceBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout flLayoutPopupProvince,
            @NonNull LinearLayout llLayoutBottomProvince,
            @NonNull RecyclerView recyclerViewLeftRegion,
            @NonNull RecyclerView recyclerViewRightRegion,
            @NonNull AppCompatTextView tvProvinceConfirm,
            @NonNull AppCompatTextView tvProvinceReset) {
        this.rootView = rootView;
        this.flLayoutPopupProvince = flLayoutPopupProvince;
        this.llLayoutBottomProvince = llLayoutBottomProvince;
        this.recyclerViewLeftRegion = recyclerViewLeftRegion;
        this.recyclerViewRightRegion = recyclerViewRightRegion;
        this.tvProvinceConfirm = tvProvinceConfirm;
        this.tvProvinceReset = tvProvinceReset;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is neither attached nor given parent-derived
     * layout params.
     */
    @NonNull
    public static DefinitionPopupProvinceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DefinitionPopupProvinceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater but attachToRoot stays false; addView below attaches
        // instead, and only when asked.
        View root = inflater.inflate(R.layout.definition_popup_province, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DefinitionPopupProvinceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast rather than looked up, so no id check covers it; a non-LinearLayout
            // root throws ClassCastException here.
            LinearLayout flLayoutPopupProvince = (LinearLayout) rootView;

            id = R.id.ll_layout_bottom_province;
            LinearLayout llLayoutBottomProvince = ViewBindings.findChildViewById(rootView, id);
            if (llLayoutBottomProvince == null) {
                break missingId;
            }

            // Left and right RecyclerViews are separate lookups; a missing one stops binding at
            // that point, with the left checked first.
            id = R.id.recycler_view_left_region;
            RecyclerView recyclerViewLeftRegion = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewLeftRegion == null) {
                break missingId;
            }

            id = R.id.recycler_view_right_region;
            RecyclerView recyclerViewRightRegion = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewRightRegion == null) {
                break missingId;
            }

            id = R.id.tv_province_confirm;
            AppCompatTextView tvProvinceConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvProvinceConfirm == null) {
                break missingId;
            }

            // Last lookup, so a missing reset view is reported only when every earlier view was
            // found.
            id = R.id.tv_province_reset;
            AppCompatTextView tvProvinceReset = ViewBindings.findChildViewById(rootView, id);
            if (tvProvinceReset == null) {
                break missingId;
            }

            return new DefinitionPopupProvinceBinding((LinearLayout) rootView, flLayoutPopupProvince,
                    llLayoutBottomProvince, recyclerViewLeftRegion, recyclerViewRightRegion,
                    tvProvinceConfirm, tvProvinceReset);
        }
        // Reached only after a break, with id naming the first view not found; the message carries
        // that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
