/*
 * Binds HomeMathDifficultyFragment's four view fields, its label-format array and two format
 * strings from an inflated layout. The resource values are read through the source view's context.
 * unbind clears only the four view fields and leaves the resource fields set.
 */
package com.alnevel.library.home.ui.fragment.analysis.math;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.PieChart;
import com.alnevel.library.bridge.tablerv.FreeRecyclerView;
import com.alnevel.library.home.R;

import butterknife.internal.Utils;

public class HomeMathDifficultyFragment_ViewBinding implements Unbinder {
  private HomeMathDifficultyFragment target;

  /**
   * Views are looked up with findRequiredViewAsType, so each of the four ids must exist with the
   * stated type.
   */
  public HomeMathDifficultyFragment_ViewBinding(HomeMathDifficultyFragment target, View source) {
    this.target = target;

    target.tvPaperDifficultyRate = Utils.findRequiredViewAsType(source, R.id.tv_paper_difficulty_rate, "field 'tvPaperDifficultyRate'", AppCompatTextView.class);
    target.mChartTopic = Utils.findRequiredViewAsType(source, R.id.pie_chart_topic_type_difficulty, "field 'mChartTopic'", PieChart.class);
    target.mChartScore = Utils.findRequiredViewAsType(source, R.id.pie_chart_topic_type_difficulty_score, "field 'mChartScore'", PieChart.class);
    target.recyclerViewTopicType = Utils.findRequiredViewAsType(source, R.id.recycler_view_topic_type_difficulty, "field 'recyclerViewTopicType'", FreeRecyclerView.class);

    // The string array and strings are read from the source view's context resources rather than
    // looked up as views.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.difficultyArrayFormat = res.getStringArray(R.array.home_math_topic_type_difficulty_array);
    target.paperDifficultyRateFormat = res.getString(R.string.home_paper_difficulty_rate_format);
    target.topicTypesFormat = res.getString(R.string.home_paper_topic_difficulty_format);
  }

  @Override
  public void unbind() {
    HomeMathDifficultyFragment target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPaperDifficultyRate = null;
    target.mChartTopic = null;
    target.mChartScore = null;
    target.recyclerViewTopicType = null;
  }
}
