/*
 * Connects a ScoreLandToolbarLayout to its views. The constructor looks up each required view by
 * id and stores it in the target's fields. It gives ten views debounced click listeners that all
 * call target.onClicked, and it copies three strings from resources into the target. Every
 * clickable view is also held in a private field here, so unbind can detach its listener later.
 * That includes more, finish and marking answer, which have no field on the target. The binding is
 * one-shot: unbind clears target first, so a second call throws IllegalStateException.
 */
package com.alnevel.library.grade.widget;

import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.alnevel.library.grade.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ScoreLandToolbarLayout_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the binding as already
     * cleared.
     */
    private ScoreLandToolbarLayout target;

    /**
     * These are kept apart from the target's fields so unbind can remove listeners even from views
     * the target never stores.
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

        // If the id is missing from source or the view has the wrong type, the lookup throws, and
        // the quoted text names the field in the error.
        target.progressLayout = Utils.findRequiredViewAsType(source, R.id.score_progress_layout, "field 'progressLayout'", ScoreProgressLayout.class);
        View view;
        // The view is found once as a plain View and then cast, because it is both a field and a
        // click source; the description string covers both uses in any lookup error.
        view = Utils.findRequiredView(source, R.id.score_land_toolbar_topic_count, "field 'topicCount' and method 'onClicked'");
        target.topicCount = Utils.castView(view, R.id.score_land_toolbar_topic_count, "field 'topicCount'", AppCompatTextView.class);
        topicCountView = view;
        // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap on a
        // toolbar view does not reach onClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        // topicAuto, answerFraction and name are bound as fields only, with no listener, so unbind
        // just nulls them.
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
        // The more button has no field on the target; only moreView lets unbind remove its
        // listener.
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

        // Strings are resolved through the source view's context, so they follow that context's
        // configuration at bind time and are not refreshed afterwards.
        Resources res = source.getContext().getResources();
        target.mGradeScoreTitle = res.getString(R.string.grade_score_title);
        target.mGradeScoreScheduleV2 = res.getString(R.string.grade_score_schedule_v2);
        target.mGradeFullScoreFormat = res.getString(R.string.grade_score_topic);
    }

    @Override
    public void unbind() {
        // The field is copied to a local first so the nulling below still has a target after
        // this.target is cleared.
        ScoreLandToolbarLayout target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this first makes any second unbind call fail at the check above instead of
        // touching released views.
        this.target = null;

        // Only view fields are nulled; the three string fields stay set on the target.
        target.progressLayout = null;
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

        // Removing each listener stops views that outlive the binding from calling back into the
        // released target.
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
        moreView.setOnClickListener(null);
        moreView = null;
        finishView.setOnClickListener(null);
        finishView = null;
        markingAnswerView.setOnClickListener(null);
        markingAnswerView = null;
    }
}
