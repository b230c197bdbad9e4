/*
 * Binds the intellect_item_intellect_paper_topic_format layout: a LinearLayout root with one
 * required AppCompatTextView child, exposed as tvItemIntellectRalroDexFormat. inflate builds the
 * tree and delegates to bind. bind looks up the child and, if it is absent, throws with its
 * resource name.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class IntellectItemIntellectRalroDexFormatBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatTextView tvItemIntellectRalroDexFormat;

    private IntellectItemIntellectRalroDexFormatBinding(LinearLayout rootView,
                                                          AppCompatTextView tvItemIntellectRalroDexFormat) {
        this.rootView = rootView;
        this.tvItemIntellectRalroDexFormat = tvItemIntellectRalroDexFormat;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static IntellectItemIntellectRalroDexFormatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IntellectItemIntellectRalroDexFormatBinding inflate(LayoutInflater inflater,
                                                                        ViewGroup parent, boolean attachToParent) {
        // parent provides layout params only, and must be non-null when attachToParent is true
        // because addView is called on it.
        View root = inflater.inflate(R.layout.intellect_item_intellect_paper_topic_format, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IntellectItemIntellectRalroDexFormatBinding bind(View rootView) {
        // Each lookup records its id so the error can name the missing view.
        int id;
        // With a single lookup, the error path below can only report
        // tv_item_intellect_paper_topic_format.
        missingId: {
            id = R.id.tv_item_intellect_paper_topic_format;
            AppCompatTextView tvItemIntellectRalroDexFormat = ViewBindings.findChildViewById(rootView, id);
            if (tvItemIntellectRalroDexFormat == null) {
                break missingId;
            }

            // The LinearLayout cast comes after the lookup. A missing child is therefore reported
            // before a root of the wrong type would fail with ClassCastException.
            return new IntellectItemIntellectRalroDexFormatBinding((LinearLayout) rootView,
                    tvItemIntellectRalroDexFormat);
        }
        // getResourceName gives the full resource name for id, so the message identifies the view
        // instead of showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
