/*
 * Fills the activity's view fields by finding each id in the source view tree and casting the
 * result to the field's type, and clears them again in unbind. The constructor has to run before
 * any activity code reads those fields. unbind nulls each field the constructor set, so the
 * activity stops holding the views once it is done with them. The two lists must stay in step: a
 * view field added to the activity needs a lookup in the constructor and a matching null
 * assignment in unbind.
 */
package com.alnevel.library.hxb.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.alnevel.library.hxb.R;

public class HxbScreenTimeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only until unbind runs; a null value afterwards marks the binding as
   * cleared.
   */
  private HxbScreenTimeActivity target;

  public HxbScreenTimeActivity_ViewBinding(HxbScreenTimeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the layout or the view has the
    // wrong class. The quoted field name is used in that error's message, so it should match the
    // field being set.
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.screen_time_tv_video, "field 'tvVideo'", AppCompatTextView.class);
    target.tvBrushTopic = Utils.findRequiredViewAsType(source, R.id.screen_time_tv_brush_topic, "field 'tvBrushTopic'", AppCompatTextView.class);
    target.tvPreview = Utils.findRequiredViewAsType(source, R.id.screen_time_tv_preview, "field 'tvPreview'", AppCompatTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.screen_time_tv_time, "field 'tvTime'", AppCompatTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.screen_time_tv_name, "field 'tvName'", AppCompatTextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.screen_time_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.screen_time_bar_chart, "field 'barChart'", BarChart.class);
    target.ivProgressStatus = Utils.findRequiredViewAsType(source, R.id.screen_time_iv_progress_status, "field 'ivProgressStatus'", AppCompatImageView.class);
    target.rlLayoutProgress = Utils.findRequiredViewAsType(source, R.id.screen_time_rl_layout_progress, "field 'rlLayoutProgress'", RelativeLayout.class);
    target.ivTimeStatus = Utils.findRequiredViewAsType(source, R.id.screen_time_iv_status, "field 'ivTimeStatus'", AppCompatImageView.class);
    target.ivRankStatus = Utils.findRequiredViewAsType(source, R.id.screen_time_rank_iv_status, "field 'ivRankStatus'", AppCompatImageView.class);
    target.rankRecyclerView = Utils.findRequiredViewAsType(source, R.id.screen_time_rank_recycler_view, "field 'rankRecyclerView'", RecyclerView.class);
    target.ivDetailsStatus = Utils.findRequiredViewAsType(source, R.id.screen_time_details_iv_status, "field 'ivDetailsStatus'", AppCompatImageView.class);
    target.ffLayoutDetails = Utils.findRequiredViewAsType(source, R.id.screen_time_details_ff_layout, "field 'ffLayoutDetails'", FrameLayout.class);
    target.tvAccuracy = Utils.findRequiredViewAsType(source, R.id.screen_time_details_tv_accuracy, "field 'tvAccuracy'", AppCompatTextView.class);
    target.llLayoutDetails = Utils.findRequiredViewAsType(source, R.id.screen_time_details_ll_layout, "field 'llLayoutDetails'", LinearLayout.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.screen_time_details_tv_answer, "field 'tvAnswer'", AppCompatTextView.class);
    target.tvWrong = Utils.findRequiredViewAsType(source, R.id.screen_time_details_tv_wrong, "field 'tvWrong'", AppCompatTextView.class);
    target.ivUsedStatus = Utils.findRequiredViewAsType(source, R.id.screen_time_used_iv_status, "field 'ivUsedStatus'", AppCompatImageView.class);
    target.usedRecyclerView = Utils.findRequiredViewAsType(source, R.id.screen_time_used_recycler_view, "field 'usedRecyclerView'", RecyclerView.class);
    target.tvRankHeaderTitle = Utils.findRequiredViewAsType(source, R.id.screen_time_rank_tv_header_title, "field 'tvRankHeaderTitle'", AppCompatTextView.class);
    target.detailsProgressBar = Utils.findRequiredViewAsType(source, R.id.screen_time_details_progress_bar, "field 'detailsProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    // this.target is cleared before the fields, so a second call to unbind finds null and throws
    // instead of clearing the fields twice.
    HxbScreenTimeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here in the same order, so the activity no
    // longer references any bound view after unbind.
    target.tvVideo = null;
    target.tvBrushTopic = null;
    target.tvPreview = null;
    target.tvTime = null;
    target.tvName = null;
    target.progressBar = null;
    target.barChart = null;
    target.ivProgressStatus = null;
    target.rlLayoutProgress = null;
    target.ivTimeStatus = null;
    target.ivRankStatus = null;
    target.rankRecyclerView = null;
    target.ivDetailsStatus = null;
    target.ffLayoutDetails = null;
    target.tvAccuracy = null;
    target.llLayoutDetails = null;
    target.tvAnswer = null;
    target.tvWrong = null;
    target.ivUsedStatus = null;
    target.usedRecyclerView = null;
    target.tvRankHeaderTitle = null;
    target.detailsProgressBar = null;
  }
}
