/*
 * Binds the marking-curve layout to typed references: a ConstraintLayout root holding a legend
 * LinearLayout, an MPAndroidChart BarChart and five text views. inflate builds the tree without
 * attaching it, optionally adds it to the parent, and then calls bind. bind looks up the seven
 * children in a fixed order, setting id before each lookup, and returns a holder only when every
 * lookup succeeds. A null result exits the labelled block, and the tail turns the last assigned id
 * into a resource name for the exception, so a layout that drops one of these IDs fails at bind
 * time.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.alnevel.library.grade.R;

public final class GradeActivityMarkingCurveBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot, while the children are public final
   * fields set once in the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llLayoutBarChartLegend;

  @NonNull
  public final AppCompatTextView markingCurveName;

  @NonNull
  public final AppCompatTextView markingCurvePaperNum;

  @NonNull
  public final AppCompatTextView markingCurvePaperRight;

  @NonNull
  public final AppCompatTextView markingCurvePaperWong;

  /**
   * Typed as the chart class itself, so callers get the chart's methods without a cast.
   */
  @NonNull
  public final BarChart markingCurveScoreBarChart;

  @NonNull
  public final AppCompatTextView markingCurveSpacing;

  private GradeActivityMarkingCurveBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llLayoutBarChartLegend, @NonNull AppCompatTextView markingCurveName,
      @NonNull AppCompatTextView markingCurvePaperNum,
      @NonNull AppCompatTextView markingCurvePaperRight,
      @NonNull AppCompatTextView markingCurvePaperWong,
      @NonNull BarChart markingCurveScoreBarChart,
      @NonNull AppCompatTextView markingCurveSpacing) {
    this.rootView = rootView;
    this.llLayoutBarChartLegend = llLayoutBarChartLegend;
    this.markingCurveName = markingCurveName;
    this.markingCurvePaperNum = markingCurvePaperNum;
    this.markingCurvePaperRight = markingCurvePaperRight;
    this.markingCurvePaperWong = markingCurvePaperWong;
    this.markingCurveScoreBarChart = markingCurveScoreBarChart;
    this.markingCurveSpacing = markingCurveSpacing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradeActivityMarkingCurveBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for callers with no container; it delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradeActivityMarkingCurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; attaching is a separate
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.grade_activity_marking_curve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradeActivityMarkingCurveBinding bind(@NonNull View rootView) {
    // A lookup that finds no view breaks out to report the missing ID.
    int id;
    missingId: {
      // Lookups run in this order and the first missing ID decides the message; if both the legend
      // and the chart are absent, the exception reports the legend's ID.
      id = R.id.ll_layout_bar_chart_legend;
      LinearLayout llLayoutBarChartLegend = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutBarChartLegend == null) {
        break missingId;
      }

      id = R.id.marking_curve_name;
      AppCompatTextView markingCurveName = ViewBindings.findChildViewById(rootView, id);
      if (markingCurveName == null) {
        break missingId;
      }

      id = R.id.marking_curve_paper_num;
      AppCompatTextView markingCurvePaperNum = ViewBindings.findChildViewById(rootView, id);
      if (markingCurvePaperNum == null) {
        break missingId;
      }

      id = R.id.marking_curve_paper_right;
      AppCompatTextView markingCurvePaperRight = ViewBindings.findChildViewById(rootView, id);
      if (markingCurvePaperRight == null) {
        break missingId;
      }

      id = R.id.marking_curve_paper_wong;
      AppCompatTextView markingCurvePaperWong = ViewBindings.findChildViewById(rootView, id);
      if (markingCurvePaperWong == null) {
        break missingId;
      }

      id = R.id.marking_curve_score_bar_chart;
      BarChart markingCurveScoreBarChart = ViewBindings.findChildViewById(rootView, id);
      if (markingCurveScoreBarChart == null) {
        break missingId;
      }

      id = R.id.marking_curve_spacing;
      AppCompatTextView markingCurveSpacing = ViewBindings.findChildViewById(rootView, id);
      if (markingCurveSpacing == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root type throws
      // ClassCastException instead of the missing-ID exception.
      return new GradeActivityMarkingCurveBinding((ConstraintLayout) rootView, llLayoutBarChartLegend,
          markingCurveName, markingCurvePaperNum, markingCurvePaperRight, markingCurvePaperWong,
          markingCurveScoreBarChart, markingCurveSpacing);
    }
    // Reached only through a break; id then holds the ID whose lookup returned null, and it is
    // converted here to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
