/*
 * Wraps the report_layout_toolbar_teacher layout. Its LinearLayout root holds a RelativeLayout,
 * two text views, an image view and a plain view. Instances come from inflate or from bind
 * directly. bind finds the five children in order, stops at the first one absent, and otherwise
 * returns a binding whose fields are all non-null.
 */
package com.alnevel.library.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.report.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReportLayoutToolbarTeacherBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Despite its name, this is a child found by id, not the binding's root. getRoot returns the
     * enclosing LinearLayout.
     */
    @NonNull
    public final RelativeLayout definitionToolbarRootView;

    @NonNull
    public final AppCompatTextView reportTeacherCenterLeft;

    @NonNull
    public final AppCompatTextView reportTeacherCenterRight;

    @NonNull
    public final AppCompatImageView reportTeacherLeftIv;

    /**
     * Typed as View, so a view of any class with this id is accepted.
     */
    @NonNull
    public final View toolBarShadow;

    private ReportLayoutToolbarTeacherBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout definitionToolbarRootView,
            @NonNull AppCompatTextView reportTeacherCenterLeft,
            @NonNull AppCompatTextView reportTeacherCenterRight,
            @NonNull AppCompatImageView reportTeacherLeftIv, @NonNull View toolBarShadow) {
        this.rootView = rootView;
        this.definitionToolbarRootView = definitionToolbarRootView;
        this.reportTeacherCenterLeft = reportTeacherCenterLeft;
        this.reportTeacherCenterRight = reportTeacherCenterRight;
        this.reportTeacherLeftIv = reportTeacherLeftIv;
        this.toolBarShadow = toolBarShadow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReportLayoutToolbarTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReportLayoutToolbarTeacherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater. The root is attached by addView below
        // instead, which throws if the flag is true and parent is null.
        View root = inflater.inflate(R.layout.report_layout_toolbar_teacher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReportLayoutToolbarTeacherBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the id that was not found.
        int id;
        // The label lets any failed lookup jump past the return to the error path, with id still
        // naming the view that was searched last.
        missingId: {
            id = R.id.definition_toolbar_root_view;
            RelativeLayout definitionToolbarRootView = ViewBindings.findChildViewById(rootView, id);
            if (definitionToolbarRootView == null) {
                break missingId;
            }

            id = R.id.report_teacher_center_left;
            AppCompatTextView reportTeacherCenterLeft = ViewBindings.findChildViewById(rootView, id);
            if (reportTeacherCenterLeft == null) {
                break missingId;
            }

            id = R.id.report_teacher_center_right;
            AppCompatTextView reportTeacherCenterRight = ViewBindings.findChildViewById(rootView, id);
            if (reportTeacherCenterRight == null) {
                break missingId;
            }

            id = R.id.report_teacher_left_iv;
            AppCompatImageView reportTeacherLeftIv = ViewBindings.findChildViewById(rootView, id);
            if (reportTeacherLeftIv == null) {
                break missingId;
            }

            id = R.id.tool_bar_shadow;
            // Last lookup. If it fails, the four views before it were found, and the message names
            // tool_bar_shadow.
            View toolBarShadow = ViewBindings.findChildViewById(rootView, id);
            if (toolBarShadow == null) {
                break missingId;
            }

            // rootView must be a LinearLayout. The cast happens only after all five children were
            // found.
            return new ReportLayoutToolbarTeacherBinding((LinearLayout) rootView, definitionToolbarRootView,
                    reportTeacherCenterLeft, reportTeacherCenterRight, reportTeacherLeftIv, toolBarShadow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A layout edit that removes or renames any of these ids makes bind fail here as soon as
        // it runs.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
