/*
 * Holds the views of one live-course chapter row. inflate creates the row from its layout, and
 * bind resolves a chapter label, a date label, two buttons and a nested RecyclerView by id.
 * Callers fill the labels, attach click handlers to the buttons and give the nested RecyclerView
 * its own adapter and layout manager, which nothing here sets. bind either returns a fully
 * populated binding or throws a NullPointerException naming the first id it could not find.
 */
package com.alnevel.library.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.user.R;

/**
 * 直播课明细列表（章节）
 */
public final class UserItemLiveCourseDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView itemLiveCourseChapter;

    @NonNull
    public final AppCompatTextView itemLiveCourseDate;

    @NonNull
    public final AppCompatButton itemUserLiveAnalysisBtn;

    @NonNull
    public final AppCompatButton itemUserLookLiveCourseBtn;

    /**
     * Nested list inside the row. It comes from this class without an adapter or layout manager,
     * so it displays nothing until the caller supplies both.
     */
    @NonNull
    public final RecyclerView itemVideoListRecyclerView;

    private UserItemLiveCourseDetailBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull AppCompatTextView itemLiveCourseChapter,
                                            @NonNull AppCompatTextView itemLiveCourseDate,
                                            @NonNull AppCompatButton itemUserLiveAnalysisBtn,
                                            @NonNull AppCompatButton itemUserLookLiveCourseBtn,
                                            @NonNull RecyclerView itemVideoListRecyclerView) {
        this.rootView = rootView;
        this.itemLiveCourseChapter = itemLiveCourseChapter;
        this.itemLiveCourseDate = itemLiveCourseDate;
        this.itemUserLiveAnalysisBtn = itemUserLiveAnalysisBtn;
        this.itemUserLookLiveCourseBtn = itemUserLookLiveCourseBtn;
        this.itemVideoListRecyclerView = itemVideoListRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserItemLiveCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserItemLiveCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the root detached, while parent still supplies its layout params.
        // Attachment, when requested, happens through addView below.
        View root = inflater.inflate(R.layout.user_item_live_course_detail, parent, false);
        // parent may be null only when attachToParent is false. Otherwise addView is called on
        // null and throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the five ids in declaration order and stops at the first miss. When several views are
     * missing, only the earliest one in this order is reported.
     */
    @NonNull
    public static UserItemLiveCourseDetailBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so it always names the lookup that broke out of the block.
        int id;
        missingId:
        {
            id = R.id.item_live_course_chapter;
            AppCompatTextView itemLiveCourseChapter = ViewBindings.findChildViewById(rootView, id);
            if (itemLiveCourseChapter == null) {
                break missingId;
            }

            id = R.id.item_live_course_date;
            AppCompatTextView itemLiveCourseDate = ViewBindings.findChildViewById(rootView, id);
            if (itemLiveCourseDate == null) {
                break missingId;
            }

            id = R.id.item_user_live_analysis_btn;
            AppCompatButton itemUserLiveAnalysisBtn = ViewBindings.findChildViewById(rootView, id);
            if (itemUserLiveAnalysisBtn == null) {
                break missingId;
            }

            id = R.id.item_user_look_live_course_btn;
            AppCompatButton itemUserLookLiveCourseBtn = ViewBindings.findChildViewById(rootView, id);
            if (itemUserLookLiveCourseBtn == null) {
                break missingId;
            }

            id = R.id.item_video_list_recycler_view;
            RecyclerView itemVideoListRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (itemVideoListRecyclerView == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed. The cast requires the layout root to be
            // a ConstraintLayout, otherwise it throws ClassCastException.
            return new UserItemLiveCourseDetailBinding((ConstraintLayout) rootView, itemLiveCourseChapter,
                    itemLiveCourseDate, itemUserLiveAnalysisBtn, itemUserLookLiveCourseBtn,
                    itemVideoListRecyclerView);
        }
        // Builds the message from the resource entry name rather than the raw integer, so a
        // missing chapter label is reported by its name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
