/*
 * Binds the hxb_activity_screen_time layout, whose root is a NestedScrollView, to twelve typed
 * descendants, including a BarChart and a ProgressBar. Both inflate overloads funnel into bind,
 * which performs each lookup in order and aborts at the first id not present under the root. On
 * success it returns a new instance holding all twelve references plus the root. On failure it
 * throws NullPointerException carrying the resource name of the missing id. Because the root type
 * differs from the other bindings here, getRoot and the cast in bind use NestedScrollView.
 */
package com.alnevel.library.hxb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.alnevel.library.hxb.R;

/**
 * All fields are assigned once by the private constructor, so a given instance always refers to
 * the same BarChart, progress views and text views.
 */
public final class HxbActivityScreenTimeBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView; bind casts the supplied root to this type, so the layout's top
   * element must be one.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BarChart screenTimeBarChart;

  @NonNull
  public final AppCompatImageView screenTimeIvProgressStatus;

  @NonNull
  public final AppCompatImageView screenTimeIvStatus;

  @NonNull
  public final ProgressBar screenTimeProgressBar;

  @NonNull
  public final RelativeLayout screenTimeRlLayoutProgress;

  @NonNull
  public final AppCompatTextView screenTimeTvBrushTopic;

  @NonNull
  public final AppCompatTextView screenTimeTvName;

  @NonNull
  public final AppCompatTextView screenTimeTvPreview;

  @NonNull
  public final AppCompatTextView screenTimeTvTime;

  @NonNull
  public final AppCompatTextView screenTimeTvVideo;

  @NonNull
  public final View screenTimeViewBrushTopic;

  @NonNull
  public final View screenTimeViewPreview;

  /**
   * Private; bind is the only caller, and it passes views that have each passed a null check.
   */
  private HxbActivityScreenTimeBinding(@NonNull NestedScrollView rootView,
      @NonNull BarChart screenTimeBarChart, @NonNull AppCompatImageView screenTimeIvProgressStatus,
      @NonNull AppCompatImageView screenTimeIvStatus, @NonNull ProgressBar screenTimeProgressBar,
      @NonNull RelativeLayout screenTimeRlLayoutProgress,
      @NonNull AppCompatTextView screenTimeTvBrushTopic,
      @NonNull AppCompatTextView screenTimeTvName,
      @NonNull AppCompatTextView screenTimeTvPreview,
      @NonNull AppCompatTextView screenTimeTvTime,
      @NonNull AppCompatTextView screenTimeTvVideo, @NonNull View screenTimeViewBrushTopic,
      @NonNull View screenTimeViewPreview) {
    this.rootView = rootView;
    this.screenTimeBarChart = screenTimeBarChart;
    this.screenTimeIvProgressStatus = screenTimeIvProgressStatus;
    this.screenTimeIvStatus = screenTimeIvStatus;
    this.screenTimeProgressBar = screenTimeProgressBar;
    this.screenTimeRlLayoutProgress = screenTimeRlLayoutProgress;
    this.screenTimeTvBrushTopic = screenTimeTvBrushTopic;
    this.screenTimeTvName = screenTimeTvName;
    this.screenTimeTvPreview = screenTimeTvPreview;
    this.screenTimeTvTime = screenTimeTvTime;
    this.screenTimeTvVideo = screenTimeTvVideo;
    this.screenTimeViewBrushTopic = screenTimeViewBrushTopic;
    this.screenTimeViewPreview = screenTimeViewPreview;
  }

  /**
   * Returns the scroll container typed as NestedScrollView, so scrolling methods can be called
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment; the caller decides where the returned root
   * goes.
   */
  @NonNull
  public static HxbActivityScreenTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HxbActivityScreenTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so the inflater only uses parent for layout params and
    // always returns the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.hxb_activity_screen_time, parent, false);
    // A true flag with a null parent would reach addView on null, so callers pairing true must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the NestedScrollView root of this layout; a different root type passes every lookup
   * and then fails with ClassCastException in the return statement.
   */
  @NonNull
  public static HxbActivityScreenTimeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Twelve lookups guard construction; a break from any of them lands on the throw below instead
    // of the return.
    missingId: {
      id = R.id.screen_time_bar_chart;
      BarChart screenTimeBarChart = ViewBindings.findChildViewById(rootView, id);
      if (screenTimeBarChart == null) {
        break missingId;
      }

      id = R.id.screen_time_iv_progress_status;
      AppCompatImageView screenTimeIvProgressStatus = ViewBindings.findChildViewById(rootView, id);
      if (screenTimeIvProgressStatus == null) {
        break missingId;
      }

      id = R.id.screen_time_iv_status;
      AppCompatImageView screenTimeIvStatus = ViewBindings.findChildViewById(rootView, id);
      if (screenTimeIvStatus == null) {
        break missingId;
      }

      id = R.id.screen_time_progress_bar;
      ProgressBar screenTimeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (screenTimeProgressBar == null) {
        break missingId;
      }

      id = R.id.screen_time_rl_layout_progress;
      RelativeLayout screenTimeRlLayoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (screenTimeRlLayoutProgress == null) {
        break missingId;
      }

      id = R.id.screen_time_tv_brush_topic;
      AppCompatTextView screenTimeTvBrushTopic = ViewBindings.findChildViewById(rootView, id);
      if (screenTimeTvBrushTopic == null) {
        break missingId;
      }

      id = R.id.screen_time_tv_name;
      AppCompatTextView screenTimeTvName = ViewBindings.findChildViewById(rootView, id);
      if (screenTimeTvName == null) {
        break missingId;
      }

      id = R.id.screen_time_tv_preview;
      AppCompatTextView screenTimeTvPreview = ViewBindings.findChildViewById(rootView, id);
      if (screenTimeTvPreview == null) {
        break missingId;
      }

      id = R.id.screen_time_tv_time;
      AppCompatTextView screenTimeTvTime = ViewBindings.findChildViewById(rootView, id);
      if (screenTimeTvTime == null) {
        break missingId;
      }

      id = R.id.screen_time_tv_video;
      AppCompatTextView screenTimeTvVideo = ViewBindings.findChildViewById(rootView, id);
      if (screenTimeTvVideo == null) {
        break missingId;
      }

      id = R.id.screen_time_view_brush_topic;
      View screenTimeViewBrushTopic = ViewBindings.findChildViewById(rootView, id);
      if (screenTimeViewBrushTopic == null) {
        break missingId;
      }

      id = R.id.screen_time_view_preview;
      View screenTimeViewPreview = ViewBindings.findChildViewById(rootView, id);
      if (screenTimeViewPreview == null) {
        break missingId;
      }

      return new HxbActivityScreenTimeBinding((NestedScrollView) rootView, screenTimeBarChart,
          screenTimeIvProgressStatus, screenTimeIvStatus, screenTimeProgressBar,
          screenTimeRlLayoutProgress, screenTimeTvBrushTopic, screenTimeTvName, screenTimeTvPreview,
          screenTimeTvTime, screenTimeTvVideo, screenTimeViewBrushTopic, screenTimeViewPreview);
    }
    // Example: if screen_time_bar_chart is present but screen_time_iv_progress_status is absent,
    // the loop of checks stops there, and the message names screen_time_iv_progress_status. Later
    // ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
