/*
 * Wires the landscape answer toolbar's child views into an OldAnswerLandToolbarLayout and routes
 * taps on three of them to its onClicked handler. The constructor looks up each view under source
 * by resource ID, assigns seven fields on the target and installs debouncing click listeners.
 * unbind reverses this work and depends on the listener views the constructor stored. A second
 * unbind throws.
 */
package com.alnevel.library.grade.widget.answer;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.widget.ScoreFractionEditTextLayout;
import com.alnevel.library.grade.widget.ScoreProgressLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OldAnswerLandToolbarLayout_ViewBinding implements Unbinder {
    private OldAnswerLandToolbarLayout target;

    /**
     * Kept only so unbind can detach the click listeners. The target's issuesView field is cleared
     * separately, so this reference is what still reaches the issues view at that point.
     */
    private View issuesRootView;
    private View moreView;
    private View finishView;

    public OldAnswerLandToolbarLayout_ViewBinding(OldAnswerLandToolbarLayout target, View source) {
        this.target = target;

        target.progressLayout = Utils.findRequiredViewAsType(source, R.id.score_progress_layout, "field 'progressLayout'", ScoreProgressLayout.class);
        target.topicCount = Utils.findRequiredViewAsType(source, R.id.answer_land_toolbar_topic_count, "field 'topicCount'", AppCompatTextView.class);
        target.percentage = Utils.findRequiredViewAsType(source, R.id.answer_land_toolbar_percentage, "field 'percentage'", AppCompatTextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.answer_land_toolbar_name, "field 'name'", AppCompatTextView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.answer_land_toolbar_et_fraction, "field 'editText'", ScoreFractionEditTextLayout.class);
        target.maxTopicScore = Utils.findRequiredViewAsType(source, R.id.answer_land_toolbar_max_topic_score, "field 'maxTopicScore'", AppCompatTextView.class);

        View view;
        // The issues view is both a bound field and a click source. It is found once as a plain
        // View, cast to AppCompatImageView for the field, and kept here for its listener.
        view = Utils.findRequiredView(source, R.id.answer_land_toolbar_issues, "field 'issuesView' and method 'onClicked'");
        target.issuesView = Utils.castView(view, R.id.answer_land_toolbar_issues, "field 'issuesView'", AppCompatImageView.class);
        issuesRootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });

        // The more and finish views have no target field and serve only as click sources. All
        // three listeners share onClicked, which must tell them apart by the view passed in.
        view = Utils.findRequiredView(source, R.id.answer_land_toolbar_more, "method 'onClicked'");
        moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.answer_land_toolbar_finish, "method 'onClicked'");
        finishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        OldAnswerLandToolbarLayout target = this.target;
        // Clearing target before anything else makes a second unbind fail here instead of touching
        // already-nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.progressLayout = null;
        target.topicCount = null;
        target.percentage = null;
        target.name = null;
        target.editText = null;
        target.maxTopicScore = null;
        target.issuesView = null;

        // Each anonymous listener captured the target, so removing the listeners leaves the views
        // with no path back to the toolbar through them.
        issuesRootView.setOnClickListener(null);
        issuesRootView = null;
        moreView.setOnClickListener(null);
        moreView = null;
        finishView.setOnClickListener(null);
        finishView = null;
    }
}
