/*
 * Wraps the inflated subject_grade_activity_marking_curve layout, a ConstraintLayout root holding
 * a LinearLayout, five text views and a bar chart. Either inflate overload creates the view tree
 * and passes its root to bind. bind looks up all seven children by id in a fixed order, stopping
 * at the first one absent, and builds the binding only once every lookup has succeeded. The
 * references are final and set once in the private constructor, so a binding keeps the same views
 * for its whole life.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.alnevel.library.grade.R;

/**
 * @desc:成绩分布
 */
public final class SubjectGradeActivityMarkingCurveBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llLayoutBarChartLegend;

    @NonNull
    public final AppCompatTextView markingCurveName;

    @NonNull
    public final AppCompatTextView markingCurvePaperNum;

    @NonNull
    public final AppCompatTextView markingCurvePaperRight;

    @NonNull
    public final AppCompatTextView markingCurvePaperWong;

    /**
     * BarChart comes from the MPAndroidChart library imported above; the layout must hold that
     * exact class or a subclass under marking_curve_score_bar_chart, or the typed lookup in bind
     * throws ClassCastException.
     */
    @NonNull
    public final BarChart markingCurveScoreBarChart;

    @NonNull
    public final AppCompatTextView markingCurveSpacing;

    /**
     * Five parameters share the type AppCompatTextView, so the argument order in bind must match
     * this parameter order exactly; swapping two of them still compiles but binds each field to
     * the wrong view.
     */
    private SubjectGradeActivityMarkingCurveBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llLayoutBarChartLegend,
            @NonNull AppCompatTextView markingCurveName,
            @NonNull AppCompatTextView markingCurvePaperNum,
            @NonNull AppCompatTextView markingCurvePaperRight,
            @NonNull AppCompatTextView markingCurvePaperWong,
            @NonNull BarChart markingCurveScoreBarChart,
            @NonNull AppCompatTextView markingCurveSpacing) {
        this.rootView = rootView;
        this.llLayoutBarChartLegend = llLayoutBarChartLegend;
        this.markingCurveName = markingCurveName;
        this.markingCurvePaperNum = markingCurvePaperNum;
        this.markingCurvePaperRight = markingCurvePaperRight;
        this.markingCurvePaperWong = markingCurvePaperWong;
        this.markingCurveScoreBarChart = markingCurveScoreBarChart;
        this.markingCurveSpacing = markingCurveSpacing;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectGradeActivityMarkingCurveBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so the root gets no parent layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectGradeActivityMarkingCurveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always passed false so that it returns the inflated root; parent, when
        // present, only supplies layout params, and attaching happens below.
        View root = inflater.inflate(R.layout.subject_grade_activity_marking_curve, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must not be null, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectGradeActivityMarkingCurveBinding bind(@NonNull View rootView) {
        // On leaving the block early, id holds the view that was not found.
        int id;
        missingId: {
            id = R.id.ll_layout_bar_chart_legend;
            // Lookups run top to bottom and stop at the first miss. If marking_curve_name and
            // marking_curve_spacing are both absent, the second lookup fails, the message names
            // marking_curve_name, and the last five ids are never searched.
            LinearLayout llLayoutBarChartLegend = ViewBindings.findChildViewById(rootView, id);
            if (llLayoutBarChartLegend == null) {
                break missingId;
            }

            id = R.id.marking_curve_name;
            AppCompatTextView markingCurveName = ViewBindings.findChildViewById(rootView, id);
            if (markingCurveName == null) {
                break missingId;
            }

            id = R.id.marking_curve_paper_num;
            AppCompatTextView markingCurvePaperNum = ViewBindings.findChildViewById(rootView, id);
            if (markingCurvePaperNum == null) {
                break missingId;
            }

            id = R.id.marking_curve_paper_right;
            AppCompatTextView markingCurvePaperRight = ViewBindings.findChildViewById(rootView, id);
            if (markingCurvePaperRight == null) {
                break missingId;
            }

            id = R.id.marking_curve_paper_wong;
            AppCompatTextView markingCurvePaperWong = ViewBindings.findChildViewById(rootView, id);
            if (markingCurvePaperWong == null) {
                break missingId;
            }

            id = R.id.marking_curve_score_bar_chart;
            // The result type comes from this assignment; a view with this id that is not a
            // BarChart throws ClassCastException here instead of being reported as missing.
            BarChart markingCurveScoreBarChart = ViewBindings.findChildViewById(rootView, id);
            if (markingCurveScoreBarChart == null) {
                break missingId;
            }

            id = R.id.marking_curve_spacing;
            AppCompatTextView markingCurveSpacing = ViewBindings.findChildViewById(rootView, id);
            if (markingCurveSpacing == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout or this cast throws ClassCastException. The
            // arguments follow the constructor's parameter order, not the order of the lookups.
            return new SubjectGradeActivityMarkingCurveBinding((ConstraintLayout) rootView,
                    llLayoutBarChartLegend, markingCurveName, markingCurvePaperNum,
                    markingCurvePaperRight, markingCurvePaperWong, markingCurveScoreBarChart,
                    markingCurveSpacing);
        }
        // getResourceName turns the numeric id into its package:id/name form, for example ending
        // in :id/marking_curve_name, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
