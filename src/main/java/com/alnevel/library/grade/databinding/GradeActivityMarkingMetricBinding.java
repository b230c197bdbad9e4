/*
 * Binds the marking-metric layout to public typed fields: a LinearLayout root with a nested
 * LinearLayout, an image view, a RecyclerView and five text views. Callers either inflate a fresh
 * tree or pass an existing root to bind, and both routes end in bind, the one place where the
 * eight IDs are checked. The lookups follow a fixed order with id set before each one, and a null
 * result breaks out of the labelled block so the shared tail can report which ID was missing. A
 * holder is built only when all eight views were found, so none of its fields is null.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;

public final class GradeActivityMarkingMetricBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout markingInfoLlLayout;

  @NonNull
  public final AppCompatTextView markingInfoMyAverageTv;

  /**
   * This is an image view, unlike the text views around it; the lookup below infers its type from
   * the assignment, so a different view class under this ID throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView markingInfoNetStatus;

  @NonNull
  public final AppCompatTextView markingInfoNumberTv;

  @NonNull
  public final RecyclerView markingInfoRecyclerView;

  @NonNull
  public final AppCompatTextView markingInfoScoreCurveTv;

  @NonNull
  public final AppCompatTextView markingInfoTopicProgressTv;

  @NonNull
  public final AppCompatTextView markingInfoTotalAverageTv;

  private GradeActivityMarkingMetricBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout markingInfoLlLayout, @NonNull AppCompatTextView markingInfoMyAverageTv,
      @NonNull AppCompatImageView markingInfoNetStatus,
      @NonNull AppCompatTextView markingInfoNumberTv,
      @NonNull RecyclerView markingInfoRecyclerView,
      @NonNull AppCompatTextView markingInfoScoreCurveTv,
      @NonNull AppCompatTextView markingInfoTopicProgressTv,
      @NonNull AppCompatTextView markingInfoTotalAverageTv) {
    this.rootView = rootView;
    this.markingInfoLlLayout = markingInfoLlLayout;
    this.markingInfoMyAverageTv = markingInfoMyAverageTv;
    this.markingInfoNetStatus = markingInfoNetStatus;
    this.markingInfoNumberTv = markingInfoNumberTv;
    this.markingInfoRecyclerView = markingInfoRecyclerView;
    this.markingInfoScoreCurveTv = markingInfoScoreCurveTv;
    this.markingInfoTopicProgressTv = markingInfoTopicProgressTv;
    this.markingInfoTotalAverageTv = markingInfoTotalAverageTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradeActivityMarkingMetricBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root are not turned into layout params and
    // the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradeActivityMarkingMetricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself; the optional addView
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.grade_activity_marking_metric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradeActivityMarkingMetricBinding bind(@NonNull View rootView) {
    // A lookup that finds no view breaks out to report the missing ID.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when several are missing: the
      // earliest one in this sequence.
      id = R.id.marking_info_ll_layout;
      LinearLayout markingInfoLlLayout = ViewBindings.findChildViewById(rootView, id);
      if (markingInfoLlLayout == null) {
        break missingId;
      }

      id = R.id.marking_info_my_average_tv;
      AppCompatTextView markingInfoMyAverageTv = ViewBindings.findChildViewById(rootView, id);
      if (markingInfoMyAverageTv == null) {
        break missingId;
      }

      id = R.id.marking_info_net_status;
      AppCompatImageView markingInfoNetStatus = ViewBindings.findChildViewById(rootView, id);
      if (markingInfoNetStatus == null) {
        break missingId;
      }

      id = R.id.marking_info_number_tv;
      AppCompatTextView markingInfoNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (markingInfoNumberTv == null) {
        break missingId;
      }

      // findChildViewById searches below the root, not the root itself, so each of these views may
      // sit at any depth beneath it.
      id = R.id.marking_info_recycler_view;
      RecyclerView markingInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (markingInfoRecyclerView == null) {
        break missingId;
      }

      id = R.id.marking_info_score_curve_tv;
      AppCompatTextView markingInfoScoreCurveTv = ViewBindings.findChildViewById(rootView, id);
      if (markingInfoScoreCurveTv == null) {
        break missingId;
      }

      id = R.id.marking_info_topic_progress_tv;
      AppCompatTextView markingInfoTopicProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (markingInfoTopicProgressTv == null) {
        break missingId;
      }

      id = R.id.marking_info_total_average_tv;
      AppCompatTextView markingInfoTotalAverageTv = ViewBindings.findChildViewById(rootView, id);
      if (markingInfoTotalAverageTv == null) {
        break missingId;
      }

      // The cast to LinearLayout relies on the layout's root element type; any other root throws
      // ClassCastException.
      return new GradeActivityMarkingMetricBinding((LinearLayout) rootView, markingInfoLlLayout,
          markingInfoMyAverageTv, markingInfoNetStatus, markingInfoNumberTv, markingInfoRecyclerView,
          markingInfoScoreCurveTv, markingInfoTopicProgressTv, markingInfoTotalAverageTv);
    }
    // Only reached on a break, when id still holds the last ID assigned, which is the one whose
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
