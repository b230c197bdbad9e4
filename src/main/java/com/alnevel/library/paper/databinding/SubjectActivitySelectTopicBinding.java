/*
 * Binds the topic-selection layout, exposing its root ConstraintLayout and nine required
 * descendants, among them a RecyclerView, a SmartRefreshLayout, a PopWindowTabView and two
 * ShadowLayout views. The inflate overloads create the tree from the layout resource and hand it
 * to bind; bind can also wrap a tree the caller already holds. bind looks the views up one by one
 * in a fixed order and builds the object only when all nine are present. Otherwise it stops at the
 * first missing id and throws a NullPointerException carrying that id's resource name.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alnevel.libary.jetpack.widget.poptab.PopWindowTabView;
import com.alnevel.library.bridge.shadowlayout.ShadowLayout;
import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 视图绑定 - SubjectActivitySelectTopic
 */
public final class SubjectActivitySelectTopicBinding implements ViewBinding {
    /**
     * The layout's top-level view returned by getRoot; bind casts it to ConstraintLayout, so it
     * always has that type.
     */
    private final ConstraintLayout rootView;

    public final FrameLayout subjectSelectTopicBasketFrame;

    public final AppCompatTextView subjectSelectTopicBasketInfo;

    public final AppCompatTextView subjectSelectTopicBasketText;

    public final FrameLayout subjectSelectTopicFrame;

    /**
     * Typed as ShadowLayout, so the view under this id must be that class or a subclass, or the
     * cast in bind throws.
     */
    public final ShadowLayout subjectSelectTopicPopWindowShadow;

    /**
     * The cast in bind ties this id to PopWindowTabView; changing the widget class in the layout
     * without changing this type throws ClassCastException at bind time.
     */
    public final PopWindowTabView subjectSelectTopicPopWindowTabView;

    public final RecyclerView subjectSelectTopicRecycler;

    /**
     * Looked up as a SmartRefreshLayout from the com.scwang refresh library; like every field
     * here, it is resolved once in bind and never replaced.
     */
    public final SmartRefreshLayout subjectSelectTopicRefreshLayout;

    public final ShadowLayout subjectSelectTopicShadow;

    private SubjectActivitySelectTopicBinding(ConstraintLayout rootView,
            FrameLayout subjectSelectTopicBasketFrame,
            AppCompatTextView subjectSelectTopicBasketInfo,
            AppCompatTextView subjectSelectTopicBasketText,
            FrameLayout subjectSelectTopicFrame,
            ShadowLayout subjectSelectTopicPopWindowShadow,
            PopWindowTabView subjectSelectTopicPopWindowTabView,
            RecyclerView subjectSelectTopicRecycler,
            SmartRefreshLayout subjectSelectTopicRefreshLayout,
            ShadowLayout subjectSelectTopicShadow) {
        this.rootView = rootView;
        this.subjectSelectTopicBasketFrame = subjectSelectTopicBasketFrame;
        this.subjectSelectTopicBasketInfo = subjectSelectTopicBasketInfo;
        this.subjectSelectTopicBasketText = subjectSelectTopicBasketText;
        this.subjectSelectTopicFrame = subjectSelectTopicFrame;
        this.subjectSelectTopicPopWindowShadow = subjectSelectTopicPopWindowShadow;
        this.subjectSelectTopicPopWindowTabView = subjectSelectTopicPopWindowTabView;
        this.subjectSelectTopicRecycler = subjectSelectTopicRecycler;
        this.subjectSelectTopicRefreshLayout = subjectSelectTopicRefreshLayout;
        this.subjectSelectTopicShadow = subjectSelectTopicShadow;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SubjectActivitySelectTopicBinding inflate(LayoutInflater inflater) {
        // Produces a root that is not attached to any parent and has no layout params taken from a
        // container; the caller must attach it, for example through setContentView(getRoot()).
        return inflate(inflater, null, false);
    }

    public static SubjectActivitySelectTopicBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflater only builds layout params from the parent;
        // attaching is done below, and parent must be non-null when attachToParent is true because
        // addView is called on it.
        View root = inflater.inflate(R.layout.subject_activity_select_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SubjectActivitySelectTopicBinding bind(View rootView) {
        // Declared outside the labeled block so that the error path after it can still read the id
        // that failed.
        int id;
        // Every lookup that returns null breaks out of this block; the return inside it runs only
        // when all nine views were found.
        missingId: {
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

            id = R.id.subjectSelectTopicFrame;
            FrameLayout subjectSelectTopicFrame = ViewBindings.findChildViewById(rootView, id);
            if (subjectSelectTopicFrame == null) {
                break missingId;
            }

            id = R.id.subjectSelectTopicPopWindowShadow;
            ShadowLayout subjectSelectTopicPopWindowShadow = ViewBindings.findChildViewById(rootView, id);
            if (subjectSelectTopicPopWindowShadow == null) {
                break missingId;
            }

            id = R.id.subjectSelectTopicPopWindowTabView;
            PopWindowTabView subjectSelectTopicPopWindowTabView = ViewBindings.findChildViewById(rootView, id);
            if (subjectSelectTopicPopWindowTabView == null) {
                break missingId;
            }

            id = R.id.subjectSelectTopicRecycler;
            // findChildViewById returns null if the root is not a ViewGroup, so a root without
            // children reports the first id, subjectSelectTopicBasketFrame, as missing.
            RecyclerView subjectSelectTopicRecycler = ViewBindings.findChildViewById(rootView, id);
            if (subjectSelectTopicRecycler == null) {
                break missingId;
            }

            id = R.id.subjectSelectTopicRefreshLayout;
            SmartRefreshLayout subjectSelectTopicRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (subjectSelectTopicRefreshLayout == null) {
                break missingId;
            }

            id = R.id.subjectSelectTopicShadow;
            ShadowLayout subjectSelectTopicShadow = ViewBindings.findChildViewById(rootView, id);
            if (subjectSelectTopicShadow == null) {
                break missingId;
            }

            // The cast to ConstraintLayout runs only after all lookups succeeded; a root of
            // another class fails here with a ClassCastException.
            return new SubjectActivitySelectTopicBinding((ConstraintLayout) rootView,
                    subjectSelectTopicBasketFrame, subjectSelectTopicBasketInfo,
                    subjectSelectTopicBasketText, subjectSelectTopicFrame,
                    subjectSelectTopicPopWindowShadow, subjectSelectTopicPopWindowTabView,
                    subjectSelectTopicRecycler, subjectSelectTopicRefreshLayout,
                    subjectSelectTopicShadow);
        }
        // Builds the message from the failed id's full name; for example, if the recycler is
        // absent, the first six lookups pass, id holds R.id.subjectSelectTopicRecycler and the
        // message ends with :id/subjectSelectTopicRecycler.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
