/*
 * Connects ScoreLandToolbarLayout to its inflated view tree. It assigns each view field, loads the
 * four format strings, and attaches a debouncing click listener to each clickable id, which
 * forwards to target.onClicked. Views that carry a listener are kept in fields here so unbind can
 * detach them later. Unbind may run once after the constructor; it clears the toolbar's view
 * fields and listeners but leaves its strings.
 */
package com.alnevel.library.grade.subject.widget;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;

import com.alnevel.library.grade.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ScoreLandToolbarLayout_ViewBinding implements Unbinder {
  /**
   * The bound toolbar; unbind sets it to null, which is how a second unbind is detected.
   */
  private ScoreLandToolbarLayout target;

  /**
   * These clickable views are kept only for unbind; the more, finish and marking answer views have
   * no toolbar field and are reachable only here.
   */
  private View topicCountView;
  private View imageRotateView;
  private View originalVolumeView;
  private View issuesButtonView;
  private View markingProgressView;

  private View markingRecordView;

  private View continueMarkingView;

  private View moreView;
  private View finishView;
  private View markingAnswerView;

  public ScoreLandToolbarLayout_ViewBinding(ScoreLandToolbarLayout target, View source) {
    this.target = target;

    // Reused for each clickable view across its lookup, cast and listener setup.
    View view;
    // Utils.c binds a required view to a typed field; the description string names the field for its
    // error messages.
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.score_progress_layout, "field 'progressLayout'", ScoreProgressLayout.class);
    target.progressLayout2 = Utils.findRequiredViewAsType(source, R.id.score_progress_layout2, "field 'progressLayout2'", ScoreProgressLayout.class);
    // Its field is a plain View, so no cast is needed.
    target.scoreProgressLayoutMiddle = Utils.findRequiredView(source, R.id.score_progress_layout_middle, "field 'scoreProgressLayoutMiddle'");
    // Views with a click handler are fetched with Utils.b, then cast via Utils.a, so one lookup serves
    // both the field and the listener.
    view = Utils.findRequiredView(source, R.id.score_land_toolbar_topic_count, "field 'topicCount' and method 'onClicked'");
    // castView throws if the found view is not an AppCompatTextView; the same instance then serves
    // both the field and the listener.
    target.topicCount = Utils.castView(view, R.id.score_land_toolbar_topic_count, "field 'topicCount'", AppCompatTextView.class);
    // Kept so unbind can remove the listener.
    topicCountView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // debounced; otherwise doClick passes the view to onClicked, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    // Views without a click handler are found and typed in a single call.
    target.topicAuto = Utils.findRequiredViewAsType(source, R.id.score_land_toolbar_auto, "field 'topicAuto'", AppCompatImageView.class);
    target.answerFraction = Utils.findRequiredViewAsType(source, R.id.score_land_toolbar_fraction, "field 'answerFraction'", AppCompatTextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.score_land_toolbar_name, "field 'name'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.score_land_toolbar_image_rotate, "field 'imageRotate' and method 'onClicked'");
    target.imageRotate = Utils.castView(view, R.id.score_land_toolbar_image_rotate, "field 'imageRotate'", AppCompatImageView.class);
    imageRotateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.score_land_toolbar_original_volume, "field 'toolbarOriginalVolume' and method 'onClicked'");
    target.toolbarOriginalVolume = Utils.castView(view, R.id.score_land_toolbar_original_volume, "field 'toolbarOriginalVolume'", AppCompatTextView.class);
    originalVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.score_land_toolbar_issues, "field 'issuesView' and method 'onClicked'");
    target.issuesView = Utils.castView(view, R.id.score_land_toolbar_issues, "field 'issuesView'", AppCompatImageView.class);
    issuesButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.score_land_toolbar_marking_progress, "field 'toolbarMarkingProgress' and method 'onClicked'");
    target.toolbarMarkingProgress = Utils.castView(view, R.id.score_land_toolbar_marking_progress, "field 'toolbarMarkingProgress'", AppCompatTextView.class);
    markingProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.score_land_toolbar_marking_record, "field 'toolbarMarkingRecord' and method 'onClicked'");
    target.toolbarMarkingRecord = Utils.castView(view, R.id.score_land_toolbar_marking_record, "field 'toolbarMarkingRecord'", AppCompatTextView.class);
    markingRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.score_land_toolbar_continue_marking, "field 'toolbarContinueMarking' and method 'onClicked'");
    target.toolbarContinueMarking = Utils.castView(view, R.id.score_land_toolbar_continue_marking, "field 'toolbarContinueMarking'", AppCompatTextView.class);
    continueMarkingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    target.scoreProgressLayoutLl = Utils.findRequiredViewAsType(source, R.id.score_progress_layout_ll, "field 'scoreProgressLayoutLl'", LinearLayoutCompat.class);
    target.scoreProgressXian = Utils.findRequiredView(source, R.id.score_progress_xian, "field 'scoreProgressXian'");
    // The more, finish and marking answer views only get the listener; the toolbar holds no field
    // for them.
    view = Utils.findRequiredView(source, R.id.score_land_toolbar_more, "method 'onClicked'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.score_land_toolbar_finish, "method 'onClicked'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.score_land_toolbar_marking_answer, "method 'onClicked'");
    markingAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    // Strings come from the source view's own context resources, so they follow its configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mGradeScoreTitle = res.getString(R.string.grade_score_title);
    target.mGradeScoreScheduleV2 = res.getString(R.string.grade_score_schedule_v2);
    target.mGradeFullScoreFormat = res.getString(R.string.grade_score_topic);
    target.mGradeScoreScheduleV2Autonomy = res.getString(R.string.grade_score_schedule_v2_autonomy);
  }

  @Override
  public void unbind() {
    ScoreLandToolbarLayout target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are nulled; the four strings stay on the toolbar.
    target.progressLayout = null;
    target.progressLayout2 = null;
    target.scoreProgressLayoutMiddle = null;
    target.topicCount = null;
    target.topicAuto = null;
    target.answerFraction = null;
    target.name = null;
    target.imageRotate = null;
    target.toolbarOriginalVolume = null;
    target.issuesView = null;
    target.toolbarMarkingProgress = null;
    target.toolbarMarkingRecord = null;
    target.toolbarContinueMarking = null;
    target.scoreProgressLayoutLl = null;
    target.scoreProgressXian = null;

    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // toolbar.
    topicCountView.setOnClickListener(null);
    topicCountView = null;
    imageRotateView.setOnClickListener(null);
    imageRotateView = null;
    originalVolumeView.setOnClickListener(null);
    originalVolumeView = null;
    issuesButtonView.setOnClickListener(null);
    issuesButtonView = null;
    markingProgressView.setOnClickListener(null);
    markingProgressView = null;

    markingRecordView.setOnClickListener(null);
    markingRecordView = null;

    continueMarkingView.setOnClickListener(null);
    continueMarkingView = null;
    // The listener-only views are detached the same way.
    moreView.setOnClickListener(null);
    moreView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    markingAnswerView.setOnClickListener(null);
    markingAnswerView = null;
  }
}
