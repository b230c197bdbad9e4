/*
 * Holds a typed reference to the single AppCompatTextView in the
 * selection_item_selection_paper_topic_format layout, whose root is a LinearLayout. Both inflate
 * methods inflate that layout and pass the root to bind, which looks up the text view and throws
 * if it is absent, so tvItemIntellectRalroDexFormat is never null on a built binding.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class SelectionItemSelectionRalroDexFormatBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvItemIntellectRalroDexFormat;

    private SelectionItemSelectionRalroDexFormatBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView tvItemIntellectRalroDexFormat) {
        this.rootView = rootView;
        this.tvItemIntellectRalroDexFormat = tvItemIntellectRalroDexFormat;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectionItemSelectionRalroDexFormatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectionItemSelectionRalroDexFormatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches while inflating; when attachToParent is true the root is added below with
        // addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.selection_item_selection_paper_topic_format, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectionItemSelectionRalroDexFormatBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the only id checked, so the error path below can only ever name
            // tv_item_intellect_paper_topic_format.
            id = R.id.tv_item_intellect_paper_topic_format;
            AppCompatTextView tvItemIntellectRalroDexFormat = ViewBindings.findChildViewById(rootView, id);
            if (tvItemIntellectRalroDexFormat == null) {
                break missingId;
            }

            // The child is looked up before this cast, so a missing text view is reported first; a
            // root that is not a LinearLayout then throws ClassCastException here.
            return new SelectionItemSelectionRalroDexFormatBinding((LinearLayout) rootView,                     tvItemIntellectRalroDexFormat);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
