/*
 * Holds typed references to the image, the inner layout and the name text of an item rooted in a
 * LinearLayout, built from layout_work_create_down_item. Callers either call inflate, which
 * creates the tree and then calls bind, or call bind on a root they already have. bind checks the
 * three children in order (image, layout, name) and builds the holder only when all three are
 * found. Otherwise it throws, naming the first one missing. The views are com.noober.background
 * BL* types, which this class only stores.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.alnevel.library.paper.R;

public final class LayoutWorkCreateDownItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BLImageView homeWorkCreateItemImage;

    /**
     * This is a separate view from rootView: the root is the outer LinearLayout passed to bind,
     * while this one is found by id below it.
     */
    @NonNull
    public final BLLinearLayout homeWorkCreateItemLayout;

    @NonNull
    public final BLTextView homeWorkCreateItemName;

    private LayoutWorkCreateDownItemBinding(@NonNull LinearLayout rootView,
            @NonNull BLImageView homeWorkCreateItemImage,
            @NonNull BLLinearLayout homeWorkCreateItemLayout,
            @NonNull BLTextView homeWorkCreateItemName) {
        this.rootView = rootView;
        this.homeWorkCreateItemImage = homeWorkCreateItemImage;
        this.homeWorkCreateItemLayout = homeWorkCreateItemLayout;
        this.homeWorkCreateItemName = homeWorkCreateItemName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWorkCreateDownItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no LayoutParams, so whoever adds it later must
        // supply them or accept the defaults.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWorkCreateDownItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, the call returns the item root itself. A non-null parent
        // still lets the inflater build LayoutParams of the parent's type from the root's XML
        // attributes.
        View root = inflater.inflate(R.layout.layout_work_create_down_item, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true; the root is added as its
            // last child.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWorkCreateDownItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the first missing one can be reported by name.
        int id;
        // Any null lookup breaks out of this labelled block to the throw below and skips the
        // constructor, so a holder is never built with a missing field.
        missingId: {
            id = R.id.home_work_create_item_image;
            BLImageView homeWorkCreateItemImage = ViewBindings.findChildViewById(rootView, id);
            if (homeWorkCreateItemImage == null) {
                break missingId;
            }

            id = R.id.home_work_create_item_layout;
            BLLinearLayout homeWorkCreateItemLayout = ViewBindings.findChildViewById(rootView, id);
            if (homeWorkCreateItemLayout == null) {
                break missingId;
            }

            id = R.id.home_work_create_item_name;
            BLTextView homeWorkCreateItemName = ViewBindings.findChildViewById(rootView, id);
            if (homeWorkCreateItemName == null) {
                break missingId;
            }

            return new LayoutWorkCreateDownItemBinding((LinearLayout) rootView,
                    homeWorkCreateItemImage, homeWorkCreateItemLayout, homeWorkCreateItemName);
        }
        // Example: if the image and the layout are found but the name is not, id still holds
        // R.id.home_work_create_item_name, and that name is the one in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
