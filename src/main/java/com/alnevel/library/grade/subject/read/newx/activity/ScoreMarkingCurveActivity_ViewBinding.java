/*
 * Binds the four view fields of ScoreMarkingCurveActivity from the source view and nulls them
 * again on unbind.
 */
package com.alnevel.library.grade.subject.read.newx.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.BarChart;
import com.alnevel.library.grade.R;

import butterknife.internal.Utils;

public class ScoreMarkingCurveActivity_ViewBinding implements Unbinder {
    private ScoreMarkingCurveActivity target;

    public ScoreMarkingCurveActivity_ViewBinding(ScoreMarkingCurveActivity target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType fails with an exception naming the field when the
        // id is missing or the view is of another type.
        target.mMarkingCurveName = Utils.findRequiredViewAsType(source, R.id.marking_curve_name, "field 'mMarkingCurveName'", AppCompatTextView.class);
        target.mScoreBarChart = Utils.findRequiredViewAsType(source, R.id.marking_curve_score_bar_chart, "field 'mScoreBarChart'", BarChart.class);
        target.mScoreRight = Utils.findRequiredViewAsType(source, R.id.marking_curve_paper_right, "field 'mScoreRight'", AppCompatTextView.class);
        target.mScoreWong = Utils.findRequiredViewAsType(source, R.id.marking_curve_paper_wong, "field 'mScoreWong'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        ScoreMarkingCurveActivity target = this.target;
        // A second unbind throws, because the target reference is cleared before the fields are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the bound views.
        target.mMarkingCurveName = null;
        target.mScoreBarChart = null;
        target.mScoreRight = null;
        target.mScoreWong = null;
    }
}
