/*
 * Binds ScoreMarkingCurveActivity's four annotated views from the given root by id and clears them
 * again in unbind. findRequiredViewAsType throws when a view is missing or has the wrong type, so
 * the layout must contain all four ids.
 */
package com.alnevel.library.grade.read.newx.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.BarChart;
import com.alnevel.library.grade.R;

import butterknife.internal.Utils;

public class ScoreMarkingCurveActivity_ViewBinding implements Unbinder {

    /**
     * Kept only so that unbind can clear the target's fields later.
     */
    private ScoreMarkingCurveActivity target;

    public ScoreMarkingCurveActivity_ViewBinding(ScoreMarkingCurveActivity target, View source) {
        this.target = target;
        target.mMarkingCurveName = Utils.findRequiredViewAsType(source, R.id.marking_curve_name, "field 'mMarkingCurveName'", AppCompatTextView.class);
        target.mScoreBarChart = Utils.findRequiredViewAsType(source, R.id.marking_curve_score_bar_chart, "field 'mScoreBarChart'", BarChart.class);
        target.mScoreRight = Utils.findRequiredViewAsType(source, R.id.marking_curve_paper_right, "field 'mScoreRight'", AppCompatTextView.class);
        target.mScoreWong = Utils.findRequiredViewAsType(source, R.id.marking_curve_paper_wong, "field 'mScoreWong'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        ScoreMarkingCurveActivity target = this.target;
        // A second unbind throws, because the first one already cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mMarkingCurveName = null;
        target.mScoreBarChart = null;
        target.mScoreRight = null;
        target.mScoreWong = null;
    }
}
