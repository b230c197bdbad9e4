/*
 * Holds the definition_item_popup_default layout: a LinearLayout root with a checkbox image view
 * and a content text view. Both inflate overloads build the tree without letting the inflater
 * attach it, add it to parent when asked, and pass it to bind. bind looks up the image view, then
 * the text view. On the first missing id it throws a NullPointerException with that id's resource
 * name, so every returned binding has both children set.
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

public final class DefinitionItemPopupDefaultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView itemPopupViewDefaultIvCheckbox;

    @NonNull
    public final AppCompatTextView itemPopupViewDefaultTvContent;

    private DefinitionItemPopupDefaultBinding(@NonNull LinearLayout rootView,
                                              @NonNull AppCompatImageView itemPopupViewDefaultIvCheckbox, @NonNull AppCompatTextView itemPopupViewDefaultTvContent) {
        this.rootView = rootView;
        this.itemPopupViewDefaultIvCheckbox = itemPopupViewDefaultIvCheckbox;
        this.itemPopupViewDefaultTvContent = itemPopupViewDefaultTvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DefinitionItemPopupDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is not attached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DefinitionItemPopupDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false means the view returned is this layout's root, which is what bind
        // needs.
        View root = inflater.inflate(R.layout.definition_item_popup_default, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DefinitionItemPopupDefaultBinding bind(@NonNull View rootView) {
        // Records which id is being looked up so the error after the block can report it.
        int id;
        missingId:
        {
            id = R.id.item_popup_view_default_iv_checkbox;
            AppCompatImageView itemPopupViewDefaultIvCheckbox = ViewBindings.findChildViewById(rootView, id);
            // Leaving here sends control to the error path with id still set to the checkbox.
            if (itemPopupViewDefaultIvCheckbox == null) {
                break missingId;
            }

            id = R.id.item_popup_view_default_tv_content;
            AppCompatTextView itemPopupViewDefaultTvContent = ViewBindings.findChildViewById(rootView, id);
            if (itemPopupViewDefaultTvContent == null) {
                break missingId;
            }

            // Both views exist. A root that is not a LinearLayout throws ClassCastException here.
            return new DefinitionItemPopupDefaultBinding((LinearLayout) rootView,
                    itemPopupViewDefaultIvCheckbox, itemPopupViewDefaultTvContent);
        }
        // For example, a layout missing only the text view gives a message ending in
        // package:id/item_popup_view_default_tv_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
