/*
 * Wraps one inflated top-student card layout and holds typed references to its ten named child
 * views, so callers can read and set them without repeated lookups. inflate builds the view tree
 * from R.layout.layout_report_home_top_student and hands it to bind. bind resolves each child by
 * id in a fixed order. It either builds the holder or throws, naming the first id it could not
 * find. Every reference is final and set once in the private constructor, so an instance can only
 * come from bind, directly or through inflate.
 */
package com.alnevel.library.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.report.R;

public final class LayoutReportHomeTopStudentBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as LinearLayout
     * because bind casts the bound view to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final AppCompatTextView reportHomeTopStudentContent;

    @NonNull
    public final AppCompatImageView reportHomeTopStudentInfo;

    @NonNull
    public final AppCompatTextView reportHomeTopStudentNames;

    @NonNull
    public final AppCompatTextView reportHomeTopStudentPeople;

    @NonNull
    public final AppCompatTextView reportHomeTopStudentRate;

    @NonNull
    public final AppCompatTextView reportHomeTopStudentSum;

    /**
     * Declared as plain View, so callers must cast it before using any methods that belong to a
     * subclass.
     */
    @NonNull
    public final View textView;

    @NonNull
    public final LinearLayout textView4;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
     * null.
     */
    private LayoutReportHomeTopStudentBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView imageView, @NonNull LinearLayout linearLayout,
            @NonNull AppCompatTextView reportHomeTopStudentContent,
            @NonNull AppCompatImageView reportHomeTopStudentInfo,
            @NonNull AppCompatTextView reportHomeTopStudentNames,
            @NonNull AppCompatTextView reportHomeTopStudentPeople,
            @NonNull AppCompatTextView reportHomeTopStudentRate,
            @NonNull AppCompatTextView reportHomeTopStudentSum, @NonNull View textView,
            @NonNull LinearLayout textView4) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.reportHomeTopStudentContent = reportHomeTopStudentContent;
        this.reportHomeTopStudentInfo = reportHomeTopStudentInfo;
        this.reportHomeTopStudentNames = reportHomeTopStudentNames;
        this.reportHomeTopStudentPeople = reportHomeTopStudentPeople;
        this.reportHomeTopStudentRate = reportHomeTopStudentRate;
        this.reportHomeTopStudentSum = reportHomeTopStudentSum;
        this.textView = textView;
        this.textView4 = textView4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutReportHomeTopStudentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere; the caller must add getRoot to a view tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutReportHomeTopStudentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed even when attaching, because with true the inflater would return the
        // parent rather than the new view, and bind needs the layout's own root. Passing parent
        // still lets the inflater build layout params that fit it.
        View root = inflater.inflate(R.layout.layout_report_home_top_student, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutReportHomeTopStudentBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; each step assigns it before searching, so after
        // a break it names exactly the view that was absent.
        int id;
        // Any lookup that returns null leaves this block early and falls through to the throw
        // below; only a complete set of ten views reaches the return.
        missingId: {
            // Lookups run in declaration order, so if both imageView and textView4 are missing,
            // the error names imageView, the first one checked.
            id = R.id.imageView;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.report_home_top_student_content;
            AppCompatTextView reportHomeTopStudentContent = ViewBindings.findChildViewById(rootView, id);
            if (reportHomeTopStudentContent == null) {
                break missingId;
            }

            id = R.id.report_home_top_student_info;
            AppCompatImageView reportHomeTopStudentInfo = ViewBindings.findChildViewById(rootView, id);
            if (reportHomeTopStudentInfo == null) {
                break missingId;
            }

            id = R.id.report_home_top_student_names;
            AppCompatTextView reportHomeTopStudentNames = ViewBindings.findChildViewById(rootView, id);
            if (reportHomeTopStudentNames == null) {
                break missingId;
            }

            id = R.id.report_home_top_student_people;
            AppCompatTextView reportHomeTopStudentPeople = ViewBindings.findChildViewById(rootView, id);
            if (reportHomeTopStudentPeople == null) {
                break missingId;
            }

            id = R.id.report_home_top_student_rate;
            AppCompatTextView reportHomeTopStudentRate = ViewBindings.findChildViewById(rootView, id);
            if (reportHomeTopStudentRate == null) {
                break missingId;
            }

            id = R.id.report_home_top_student_sum;
            AppCompatTextView reportHomeTopStudentSum = ViewBindings.findChildViewById(rootView, id);
            if (reportHomeTopStudentSum == null) {
                break missingId;
            }

            id = R.id.textView;
            View textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView4;
            LinearLayout textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a LinearLayout,
            // even when all ten children were found.
            return new LayoutReportHomeTopStudentBinding((LinearLayout) rootView, imageView, linearLayout,
                    reportHomeTopStudentContent, reportHomeTopStudentInfo, reportHomeTopStudentNames,
                    reportHomeTopStudentPeople, reportHomeTopStudentRate, reportHomeTopStudentSum, textView, textView4);
        }
        // Reached only after a break from the block above; it turns the numeric id into its
        // resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
