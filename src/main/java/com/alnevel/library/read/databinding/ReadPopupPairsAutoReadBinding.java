/*
 * Wraps the read_popup_pairs_auto_read layout: a LinearLayout root holding one required
 * AppCompatTextView. inflate builds the tree and passes the root to bind. bind finds
 * popup_auto_read_content under it and returns a binding holding both references, or throws a
 * NullPointerException naming the id if it is missing.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.read.R;

public final class ReadPopupPairsAutoReadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView popupAutoReadContent;

    private ReadPopupPairsAutoReadBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView popupAutoReadContent) {
        this.rootView = rootView;
        this.popupAutoReadContent = popupAutoReadContent;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReadPopupPairsAutoReadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReadPopupPairsAutoReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, the call returns the layout root rather than parent; attaching
        // is left to the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.read_popup_pairs_auto_read, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReadPopupPairsAutoReadBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.popup_auto_read_content;
            AppCompatTextView popupAutoReadContent = ViewBindings.findChildViewById(rootView, id);
            if (popupAutoReadContent == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new ReadPopupPairsAutoReadBinding((LinearLayout) rootView, popupAutoReadContent);
        }
        // Reached only when the lookup above returned null; getResourceName turns the int id into
        // a readable package:id/popup_auto_read_content name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
