/*
 * Holds typed references to a list and a type label inside a row layout whose root is a
 * LinearLayout. Both inflate overloads end in bind. bind looks each child up by resource ID and
 * fails fast if one is absent, so a returned binding never carries a null field.
 */
package com.alnevel.library.hxb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.hxb.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HxbItemModuleDetailsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView itemModuleDetailsRecyclerView;

    public final AppCompatTextView itemModuleDetailsTvType;

    private HxbItemModuleDetailsBinding(
            LinearLayout rootView,
            RecyclerView itemModuleDetailsRecyclerView,
            AppCompatTextView itemModuleDetailsTvType
    ) {
        this.rootView = rootView;
        this.itemModuleDetailsRecyclerView = itemModuleDetailsRecyclerView;
        this.itemModuleDetailsTvType = itemModuleDetailsTvType;
    }

    /**
     * Looks the children up in declaration order, and the first missing ID throws, so later ones
     * are never checked. The message is Missing required view with ID: followed by the
     * package:id/name string from getResourceName.
     */
    public static HxbItemModuleDetailsBinding bind(final View view) {
        final int itemModuleDetailsRecyclerView = com.alnevel.library.hxb.R.id.item_module_details_recycler_view;
        RecyclerView itemModuleDetailsRecyclerView_ = (RecyclerView) ViewBindings.findChildViewById(view, itemModuleDetailsRecyclerView);
        if (itemModuleDetailsRecyclerView_ == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(itemModuleDetailsRecyclerView)));
        }

        final int itemModuleDetailsTvType = com.alnevel.library.hxb.R.id.item_module_details_tv_type;
        AppCompatTextView itemModuleDetailsTvType_ = (AppCompatTextView) ViewBindings.findChildViewById(view, itemModuleDetailsTvType);
        if (itemModuleDetailsTvType_ == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(itemModuleDetailsTvType)));
        }

        // The root is only cast, not looked up, so a root that is not a LinearLayout throws
        // ClassCastException here, after both children were found.
        return new HxbItemModuleDetailsBinding(
                (LinearLayout) view,
                itemModuleDetailsRecyclerView_,
                itemModuleDetailsTvType_
        );
    }

    /**
     * Passes no parent, so the root is never attached and layout attributes that need a container
     * are not resolved against one.
     */
    public static HxbItemModuleDetailsBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater,null,false);
    }

    /**
     * The root is inflated with attachToParent false so that bind still receives the layout's own
     * root view, then added to parent by hand when attachToParent is true; a null parent with true
     * throws there.
     */
    public static HxbItemModuleDetailsBinding inflate(final LayoutInflater layoutInflater,final ViewGroup parent,final boolean attachToParent) {
        final View root = layoutInflater.inflate(R.layout.hxb_item_module_details,parent,false);
        if(attachToParent){
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
