/*
 * Inflates wrong_activity_topic_practice, or wraps an inflated copy, and exposes a
 * PopWindowTabView, two RecyclerViews and a SmartRefreshLayout under a LinearLayout root. Each
 * inflate overload passes its root to bind. bind requires all four ids in a fixed order and throws
 * a NullPointerException naming the first missing one before any instance is made.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alnevel.libary.jetpack.widget.poptab.PopWindowTabView;
import com.alnevel.library.paper.R;

public final class WrongActivityTopicPracticeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PopWindowTabView reportUnifiedPopWindowTabView;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final RecyclerView rvTab;

    @NonNull
    public final SmartRefreshLayout srlWrongTopic;

    private WrongActivityTopicPracticeBinding(@NonNull LinearLayout rootView,
            @NonNull PopWindowTabView reportUnifiedPopWindowTabView,
            @NonNull RecyclerView rvContent, @NonNull RecyclerView rvTab,
            @NonNull SmartRefreshLayout srlWrongTopic) {
        this.rootView = rootView;
        this.reportUnifiedPopWindowTabView = reportUnifiedPopWindowTabView;
        this.rvContent = rvContent;
        this.rvTab = rvTab;
        this.srlWrongTopic = srlWrongTopic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WrongActivityTopicPracticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WrongActivityTopicPracticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only provides LayoutParams. attachToParent true with a null parent
        // fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.wrong_activity_topic_practice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups search rootView's descendants, so the root itself is never matched. The root must be
     * a LinearLayout for the final cast.
     */
    @NonNull
    public static WrongActivityTopicPracticeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If this first lookup fails, id already holds R.id.reportUnifiedPopWindowTabView for
            // the message below.
            id = R.id.reportUnifiedPopWindowTabView;
            PopWindowTabView reportUnifiedPopWindowTabView = ViewBindings.findChildViewById(rootView, id);
            if (reportUnifiedPopWindowTabView == null) {
                break missingId;
            }

            id = R.id.rvContent;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.rvTab;
            RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
            if (rvTab == null) {
                break missingId;
            }

            // Checked last, so it is reported as missing only when the three earlier views were
            // all found.
            id = R.id.srlWrongTopic;
            SmartRefreshLayout srlWrongTopic = ViewBindings.findChildViewById(rootView, id);
            if (srlWrongTopic == null) {
                break missingId;
            }

            // All four references are non-null here, matching the @NonNull fields.
            return new WrongActivityTopicPracticeBinding((LinearLayout) rootView,
                    reportUnifiedPopWindowTabView, rvContent, rvTab, srlWrongTopic);
        }
        // getResourceName gives a package:type/name string, so a missing rvTab reports one ending
        // in id/rvTab.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
