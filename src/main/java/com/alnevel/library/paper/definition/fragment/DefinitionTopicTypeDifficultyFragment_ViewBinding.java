/*
 * Connects a DefinitionTopicTypeDifficultyFragment to its inflated layout. The constructor looks
 * up the four required views by id and reads a string array and two strings from resources. unbind
 * releases the view fields. The constructor must run after the layout is inflated, since each
 * lookup needs the view to exist.
 */
package com.alnevel.library.paper.definition.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.PieChart;
import com.alnevel.library.bridge.tablerv.FreeRecyclerView;
import com.alnevel.library.paper.R;

import butterknife.internal.Utils;

public class DefinitionTopicTypeDifficultyFragment_ViewBinding implements Unbinder {
    private DefinitionTopicTypeDifficultyFragment target;

    public DefinitionTopicTypeDifficultyFragment_ViewBinding(DefinitionTopicTypeDifficultyFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
        // another type.
        target.tvPaperDifficultyRate = Utils.findRequiredViewAsType(source, R.id.tv_paper_difficulty_rate, "field 'tvPaperDifficultyRate'", AppCompatTextView.class);
        target.mChartTopic = Utils.findRequiredViewAsType(source, R.id.pie_chart_topic_type_difficulty, "field 'mChartTopic'", PieChart.class);
        target.mChartScore = Utils.findRequiredViewAsType(source, R.id.pie_chart_topic_type_difficulty_score, "field 'mChartScore'", PieChart.class);
        target.recyclerViewTopicType = Utils.findRequiredViewAsType(source, R.id.recycler_view_topic_type_difficulty, "field 'recyclerViewTopicType'", FreeRecyclerView.class);
        // Resources come from the source view's context, so they follow that view's configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.difficultyArrayFormat = res.getStringArray(R.array.definition_topic_type_difficulty_array);
        target.paperDifficultyRateFormat = res.getString(R.string.definition_paper_difficulty_rate_format);
        target.topicTypesFormat = res.getString(R.string.definition_paper_topic_difficulty_format);
    }

    @Override
    public void unbind() {
        DefinitionTopicTypeDifficultyFragment target = this.target;
        // A second unbind throws, since target is cleared on the first; only view fields are
        // nulled, while the format strings stay.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPaperDifficultyRate = null;
        target.mChartTopic = null;
        target.mChartScore = null;
        target.recyclerViewTopicType = null;
    }
}
