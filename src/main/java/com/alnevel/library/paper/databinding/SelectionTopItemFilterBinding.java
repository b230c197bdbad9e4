/*
 * Holds a typed reference to the one RecyclerView in the selection_top_item_filter layout, whose
 * root is a FrameLayout. inflate inflates that layout and defers to bind, which throws a
 * NullPointerException naming selectionLayoutRecyclerView if it is absent, so the field is never
 * null on a built binding.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class SelectionTopItemFilterBinding implements ViewBinding {
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView selectionLayoutRecyclerView;

    private SelectionTopItemFilterBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView selectionLayoutRecyclerView) {
        this.rootView = rootView;
        this.selectionLayoutRecyclerView = selectionLayoutRecyclerView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectionTopItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectionTopItemFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches while inflating; when asked to attach, addView below needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.selection_top_item_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectionTopItemFilterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Set before the search so the error path can name the missing id.
            id = R.id.selectionLayoutRecyclerView;
            RecyclerView selectionLayoutRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (selectionLayoutRecyclerView == null) {
                break missingId;
            }

            // The root is cast only here, so a root that is not a FrameLayout throws
            // ClassCastException after the list was found.
            return new SelectionTopItemFilterBinding((FrameLayout) rootView, selectionLayoutRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
