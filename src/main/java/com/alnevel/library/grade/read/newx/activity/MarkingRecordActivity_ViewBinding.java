/*
 * Wires MarkingRecordActivity's annotated view, color and string fields to the inflated layout and
 * its resources, and routes the clicks of six views to the activity's onClick. The constructor
 * must run on the inflated layout before the activity reads those fields. unbind reverses the
 * wiring and may run only once.
 */
package com.alnevel.library.grade.read.newx.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.grade.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MarkingRecordActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; its null value is the guard against a second unbind.
   */
  private MarkingRecordActivity target;

  /**
   * References to the six clickable views, kept so unbind can detach their listeners.
   */
  private View view1;
  private View view2;
  private View view3;
  private View view4;
  private View view5;
  private View view6;

  /**
   * Looks up each required view by id and fails with the quoted field description if a view is
   * missing or has another type. Each clickable view gets a DebouncingOnClickListener, which drops
   * rapid repeat clicks, and each one forwards to the same onClick, which tells them apart by id.
   */
  public MarkingRecordActivity_ViewBinding(MarkingRecordActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_marking_record_topic_number, "field 'tvTopicNumber' and method 'onClick'");
    target.tvTopicNumber = Utils.castView(view, R.id.tv_marking_record_topic_number, "field 'tvTopicNumber'", AppCompatTextView.class);
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_marking_record_score_number, "field 'tvScoreNumber' and method 'onClick'");
    target.tvScoreNumber = Utils.castView(view, R.id.tv_marking_record_score_number, "field 'tvScoreNumber'", AppCompatTextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_marking_record_mark, "field 'tvRecordMarkNumber' and method 'onClick'");
    target.tvRecordMarkNumber = Utils.castView(view, R.id.tv_marking_record_mark, "field 'tvRecordMarkNumber'", AppCompatTextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recordBottom = Utils.findRequiredViewAsType(source, R.id.ll_layout_record_bottom, "field 'recordBottom'", LinearLayout.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.marking_record_seek_bar, "field 'seekBar'", AppCompatSeekBar.class);
    target.emptyData = Utils.findRequiredViewAsType(source, R.id.ll_net_empty, "field 'emptyData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.marking_record_prev_page, "method 'onClick'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.marking_record_next_page, "method 'onClick'");
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_iv, "method 'onClick'");
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Colors and strings are resolved from the source view's context, so they follow that
    // context's configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.colorWhite = ContextCompat.getColor(context, R.color.colorWhite);
    target.colorGray = ContextCompat.getColor(context, R.color.colorGray_10);
    target.problemStr = res.getString(R.string.grade_answer_score_issue);
    target.allStr = res.getString(R.string.grade_score_marking_record_score_all);
    target.excellentStr = res.getString(R.string.grade_score_marking_record_score_excellent);
    target.errorStr = res.getString(R.string.grade_score_marking_record_score_error);
    target.emptyStr = res.getString(R.string.empty);
  }

  @Override
  public void unbind() {
    MarkingRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvTopicNumber = null;
    target.tvScoreNumber = null;
    target.tvRecordMarkNumber = null;
    target.recordBottom = null;
    target.seekBar = null;
    target.emptyData = null;

    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
  }
}
