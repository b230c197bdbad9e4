/*
 * Binds the activity's fields from a source view: it looks up its text views, buttons and list,
 * sends the three clickable views to onViewClick, and reads its string array and format strings
 * from resources. unbind clears the view fields and removes the listeners, and may be called only
 * once.
 */
package com.alnevel.library.paper.definition.activity;

import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.paper.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DefinitionReuseSelectPaperActivity_ViewBinding implements Unbinder {
  private DefinitionReuseSelectPaperActivity target;

  /**
   * Clicked views are kept here so unbind can remove their listeners, even the analyze view, which
   * has no field on the activity.
   */
  private View viewEditPaperInfo;

  private View viewParallel;

  private View viewPaperAnalyze;

  public DefinitionReuseSelectPaperActivity_ViewBinding(final DefinitionReuseSelectPaperActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvPaperRecordFullInfo = Utils.findRequiredViewAsType(source, R.id.tv_definition_paper_record_full_info, "field 'tvPaperRecordFullInfo'", AppCompatTextView.class);
    target.tvPaperRecordTopicInfo = Utils.findRequiredViewAsType(source, R.id.tv_definition_paper_record_topic_info, "field 'tvPaperRecordTopicInfo'", AppCompatTextView.class);
    // A missing view makes the lookup throw. The description text names the field and method for
    // that error.
    view = Utils.findRequiredView(source, R.id.btn_definition_review_edit_paper_info, "field 'btnReviewEditRecordPaperInfo' and method 'onViewClick'");
    target.btnReviewEditRecordPaperInfo = Utils.castView(view, R.id.btn_definition_review_edit_paper_info, "field 'btnReviewEditRecordPaperInfo'", AppCompatButton.class);
    viewEditPaperInfo = view;
    // Repeated clicks in quick succession are dropped before reaching onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_definition_review_parallel, "field 'btnReviewEditRecordPaperParallel' and method 'onViewClick'");
    target.btnReviewEditRecordPaperParallel = view;
    viewParallel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_preview_paper, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_exam_paper_analyze, "method 'onViewClick'");
    viewPaperAnalyze = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Resources are read once at bind time and are not cleared in unbind.
    Resources res = source.getContext().getResources();
    target.definitionRalroDexNum = res.getStringArray(R.array.definition_paper_topic_num);
    target.topicFullScoreFormat = res.getString(R.string.definition_paper_record_full_info_format);
    target.topicTypeFormat = res.getString(R.string.definition_preview_paper_topic_type_format);
  }

  @Override
  public void unbind() {
    DefinitionReuseSelectPaperActivity target = this.target;
    // A second unbind throws, because the target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPaperRecordFullInfo = null;
    target.tvPaperRecordTopicInfo = null;
    target.btnReviewEditRecordPaperInfo = null;
    target.btnReviewEditRecordPaperParallel = null;
    target.mRecyclerView = null;

    viewEditPaperInfo.setOnClickListener(null);
    viewEditPaperInfo = null;
    viewParallel.setOnClickListener(null);
    viewParallel = null;
    viewPaperAnalyze.setOnClickListener(null);
    viewPaperAnalyze = null;
  }
}
