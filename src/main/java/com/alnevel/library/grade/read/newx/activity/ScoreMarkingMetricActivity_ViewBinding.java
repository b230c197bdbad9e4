/*
 * Connects the metric activity's annotated fields to the inflated layout. The constructor looks up
 * six views by id and resolves two colours and two drawables, and unbind clears the view fields
 * once.
 */
package com.alnevel.library.grade.read.newx.activity;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.grade.R;

import butterknife.internal.Utils;

public class ScoreMarkingMetricActivity_ViewBinding implements Unbinder {

    private ScoreMarkingMetricActivity target;

    public ScoreMarkingMetricActivity_ViewBinding(ScoreMarkingMetricActivity target, View source) {
        this.target = target;

        // Each lookup fails at bind time if the id is missing from the layout or the view has a
        // different type.
        target.mTopicProgress = Utils.findRequiredViewAsType(source, R.id.marking_info_topic_progress_tv, "field 'mTopicProgress'", AppCompatTextView.class);
        target.mTotalAverage = Utils.findRequiredViewAsType(source, R.id.marking_info_total_average_tv, "field 'mTotalAverage'", AppCompatTextView.class);
        target.mMyAverage = Utils.findRequiredViewAsType(source, R.id.marking_info_my_average_tv, "field 'mMyAverage'", AppCompatTextView.class);
        target.mScoreCurve = Utils.findRequiredViewAsType(source, R.id.marking_info_score_curve_tv, "field 'mScoreCurve'", AppCompatTextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.marking_info_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mNetStatus = Utils.findRequiredViewAsType(source, R.id.marking_info_net_status, "field 'mNetStatus'", AppCompatImageView.class);

        // The colours and drawables are resolved from the source view's context.
        Context context = source.getContext();
        target.colorWhite = ContextCompat.getColor(context, R.color.colorWhite);
        target.colorGray = ContextCompat.getColor(context, R.color.colorGray_10);
        target.emptyDrawable = ContextCompat.getDrawable(context, R.drawable.ic_net_empty);
        target.errorDrawable = ContextCompat.getDrawable(context, R.drawable.ic_net_error);
    }

    @Override
    public void unbind() {
        ScoreMarkingMetricActivity target = this.target;
        // A second unbind call throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing the reference first means any later unbind call hits the check above.
        this.target = null;

        // Only the view fields are released; the colour values and drawables stay on the activity.
        target.mTopicProgress = null;
        target.mTotalAverage = null;
        target.mMyAverage = null;
        target.mScoreCurve = null;
        target.mRecyclerView = null;
        target.mNetStatus = null;
    }
}
