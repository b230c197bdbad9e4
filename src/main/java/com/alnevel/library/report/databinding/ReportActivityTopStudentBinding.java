/*
 * Binds the report_activity_top_student layout, whose root view is itself the CustomWebView, so no
 * child lookup by id is needed.
 */
package com.alnevel.library.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnevel.library.report.R;
import com.alnevel.library.widget.custom.CustomWebView;

public final class ReportActivityTopStudentBinding implements ViewBinding {
    @NonNull
    private final CustomWebView rootView;

    @NonNull
    public final CustomWebView topStudentWebView;

    private ReportActivityTopStudentBinding(@NonNull CustomWebView rootView,
            @NonNull CustomWebView topStudentWebView) {
        this.rootView = rootView;
        this.topStudentWebView = topStudentWebView;
    }

    @Override
    @NonNull
    public CustomWebView getRoot() {
        return rootView;
    }

    @NonNull
    public static ReportActivityTopStudentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReportActivityTopStudentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.report_activity_top_student, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReportActivityTopStudentBinding bind(@NonNull View rootView) {
        // The explicit check gives a NullPointerException with the message rootView instead of
        // failing later at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the web view, so topStudentWebView and getRoot return the same object; a
        // root of any other type fails here with ClassCastException.
        CustomWebView topStudentWebView = (CustomWebView) rootView;

        return new ReportActivityTopStudentBinding((CustomWebView) rootView, topStudentWebView);
    }
}
