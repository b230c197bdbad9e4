/*
 * Binds an OldAnswerLandToolbarLayout to its child views found under a source view. The
 * constructor fills seven target fields and sends clicks on three views, issues, more and finish,
 * to target.onClicked through debouncing listeners. The three clickable views are kept in private
 * fields so unbind can detach their listeners. unbind nulls every field it set and may run only
 * once.
 */
package com.alnevel.library.grade.subject.widget.answer;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.subject.widget.ScoreFractionEditTextLayout;
import com.alnevel.library.grade.subject.widget.ScoreProgressLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OldAnswerLandToolbarLayout_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; the null check in unbind depends on this.
     */
    private OldAnswerLandToolbarLayout target;

    /**
     * Kept for unbind; the more and finish views are not target fields, so these are the only
     * references to them.
     */
    private View issuesButtonView;
    private View moreButtonView;
    private View finishButtonView;

    public OldAnswerLandToolbarLayout_ViewBinding(final OldAnswerLandToolbarLayout target, View source) {
        this.target = target;

        // Each lookup fails with an exception that includes the quoted description if the id is
        // absent or the view has another type, so a layout missing any of these ids cannot be
        // bound.
        target.progressLayout = Utils.findRequiredViewAsType(source, R.id.score_progress_layout, "field 'progressLayout'", ScoreProgressLayout.class);
        target.topicCount = Utils.findRequiredViewAsType(source, R.id.answer_land_toolbar_topic_count, "field 'topicCount'", AppCompatTextView.class);
        target.percentage = Utils.findRequiredViewAsType(source, R.id.answer_land_toolbar_percentage, "field 'percentage'", AppCompatTextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.answer_land_toolbar_name, "field 'name'", AppCompatTextView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.answer_land_toolbar_et_fraction, "field 'editText'", ScoreFractionEditTextLayout.class);
        target.maxTopicScore = Utils.findRequiredViewAsType(source, R.id.answer_land_toolbar_max_topic_score, "field 'maxTopicScore'", AppCompatTextView.class);
        View view;
        // This one view fills the issuesView field and also gets the click binding.
        view = Utils.findRequiredView(source, R.id.answer_land_toolbar_issues, "field 'issuesView' and method 'onClicked'");
        target.issuesView = Utils.castView(view, R.id.answer_land_toolbar_issues, "field 'issuesView'", AppCompatImageView.class);
        issuesButtonView = view;
        // All three listeners call the same onClicked, which must branch on the id of v; rapid
        // repeat clicks are dropped by the debouncing listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.answer_land_toolbar_more, "method 'onClicked'");
        moreButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.answer_land_toolbar_finish, "method 'onClicked'");
        finishButtonView = view;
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
        // Rejects a second unbind instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the same seven fields the constructor set, issuesView included.
        target.progressLayout = null;
        target.topicCount = null;
        target.percentage = null;
        target.name = null;
        target.editText = null;
        target.maxTopicScore = null;
        target.issuesView = null;

        // Detaching each listener drops its reference to target before the view field is cleared.
        issuesButtonView.setOnClickListener(null);
        issuesButtonView = null;
        moreButtonView.setOnClickListener(null);
        moreButtonView = null;
        finishButtonView.setOnClickListener(null);
        finishButtonView = null;

    }
}
