/*
 * Binder for ScorePortToolbarLayout. It looks up the title, the auto icon and three
 * continue-marking views and casts them into the toolbar's fields. Clicks on those views (except
 * auto) and on the finish and more buttons are routed to onClicked through debouncing listeners.
 * unbind nulls the fields and detaches every listener it attached.
 */
package com.alnevel.library.grade.subject.widget;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.alnevel.library.grade.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ScorePortToolbarLayout_ViewBinding implements Unbinder {
    private ScorePortToolbarLayout target;

    /**
     * Clicked views are kept so unbind can remove their listeners. Finish and more have no field
     * in the toolbar, so these are the only references to them.
     */
    private View titleView, continueMarkingView, continueMarkingReviewView, continueMarkingAnswerView,
            finishView, moreView;

    public ScorePortToolbarLayout_ViewBinding(final ScorePortToolbarLayout target, View source) {
        this.target = target;

        // findRequiredView throws when the ID is absent, and castView then throws when the view is
        // not an AppCompatTextView.
        View view = Utils.findRequiredView(source, R.id.score_toolbar_title, "field 'title' and method 'onClicked'");
        target.title = Utils.castView(view, R.id.score_toolbar_title, "field 'title'", AppCompatTextView.class);
        titleView = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives before the re-enable
        // posted by an earlier click, from any such listener, has run on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        // auto gets no click listener, so taps on the icon reach nothing here.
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

        // Only the click is bound for finish and more; onClicked tells all the views apart by ID.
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

        // Resolved once at bind time; unbind leaves this string in place.
        target.mGradeScoreTitle = source.getContext().getResources().getString(R.string.grade_score_title);
    }

    @Override
    public void unbind() {
        ScorePortToolbarLayout target = this.target;
        // A second unbind throws because target was cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.title = null;
        target.auto = null;
        target.continueMarking = null;
        target.continueMarkingReview = null;
        target.continueMarkingAnswer = null;


        // Each listener captures target, so it is removed before the view reference is dropped.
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
