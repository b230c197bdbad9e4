/*
 * Binds the layout_report_home_teacher layout, whose LinearLayout root must hold the text view
 * reportHomeTeacherAssess and the list reportHomeTeacherRecycler. A caller inflates the layout or
 * passes an existing root to bind. bind resolves both children in order and builds the binding
 * only if both are present. Otherwise it throws with the name of the first absent id.
 */
package com.alnevel.library.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.report.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutReportHomeTeacherBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView reportHomeTeacherAssess;

    @NonNull
    public final RecyclerView reportHomeTeacherRecycler;

    /**
     * Private, so callers cannot build a binding that skips the null checks in bind.
     */
    private LayoutReportHomeTeacherBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView reportHomeTeacherAssess,
            @NonNull RecyclerView reportHomeTeacherRecycler) {
        this.rootView = rootView;
        this.reportHomeTeacherAssess = reportHomeTeacherAssess;
        this.reportHomeTeacherRecycler = reportHomeTeacherRecycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutReportHomeTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent, when given, shapes the root's layout params during inflation. Attachment happens
     * separately through addView, and only if attachToParent is true, in which case parent must be
     * non-null.
     */
    @NonNull
    public static LayoutReportHomeTeacherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_report_home_teacher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutReportHomeTeacherBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the code after it can still read the id that
        // failed.
        int id;
        // The text view is looked up before the list. If report_home_teacher_assess is found and
        // report_home_teacher_recycler is not, the second break leaves id on the recycler, and the
        // message reports that id.
        missingId: {
            id = R.id.report_home_teacher_assess;
            AppCompatTextView reportHomeTeacherAssess =
                    (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (reportHomeTeacherAssess == null) {
                break missingId;
            }

            id = R.id.report_home_teacher_recycler;
            RecyclerView reportHomeTeacherRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (reportHomeTeacherRecycler == null) {
                break missingId;
            }

            // Runs only when both lookups returned views. The root must be a LinearLayout, or the
            // cast throws ClassCastException.
            return new LayoutReportHomeTeacherBinding((LinearLayout) rootView,
                    reportHomeTeacherAssess, reportHomeTeacherRecycler);
        }
        // getResourceName turns the failed id into its package:type/entry form for the message,
        // and throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
