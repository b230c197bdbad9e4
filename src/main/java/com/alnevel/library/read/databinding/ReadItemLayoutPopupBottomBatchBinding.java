/*
 * Binds read_item_layout_popup_bottom_batch, whose whole layout is one AppCompatTextView; the
 * binding's root and its one public field point to that same view.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.alnevel.library.read.R;

@SuppressWarnings("all")
public final class ReadItemLayoutPopupBottomBatchBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView itemLayoutPopupBottomBatchTv;

    private ReadItemLayoutPopupBottomBatchBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView itemLayoutPopupBottomBatchTv) {
        this.rootView = rootView;
        this.itemLayoutPopupBottomBatchTv = itemLayoutPopupBottomBatchTv;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ReadItemLayoutPopupBottomBatchBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are dropped and the view is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReadItemLayoutPopupBottomBatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment happens only through addView below, so a true flag with a null parent throws
        // there.
        View root = inflater.inflate(R.layout.read_item_layout_popup_bottom_batch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReadItemLayoutPopupBottomBatchBinding bind(@NonNull View rootView) {
        // Explicit null test, since the @NonNull annotation does not enforce anything when the
        // code runs.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Cast, not lookup: the root is the text view itself, and any other view type throws
        // ClassCastException here.
        AppCompatTextView itemLayoutPopupBottomBatchTv = (AppCompatTextView) rootView;

        return new ReadItemLayoutPopupBottomBatchBinding((AppCompatTextView) rootView,
                itemLayoutPopupBottomBatchTv);
    }
}
