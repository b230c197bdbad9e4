/*
 * Wraps the read_layout_custom_scrolltab layout and gives typed, non-null references to its
 * RelativeLayout root, the ivTabRed view and the tvTabTitle text view. Both inflate overloads end
 * in bind, and bind can also be called directly on a hierarchy the caller already holds. bind
 * looks up each child by ID and throws if one is absent, so any instance it returns holds all
 * three views.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.read.R;

public final class ReadLayoutCustomScrolltabBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View ivTabRed;

    @NonNull
    public final AppCompatTextView tvTabTitle;

    /**
     * Private, so instances come only from bind, which has already checked each argument for null.
     */
    private ReadLayoutCustomScrolltabBinding(@NonNull RelativeLayout rootView,
            @NonNull View ivTabRed,
            @NonNull AppCompatTextView tvTabTitle) {
        this.rootView = rootView;
        this.ivTabRed = ivTabRed;
        this.tvTabTitle = tvTabTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReadLayoutCustomScrolltabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReadLayoutCustomScrolltabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params from it, and false keeps the view
        // detached so that attachToParent alone decides attachment. If attachToParent is true and
        // parent is null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.read_layout_custom_scrolltab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReadLayoutCustomScrolltabBinding bind(@NonNull View rootView) {
        // Breaks out at the first missing view so that its ID can be reported.
        int id;
        missingId: {
            id = R.id.iv_tab_red;
            View ivTabRed = ViewBindings.findChildViewById(rootView, id);
            if (ivTabRed == null) {
                break missingId;
            }

            id = R.id.tv_tab_title;
            AppCompatTextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTabTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound hierarchy's root is not a
            // RelativeLayout, for example a view taken from another layout.
            return new ReadLayoutCustomScrolltabBinding((RelativeLayout) rootView, ivTabRed,
                    tvTabTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
