/*
 * Gives typed access to the five text views and the RecyclerView of the report_home_unified_item
 * layout, so callers need no lookups of their own. Both inflate overloads end in bind. bind finds
 * each required child by id and stops at the first one that is absent. Only when all are found
 * does it build an instance through the private constructor, so every field of a returned binding
 * is non-null.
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

public final class ReportHomeUnifiedItemBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind casts the given view to LinearLayout, so a root of
     * another class fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView reportHomeUnifiedAvgScore;

    @NonNull
    public final AppCompatTextView reportHomeUnifiedClazzNum;

    @NonNull
    public final AppCompatTextView reportHomeUnifiedExamDate;

    @NonNull
    public final AppCompatTextView reportHomeUnifiedExamName;

    /**
     * Nothing in this class sets an adapter or layout manager on it, so the caller must do both.
     */
    @NonNull
    public final RecyclerView reportHomeUnifiedItemRecycler;

    @NonNull
    public final AppCompatTextView reportHomeUnifiedTitle;

    private ReportHomeUnifiedItemBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView reportHomeUnifiedAvgScore,
            @NonNull AppCompatTextView reportHomeUnifiedClazzNum,
            @NonNull AppCompatTextView reportHomeUnifiedExamDate,
            @NonNull AppCompatTextView reportHomeUnifiedExamName,
            @NonNull RecyclerView reportHomeUnifiedItemRecycler,
            @NonNull AppCompatTextView reportHomeUnifiedTitle) {
        this.rootView = rootView;
        this.reportHomeUnifiedAvgScore = reportHomeUnifiedAvgScore;
        this.reportHomeUnifiedClazzNum = reportHomeUnifiedClazzNum;
        this.reportHomeUnifiedExamDate = reportHomeUnifiedExamDate;
        this.reportHomeUnifiedExamName = reportHomeUnifiedExamName;
        this.reportHomeUnifiedItemRecycler = reportHomeUnifiedItemRecycler;
        this.reportHomeUnifiedTitle = reportHomeUnifiedTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReportHomeUnifiedItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params from the XML are not applied. Use the
        // three-argument overload when the view will sit in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReportHomeUnifiedItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the parent only supplies layout params and
        // addView does the attaching. A true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.report_home_unified_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReportHomeUnifiedItemBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the id that was not found.
        int id;
        // Lookups run in field order, and the first null leaves the block. If avg score and clazz
        // num are found but exam date is not, id stays R.id.report_home_unified_exam_date and the
        // last three lookups never run.
        missingId: {
            id = R.id.report_home_unified_avg_score;
            // findChildViewById searches the children of rootView, so each of these ids must
            // belong to a view inside the root.
            AppCompatTextView reportHomeUnifiedAvgScore = ViewBindings.findChildViewById(rootView, id);
            if (reportHomeUnifiedAvgScore == null) {
                break missingId;
            }

            id = R.id.report_home_unified_clazz_num;
            AppCompatTextView reportHomeUnifiedClazzNum = ViewBindings.findChildViewById(rootView, id);
            if (reportHomeUnifiedClazzNum == null) {
                break missingId;
            }

            id = R.id.report_home_unified_exam_date;
            AppCompatTextView reportHomeUnifiedExamDate = ViewBindings.findChildViewById(rootView, id);
            if (reportHomeUnifiedExamDate == null) {
                break missingId;
            }

            id = R.id.report_home_unified_exam_name;
            AppCompatTextView reportHomeUnifiedExamName = ViewBindings.findChildViewById(rootView, id);
            if (reportHomeUnifiedExamName == null) {
                break missingId;
            }

            id = R.id.report_home_unified_item_recycler;
            RecyclerView reportHomeUnifiedItemRecycler = ViewBindings.findChildViewById(rootView, id);
            if (reportHomeUnifiedItemRecycler == null) {
                break missingId;
            }

            id = R.id.report_home_unified_title;
            AppCompatTextView reportHomeUnifiedTitle = ViewBindings.findChildViewById(rootView, id);
            if (reportHomeUnifiedTitle == null) {
                break missingId;
            }

            return new ReportHomeUnifiedItemBinding((LinearLayout) rootView, reportHomeUnifiedAvgScore,
                    reportHomeUnifiedClazzNum, reportHomeUnifiedExamDate, reportHomeUnifiedExamName,
                    reportHomeUnifiedItemRecycler, reportHomeUnifiedTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a layout that drops or renames one of these ids
        // fails when bind runs, not at first use of the field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
