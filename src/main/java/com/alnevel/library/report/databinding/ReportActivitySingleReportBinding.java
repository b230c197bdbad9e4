/*
 * Holds the root and four named children of the report_activity_single_report layout: a
 * ShadowLayout, a PopWindowTabView, a RecyclerView and a SmartRefreshLayout. inflate creates the
 * tree from the layout resource, and bind finds each child by id in that order. bind returns a
 * holder only when all four exist. Failure raises a NullPointerException whose message carries the
 * resource name of the first absent id.
 */
package com.alnevel.library.report.databinding;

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
import com.alnevel.library.bridge.shadowlayout.ShadowLayout;
import com.alnevel.library.report.R;

public final class ReportActivitySingleReportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShadowLayout reportSinglePopWindowShadow;

    @NonNull
    public final PopWindowTabView reportSinglePopWindowTabView;

    @NonNull
    public final RecyclerView reportSingleRecycler;

    @NonNull
    public final SmartRefreshLayout reportSingleSmartRefresh;

    /**
     * Private, so instances come only from bind, which passes each reference after checking it is
     * non-null.
     */
    private ReportActivitySingleReportBinding(@NonNull LinearLayout rootView,
            @NonNull ShadowLayout reportSinglePopWindowShadow,
            @NonNull PopWindowTabView reportSinglePopWindowTabView,
            @NonNull RecyclerView reportSingleRecycler,
            @NonNull SmartRefreshLayout reportSingleSmartRefresh) {
        this.rootView = rootView;
        this.reportSinglePopWindowShadow = reportSinglePopWindowShadow;
        this.reportSinglePopWindowTabView = reportSinglePopWindowTabView;
        this.reportSingleRecycler = reportSingleRecycler;
        this.reportSingleSmartRefresh = reportSingleSmartRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReportActivitySingleReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached with no parent layout params; the caller decides where getRoot
        // is placed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReportActivitySingleReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout root itself; attaching is done
        // below only when requested, and then parent must be non-null.
        View root = inflater.inflate(R.layout.report_activity_single_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReportActivitySingleReportBinding bind(@NonNull View rootView) {
        // Tracks the id being searched, so after a break it still names the view that was not
        // found.
        int id;
        missingId: {
            // Searched before the tab view, recycler and refresh layout; a break at any step skips
            // all later lookups.
            id = R.id.reportSinglePopWindowShadow;
            ShadowLayout reportSinglePopWindowShadow = ViewBindings.findChildViewById(rootView, id);
            if (reportSinglePopWindowShadow == null) {
                break missingId;
            }

            id = R.id.reportSinglePopWindowTabView;
            PopWindowTabView reportSinglePopWindowTabView = ViewBindings.findChildViewById(rootView, id);
            if (reportSinglePopWindowTabView == null) {
                break missingId;
            }

            id = R.id.reportSingleRecycler;
            RecyclerView reportSingleRecycler = ViewBindings.findChildViewById(rootView, id);
            if (reportSingleRecycler == null) {
                break missingId;
            }

            id = R.id.reportSingleSmartRefresh;
            SmartRefreshLayout reportSingleSmartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (reportSingleSmartRefresh == null) {
                break missingId;
            }

            // Casting to LinearLayout happens only after all four lookups succeed; a root of
            // another type throws ClassCastException here.
            return new ReportActivitySingleReportBinding((LinearLayout) rootView, reportSinglePopWindowShadow,
                    reportSinglePopWindowTabView, reportSingleRecycler, reportSingleSmartRefresh);
        }
        // The resource name, not the raw integer id, goes into the message, so a missing view can
        // be traced to its layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
