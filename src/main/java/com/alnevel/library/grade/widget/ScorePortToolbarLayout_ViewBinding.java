/*
 * Connects a ScorePortToolbarLayout to its views. It looks up five fields by id, gives six views
 * debounced click listeners that all call target.onClicked, and loads the title format string. The
 * clickable views are also held in private fields so unbind can remove every listener, including
 * finish and more, which have no target field. The binding is one-shot: unbind clears target
 * first, and a second call throws IllegalStateException.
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

public class ScorePortToolbarLayout_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the binding as cleared.
     */
    private ScorePortToolbarLayout target;

    /**
     * Held only so unbind can detach each click listener.
     */
    private View titleView;
    private View continueMarkingView;
    private View continueMarkingReviewView;
    private View continueMarkingAnswerView;
    private View finishView;
    private View moreView;

    public ScorePortToolbarLayout_ViewBinding(ScorePortToolbarLayout target, View source) {
        this.target = target;

        View view;
        // The title is found once as a View and then cast, since it is both a field and a click
        // source; a missing id or wrong type throws with the quoted description.
        view = Utils.findRequiredView(source, R.id.score_toolbar_title, "field 'title' and method 'onClicked'");
        target.title = Utils.castView(view, R.id.score_toolbar_title, "field 'title'", AppCompatTextView.class);
        titleView = view;
        // The debounced listener filters rapid repeat taps before they reach onClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        // auto is a field only, with no listener, so unbind just nulls it.
        target.auto = Utils.findRequiredViewAsType(source, R.id.score_toolbar_auto, "field 'auto'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.score_toolbar_continue_marking, "field 'continueMarking' and method 'onClicked'");
        target.continueMarking = Utils.castView(view, R.id.score_toolbar_continue_marking, "field 'continueMarking'", AppCompatTextView.class);
        continueMarkingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.score_toolbar_continue_marking_review, "field 'continueMarkingReview' and method 'onClicked'");
        target.continueMarkingReview = Utils.castView(view, R.id.score_toolbar_continue_marking_review, "field 'continueMarkingReview'", AppCompatTextView.class);
        continueMarkingReviewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.score_toolbar_continue_marking_answer, "field 'continueMarkingAnswer' and method 'onClicked'");
        target.continueMarkingAnswer = Utils.castView(view, R.id.score_toolbar_continue_marking_answer, "field 'continueMarkingAnswer'", AppCompatTextView.class);
        continueMarkingAnswerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        // Finish has no field on the target; this local reference is the only way to clear its
        // listener.
        view = Utils.findRequiredView(source, R.id.score_toolbar_finish, "method 'onClicked'");
        finishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.score_toolbar_more, "method 'onClicked'");
        moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });

        // The format is read at bind time. Binding happens in ScoreLayout.initViews before the
        // subclass calls updateTitle, so the first title already uses this string.
        Resources res = source.getContext().getResources();
        target.mGradeScoreTitle = res.getString(R.string.grade_score_title);

    }

    @Override
    public void unbind() {
        ScorePortToolbarLayout target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this first makes a repeat call fail at the check above.
        this.target = null;

        // Only views are nulled; mGradeScoreTitle stays set on the target.
        target.title = null;
        target.auto = null;
        target.continueMarking = null;
        target.continueMarkingReview = null;
        target.continueMarkingAnswer = null;

        // Removing listeners stops views that outlive the binding from calling the released
        // target.
        titleView.setOnClickListener(null);
        titleView = null;
        continueMarkingView.setOnClickListener(null);
        continueMarkingView = null;
        continueMarkingReviewView.setOnClickListener(null);
        continueMarkingReviewView = null;
        continueMarkingAnswerView.setOnClickListener(null);
        continueMarkingAnswerView = null;
        finishView.setOnClickListener(null);
        finishView = null;
        moreView.setOnClickListener(null);
        moreView = null;
    }
}
