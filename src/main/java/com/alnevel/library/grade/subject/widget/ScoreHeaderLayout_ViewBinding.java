/*
 * Connects a ScoreHeaderLayout to its inflated layout. The constructor finds each required view by
 * id in the source and stores it in the target's field, cast to the declared type. The four
 * buttons are found once and used both as fields and as click sources, each with a debouncing
 * listener that calls the target's onClicked. The two schedule format strings are read from the
 * source's resources, and unbind reverses all of this.
 */
package com.alnevel.library.grade.subject.widget;

import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;

import com.alnevel.library.grade.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ScoreHeaderLayout_ViewBinding implements Unbinder {
    private ScoreHeaderLayout target;

    /**
     * Held here, apart from the target's fields, so that unbind can detach the listeners after
     * those fields are nulled.
     */
    private View scoreAnswerView, markReviewView, originalVolumeView, continueMarkingView;

    public ScoreHeaderLayout_ViewBinding(final ScoreHeaderLayout target, View source) {
        this.target = target;

        View view;
        target.progressLayout = Utils.findRequiredViewAsType(source, R.id.score_header_progress_layout, "field 'progressLayout'", ScoreProgressLayout.class);
        target.progressLayout2 = Utils.findRequiredViewAsType(source, R.id.score_header_progress_layout2, "field 'progressLayout2'", ScoreProgressLayout.class);
        target.scoreHeaderProgressMiddle = Utils.findRequiredView(source, R.id.score_header_progress_layout_middle, "field 'scoreHeaderProgressMiddle'");
        // The description names both the field and the method, so an error for a missing view
        // reports both uses.
        view = Utils.findRequiredView(source, R.id.score_header_answer, "field 'scoreAnswer' and method 'onClicked'");
        // castView checks the view already found against AppCompatTextView rather than searching
        // the layout again.
        target.scoreAnswer = Utils.castView(view, R.id.score_header_answer, "field 'scoreAnswer'", AppCompatTextView.class);
        scoreAnswerView = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so a quick
        // double tap reaches onClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.score_header_mark_review, "field 'markReview' and method 'onClicked'");
        target.markReview = Utils.castView(view, R.id.score_header_mark_review, "field 'markReview'", AppCompatTextView.class);
        markReviewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.score_header_original_volume, "field 'originalVolume' and method 'onClicked'");
        target.originalVolume = Utils.castView(view, R.id.score_header_original_volume, "field 'originalVolume'", AppCompatTextView.class);
        originalVolumeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.score_header_continue_marking, "field 'continueMarking' and method 'onClicked'");
        target.continueMarking = Utils.castView(view, R.id.score_header_continue_marking, "field 'continueMarking'", AppCompatTextView.class);
        continueMarkingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClicked(clickedView);
            }
        });
        target.scoreHeaderProgressRoot = Utils.findRequiredViewAsType(source, R.id.score_header_progress_root, "field 'scoreHeaderProgressRoot'", LinearLayoutCompat.class);
        target.scoreHeaderProgressXian = Utils.findRequiredView(source, R.id.score_header_progress_xian, "field 'scoreHeaderProgressXian'");
        target.answerLine = Utils.findRequiredView(source, R.id.score_header_line, "field 'answerLine'");

        // The strings come from the source view's context and fill the fields marked with
        // BindString in the layout class.
        Resources res = source.getContext().getResources();
        target.mGradeScoreScheduleV2 = res.getString(R.string.grade_score_schedule_v2);
        target.mGradeScoreScheduleV2Autonomy = res.getString(R.string.grade_score_schedule_v2_autonomy);
    }

    @Override
    public void unbind() {
        ScoreHeaderLayout target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a repeated unbind throws instead of touching views that
        // are already nulled.
        this.target = null;

        target.progressLayout = null;
        target.progressLayout2 = null;
        target.scoreHeaderProgressMiddle = null;
        target.scoreAnswer = null;
        target.markReview = null;
        target.originalVolume = null;
        target.continueMarking = null;
        target.scoreHeaderProgressRoot = null;
        target.scoreHeaderProgressXian = null;
        target.answerLine = null;

        // Listeners are removed so that later clicks on these views no longer call into the
        // released target.
        scoreAnswerView.setOnClickListener(null);
        scoreAnswerView = null;
        markReviewView.setOnClickListener(null);
        markReviewView = null;
        originalVolumeView.setOnClickListener(null);
        originalVolumeView = null;
        continueMarkingView.setOnClickListener(null);
        continueMarkingView = null;
    }
}
