/*
 * Binds a view tree whose root must be a LinearLayout and which has eight required descendants:
 * five AppCompatTextViews, an EditText, a LinearLayoutCompat and a RecyclerView. Callers reach
 * bind either directly or through the inflate overloads. bind walks the IDs in a fixed order and
 * stops at the first view it cannot find, throwing a NullPointerException that names that
 * resource. Only when all eight are present is the binding built. Its public fields are final, so
 * they keep pointing at the views found under this root, and getRoot() returns that same root.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class WriteThirdTemplateItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatTextView writeThirdDryImageTip;

    public final EditText writeThirdItemContent;

    public final LinearLayoutCompat writeThirdItemImageLayout;

    public final RecyclerView writeThirdItemImageRv;

    public final AppCompatTextView writeThirdItemLengthTip;

    public final AppCompatTextView writeThirdItemRequired;

    public final AppCompatTextView writeThirdItemSubtitle;

    public final AppCompatTextView writeThirdItemTitle;

    private WriteThirdTemplateItemBinding(LinearLayout rootView,
            AppCompatTextView writeThirdDryImageTip, EditText writeThirdItemContent,
            LinearLayoutCompat writeThirdItemImageLayout, RecyclerView writeThirdItemImageRv,
            AppCompatTextView writeThirdItemLengthTip, AppCompatTextView writeThirdItemRequired,
            AppCompatTextView writeThirdItemSubtitle, AppCompatTextView writeThirdItemTitle) {
        this.rootView = rootView;
        this.writeThirdDryImageTip = writeThirdDryImageTip;
        this.writeThirdItemContent = writeThirdItemContent;
        this.writeThirdItemImageLayout = writeThirdItemImageLayout;
        this.writeThirdItemImageRv = writeThirdItemImageRv;
        this.writeThirdItemLengthTip = writeThirdItemLengthTip;
        this.writeThirdItemRequired = writeThirdItemRequired;
        this.writeThirdItemSubtitle = writeThirdItemSubtitle;
        this.writeThirdItemTitle = writeThirdItemTitle;
    }

    public static WriteThirdTemplateItemBinding bind(View rootView) {
        int id;
        // Each of the eight checks shares one exit: breaking here skips the return and falls
        // through to the error code, which names whatever id holds. With eight lookups, this
        // avoids repeating the throw eight times.
        missingId: {
            // The checks run in this order, so when several views are missing the earliest one is
            // reported. If the tip and the title are both absent, for example, the tip is named.
            id = R.id.write_third_dry_image_tip;
            AppCompatTextView writeThirdDryImageTip = ViewBindings.findChildViewById(rootView, id);
            if (writeThirdDryImageTip == null) {
                break missingId;
            }

            id = R.id.write_third_item_content;
            // The lookup's generic result is checked against EditText on assignment. A view with
            // this ID of another class throws ClassCastException here instead of yielding null.
            EditText writeThirdItemContent = ViewBindings.findChildViewById(rootView, id);
            if (writeThirdItemContent == null) {
                break missingId;
            }

            id = R.id.write_third_item_image_layout;
            LinearLayoutCompat writeThirdItemImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (writeThirdItemImageLayout == null) {
                break missingId;
            }

            id = R.id.write_third_item_image_rv;
            // The RecyclerView is only found here. Its adapter and layout manager are not set by
            // this class.
            RecyclerView writeThirdItemImageRv = ViewBindings.findChildViewById(rootView, id);
            if (writeThirdItemImageRv == null) {
                break missingId;
            }

            id = R.id.write_third_item_length_tip;
            AppCompatTextView writeThirdItemLengthTip = ViewBindings.findChildViewById(rootView, id);
            if (writeThirdItemLengthTip == null) {
                break missingId;
            }

            id = R.id.write_third_item_required;
            AppCompatTextView writeThirdItemRequired = ViewBindings.findChildViewById(rootView, id);
            if (writeThirdItemRequired == null) {
                break missingId;
            }

            id = R.id.write_third_item_subtitle;
            AppCompatTextView writeThirdItemSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (writeThirdItemSubtitle == null) {
                break missingId;
            }

            id = R.id.write_third_item_title;
            AppCompatTextView writeThirdItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (writeThirdItemTitle == null) {
                break missingId;
            }

            // The root is cast after all eight lookups have passed. A root that is not a
            // LinearLayout throws ClassCastException.
            return new WriteThirdTemplateItemBinding((LinearLayout) rootView,
                    writeThirdDryImageTip, writeThirdItemContent, writeThirdItemImageLayout,
                    writeThirdItemImageRv, writeThirdItemLengthTip, writeThirdItemRequired,
                    writeThirdItemSubtitle, writeThirdItemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static WriteThirdTemplateItemBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent leaves the root detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    public static WriteThirdTemplateItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach is false so that the inflater returns the layout's root, which bind needs, rather
        // than parent. Attaching is done separately by addView, which fails if parent is null.
        View root = inflater.inflate(R.layout.write_third_template_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
