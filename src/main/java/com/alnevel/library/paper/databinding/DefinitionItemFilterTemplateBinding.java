/*
 * Holds the definition_item_filter_template layout, which is one AppCompatTextView and nothing
 * else. inflate creates it and passes it to bind. bind casts the root and assigns it to both
 * rootView and itemTvPaperDialogTemplate, so the field and getRoot return the same view.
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

public final class DefinitionItemFilterTemplateBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView itemTvPaperDialogTemplate;

    private DefinitionItemFilterTemplateBinding(@NonNull AppCompatTextView rootView,
                                                @NonNull AppCompatTextView itemTvPaperDialogTemplate) {
        this.rootView = rootView;
        this.itemTvPaperDialogTemplate = itemTvPaperDialogTemplate;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static DefinitionItemFilterTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DefinitionItemFilterTemplateBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Only layout params come from parent here. The addView below does the attaching so bind
        // still gets the text view.
        View root = inflater.inflate(R.layout.definition_item_filter_template, parent, false);
        if (attachToParent) {
            // Taken only when attachToParent is true, and parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DefinitionItemFilterTemplateBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass both casts and give a binding with null
        // fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails here with ClassCastException.
        AppCompatTextView itemTvPaperDialogTemplate = (AppCompatTextView) rootView;

        return new DefinitionItemFilterTemplateBinding((AppCompatTextView) rootView,
                itemTvPaperDialogTemplate);
    }
}
