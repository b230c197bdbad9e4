/*
 * Binds the layout_report_home_top layout: a LinearLayout root with seven required children. These
 * are the navigation list reportHomeTopNavRecycler and six AppCompatTextView fields. Either
 * inflate overload builds the tree and passes its root to bind. bind resolves the children one by
 * one in a fixed order and constructs the binding only after all seven are found. The first absent
 * id ends the lookups and is reported in a NullPointerException, so later views are never looked
 * up.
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

public final class LayoutReportHomeTopBinding implements ViewBinding {
    /**
     * Private; exposed only through getRoot, which returns it typed as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView reportHomeTopNavRecycler;

    @NonNull
    public final AppCompatTextView reportHomeTopRight;

    @NonNull
    public final AppCompatTextView reportHomeTopScoreRate;

    @NonNull
    public final AppCompatTextView reportHomeTopScoreRateUp;

    @NonNull
    public final AppCompatTextView reportHomeTopTeacher;

    @NonNull
    public final AppCompatTextView textView3;

    @NonNull
    public final AppCompatTextView textView5;

    /**
     * Private, so an instance is created only by bind, after every one of the seven lookups has
     * returned a view. Arguments are stored without further checks.
     */
    private LayoutReportHomeTopBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView reportHomeTopNavRecycler,
            @NonNull AppCompatTextView reportHomeTopRight,
            @NonNull AppCompatTextView reportHomeTopScoreRate,
            @NonNull AppCompatTextView reportHomeTopScoreRateUp,
            @NonNull AppCompatTextView reportHomeTopTeacher,
            @NonNull AppCompatTextView textView3, @NonNull AppCompatTextView textView5) {
        this.rootView = rootView;
        this.reportHomeTopNavRecycler = reportHomeTopNavRecycler;
        this.reportHomeTopRight = reportHomeTopRight;
        this.reportHomeTopScoreRate = reportHomeTopScoreRate;
        this.reportHomeTopScoreRateUp = reportHomeTopScoreRateUp;
        this.reportHomeTopTeacher = reportHomeTopTeacher;
        this.textView3 = textView3;
        this.textView5 = textView5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is passed, so the root's XML layout params are dropped and the view stays detached
     * until the caller adds getRoot() somewhere.
     */
    @NonNull
    public static LayoutReportHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false makes inflate return the layout's own root rather than
     * parent, which bind needs. Attachment is done here instead, only if attachToParent is true,
     * and that requires a non-null parent.
     */
    @NonNull
    public static LayoutReportHomeTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_report_home_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutReportHomeTopBinding bind(@NonNull View rootView) {
        // id is kept outside the block so that, after a break, it holds the id of the view whose
        // lookup returned null.
        int id;
        // The lookups run in this order: nav recycler, right, score rate, score rate up, teacher,
        // textView3, textView5. For example, if the first four are found but
        // report_home_top_teacher is absent, the block exits there, textView3 and textView5 are
        // never looked up, and the error names report_home_top_teacher.
        missingId: {
            id = R.id.report_home_top_nav_recycler;
            // If the view with this id is not a RecyclerView, the cast throws ClassCastException
            // instead of taking the missing-id path; the same holds for each cast below.
            RecyclerView reportHomeTopNavRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (reportHomeTopNavRecycler == null) {
                break missingId;
            }

            id = R.id.report_home_top_right;
            AppCompatTextView reportHomeTopRight = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (reportHomeTopRight == null) {
                break missingId;
            }

            id = R.id.report_home_top_score_rate;
            AppCompatTextView reportHomeTopScoreRate =
                    (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (reportHomeTopScoreRate == null) {
                break missingId;
            }

            id = R.id.report_home_top_score_rate_up;
            AppCompatTextView reportHomeTopScoreRateUp =
                    (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (reportHomeTopScoreRateUp == null) {
                break missingId;
            }

            id = R.id.report_home_top_teacher;
            AppCompatTextView reportHomeTopTeacher = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (reportHomeTopTeacher == null) {
                break missingId;
            }

            // textView3 and textView5 are checked the same way as the named views, so either one
            // missing also makes bind fail.
            id = R.id.textView3;
            AppCompatTextView textView3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView5;
            AppCompatTextView textView5 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            // Reached only when all seven views were found. The root itself must be a
            // LinearLayout, or this cast throws ClassCastException.
            return new LayoutReportHomeTopBinding((LinearLayout) rootView,
                    reportHomeTopNavRecycler, reportHomeTopRight, reportHomeTopScoreRate,
                    reportHomeTopScoreRateUp, reportHomeTopTeacher, textView3, textView5);
        }
        // The message uses the id's full package:type/entry name from getResourceName, which
        // throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
