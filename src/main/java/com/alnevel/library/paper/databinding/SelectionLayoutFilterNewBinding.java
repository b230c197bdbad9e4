/*
 * Holds typed references to the selection_layout_filter_new layout, a LinearLayout root with one
 * RecyclerView child. inflate inflates the layout and passes the root to bind, which looks up the
 * list and throws a NullPointerException naming it if absent. selectionLayoutRootViewHead is the
 * root itself.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class SelectionLayoutFilterNewBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView selectionLayoutFilterHead;

    /**
     * Same object as rootView; bind fills it by cast, not by lookup.
     */
    @NonNull
    public final LinearLayout selectionLayoutRootViewHead;

    private SelectionLayoutFilterNewBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView selectionLayoutFilterHead,
            @NonNull LinearLayout selectionLayoutRootViewHead) {
        this.rootView = rootView;
        this.selectionLayoutFilterHead = selectionLayoutFilterHead;
        this.selectionLayoutRootViewHead = selectionLayoutRootViewHead;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectionLayoutFilterNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectionLayoutFilterNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches while inflating; with attachToParent true the root is added below, and
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.selection_layout_filter_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectionLayoutFilterNewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The only lookup, so the error path can only name selectionLayoutFilterHead.
            id = R.id.selectionLayoutFilterHead;
            RecyclerView selectionLayoutFilterHead = ViewBindings.findChildViewById(rootView, id);
            if (selectionLayoutFilterHead == null) {
                break missingId;
            }

            // The cast comes after the lookup, so a missing list is reported before a root of the
            // wrong type throws ClassCastException.
            LinearLayout selectionLayoutRootViewHead = (LinearLayout) rootView;

            return new SelectionLayoutFilterNewBinding((LinearLayout) rootView, selectionLayoutFilterHead,
                    selectionLayoutRootViewHead);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
