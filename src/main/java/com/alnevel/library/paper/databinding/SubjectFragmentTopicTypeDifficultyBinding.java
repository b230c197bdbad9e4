/*
 * Inflates or wraps the subject_fragment_topic_type_difficulty layout and exposes its scroll view
 * root, two pie charts, a recycler view and a rate text view as fields. Both inflate overloads end
 * in bind. bind looks up each child by id under the root and builds an instance only when all four
 * are found. Otherwise it throws a NullPointerException naming the first id it could not find.
 * After that the object only holds references, so callers read the public fields and pass getRoot
 * to whatever displays the layout.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.alnevel.library.paper.R;

public final class SubjectFragmentTopicTypeDifficultyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final PieChart pieChartTopicTypeDifficulty;

  @NonNull
  public final PieChart pieChartTopicTypeDifficultyScore;

  @NonNull
  public final RecyclerView recyclerViewTopicTypeDifficultyType;

  @NonNull
  public final AppCompatTextView tvPaperDifficultyRate;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been checked
   * to be non-null.
   */
  private SubjectFragmentTopicTypeDifficultyBinding(@NonNull NestedScrollView rootView,
      @NonNull PieChart pieChartTopicTypeDifficulty,
      @NonNull PieChart pieChartTopicTypeDifficultyScore,
      @NonNull RecyclerView recyclerViewTopicTypeDifficultyType,
      @NonNull AppCompatTextView tvPaperDifficultyRate) {
    this.rootView = rootView;
    this.pieChartTopicTypeDifficulty = pieChartTopicTypeDifficulty;
    this.pieChartTopicTypeDifficultyScore = pieChartTopicTypeDifficultyScore;
    this.recyclerViewTopicTypeDifficultyType = recyclerViewTopicTypeDifficultyType;
    this.tvPaperDifficultyRate = tvPaperDifficultyRate;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectFragmentTopicTypeDifficultyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes produce no LayoutParams and the caller
    // must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectFragmentTopicTypeDifficultyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so its LayoutParams are built for the root, but attachToRoot stays false
    // so the inflater returns the layout root rather than the parent; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.subject_fragment_topic_type_difficulty, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectFragmentTopicTypeDifficultyBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.pie_chart_topic_type_difficulty;
      // findChildViewById searches the children of rootView, so an id set on the root itself would
      // not match here.
      PieChart pieChartTopicTypeDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (pieChartTopicTypeDifficulty == null) {
        break missingId;
      }

      id = R.id.pie_chart_topic_type_difficulty_score;
      PieChart pieChartTopicTypeDifficultyScore = ViewBindings.findChildViewById(rootView, id);
      if (pieChartTopicTypeDifficultyScore == null) {
        break missingId;
      }

      id = R.id.recycler_view_topic_type_difficulty_type;
      RecyclerView recyclerViewTopicTypeDifficultyType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTopicTypeDifficultyType == null) {
        break missingId;
      }

      id = R.id.tv_paper_difficulty_rate;
      AppCompatTextView tvPaperDifficultyRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperDifficultyRate == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException at this point, after all lookups succeeded.
      return new SubjectFragmentTopicTypeDifficultyBinding((NestedScrollView) rootView,
          pieChartTopicTypeDifficulty, pieChartTopicTypeDifficultyScore,
          recyclerViewTopicTypeDifficultyType, tvPaperDifficultyRate);
    }
    // id still holds the last id tried. For example, if only pie_chart_topic_type_difficulty_score
    // is absent, the message ends with that entry's package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
