/*
 * Binds the definition_fragment_topic_type_difficulty layout, rooted in a NestedScrollView, to two
 * MPAndroidChart PieChart views, a FreeRecyclerView and a text view. The inflate overloads inflate
 * the layout and pass its root to bind. bind checks the four ids in order and either constructs
 * the binding or throws a NullPointerException naming the first id it could not find. The chart
 * data and list contents are not touched here; the binding only exposes the views.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.alnevel.library.bridge.tablerv.FreeRecyclerView;
import com.alnevel.library.paper.R;

public final class DefinitionFragmentTopicTypeDifficultyBinding implements ViewBinding {
  /**
   * The NestedScrollView root, returned by getRoot with that narrower type. The other views are
   * found beneath it rather than being its direct children only.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * One of two separate PieChart instances with distinct ids, so each chart can be given its own
   * data.
   */
  @NonNull
  public final PieChart pieChartTopicTypeDifficulty;

  @NonNull
  public final PieChart pieChartTopicTypeDifficultyScore;

  @NonNull
  public final FreeRecyclerView recyclerViewTopicTypeDifficulty;

  @NonNull
  public final AppCompatTextView tvPaperDifficultyRate;

  private DefinitionFragmentTopicTypeDifficultyBinding(@NonNull NestedScrollView rootView,
      @NonNull PieChart pieChartTopicTypeDifficulty,
      @NonNull PieChart pieChartTopicTypeDifficultyScore,
      @NonNull FreeRecyclerView recyclerViewTopicTypeDifficulty,
      @NonNull AppCompatTextView tvPaperDifficultyRate) {
    this.rootView = rootView;
    this.pieChartTopicTypeDifficulty = pieChartTopicTypeDifficulty;
    this.pieChartTopicTypeDifficultyScore = pieChartTopicTypeDifficultyScore;
    this.recyclerViewTopicTypeDifficulty = recyclerViewTopicTypeDifficulty;
    this.tvPaperDifficultyRate = tvPaperDifficultyRate;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DefinitionFragmentTopicTypeDifficultyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params; the caller attaches getRoot() where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefinitionFragmentTopicTypeDifficultyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params during inflation. The addView below
    // attaches the root when asked to, and then parent has to be non-null.
    View root = inflater.inflate(R.layout.definition_fragment_topic_type_difficulty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefinitionFragmentTopicTypeDifficultyBinding bind(@NonNull View rootView) {
    // Retains the id of the lookup in progress, which the code after the labeled block reads when
    // a view is missing.
    int id;
    missingId: {
      // The two charts are looked up first. If the first chart is missing, the exception names
      // pie_chart_topic_type_difficulty and the remaining ids are never checked.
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

      // Requires the inflated root to be a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new DefinitionFragmentTopicTypeDifficultyBinding((NestedScrollView) rootView,
          pieChartTopicTypeDifficulty, pieChartTopicTypeDifficultyScore,
          recyclerViewTopicTypeDifficulty, tvPaperDifficultyRate);
    }
    // Maps the failing numeric id to a package:id/entry name so the NullPointerException message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
