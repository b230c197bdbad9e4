/*
 * Binds ExamDetailsFragment's three text views and two recycler views from the inflated layout,
 * and fills its two string fields from resources. Each view lookup fails if the id is absent or
 * the view has another type. unbind clears the views and the target reference, so a second call
 * throws IllegalStateException. The two strings are left in place.
 */
package com.alnevel.library.read.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.read.R;

import butterknife.internal.Utils;

public class ExamDetailsFragment_ViewBinding implements Unbinder {

  private ExamDetailsFragment fragment;

  public ExamDetailsFragment_ViewBinding(ExamDetailsFragment target, View source) {
    this.fragment = target;

    target.tvExamTitle = Utils.findRequiredViewAsType(source, R.id.exam_details_tv_exam_title, "field 'tvExamTitle'", AppCompatTextView.class);
    target.tvTotalTopicNum = Utils.findRequiredViewAsType(source, R.id.exam_details_tv_total_topic_num, "field 'tvTotalTopicNum'", AppCompatTextView.class);
    target.tvScoreNum = Utils.findRequiredViewAsType(source, R.id.exam_details_tv_score_num, "field 'tvScoreNum'", AppCompatTextView.class);
    target.classRecyclerView = Utils.findRequiredViewAsType(source, R.id.exam_details_class_recycler_view, "field 'classRecyclerView'", RecyclerView.class);
    target.topicRecyclerView = Utils.findRequiredViewAsType(source, R.id.exam_details_topic_recycle_view, "field 'topicRecyclerView'", RecyclerView.class);

    // The strings are read through the resources of the bound view's own context, so they follow
    // that context's configuration, such as its locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.topicNum = res.getString(R.string.read_exam_total_number_topic);
    target.fullMarks = res.getString(R.string.read_full_marks);
  }

  @Override
  public void unbind() {
    ExamDetailsFragment target = this.fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the reference first marks the binding as used, which is what makes a repeated
    // unbind throw.
    this.fragment = null;

    target.tvExamTitle = null;
    target.tvTotalTopicNum = null;
    target.tvScoreNum = null;
    target.classRecyclerView = null;
    target.topicRecyclerView = null;
  }
}
