/*
 * Holds typed references to the difficulty analysis layout: a NestedScrollView root with two
 * PieCharts, a FreeRecyclerView and an AppCompatTextView. Both inflate overloads build the view
 * tree and pass it to bind. bind finds each child by id in a fixed order and either returns a full
 * binding or throws, naming the first id it could not find. Every field is final and set once, so
 * a binding keeps pointing at the views of the root it was built from.
 */
package com.alnevel.library.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.alnevel.library.bridge.tablerv.FreeRecyclerView;
import com.alnevel.library.home.R;

public final class HomeFragmentDifficultyAnalysisBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as its concrete NestedScrollView
   * type rather than a plain View.
   */
  private final NestedScrollView rootView;

  public final PieChart pieChartTopicTypeDifficulty;

  public final PieChart pieChartTopicTypeDifficultyScore;

  public final FreeRecyclerView recyclerViewTopicTypeDifficulty;

  public final AppCompatTextView tvPaperDifficultyRate;

  private HomeFragmentDifficultyAnalysisBinding(NestedScrollView rootView,
      PieChart pieChartTopicTypeDifficulty, PieChart pieChartTopicTypeDifficultyScore,
      FreeRecyclerView recyclerViewTopicTypeDifficulty, AppCompatTextView tvPaperDifficultyRate) {
    this.rootView = rootView;
    this.pieChartTopicTypeDifficulty = pieChartTopicTypeDifficulty;
    this.pieChartTopicTypeDifficultyScore = pieChartTopicTypeDifficultyScore;
    this.recyclerViewTopicTypeDifficulty = recyclerViewTopicTypeDifficulty;
    this.tvPaperDifficultyRate = tvPaperDifficultyRate;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static HomeFragmentDifficultyAnalysisBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not
    // attached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static HomeFragmentDifficultyAnalysisBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and then added by hand; when attachToParent is true,
    // parent must be non-null or addView fails, while a null parent with false is allowed.
    View root = inflater.inflate(R.layout.home_fragment_difficulty_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeFragmentDifficultyAnalysisBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id holding
    // the first missing view's id, which is the one reported below.
    missingId: {
      id = R.id.pie_chart_topic_type_difficulty;
      PieChart pieChartTopicTypeDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (pieChartTopicTypeDifficulty == null) {
        break missingId;
      }

      id = R.id.pie_chart_topic_type_difficulty_score;
      PieChart pieChartTopicTypeDifficultyScore = ViewBindings.findChildViewById(rootView, id);
      if (pieChartTopicTypeDifficultyScore == null) {
        break missingId;
      }

      id = R.id.recycler_view_topic_type_difficulty;
      FreeRecyclerView recyclerViewTopicTypeDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTopicTypeDifficulty == null) {
        break missingId;
      }

      id = R.id.tv_paper_difficulty_rate;
      AppCompatTextView tvPaperDifficultyRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperDifficultyRate == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView; any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new HomeFragmentDifficultyAnalysisBinding((NestedScrollView) rootView,
          pieChartTopicTypeDifficulty, pieChartTopicTypeDifficultyScore,
          recyclerViewTopicTypeDifficulty, tvPaperDifficultyRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
