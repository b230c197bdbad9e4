/*
 * Binds the score header's progress, text, edit and marker views into the layout's fields, and
 * routes clicks on the all-false, all-true and answer views to the layout's onClicked. The binding
 * keeps its own references to those three clickable views, so unbind can detach their listeners
 * after clearing the target's fields. Unbind may run only once, and a second call throws.
 */
package com.alnevel.library.grade.subject.widget;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.alnevel.library.grade.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OldScoreHeaderLayout_ViewBinding implements Unbinder {
    private OldScoreHeaderLayout target;
    /**
     * Held only so that unbind can remove the click listeners; the answer view has no matching
     * field on the target.
     */
    private View allFalseView;
    private View allTrueView;
    private View answerView;

    public OldScoreHeaderLayout_ViewBinding(OldScoreHeaderLayout target, View source) {
        this.target = target;

        target.progressLayout = Utils.findRequiredViewAsType(source, R.id.score_header_progress_layout, "field 'progressLayout'", ScoreProgressLayout.class);
        target.percentage = Utils.findRequiredViewAsType(source, R.id.score_header_percentage, "field 'percentage'", AppCompatTextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.answer_header_name, "field 'name'", AppCompatTextView.class);
        target.arbitrationName = Utils.findRequiredViewAsType(source, R.id.answer_header_arbitration_name, "field 'arbitrationName'", AppCompatTextView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.answer_header_et_fraction, "field 'editText'", ScoreFractionEditTextLayout.class);
        target.maxTopicScore = Utils.findRequiredViewAsType(source, R.id.answer_header_max_topic_score, "field 'maxTopicScore'", AppCompatTextView.class);
        View view;
        // The description string goes into the exception raised when the view is missing or cannot
        // be bound.
        view = Utils.findRequiredView(source, R.id.score_header_all_false, "field 'allFalse' and method 'onClicked'");
        target.allFalse = view;
        allFalseView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread runs the
        // re-enable it posts, so quick repeated taps produce a single onClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three click handlers call the same onClicked, which has to tell them apart
                // by the view it receives.
                target.onClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.score_header_all_true, "field 'allTrue' and method 'onClicked'");
        target.allTrue = view;
        allTrueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        target.answerHeaderLine = Utils.findRequiredView(source, R.id.answer_header_line, "field 'answerHeaderLine'");
        target.answerHeaderTitle = Utils.findRequiredView(source, R.id.answer_header_title, "field 'answerHeaderTitle'");
        // The answer view is made clickable but is not stored on the target.
        view = Utils.findRequiredView(source, R.id.score_header_answer, "method 'onClicked'");
        answerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        OldScoreHeaderLayout target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a second unbind throws instead of touching fields that
        // are already null.
        this.target = null;

        target.progressLayout = null;
        target.percentage = null;
        target.name = null;
        target.arbitrationName = null;
        target.editText = null;
        target.maxTopicScore = null;
        target.allFalse = null;
        target.allTrue = null;
        target.answerHeaderLine = null;
        target.answerHeaderTitle = null;

        // Removing the listeners stops these views from holding handlers that reference the
        // layout.
        allFalseView.setOnClickListener(null);
        allFalseView = null;
        allTrueView.setOnClickListener(null);
        allTrueView = null;
        answerView.setOnClickListener(null);
        answerView = null;
    }
}
