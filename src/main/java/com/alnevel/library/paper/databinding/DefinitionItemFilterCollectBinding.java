/*
 * Holds the definition_item_filter_collect layout, which is a single AppCompatTextView with no
 * children. inflate builds it and passes it to bind. bind casts the root and stores it as both
 * rootView and itemTvPaperDialogCollect, so getRoot and the field refer to one view.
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

public final class DefinitionItemFilterCollectBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView itemTvPaperDialogCollect;

    private DefinitionItemFilterCollectBinding(@NonNull AppCompatTextView rootView,
                                               @NonNull AppCompatTextView itemTvPaperDialogCollect) {
        this.rootView = rootView;
        this.itemTvPaperDialogCollect = itemTvPaperDialogCollect;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static DefinitionItemFilterCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DefinitionItemFilterCollectBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout params. The manual addView below keeps the returned root
        // the text view itself.
        View root = inflater.inflate(R.layout.definition_item_filter_collect, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DefinitionItemFilterCollectBinding bind(@NonNull View rootView) {
        // A null root would otherwise pass the casts and leave null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root type other than AppCompatTextView throws ClassCastException.
        AppCompatTextView itemTvPaperDialogCollect = (AppCompatTextView) rootView;

        return new DefinitionItemFilterCollectBinding((AppCompatTextView) rootView,
                itemTvPaperDialogCollect);
    }
}
