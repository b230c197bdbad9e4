/*
 * Binds the fragment's eight view fields to their views in the inflated layout and clears them
 * again on unbind. The constructor looks up each id under source and assigns it to the matching
 * field on target.
 */
package com.alnevel.library.home.ui.fragment.analysis.math;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.bridge.tablerv.FreeRecyclerView;
import com.alnevel.library.home.R;

import butterknife.internal.Utils;

public class HomeMathInfoFragment_ViewBinding implements Unbinder {
  private HomeMathInfoFragment target;

  /**
   * Each lookup is required: a missing id or a view of the wrong type fails here, and the quoted
   * field name appears in that error.
   */
  public HomeMathInfoFragment_ViewBinding(HomeMathInfoFragment target, View source) {
    this.target = target;

    target.ratingRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_item_analysis_info_ratingRv, "field 'ratingRecyclerView'", RecyclerView.class);
    target.txtRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_item_analysis_info_txtRv, "field 'txtRecyclerView'", RecyclerView.class);
    target.homeItemAnalysisInfoScore = Utils.findRequiredViewAsType(source, R.id.home_item_analysis_info_score, "field 'homeItemAnalysisInfoScore'", TextView.class);
    target.homeItemAnalysisInfoRating = Utils.findRequiredViewAsType(source, R.id.home_item_analysis_info_rating, "field 'homeItemAnalysisInfoRating'", RatingBar.class);
    target.homeItemAnalysisInfoPeople = Utils.findRequiredViewAsType(source, R.id.home_item_analysis_info_people, "field 'homeItemAnalysisInfoPeople'", TextView.class);
    target.homeItemAnalysisInfoSchoolRv = Utils.findRequiredViewAsType(source, R.id.home_item_analysis_info_schoolRv, "field 'homeItemAnalysisInfoSchoolRv'", FreeRecyclerView.class);
    target.homeItemAnalysisInfoSchoolView = Utils.findRequiredView(source, R.id.home_item_analysis_info_school_view, "field 'homeItemAnalysisInfoSchoolView'");
    target.homeItemAnalysisInfoSchoolTitleLinear = Utils.findRequiredViewAsType(source, R.id.home_item_analysis_info_school_title_linear, "field 'homeItemAnalysisInfoSchoolTitleLinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeMathInfoFragment target = this.target;
    // A second unbind is rejected, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree.
    target.ratingRecyclerView = null;
    target.txtRecyclerView = null;
    target.homeItemAnalysisInfoScore = null;
    target.homeItemAnalysisInfoRating = null;
    target.homeItemAnalysisInfoPeople = null;
    target.homeItemAnalysisInfoSchoolRv = null;
    target.homeItemAnalysisInfoSchoolView = null;
    target.homeItemAnalysisInfoSchoolTitleLinear = null;
  }
}
