/*
 * Holds the definition_item_popup_test_paper_record layout, which is one AppCompatTextView with no
 * child views. inflate builds it, attaches it only when asked, and calls bind. bind casts the root
 * and keeps it both as rootView and as itemPopupRecordTvContent, so the two always refer to the
 * same object.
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

public final class DefinitionItemPopupTestPaperRecordBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView itemPopupRecordTvContent;

    private DefinitionItemPopupTestPaperRecordBinding(@NonNull AppCompatTextView rootView,
                                                      @NonNull AppCompatTextView itemPopupRecordTvContent) {
        this.rootView = rootView;
        this.itemPopupRecordTvContent = itemPopupRecordTvContent;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static DefinitionItemPopupTestPaperRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DefinitionItemPopupTestPaperRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the text view and not the parent. Attaching is
        // done by the addView below.
        View root = inflater.inflate(R.layout.definition_item_popup_test_paper_record, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DefinitionItemPopupTestPaperRecordBinding bind(@NonNull View rootView) {
        // Without this check a null root would survive the casts and give a binding with null
        // fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root type other than AppCompatTextView fails here with ClassCastException.
        AppCompatTextView itemPopupRecordTvContent = (AppCompatTextView) rootView;

        return new DefinitionItemPopupTestPaperRecordBinding((AppCompatTextView) rootView,
                itemPopupRecordTvContent);
    }
}
