/*
 * Holds the definition_item_popup_left_region layout, a single AppCompatTextView that is its own
 * content view. inflate creates it and optionally attaches it to parent. bind then casts the root
 * and stores it as both rootView and itemTvPopupLeftRegionContent, so getRoot and the field return
 * the same view.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.alnevel.library.paper.R;

public final class DefinitionItemPopupLeftRegionBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView itemTvPopupLeftRegionContent;

    private DefinitionItemPopupLeftRegionBinding(@NonNull AppCompatTextView rootView,
                                                 @NonNull AppCompatTextView itemTvPopupLeftRegionContent) {
        this.rootView = rootView;
        this.itemTvPopupLeftRegionContent = itemTvPopupLeftRegionContent;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static DefinitionItemPopupLeftRegionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DefinitionItemPopupLeftRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only provides layout params. The text view is attached manually below so bind
        // gets the view itself.
        View root = inflater.inflate(R.layout.definition_item_popup_left_region, parent, false);
        if (attachToParent) {
            // Only when attachToParent is true, and then parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DefinitionItemPopupLeftRegionBinding bind(@NonNull View rootView) {
        // The casts would let null through, so this check keeps null out of the fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // ClassCastException is thrown here if the root is not an AppCompatTextView.
        AppCompatTextView itemTvPopupLeftRegionContent = (AppCompatTextView) rootView;

        return new DefinitionItemPopupLeftRegionBinding((AppCompatTextView) rootView,
                itemTvPopupLeftRegionContent);
    }
}
