/*
 * Binds the subject_item_setting_exam_paper_clazz_child layout to public final fields: a
 * LinearLayout root containing an image view, two text views and a RecyclerView. inflate builds
 * the tree from the layout and hands its root to bind. bind resolves the four children by id in
 * declaration order. It either returns a complete binding or throws, naming the first id it could
 * not find.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubjectItemSettingExamPaperClazzChildBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView itemIvCheckboxSettingExamPaper;

    /**
     * Typed AppCompatTextView, not an image view; bind looks it up under
     * R.id.item_iv_checkbox_setting_exam_paper_all.
     */
    @NonNull
    public final AppCompatTextView itemIvCheckboxSettingExamPaperAll;

    /**
     * Only located here; nothing in this class sets an adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView itemRecyclerViewFlow;

    @NonNull
    public final AppCompatTextView itemTvSettingExamPaperTitle;

    private SubjectItemSettingExamPaperClazzChildBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView itemIvCheckboxSettingExamPaper,
            @NonNull AppCompatTextView itemIvCheckboxSettingExamPaperAll,
            @NonNull RecyclerView itemRecyclerViewFlow, @NonNull AppCompatTextView itemTvSettingExamPaperTitle) {
        this.rootView = rootView;
        this.itemIvCheckboxSettingExamPaper = itemIvCheckboxSettingExamPaper;
        this.itemIvCheckboxSettingExamPaperAll = itemIvCheckboxSettingExamPaperAll;
        this.itemRecyclerViewFlow = itemRecyclerViewFlow;
        this.itemTvSettingExamPaperTitle = itemTvSettingExamPaperTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectItemSettingExamPaperClazzChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectItemSettingExamPaperClazzChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind sees the layout root; a given parent only supplies layout
        // params, and the root is added to it afterwards only when attachToParent is true.
        View root = inflater.inflate(R.layout.subject_item_setting_exam_paper_clazz_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectItemSettingExamPaperClazzChildBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order; when one returns null, the break leaves the block with id
        // still holding that lookup's id, and the remaining lookups never run.
        missingId: {
            id = R.id.item_iv_checkbox_setting_exam_paper;
            AppCompatImageView itemIvCheckboxSettingExamPaper = ViewBindings.findChildViewById(rootView, id);
            if (itemIvCheckboxSettingExamPaper == null) {
                break missingId;
            }

            id = R.id.item_iv_checkbox_setting_exam_paper_all;
            AppCompatTextView itemIvCheckboxSettingExamPaperAll = ViewBindings.findChildViewById(rootView, id);
            if (itemIvCheckboxSettingExamPaperAll == null) {
                break missingId;
            }

            id = R.id.item_recycler_view_flow;
            RecyclerView itemRecyclerViewFlow = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerViewFlow == null) {
                break missingId;
            }

            id = R.id.item_tv_setting_exam_paper_title;
            AppCompatTextView itemTvSettingExamPaperTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTvSettingExamPaperTitle == null) {
                break missingId;
            }

            // The cast demands a LinearLayout root; passing the root of another layout that
            // happens to contain these ids fails here with ClassCastException.
            return new SubjectItemSettingExamPaperClazzChildBinding((LinearLayout) rootView,
                    itemIvCheckboxSettingExamPaper, itemIvCheckboxSettingExamPaperAll, itemRecyclerViewFlow,
                    itemTvSettingExamPaperTitle);
        }
        // Example: with item_recycler_view_flow missing, the first two lookups pass and the third
        // breaks out, so the exception text becomes Missing required view with ID: followed by a
        // name like package:id/item_recycler_view_flow.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
