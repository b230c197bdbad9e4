/*
 * Binds read_layout_custom_fixedtab, a RelativeLayout root with two required children: ivTabRed,
 * held as a plain View, and tvTabTitle, an AppCompatTextView. inflate passes its result to bind,
 * which looks both up by id and throws a NullPointerException naming the first id without a view.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.read.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReadLayoutCustomFixedtabBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * iv_tab_red
     */
    public final View ivTabRed;

    /**
     * tv_tab_title
     */
    public final AppCompatTextView tvTabTitle;

    private ReadLayoutCustomFixedtabBinding(RelativeLayout rootView, View ivTabRed,
            AppCompatTextView tvTabTitle) {
        this.rootView = rootView;
        this.ivTabRed = ivTabRed;
        this.tvTabTitle = tvTabTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ReadLayoutCustomFixedtabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReadLayoutCustomFixedtabBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params; attaching is done by addView when requested, and
        // then parent must be non-null.
        View root = inflater.inflate(R.layout.read_layout_custom_fixedtab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReadLayoutCustomFixedtabBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.iv_tab_red;
            // Assigned to View, so any view class under iv_tab_red is accepted; only the
            // tv_tab_title lookup is checked against a specific class by its assignment.
            View ivTabRed = ViewBindings.findChildViewById(rootView, id);
            if (ivTabRed == null) {
                break missingId;
            }

            id = R.id.tv_tab_title;
            AppCompatTextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
            // If only tv_tab_title is absent, id still holds it when the block is left, and the
            // message names it.
            if (tvTabTitle == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout after both lookups; a root of another class fails
            // with ClassCastException.
            return new ReadLayoutCustomFixedtabBinding((RelativeLayout) rootView, ivTabRed, tvTabTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
