/*
 * Connects the fragment's eleven view fields to views found by id in the inflated layout and
 * clears them again in unbind. The constructor needs the inflated root as source; each lookup
 * fails at once if a view is missing or of another class, instead of leaving a null field. After
 * unbind, the fragment holds none of these views.
 */
package com.alnevel.library.paper.fragment;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnevel.library.paper.R;

public class CollectionSelectTopicFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private CollectionSelectTopicFragment target;

  public CollectionSelectTopicFragment_ViewBinding(CollectionSelectTopicFragment target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the error message raised when the view is missing or
    // of the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_collection_select_topic, "field 'recyclerView'", RecyclerView.class);
    target.tvSelectTopicNum = Utils.findRequiredViewAsType(source, R.id.tv_select_topic_num, "field 'tvSelectTopicNum'", AppCompatTextView.class);
    target.llLayoutSelectTopic = Utils.findRequiredViewAsType(source, R.id.ll_layout_select_topic, "field 'llLayoutSelectTopic'", LinearLayout.class);
    target.tvFillTopicNum = Utils.findRequiredViewAsType(source, R.id.tv_fill_topic_num, "field 'tvFillTopicNum'", AppCompatTextView.class);
    target.llLayoutFillTopic = Utils.findRequiredViewAsType(source, R.id.ll_layout_fill_topic, "field 'llLayoutFillTopic'", LinearLayout.class);
    target.tvAnswerTopicNum = Utils.findRequiredViewAsType(source, R.id.tv_answer_topic_num, "field 'tvAnswerTopicNum'", AppCompatTextView.class);
    target.llLayoutAnswerTopic = Utils.findRequiredViewAsType(source, R.id.ll_layout_answer_topic, "field 'llLayoutAnswerTopic'", LinearLayout.class);
    target.tvAdditionalTopicNum = Utils.findRequiredViewAsType(source, R.id.tv_additional_topic_num, "field 'tvAdditionalTopicNum'", AppCompatTextView.class);
    target.llLayoutAdditionalTopic = Utils.findRequiredViewAsType(source, R.id.ll_layout_additional_topic, "field 'llLayoutAdditionalTopic'", LinearLayout.class);
    target.tvSelectExamPointNum = Utils.findRequiredViewAsType(source, R.id.tv_select_exam_point_num, "field 'tvSelectExamPointNum'", AppCompatTextView.class);
    target.tvSelectTopicOrganizePaper = Utils.findRequiredViewAsType(source, R.id.tv_select_topic_organize_paper, "field 'tvSelectTopicOrganizePaper'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    CollectionSelectTopicFragment target = this.target;
    // A second unbind call fails here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call hits the check above.
    this.target = null;

    // Drops every view reference so the fragment keeps nothing from the destroyed view hierarchy.
    target.recyclerView = null;
    target.tvSelectTopicNum = null;
    target.llLayoutSelectTopic = null;
    target.tvFillTopicNum = null;
    target.llLayoutFillTopic = null;
    target.tvAnswerTopicNum = null;
    target.llLayoutAnswerTopic = null;
    target.tvAdditionalTopicNum = null;
    target.llLayoutAdditionalTopic = null;
    target.tvSelectExamPointNum = null;
    target.tvSelectTopicOrganizePaper = null;
  }
}
