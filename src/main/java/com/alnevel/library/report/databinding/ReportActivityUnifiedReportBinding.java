/*
 * Holds the root and four named children of the report_activity_unified_report layout: a
 * ShadowLayout, a PopWindowTabView, a RecyclerView and a SmartRefreshLayout. inflate builds the
 * tree from that resource and bind resolves the children by id in that order. It returns a holder
 * only when every lookup succeeds and otherwise throws with the first missing id's resource name.
 * Fields are final and set once by the private constructor.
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

public final class ReportActivityUnifiedReportBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; its LinearLayout type is enforced by the cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShadowLayout reportUnifiedPopWindowShadow;

    @NonNull
    public final PopWindowTabView reportUnifiedPopWindowTabView;

    @NonNull
    public final RecyclerView reportUnifiedRecycler;

    @NonNull
    public final SmartRefreshLayout reportUnifiedSmartRefresh;

    /**
     * Called only from bind after all four lookups returned non-null views.
     */
    private ReportActivityUnifiedReportBinding(@NonNull LinearLayout rootView,
            @NonNull ShadowLayout reportUnifiedPopWindowShadow,
            @NonNull PopWindowTabView reportUnifiedPopWindowTabView,
            @NonNull RecyclerView reportUnifiedRecycler,
            @NonNull SmartRefreshLayout reportUnifiedSmartRefresh) {
        this.rootView = rootView;
        this.reportUnifiedPopWindowShadow = reportUnifiedPopWindowShadow;
        this.reportUnifiedPopWindowTabView = reportUnifiedPopWindowTabView;
        this.reportUnifiedRecycler = reportUnifiedRecycler;
        this.reportUnifiedSmartRefresh = reportUnifiedSmartRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReportActivityUnifiedReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no container layout params; the caller must attach getRoot
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReportActivityUnifiedReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the new root because attachToRoot is false; the explicit addView
        // below is what attaches it, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.report_activity_unified_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReportActivityUnifiedReportBinding bind(@NonNull View rootView) {
        // Overwritten before each lookup, so after a break it identifies the view that was not
        // found.
        int id;
        missingId: {
            // First of four ordered lookups; a break here skips the tab view, recycler and refresh
            // layout checks.
            id = R.id.reportUnifiedPopWindowShadow;
            ShadowLayout reportUnifiedPopWindowShadow = ViewBindings.findChildViewById(rootView, id);
            if (reportUnifiedPopWindowShadow == null) {
                break missingId;
            }

            id = R.id.reportUnifiedPopWindowTabView;
            PopWindowTabView reportUnifiedPopWindowTabView = ViewBindings.findChildViewById(rootView, id);
            if (reportUnifiedPopWindowTabView == null) {
                break missingId;
            }

            id = R.id.reportUnifiedRecycler;
            RecyclerView reportUnifiedRecycler = ViewBindings.findChildViewById(rootView, id);
            if (reportUnifiedRecycler == null) {
                break missingId;
            }

            id = R.id.reportUnifiedSmartRefresh;
            SmartRefreshLayout reportUnifiedSmartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (reportUnifiedSmartRefresh == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after every child is found; a root of another
            // type throws ClassCastException.
            return new ReportActivityUnifiedReportBinding((LinearLayout) rootView,
                    reportUnifiedPopWindowShadow, reportUnifiedPopWindowTabView, reportUnifiedRecycler,
                    reportUnifiedSmartRefresh);
        }
        // Executes only on a break, turning the integer id into a resource name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
