/*
 * Binds the statistics-analysis layout, whose ConstraintLayout root holds two LinearLayout
 * sections, a PieChart from the MPAndroidChart library and a RecyclerView. bind resolves the four
 * children in field order. It either returns a fully populated instance or throws a
 * NullPointerException naming the first ID it did not find. Instances are fixed holders: every
 * field is final and set once by the private constructor.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WrongFragmentStatisticsAnalysisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout wrongClassAnswerStatistics;

  /**
   * Typed as the charting library's PieChart, so the chart API is available without a cast.
   */
  @NonNull
  public final PieChart wrongClassStatisticsBarChart;

  @NonNull
  public final LinearLayout wrongExamDetail;

  @NonNull
  public final RecyclerView wrongExamDetailRecyclerView;

  private WrongFragmentStatisticsAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout wrongClassAnswerStatistics,
      @NonNull PieChart wrongClassStatisticsBarChart, @NonNull LinearLayout wrongExamDetail,
      @NonNull RecyclerView wrongExamDetailRecyclerView) {
    this.rootView = rootView;
    this.wrongClassAnswerStatistics = wrongClassAnswerStatistics;
    this.wrongClassStatisticsBarChart = wrongClassStatisticsBarChart;
    this.wrongExamDetail = wrongExamDetail;
    this.wrongExamDetailRecyclerView = wrongExamDetailRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WrongFragmentStatisticsAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WrongFragmentStatisticsAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself, so the addView below is the only place the
    // root gets attached, and it runs at most once.
    View root = inflater.inflate(R.layout.wrong_fragment_statistics_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrongFragmentStatisticsAnalysisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id first, and a null result breaks out with that id, so the later checks
    // are skipped. For example, if the chart is missing, id ends as
    // R.id.wrongClassStatisticsBarChart and the two detail views are never searched.
    missingId: {
      id = R.id.wrongClassAnswerStatistics;
      LinearLayout wrongClassAnswerStatistics = ViewBindings.findChildViewById(rootView, id);
      if (wrongClassAnswerStatistics == null) {
        break missingId;
      }

      id = R.id.wrongClassStatisticsBarChart;
      PieChart wrongClassStatisticsBarChart = ViewBindings.findChildViewById(rootView, id);
      if (wrongClassStatisticsBarChart == null) {
        break missingId;
      }

      id = R.id.wrongExamDetail;
      LinearLayout wrongExamDetail = ViewBindings.findChildViewById(rootView, id);
      if (wrongExamDetail == null) {
        break missingId;
      }

      id = R.id.wrongExamDetailRecyclerView;
      RecyclerView wrongExamDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (wrongExamDetailRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a different root type raises
      // ClassCastException.
      return new WrongFragmentStatisticsAnalysisBinding((ConstraintLayout) rootView,
          wrongClassAnswerStatistics, wrongClassStatisticsBarChart, wrongExamDetail,
          wrongExamDetailRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
