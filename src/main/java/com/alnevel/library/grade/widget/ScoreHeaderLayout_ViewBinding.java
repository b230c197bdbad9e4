/*
 * Connects a ScoreHeaderLayout to its inflated view tree. The constructor finds each required
 * child by id, stores it in the layout's fields, makes the four buttons forward taps to onClicked,
 * and resolves the schedule format string. unbind undoes this once by clearing the layout's view
 * fields and detaching the click listeners; a second call throws IllegalStateException.
 */
package com.alnevel.library.grade.widget;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.alnevel.library.grade.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ScoreHeaderLayout_ViewBinding implements Unbinder {

    private ScoreHeaderLayout target;
    /**
     * The four clickable views are also kept here, so unbind can still remove their listeners
     * after the layout's own fields are nulled.
     */
    private View scoreAnswerView;
    private View markReviewView;
    private View originalVolumeView;
    private View continueMarkingView;

    public ScoreHeaderLayout_ViewBinding(ScoreHeaderLayout target, View source) {
        this.target = target;
        // A missing id, or a view of another class, makes the lookup throw with the quoted field
        // name in the message, so the layout must contain every bound id.
        target.progressLayout = Utils.findRequiredViewAsType(source, R.id.score_header_progress_layout, "field 'progressLayout'", ScoreProgressLayout.class);
        int id = R.id.score_header_answer;
        View view = Utils.findRequiredView(source, id, "field 'scoreAnswer' and method 'onClicked'");
        target.scoreAnswer = Utils.castView(view, id, "field 'scoreAnswer'", AppCompatTextView.class);
        scoreAnswerView = view;
        // The debouncing listener suppresses rapid repeated clicks and passes on the tapped view,
        // so onClicked can tell the buttons apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.onClicked(p1);
            }
        });
        int id1 = R.id.score_header_mark_review;
        View view1 = Utils.findRequiredView(source, id1, "field 'markReview' and method 'onClicked'");
        target.markReview = Utils.castView(view1, id1, "field 'markReview'", AppCompatTextView.class);
        markReviewView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.onClicked(p1);
            }
        });
        int id2 = R.id.score_header_original_volume;
        View view2 = Utils.findRequiredView(source, id2, "field 'originalVolume' and method 'onClicked'");
        target.originalVolume = Utils.castView(view2, id2, "field 'originalVolume'", AppCompatTextView.class);
        originalVolumeView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.onClicked(p1);
            }
        });
        int id3 = R.id.score_header_continue_marking;
        View view3 = Utils.findRequiredView(source, id3, "field 'continueMarking' and method 'onClicked'");
        target.continueMarking = Utils.castView(view3, id3, "field 'continueMarking'", AppCompatTextView.class);
        continueMarkingView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.onClicked(p1);
            }
        });
        target.answerLine = Utils.findRequiredView(source, R.id.score_header_line, "field 'answerLine'");
        // The string is read from the resources of the view's own context when binding happens.
        target.mGradeScoreScheduleV2 = source.getContext().getResources().getString(R.string.grade_score_schedule_v2);
    }

    @Override
    public void unbind() {
        ScoreHeaderLayout target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail at once instead of clearing twice.
        this.target = null;
        target.progressLayout = null;
        target.scoreAnswer = null;
        target.markReview = null;
        target.originalVolume = null;
        target.continueMarking = null;
        // Only view fields are cleared; the format string stays set on the layout.
        target.answerLine = null;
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
