/*
 * Wires the answer scoring fragment's views to its fields and routes taps on ten views to its
 * onViewClicked method. The constructor looks up each required view in the inflated layout and
 * casts it to the declared type. Where a handler is bound, it also attaches a debouncing click
 * listener and keeps the view in one of this object's own fields. unbind clears the fragment's
 * eighteen view fields, then removes each listener and drops the held views, and it can succeed
 * only once.
 */
package com.dratalio.zsyte.ui.fragment;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratalio.zsyte.R;

import com.alnevel.library.widget.custom.CustomViewPager;

public class AnswerScoreFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; null marks the bindings as already cleared.
     */
    private AnswerScoreFragment target;

    /**
     * Views that received a click listener, kept so unbind can detach it, including views the
     * fragment has no field for.
     */
    private View scoreAnnotationReductionView;
    private View landIssuesView;
    private View scoreAnnotationUnfoldView;
    private View landFinishView;
    private View scoreAnnotationView;
    private View scoreAnnotationDeleteView;
    private View scoreAnnotationScribbleView;
    private View scoreAnnotationTextView;
    private View scoreAnnotationUndoView;
    private View landOpenDrawerView;

    /**
     * Each lookup throws when its id is missing from the layout, and the message names the quoted
     * field or method, so a layout lacking any of these views fails at bind time.
     */
    public AnswerScoreFragment_ViewBinding(final AnswerScoreFragment target, View source) {
        this.target = target;

        target.scoreRootView = Utils.findRequiredViewAsType(source, R.id.score_root_view, "field 'scoreRootView'", RelativeLayout.class);
        target.portBottomView = Utils.findRequiredViewAsType(source, R.id.port_bottom_view, "field 'portBottomView'", FrameLayout.class);
        target.landRightView = Utils.findRequiredViewAsType(source, R.id.land_right_view, "field 'landRightView'", FrameLayout.class);
        target.landToolbar = Utils.findRequiredViewAsType(source, R.id.land_toolbar_view, "field 'landToolbar'", RelativeLayout.class);
        target.viewPagerRootView = Utils.findRequiredViewAsType(source, R.id.answer_view_pager, "field 'viewPagerRootView'", FrameLayout.class);
        target.annotationRootView = Utils.findRequiredViewAsType(source, R.id.annotation_root_view, "field 'annotationRootView'", LinearLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.answer_score_view_pager, "field 'viewPager'", CustomViewPager.class);
        // Reused for each clickable view: it holds the raw view until that view is cast, stored
        // and given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.score_annotation_reduction, "field 'scoreAnnotationReduction' and method 'onViewClicked'");
        // The cast checks the found view against AppCompatTextView and fails, naming the field, if
        // the type differs.
        target.scoreAnnotationReduction = Utils.castView(view, R.id.score_annotation_reduction, "field 'scoreAnnotationReduction'", AppCompatTextView.class);
        scoreAnnotationReductionView = view;
        // Debounced so that rapid repeated taps are filtered before they reach onViewClicked; the
        // handler receives the tapped view itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.mGoneScoreCallOut = Utils.findRequiredViewAsType(source, R.id.gone_score_iv_call_out, "field 'mGoneScoreCallOut'", LinearLayout.class);
        target.portFractionView = Utils.findRequiredViewAsType(source, R.id.port_fraction_view, "field 'portFractionView'", RecyclerView.class);
        // Same pattern as above, here for the issues text: fragment field, held view and click
        // listener.
        view = Utils.findRequiredView(source, R.id.land_issues, "field 'landTvIssues' and method 'onViewClicked'");
        target.landTvIssues = Utils.castView(view, R.id.land_issues, "field 'landTvIssues'", AppCompatTextView.class);
        landIssuesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.landTopicData = Utils.findRequiredViewAsType(source, R.id.land_tv_topic_data, "field 'landTopicData'", AppCompatTextView.class);
        target.landEtFraction = Utils.findRequiredViewAsType(source, R.id.land_et_fraction, "field 'landEtFraction'", AppCompatEditText.class);
        target.landFractionView = Utils.findRequiredViewAsType(source, R.id.land_fraction_view, "field 'landFractionView'", RecyclerView.class);
        target.landPercentage = Utils.findRequiredViewAsType(source, R.id.land_percentage, "field 'landPercentage'", AppCompatTextView.class);
        target.landSchedule = Utils.findRequiredViewAsType(source, R.id.land_schedule, "field 'landSchedule'", AppCompatTextView.class);
        // The unfold control is cast to an image view rather than a text view.
        view = Utils.findRequiredView(source, R.id.score_annotation_unfold, "field 'scoreUnfold' and method 'onViewClicked'");
        target.scoreUnfold = Utils.castView(view, R.id.score_annotation_unfold, "field 'scoreUnfold'", AppCompatImageView.class);
        scoreAnnotationUnfoldView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.landTvName = Utils.findRequiredViewAsType(source, R.id.land_tv_name, "field 'landTvName'", AppCompatTextView.class);
        // Only a handler is bound here, so no fragment field is set and the view is kept only in
        // this object for later listener removal; the next six lookups follow the same pattern.
        view = Utils.findRequiredView(source, R.id.land_finish, "method 'onViewClicked'");
        landFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Each of the annotation controls below posts to the same onViewClicked.
        view = Utils.findRequiredView(source, R.id.score_annotation, "method 'onViewClicked'");
        scoreAnnotationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.score_annotation_delete, "method 'onViewClicked'");
        scoreAnnotationDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.score_annotation_scribble, "method 'onViewClicked'");
        scoreAnnotationScribbleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.score_annotation_text, "method 'onViewClicked'");
        scoreAnnotationTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.score_annotation_undo, "method 'onViewClicked'");
        scoreAnnotationUndoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.land_open_drawer, "method 'onViewClicked'");
        landOpenDrawerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    /**
     * Fails on a second call; otherwise releases the target first, then clears its fields, then
     * removes the listeners.
     */
    @Override
    public void unbind() {
        AnswerScoreFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fragment's fields stops it from holding references to views after unbind.
        target.scoreRootView = null;
        target.portBottomView = null;
        target.landRightView = null;
        target.landToolbar = null;
        target.viewPagerRootView = null;
        target.annotationRootView = null;
        target.viewPager = null;
        target.scoreAnnotationReduction = null;
        target.mGoneScoreCallOut = null;
        target.portFractionView = null;
        target.landTvIssues = null;
        target.landTopicData = null;
        target.landEtFraction = null;
        target.landFractionView = null;
        target.landPercentage = null;
        target.landSchedule = null;
        target.scoreUnfold = null;
        target.landTvName = null;

        // Each listener is detached before its view is dropped, so the views no longer reach the
        // fragment through the anonymous listener that captured it.
        scoreAnnotationReductionView.setOnClickListener(null);
        scoreAnnotationReductionView = null;
        landIssuesView.setOnClickListener(null);
        landIssuesView = null;
        scoreAnnotationUnfoldView.setOnClickListener(null);
        scoreAnnotationUnfoldView = null;
        landFinishView.setOnClickListener(null);
        landFinishView = null;
        scoreAnnotationView.setOnClickListener(null);
        scoreAnnotationView = null;
        scoreAnnotationDeleteView.setOnClickListener(null);
        scoreAnnotationDeleteView = null;
        scoreAnnotationScribbleView.setOnClickListener(null);
        scoreAnnotationScribbleView = null;
        scoreAnnotationTextView.setOnClickListener(null);
        scoreAnnotationTextView = null;
        scoreAnnotationUndoView.setOnClickListener(null);
        scoreAnnotationUndoView = null;
        landOpenDrawerView.setOnClickListener(null);
        landOpenDrawerView = null;
    }
}
