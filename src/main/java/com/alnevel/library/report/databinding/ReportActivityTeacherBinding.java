/*
 * Holds the root of report_activity_teacher together with a nested binding for its toolbar and a
 * ViewPager2. bind finds the toolbar's root view, wraps it with
 * ReportLayoutToolbarTeacherBinding.bind, and then finds the pager. Callers reach toolbar children
 * through the nested binding rather than as direct fields here.
 */
package com.alnevel.library.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alnevel.library.report.R;

public final class ReportActivityTeacherBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the nested binding rather than as a View, so its children are reached through this
     * object's own fields.
     */
    @NonNull
    public final ReportLayoutToolbarTeacherBinding reportTeacherToolBar;

    @NonNull
    public final ViewPager2 reportTeacherViewpager;

    private ReportActivityTeacherBinding(@NonNull LinearLayout rootView,
            @NonNull ReportLayoutToolbarTeacherBinding reportTeacherToolBar,
            @NonNull ViewPager2 reportTeacherViewpager) {
        this.rootView = rootView;
        this.reportTeacherToolBar = reportTeacherToolBar;
        this.reportTeacherViewpager = reportTeacherViewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReportActivityTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReportActivityTeacherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the result is the layout root; parent, if given, only shapes
        // layout params unless attachToParent asks for addView below.
        View root = inflater.inflate(R.layout.report_activity_teacher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReportActivityTeacherBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.report_teacher_tool_bar;
            // Looked up as a plain View because it only serves as the root handed to the nested
            // binding on the next line.
            View reportTeacherToolBar = ViewBindings.findChildViewById(rootView, id);
            if (reportTeacherToolBar == null) {
                break missingId;
            }
            // Runs before the pager lookup, so any exception raised while binding the toolbar
            // surfaces before a missing pager would be reported.
            ReportLayoutToolbarTeacherBinding binding_reportTeacherToolBar = ReportLayoutToolbarTeacherBinding.bind(reportTeacherToolBar);

            id = R.id.report_teacher_viewpager;
            ViewPager2 reportTeacherViewpager = ViewBindings.findChildViewById(rootView, id);
            if (reportTeacherViewpager == null) {
                break missingId;
            }

            return new ReportActivityTeacherBinding((LinearLayout) rootView, binding_reportTeacherToolBar,
                    reportTeacherViewpager);
        }
        // Reached after a break from either lookup; id then holds report_teacher_tool_bar or
        // report_teacher_viewpager, whichever was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
