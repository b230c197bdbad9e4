/*
 * Wraps the inflated popup_top_original_volume layout, a FrameLayout root holding an IndicatorView
 * and a ViewPager. Either inflate overload builds the view tree and hands it to bind. bind looks
 * up both children by id and either returns a binding holding them or throws, so an existing
 * binding never holds a null view. The fields are final and set only in the private constructor,
 * so a binding keeps the same views for its whole life.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.subject.widget.IndicatorView;

/**
 * 原卷布局
 */
public final class PopupTopOriginalVolumeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final IndicatorView indicatorView;

    @NonNull
    public final ViewPager viewPager;

    private PopupTopOriginalVolumeBinding(@NonNull FrameLayout rootView,
            @NonNull IndicatorView indicatorView,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.indicatorView = indicatorView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupTopOriginalVolumeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupTopOriginalVolumeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. parent, when given, only supplies layout
        // params, and attaching happens below, so the inflated root rather than the parent reaches
        // bind.
        View root = inflater.inflate(R.layout.popup_top_original_volume, parent, false);
        if (attachToParent) {
            // An attachToParent of true needs a non-null parent; with a null one this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupTopOriginalVolumeBinding bind(@NonNull View rootView) {
        // On leaving the block early, id holds the view that was not found.
        int id;
        missingId: {
            id = R.id.indicator_view;
            // Lookups run in this order, so if both views are missing the exception names
            // indicator_view and view_pager is never searched.
            IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
            if (indicatorView == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new PopupTopOriginalVolumeBinding((FrameLayout) rootView, indicatorView,
                    viewPager);
        }
        // getResourceName gives the id in the form package:id/name, for example ending in
        // :id/view_pager, so the message names the missing view instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
