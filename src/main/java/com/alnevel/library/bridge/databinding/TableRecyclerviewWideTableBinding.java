/*
 * Exposes the single TextView of the table_recyclerview_wide_table layout, found by id under a
 * LinearLayout root. Both inflate overloads end in bind. bind throws with the resource name of
 * wide_content when that view is absent.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TableRecyclerviewWideTableBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView wideContent;

    private TableRecyclerviewWideTableBinding(@NonNull LinearLayout rootView,
            @NonNull TextView wideContent) {
        this.rootView = rootView;
        this.wideContent = wideContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TableRecyclerviewWideTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TableRecyclerviewWideTableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the layout root, not the parent, is what bind receives. The parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.table_recyclerview_wide_table, parent, false);
        // Needs a non-null parent when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TableRecyclerviewWideTableBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error path that reports its id.
        int id;
        missingId: {
            // With a single lookup, any break leaves id equal to wide_content.
            id = R.id.wide_content;
            TextView wideContent = ViewBindings.findChildViewById(rootView, id);
            if (wideContent == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new TableRecyclerviewWideTableBinding((LinearLayout) rootView, wideContent);
        }
        // getResourceName produces the package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
