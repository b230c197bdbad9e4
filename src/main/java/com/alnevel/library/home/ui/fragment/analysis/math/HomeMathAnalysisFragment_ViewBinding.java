/*
 * Connects HomeMathAnalysisFragment's fifteen bound view fields to views in an inflated layout and
 * disconnects them again. The constructor looks up each id in the source view and assigns it to
 * the matching fragment field. unbind nulls every one of those fields and allows only one call per
 * binding.
 */
package com.alnevel.library.home.ui.fragment.analysis.math;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.alnevel.library.bridge.tablerv.FreeRecyclerView;
import com.alnevel.library.home.R;

import butterknife.internal.Utils;

/**
 * Holds the fragment only between construction and unbind; a null target marks the binding as
 * already cleared.
 */
public class HomeMathAnalysisFragment_ViewBinding implements Unbinder {
  private HomeMathAnalysisFragment target;

  /**
   * Each lookup uses ButterKnife's findRequiredViewAsType, which fails when the id is missing or
   * the view has another type. The quoted field name is used in that failure message, so the
   * layout must contain all fifteen ids.
   */
  public HomeMathAnalysisFragment_ViewBinding(HomeMathAnalysisFragment target, View source) {
    this.target = target;

    // The summary text, table and container for each topic type are bound here, matching the
    // @BindView ids on the fragment fields.
    target.homeItemAnalysisSelectext = Utils.findRequiredViewAsType(source, R.id.home_item_analysis_selectext, "field 'homeItemAnalysisSelectext'", TextView.class);
    target.homeItemAnalysisSelectRv = Utils.findRequiredViewAsType(source, R.id.home_item_analysis_selectRv, "field 'homeItemAnalysisSelectRv'", FreeRecyclerView.class);
    target.homeItemAnalysisChoosetext = Utils.findRequiredViewAsType(source, R.id.home_item_analysis_choosetext, "field 'homeItemAnalysisChoosetext'", TextView.class);
    target.homeItemAnalysisChooseRv = Utils.findRequiredViewAsType(source, R.id.home_item_analysis_chooseRv, "field 'homeItemAnalysisChooseRv'", FreeRecyclerView.class);
    target.homeItemAnalysisCompletiontext = Utils.findRequiredViewAsType(source, R.id.home_item_analysis_completiontext, "field 'homeItemAnalysisCompletiontext'", TextView.class);
    target.homeItemAnalysisCompletionRv = Utils.findRequiredViewAsType(source, R.id.home_item_analysis_completionRv, "field 'homeItemAnalysisCompletionRv'", FreeRecyclerView.class);
    target.homeItemAnalysisAnswertext = Utils.findRequiredViewAsType(source, R.id.home_item_analysis_answertext, "field 'homeItemAnalysisAnswertext'", TextView.class);
    target.homeItemAnalysisAnswerRv = Utils.findRequiredViewAsType(source, R.id.home_item_analysis_answerRv, "field 'homeItemAnalysisAnswerRv'", FreeRecyclerView.class);
    target.homeItemAnalysisSelectll = Utils.findRequiredViewAsType(source, R.id.home_item_analysis_selectll, "field 'homeItemAnalysisSelectll'", LinearLayout.class);
    target.homeItemAnalysisChoosell = Utils.findRequiredViewAsType(source, R.id.home_item_analysis_choosell, "field 'homeItemAnalysisChoosell'", LinearLayout.class);
    target.homeItemAnalysisCompletionll = Utils.findRequiredViewAsType(source, R.id.home_item_analysis_completionll, "field 'homeItemAnalysisCompletionll'", LinearLayout.class);
    target.homeItemAnalysisAnswerll = Utils.findRequiredViewAsType(source, R.id.home_item_analysis_answerll, "field 'homeItemAnalysisAnswerll'", LinearLayout.class);
    target.homeItemAnalysisOptionalText = Utils.findRequiredViewAsType(source, R.id.home_item_analysis_optional_text, "field 'homeItemAnalysisOptionalText'", TextView.class);
    target.homeItemAnalysisOptionalRv = Utils.findRequiredViewAsType(source, R.id.home_item_analysis_optionalRv, "field 'homeItemAnalysisOptionalRv'", FreeRecyclerView.class);
    target.homeItemAnalysisOptionalLl = Utils.findRequiredViewAsType(source, R.id.home_item_analysis_optional_ll, "field 'homeItemAnalysisOptionalLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before the fields are nulled, so a
    // second unbind finds null and throws IllegalStateException instead of running twice.
    HomeMathAnalysisFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views. Code that touches these
    // fields after unbind, such as onViewSuccess, would hit null.
    target.homeItemAnalysisSelectext = null;
    target.homeItemAnalysisSelectRv = null;
    target.homeItemAnalysisChoosetext = null;
    target.homeItemAnalysisChooseRv = null;
    target.homeItemAnalysisCompletiontext = null;
    target.homeItemAnalysisCompletionRv = null;
    target.homeItemAnalysisAnswertext = null;
    target.homeItemAnalysisAnswerRv = null;
    target.homeItemAnalysisSelectll = null;
    target.homeItemAnalysisChoosell = null;
    target.homeItemAnalysisCompletionll = null;
    target.homeItemAnalysisAnswerll = null;
    target.homeItemAnalysisOptionalText = null;
    target.homeItemAnalysisOptionalRv = null;
    target.homeItemAnalysisOptionalLl = null;
  }
}
