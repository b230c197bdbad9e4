/*
 * Gives typed access to the popup layout R.layout.subject_layout_popup_exam_clazz, rooted at a
 * LinearLayout, which holds an app bar, cancel and confirm texts, a ViewPager, a RecyclerView and
 * a TabLayout. The inflate overloads inflate the layout and hand the root to bind. bind finds all
 * six children, in order, before it builds the instance. If a child is missing, bind throws
 * NullPointerException that names the first absent id.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubjectLayoutPopupExamClazzBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A LinearLayout child distinct from the root; bind casts it, so it must stay a LinearLayout
     * in the layout.
     */
    @NonNull
    public final LinearLayout itemPopupExamClazzAppbar;

    @NonNull
    public final AppCompatTextView itemPopupExamClazzCancel;

    @NonNull
    public final AppCompatTextView itemPopupExamClazzConfirm;

    /**
     * Only references are held here; connecting the ViewPager, TabLayout and RecyclerView to
     * adapters or to each other is left to callers.
     */
    @NonNull
    public final ViewPager itemPopupExamClazzViewPager;

    @NonNull
    public final RecyclerView itemPopupExamGradeRv;

    @NonNull
    public final TabLayout itemPopupExamRightTabLayout;

    private SubjectLayoutPopupExamClazzBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemPopupExamClazzAppbar, @NonNull AppCompatTextView itemPopupExamClazzCancel, @NonNull AppCompatTextView itemPopupExamClazzConfirm, @NonNull ViewPager itemPopupExamClazzViewPager, @NonNull RecyclerView itemPopupExamGradeRv, @NonNull TabLayout itemPopupExamRightTabLayout) {
        this.rootView = rootView;
        this.itemPopupExamClazzAppbar = itemPopupExamClazzAppbar;
        this.itemPopupExamClazzCancel = itemPopupExamClazzCancel;
        this.itemPopupExamClazzConfirm = itemPopupExamClazzConfirm;
        this.itemPopupExamClazzViewPager = itemPopupExamClazzViewPager;
        this.itemPopupExamGradeRv = itemPopupExamGradeRv;
        this.itemPopupExamRightTabLayout = itemPopupExamRightTabLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectLayoutPopupExamClazzBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectLayoutPopupExamClazzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching applies parent's LayoutParams to the root
        // while keeping the returned view as the root itself.
        View root = inflater.inflate(R.layout.subject_layout_popup_exam_clazz, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectLayoutPopupExamClazzBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so after a break it identifies the missing view.
        int id;
        missingId:
        {
            // Resource ids here mix snake_case names like this one with camelCase ones further
            // down; each must match the layout exactly as written here, while the fields are
            // camelCase either way.
            id = R.id.item_popup_exam_clazz_appbar;
            LinearLayout itemPopupExamClazzAppbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (itemPopupExamClazzAppbar == null) {
                break missingId;
            }

            id = R.id.item_popup_exam_clazz_cancel;
            AppCompatTextView itemPopupExamClazzCancel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemPopupExamClazzCancel == null) {
                break missingId;
            }

            id = R.id.item_popup_exam_clazz_confirm;
            AppCompatTextView itemPopupExamClazzConfirm = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemPopupExamClazzConfirm == null) {
                break missingId;
            }

            id = R.id.itemPopupExamClazzViewPager;
            ViewPager itemPopupExamClazzViewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (itemPopupExamClazzViewPager == null) {
                break missingId;
            }

            id = R.id.itemPopupExamGradeRv;
            RecyclerView itemPopupExamGradeRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (itemPopupExamGradeRv == null) {
                break missingId;
            }

            id = R.id.itemPopupExamRightTabLayout;
            TabLayout itemPopupExamRightTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (itemPopupExamRightTabLayout == null) {
                break missingId;
            }

            // Runs only when all six lookups succeeded. A root that is not a LinearLayout throws
            // ClassCastException here.
            return new SubjectLayoutPopupExamClazzBinding((LinearLayout) rootView, itemPopupExamClazzAppbar,
                    itemPopupExamClazzCancel, itemPopupExamClazzConfirm, itemPopupExamClazzViewPager,
                    itemPopupExamGradeRv, itemPopupExamRightTabLayout);
        }
        // Reports the first missing id by its full resource name instead of its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
