/*
 * Wraps the activity_horizontalbarchart layout, whose root must be a RelativeLayout, and exposes
 * its single HorizontalBarChart from the MPAndroidChart library as chart1; inflate builds the view
 * tree and passes it to bind, which finds the chart by id or throws.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHorizontalbarchartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HorizontalBarChart chart1;

  private ActivityHorizontalbarchartBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalBarChart chart1) {
    this.rootView = rootView;
    this.chart1 = chart1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHorizontalbarchartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHorizontalbarchartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent for layout params; a true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_horizontalbarchart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHorizontalbarchartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chart1;
      HorizontalBarChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      return new ActivityHorizontalbarchartBinding((RelativeLayout) rootView, chart1);
    }
    // Reached only when chart1 was not found; the message names it by its resource name, as
    // package:id/chart1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
