/*
 * Gives typed access to the table_recyclerview_wide_item layout: a LinearLayout root holding an
 * AnimateScrollView, a header TextView and a LinearLayout with id tab_root. The inflate overloads
 * inflate the layout and end in bind, which finds the three children by id. If one is absent, bind
 * throws with its resource name instead of returning a partly filled holder.
 */
package com.alnevel.library.bridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnevel.library.bridge.R;
import com.alnevel.library.bridge.tablerv.AnimateScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TableRecyclerviewWideItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AnimateScrollView animateScrollView;

    @NonNull
    public final TextView homeTabHeaderText;

    @NonNull
    public final LinearLayout tabRoot;

    private TableRecyclerviewWideItemBinding(@NonNull LinearLayout rootView,
            @NonNull AnimateScrollView animateScrollView, @NonNull TextView homeTabHeaderText,
            @NonNull LinearLayout tabRoot) {
        this.rootView = rootView;
        this.animateScrollView = animateScrollView;
        this.homeTabHeaderText = homeTabHeaderText;
        this.tabRoot = tabRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TableRecyclerviewWideItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TableRecyclerviewWideItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned view is the layout root and not the parent.
        // When requested, the root is attached with addView below.
        View root = inflater.inflate(R.layout.table_recyclerview_wide_item, parent, false);
        // attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TableRecyclerviewWideItemBinding bind(@NonNull View rootView) {
        // Every missing view breaks out to a single error path that reports its id.
        int id;
        missingId: {
            // Lookups run in the order animateScrollView, home_tab_header_text, tab_root. Because
            // id is assigned just before each one, a break leaves it pointing at the first missing
            // view.
            id = R.id.animateScrollView;
            AnimateScrollView animateScrollView = ViewBindings.findChildViewById(rootView, id);
            if (animateScrollView == null) {
                break missingId;
            }

            id = R.id.home_tab_header_text;
            TextView homeTabHeaderText = ViewBindings.findChildViewById(rootView, id);
            if (homeTabHeaderText == null) {
                break missingId;
            }

            id = R.id.tab_root;
            LinearLayout tabRoot = ViewBindings.findChildViewById(rootView, id);
            if (tabRoot == null) {
                break missingId;
            }

            // Casting the root to LinearLayout happens only after all three children are found, so
            // a wrong root type surfaces as ClassCastException.
            return new TableRecyclerviewWideItemBinding((LinearLayout) rootView,
                    animateScrollView, homeTabHeaderText, tabRoot);
        }
        // The numeric id is resolved to its package:type/entry name so the message identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
