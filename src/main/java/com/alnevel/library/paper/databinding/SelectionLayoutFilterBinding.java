/*
 * Holds typed references to the selection_layout_filter layout: a LinearLayout root holding four
 * RecyclerView children. inflate inflates that layout and passes its root to bind, which finds the
 * lists one by one and throws a NullPointerException naming the first one that is absent.
 * selectionLayoutRootViewHead is the root itself. Once built, every field is non-null and points
 * into the caller's view tree.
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

public final class SelectionLayoutFilterBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView selectionLayoutAreaHead;

    @NonNull
    public final RecyclerView selectionLayoutDifficultyHead;

    @NonNull
    public final RecyclerView selectionLayoutFilterYearHead;

    /**
     * Same object as rootView; bind fills it by cast, not by lookup.
     */
    @NonNull
    public final LinearLayout selectionLayoutRootViewHead;

    @NonNull
    public final RecyclerView selectionLayoutTextBookHead;

    private SelectionLayoutFilterBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView selectionLayoutAreaHead,
            @NonNull RecyclerView selectionLayoutDifficultyHead,
            @NonNull RecyclerView selectionLayoutFilterYearHead,
            @NonNull LinearLayout selectionLayoutRootViewHead,
            @NonNull RecyclerView selectionLayoutTextBookHead) {
        this.rootView = rootView;
        this.selectionLayoutAreaHead = selectionLayoutAreaHead;
        this.selectionLayoutDifficultyHead = selectionLayoutDifficultyHead;
        this.selectionLayoutFilterYearHead = selectionLayoutFilterYearHead;
        this.selectionLayoutRootViewHead = selectionLayoutRootViewHead;
        this.selectionLayoutTextBookHead = selectionLayoutTextBookHead;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectionLayoutFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectionLayoutFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; the parent, if any, only shapes the root's layout
        // params.
        View root = inflater.inflate(R.layout.selection_layout_filter, parent, false);
        // attachToParent true with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectionLayoutFilterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in field order and stop at the first miss: if both the area and
            // difficulty lists were absent, the message names only selectionLayoutAreaHead.
            id = R.id.selectionLayoutAreaHead;
            RecyclerView selectionLayoutAreaHead = ViewBindings.findChildViewById(rootView, id);
            if (selectionLayoutAreaHead == null) {
                break missingId;
            }

            id = R.id.selectionLayoutDifficultyHead;
            RecyclerView selectionLayoutDifficultyHead = ViewBindings.findChildViewById(rootView, id);
            if (selectionLayoutDifficultyHead == null) {
                break missingId;
            }

            id = R.id.selectionLayoutFilterYearHead;
            RecyclerView selectionLayoutFilterYearHead = ViewBindings.findChildViewById(rootView, id);
            if (selectionLayoutFilterYearHead == null) {
                break missingId;
            }

            // This cast sits between lookups: with the first three lists found and a root that is
            // not a LinearLayout, ClassCastException is thrown before selectionLayoutTextBookHead
            // is checked.
            LinearLayout selectionLayoutRootViewHead = (LinearLayout) rootView;

            id = R.id.selectionLayoutTextBookHead;
            RecyclerView selectionLayoutTextBookHead = ViewBindings.findChildViewById(rootView, id);
            if (selectionLayoutTextBookHead == null) {
                break missingId;
            }

            // rootView is passed twice, as the root and as selectionLayoutRootViewHead.
            return new SelectionLayoutFilterBinding((LinearLayout) rootView, selectionLayoutAreaHead,
                    selectionLayoutDifficultyHead, selectionLayoutFilterYearHead, selectionLayoutRootViewHead,
                    selectionLayoutTextBookHead);
        }
        // id still holds whichever lookup broke out of the block, so the message names the exact
        // missing list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
