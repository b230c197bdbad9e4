/*
 * Holds the definition_item_filter_province layout: a LinearLayout root with a checkbox image view
 * and a content text view. Both inflate overloads create the tree without attaching it through the
 * inflater, optionally add it to parent, then call bind. bind looks up the image view first and
 * the text view second, stopping at the first one missing. On a miss it throws a
 * NullPointerException carrying that view's resource name.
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

public final class DefinitionItemFilterProvinceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivFilterProvinceCheckbox;

    @NonNull
    public final AppCompatTextView tvFilterProvinceContent;

    private DefinitionItemFilterProvinceBinding(@NonNull LinearLayout rootView,
                                                @NonNull AppCompatImageView ivFilterProvinceCheckbox, @NonNull AppCompatTextView tvFilterProvinceContent) {
        this.rootView = rootView;
        this.ivFilterProvinceCheckbox = ivFilterProvinceCheckbox;
        this.tvFilterProvinceContent = tvFilterProvinceContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DefinitionItemFilterProvinceBinding inflate(@NonNull LayoutInflater inflater) {
        // The view gets no container layout params and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DefinitionItemFilterProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is this layout's root. Attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.definition_item_filter_province, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DefinitionItemFilterProvinceBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so the catch-all path after the block reports the id that
        // failed.
        int id;
        missingId:
        {
            id = R.id.iv_filter_province_checkbox;
            AppCompatImageView ivFilterProvinceCheckbox = ViewBindings.findChildViewById(rootView, id);
            // Breaking out skips the constructor and jumps to the error path with id set to the
            // checkbox.
            if (ivFilterProvinceCheckbox == null) {
                break missingId;
            }

            id = R.id.tv_filter_province_content;
            AppCompatTextView tvFilterProvinceContent = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterProvinceContent == null) {
                break missingId;
            }

            // Both children were found. The cast throws ClassCastException if the layout root is
            // not a LinearLayout.
            return new DefinitionItemFilterProvinceBinding((LinearLayout) rootView, ivFilterProvinceCheckbox,
                    tvFilterProvinceContent);
        }
        // For example, a missing text view gives a message ending in
        // package:id/tv_filter_province_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
