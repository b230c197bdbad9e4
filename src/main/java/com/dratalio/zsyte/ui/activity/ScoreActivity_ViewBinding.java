/*
 * Connects a ScoreActivity to the views in its inflated layout and, through the unbind method,
 * disconnects it again. The constructor looks up each view by id with ButterKnife's Utils and
 * stores it in the matching field on the activity. Five of the views also get click listeners that
 * all call the activity's single onViewClicked method, which must tell the views apart by the
 * clicked view's id. References to those clickable views are kept here so unbind can remove the
 * listeners. After unbind has run once, a second call throws, so the binding must be released
 * exactly once.
 */
package com.dratalio.zsyte.ui.activity;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratalio.zsyte.R;

import com.alnevel.library.widget.custom.CustomViewPager;
import framework.widget.CustomWebView;

public class ScoreActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings were already
   * released.
   */
  private ScoreActivity target;

  /**
   * Clickable views kept only so unbind can detach their listeners; score_finish has no field on
   * the activity, so scoreFinishView is the only reference to it here.
   */
  private View scoreAllFalseView;
  private View scoreAllTrueView;
  private View scoreIssuesView;
  private View scoreSettingView;
  private View scoreFinishView;

  /**
   * Each lookup throws if the id is missing from source or the view has another type, so the
   * layout must contain every id used below.
   */
  public ScoreActivity_ViewBinding(final ScoreActivity target, View source) {
    this.target = target;

    View view;
    target.scoreViewPager = Utils.findRequiredViewAsType(source, R.id.score_view_pager, "field 'scoreViewPager'", CustomViewPager.class);
    target.scoreSchedule = Utils.findRequiredViewAsType(source, R.id.score_schedule, "field 'scoreSchedule'", AppCompatTextView.class);
    target.scorePercentage = Utils.findRequiredViewAsType(source, R.id.score_percentage, "field 'scorePercentage'", AppCompatTextView.class);
    // For views that are both a field and a click target, the view is found once as a plain View
    // and then cast, so one lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.score_all_false, "field 'scoreAllFalse' and method 'onViewClicked'");
    target.scoreAllFalse = Utils.castView(view, R.id.score_all_false, "field 'scoreAllFalse'", AppCompatTextView.class);
    scoreAllFalseView = view;
    // The debouncing listener drops a click that follows another too quickly, so a rapid double
    // tap reaches onViewClicked once; the anonymous class captures the final target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.score_all_true, "field 'scoreAllTrue' and method 'onViewClicked'");
    target.scoreAllTrue = Utils.castView(view, R.id.score_all_true, "field 'scoreAllTrue'", AppCompatTextView.class);
    scoreAllTrueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.score_issues, "field 'scoreIssues' and method 'onViewClicked'");
    target.scoreIssues = Utils.castView(view, R.id.score_issues, "field 'scoreIssues'", AppCompatTextView.class);
    scoreIssuesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.score_setting, "field 'scoreSetting' and method 'onViewClicked'");
    target.scoreSetting = Utils.castView(view, R.id.score_setting, "field 'scoreSetting'", AppCompatImageView.class);
    scoreSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    target.scoreToolbarView = Utils.findRequiredViewAsType(source, R.id.score_toolbar_view, "field 'scoreToolbarView'", RelativeLayout.class);
    target.drawerMenu = Utils.findRequiredViewAsType(source, R.id.drawer_menu, "field 'drawerMenu'", RecyclerView.class);
    target.scoreDrawer = Utils.findRequiredViewAsType(source, R.id.score_drawer, "field 'scoreDrawer'", DrawerLayout.class);
    target.answerScoreTopic = Utils.findRequiredViewAsType(source, R.id.answer_score_topic, "field 'answerScoreTopic'", AppCompatTextView.class);
    target.answerScoreEtFraction = Utils.findRequiredViewAsType(source, R.id.answer_score_et_fraction, "field 'answerScoreEtFraction'", AppCompatEditText.class);
    target.fillScoreTopic = Utils.findRequiredViewAsType(source, R.id.fill_score_topic, "field 'fillScoreTopic'", CustomWebView.class);
    target.scoreTvName = Utils.findRequiredViewAsType(source, R.id.score_tv_name, "field 'scoreTvName'", AppCompatTextView.class);
    target.scoreHeaderView = Utils.findRequiredViewAsType(source, R.id.score_header_view, "field 'scoreHeaderView'", RelativeLayout.class);
    // Only the click is bound here; the activity gets no field for this view.
    view = Utils.findRequiredView(source, R.id.score_finish, "method 'onViewClicked'");
    scoreFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be cleared first, so any further call to unbind hits the
    // null check and throws.
    ScoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from holding views after its layout is gone.
    target.scoreViewPager = null;
    target.scoreSchedule = null;
    target.scorePercentage = null;
    target.scoreAllFalse = null;
    target.scoreAllTrue = null;
    target.scoreIssues = null;
    target.scoreSetting = null;
    target.scoreToolbarView = null;
    target.drawerMenu = null;
    target.scoreDrawer = null;
    target.answerScoreTopic = null;
    target.answerScoreEtFraction = null;
    target.fillScoreTopic = null;
    target.scoreTvName = null;
    target.scoreHeaderView = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    scoreAllFalseView.setOnClickListener(null);
    scoreAllFalseView = null;
    scoreAllTrueView.setOnClickListener(null);
    scoreAllTrueView = null;
    scoreIssuesView.setOnClickListener(null);
    scoreIssuesView = null;
    scoreSettingView.setOnClickListener(null);
    scoreSettingView = null;
    scoreFinishView.setOnClickListener(null);
    scoreFinishView = null;
  }
}
