/*
 * Holds typed references to the eleven required views of the collect_activity_folder_info layout.
 * Among them are a back image, title, count and update texts, a SmartRefreshLayout with a
 * RecyclerView, a nested ConstraintLayout, and a ShadowLayout group with a FrameLayout and two
 * texts. The inflate overloads inflate the layout and pass its root to bind, which resolves every
 * child in a fixed order and builds the holder only when all are present. A missing child stops
 * the lookups at that point and raises an exception naming it, so a returned binding never has a
 * null field.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alnevel.library.bridge.shadowlayout.ShadowLayout;
import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Because the constructor is private, bind is the only way an instance is made, and its fields are
 * final.
 */
public final class CollectActivityFolderInfoBinding implements ViewBinding {
    /**
     * Kept for getRoot; it is the same object that was passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView collectFolderInfoBack;

    @NonNull
    public final AppCompatTextView collectFolderInfoCount;

    @NonNull
    public final RecyclerView collectFolderInfoRecyclerview;

    @NonNull
    public final SmartRefreshLayout collectFolderInfoSmart;

    @NonNull
    public final AppCompatTextView collectFolderInfoTitle;

    /**
     * A ConstraintLayout nested inside the root and distinct from rootView. Both have the same
     * type, so mixing them up still compiles.
     */
    @NonNull
    public final ConstraintLayout collectFolderInfoTop;

    @NonNull
    public final AppCompatTextView collectFolderInfoUpdate;

    @NonNull
    public final FrameLayout subjectSelectTopicBasketFrame;

    @NonNull
    public final AppCompatTextView subjectSelectTopicBasketInfo;

    @NonNull
    public final AppCompatTextView subjectSelectTopicBasketText;

    @NonNull
    public final ShadowLayout subjectSelectTopicShadow;

    private CollectActivityFolderInfoBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull AppCompatImageView collectFolderInfoBack,
                                             @NonNull AppCompatTextView collectFolderInfoCount,
                                             @NonNull RecyclerView collectFolderInfoRecyclerview,
                                             @NonNull SmartRefreshLayout collectFolderInfoSmart,
                                             @NonNull AppCompatTextView collectFolderInfoTitle,
                                             @NonNull ConstraintLayout collectFolderInfoTop,
                                             @NonNull AppCompatTextView collectFolderInfoUpdate,
                                             @NonNull FrameLayout subjectSelectTopicBasketFrame,
                                             @NonNull AppCompatTextView subjectSelectTopicBasketInfo,
                                             @NonNull AppCompatTextView subjectSelectTopicBasketText,
                                             @NonNull ShadowLayout subjectSelectTopicShadow) {
        this.rootView = rootView;
        this.collectFolderInfoBack = collectFolderInfoBack;
        this.collectFolderInfoCount = collectFolderInfoCount;
        this.collectFolderInfoRecyclerview = collectFolderInfoRecyclerview;
        this.collectFolderInfoSmart = collectFolderInfoSmart;
        this.collectFolderInfoTitle = collectFolderInfoTitle;
        this.collectFolderInfoTop = collectFolderInfoTop;
        this.collectFolderInfoUpdate = collectFolderInfoUpdate;
        this.subjectSelectTopicBasketFrame = subjectSelectTopicBasketFrame;
        this.subjectSelectTopicBasketInfo = subjectSelectTopicBasketInfo;
        this.subjectSelectTopicBasketText = subjectSelectTopicBasketText;
        this.subjectSelectTopicShadow = subjectSelectTopicShadow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CollectActivityFolderInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a parent and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CollectActivityFolderInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false, so the inflater returns the layout root itself rather
        // than the parent. Attaching, if asked for, is done by addView afterwards, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.collect_activity_folder_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CollectActivityFolderInfoBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives every failed lookup one exit: break jumps past the return to the
        // throw below, with id still set to the view just searched for.
        missingId:
        {
            // Lookups run in declaration order, so if several views are missing, only the first in
            // this sequence is reported (the back image before the count, and so on).
            id = R.id.collect_folder_info_back;
            AppCompatImageView collectFolderInfoBack = ViewBindings.findChildViewById(rootView, id);
            if (collectFolderInfoBack == null) {
                break missingId;
            }

            id = R.id.collect_folder_info_count;
            AppCompatTextView collectFolderInfoCount = ViewBindings.findChildViewById(rootView, id);
            if (collectFolderInfoCount == null) {
                break missingId;
            }

            id = R.id.collect_folder_info_recyclerview;
            RecyclerView collectFolderInfoRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (collectFolderInfoRecyclerview == null) {
                break missingId;
            }

            id = R.id.collect_folder_info_smart;
            // The target type of each assignment decides the cast. A view that has this id but is
            // not a SmartRefreshLayout raises a ClassCastException rather than taking the
            // missing-view path.
            SmartRefreshLayout collectFolderInfoSmart = ViewBindings.findChildViewById(rootView, id);
            if (collectFolderInfoSmart == null) {
                break missingId;
            }

            id = R.id.collect_folder_info_title;
            AppCompatTextView collectFolderInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (collectFolderInfoTitle == null) {
                break missingId;
            }

            id = R.id.collect_folder_info_top;
            ConstraintLayout collectFolderInfoTop = ViewBindings.findChildViewById(rootView, id);
            if (collectFolderInfoTop == null) {
                break missingId;
            }

            id = R.id.collect_folder_info_update;
            AppCompatTextView collectFolderInfoUpdate = ViewBindings.findChildViewById(rootView, id);
            if (collectFolderInfoUpdate == null) {
                break missingId;
            }

            // findChildViewById searches each child's subtree, so views nested at any depth under
            // the root are found, but the root's own id is never matched.
            id = R.id.subjectSelectTopicBasketFrame;
            FrameLayout subjectSelectTopicBasketFrame = ViewBindings.findChildViewById(rootView, id);
            if (subjectSelectTopicBasketFrame == null) {
                break missingId;
            }

            id = R.id.subjectSelectTopicBasketInfo;
            AppCompatTextView subjectSelectTopicBasketInfo = ViewBindings.findChildViewById(rootView, id);
            if (subjectSelectTopicBasketInfo == null) {
                break missingId;
            }

            id = R.id.subjectSelectTopicBasketText;
            AppCompatTextView subjectSelectTopicBasketText = ViewBindings.findChildViewById(rootView, id);
            if (subjectSelectTopicBasketText == null) {
                break missingId;
            }

            id = R.id.subjectSelectTopicShadow;
            ShadowLayout subjectSelectTopicShadow = ViewBindings.findChildViewById(rootView, id);
            if (subjectSelectTopicShadow == null) {
                break missingId;
            }

            // All eleven lookups passed. The root cast requires the layout's top element to be a
            // ConstraintLayout.
            return new CollectActivityFolderInfoBinding((ConstraintLayout) rootView, collectFolderInfoBack,
                    collectFolderInfoCount, collectFolderInfoRecyclerview, collectFolderInfoSmart,
                    collectFolderInfoTitle, collectFolderInfoTop, collectFolderInfoUpdate,
                    subjectSelectTopicBasketFrame, subjectSelectTopicBasketInfo, subjectSelectTopicBasketText,
                    subjectSelectTopicShadow);
        }
        // Only reached through break. getResourceName expands the numeric id to its
        // package:type/name form, so the message identifies the missing view by name.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is built, so the only outcome on a missing view is this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
