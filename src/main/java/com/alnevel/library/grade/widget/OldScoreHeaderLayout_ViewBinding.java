/*
 * Attaches the views found under a root view to the fields of an OldScoreHeaderLayout, and sends
 * taps on its all-false, all-true and answer views to that layout's onClicked method. All lookups
 * happen at once in the constructor. Each lookup throws if its id is absent or the view has the
 * wrong type, and the description string names the field or method in that error. The three
 * clickable views are also kept here so that unbind can detach their listeners. unbind works once:
 * it nulls the target, the layout's fields and the listeners, and any later call throws.
 */
package com.alnevel.library.grade.widget;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.alnevel.library.grade.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OldScoreHeaderLayout_ViewBinding implements Unbinder {
    /**
     * Bound layout, or null once unbind has run; unbind uses the null value to detect a second
     * call.
     */
    private OldScoreHeaderLayout target;

    /**
     * Held separately from the layout's own allFalse field so its listener can still be removed
     * after unbind nulls that field.
     */
    private View viewAllFalse;

    /**
     * The answer view has no matching field on the layout, so this is the only reference kept to
     * it.
     */
    private View viewAnswer;

    private View viewAllTrue;

    /**
     * Order matters only for error reporting: the first missing or mistyped view stops the
     * constructor with an exception, and the layout is left partly bound.
     */
    public OldScoreHeaderLayout_ViewBinding(OldScoreHeaderLayout oldScoreHeaderLayout, View view) {
        this.target = oldScoreHeaderLayout;
        oldScoreHeaderLayout.progressLayout = Utils.findRequiredViewAsType(view, R.id.score_header_progress_layout, "field 'progressLayout'", ScoreProgressLayout.class);
        oldScoreHeaderLayout.percentage = Utils.findRequiredViewAsType(view, R.id.score_header_percentage, "field 'percentage'", AppCompatTextView.class);
        oldScoreHeaderLayout.name = Utils.findRequiredViewAsType(view, R.id.answer_header_name, "field 'name'", AppCompatTextView.class);
        oldScoreHeaderLayout.arbitrationName = Utils.findRequiredViewAsType(view, R.id.answer_header_arbitration_name, "field 'arbitrationName'", AppCompatTextView.class);
        oldScoreHeaderLayout.editText = Utils.findRequiredViewAsType(view, R.id.answer_header_et_fraction, "field 'editText'", ScoreFractionEditTextLayout.class);
        oldScoreHeaderLayout.maxTopicScore = Utils.findRequiredViewAsType(view, R.id.answer_header_max_topic_score, "field 'maxTopicScore'", AppCompatTextView.class);
        View allFalse = Utils.findRequiredView(view, R.id.score_header_all_false, "field 'allFalse' and method 'onClicked'");
        oldScoreHeaderLayout.allFalse = allFalse;
        viewAllFalse = allFalse;
        // The debouncing listener drops repeated taps that arrive before it re-enables itself, so
        // one quick double tap reaches onClicked once.
        allFalse.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                oldScoreHeaderLayout.onClicked(view);
            }
        });
        View allTrue = Utils.findRequiredView(view, R.id.score_header_all_true, "field 'allTrue' and method 'onClicked'");
        oldScoreHeaderLayout.allTrue = allTrue;
        viewAllTrue = allTrue;
        allTrue.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                oldScoreHeaderLayout.onClicked(view);
            }
        });
        oldScoreHeaderLayout.answerHeaderLine = Utils.findRequiredView(view, R.id.answer_header_line, "field 'answerHeaderLine'");
        oldScoreHeaderLayout.answerHeaderTitle = Utils.findRequiredView(view, R.id.answer_header_title, "field 'answerHeaderTitle'");
        // Bound only for its click; the description mentions just the method because no field
        // receives it.
        View answer = Utils.findRequiredView(view, R.id.score_header_answer, "method 'onClicked'");
        viewAnswer = answer;
        answer.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                oldScoreHeaderLayout.onClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        OldScoreHeaderLayout oldScoreHeaderLayout = this.target;
        // A second unbind, or unbind after a failed clear, lands here and throws instead of
        // touching null views.
        if (oldScoreHeaderLayout == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before anything else, so a later call hits the guard even if a
        // step below throws.
        this.target = null;
        oldScoreHeaderLayout.progressLayout = null;
        oldScoreHeaderLayout.percentage = null;
        oldScoreHeaderLayout.name = null;
        oldScoreHeaderLayout.arbitrationName = null;
        oldScoreHeaderLayout.editText = null;
        oldScoreHeaderLayout.maxTopicScore = null;
        oldScoreHeaderLayout.allFalse = null;
        oldScoreHeaderLayout.allTrue = null;
        oldScoreHeaderLayout.answerHeaderLine = null;
        oldScoreHeaderLayout.answerHeaderTitle = null;

        // Each anonymous listener captured the layout, so removing it stops the view from keeping
        // the layout reachable.
        viewAllFalse.setOnClickListener(null);
        this.viewAllFalse = null;
        viewAllTrue.setOnClickListener(null);
        this.viewAllTrue = null;
        viewAnswer.setOnClickListener(null);
        this.viewAnswer = null;
    }
}
