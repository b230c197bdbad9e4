/*
 * Connects TopicTypeDifficultyFragment to its layout by finding the two pie charts and the table
 * list by id. No resources are loaded. unbind nulls all three view fields and throws if it is
 * called again.
 */
package com.alnevel.library.paper.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.alnevel.library.paper.R;

public class TopicTypeDifficultyFragment_ViewBinding implements Unbinder {
    private TopicTypeDifficultyFragment target;

    public TopicTypeDifficultyFragment_ViewBinding(TopicTypeDifficultyFragment target, View source) {
        this.target = target;
        // Each lookup is required, so a missing id or a view of the wrong type fails at bind time
        // rather than on first use.
        target.pieChartTopic = Utils.findRequiredViewAsType(source, R.id.pie_chart_topic_type_difficulty
                , "field 'pieChartTopic'", PieChart.class);
        target.pieChartScore = Utils.findRequiredViewAsType(source, R.id.pie_chart_topic_type_difficulty_score
                , "field 'pieChartScore'", PieChart.class);
        target.recyclerViewTopicType = Utils.findRequiredViewAsType(source, R.id.recycler_view_topic_type_difficulty
                , "field 'recyclerViewTopicType'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TopicTypeDifficultyFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first is what makes the guard above catch a second unbind.
        this.target = null;
        target.pieChartTopic = null;
        target.pieChartScore = null;
        target.recyclerViewTopicType = null;
    }
}
