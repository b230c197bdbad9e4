/*
 * Connects an AnswerScoreFragment to the views inside a given root view and routes clicks on ten
 * of them into the fragment. The constructor looks up each view by id through Butter Knife's
 * Utils. It stores fifteen of them in the fragment's fields and attaches a debouncing listener to
 * the clickable ones, keeping each clickable view in its own slot. unbind reverses this: it clears
 * the fragment fields, detaches every listener and drops the held views, and it can succeed only
 * once per binding. The fragment's fields must be visible to this class, since they are assigned
 * directly here.
 */
package com.alnevel.library.grade.ui.fragment;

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

import com.alnevel.library.grade.R;
import com.alnevel.library.widget.custom.CustomViewPager;

public class AnswerScoreFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the views and click callbacks; unbind sets it to null, and that null
     * is how a second unbind is detected.
     */
    private AnswerScoreFragment target;

    /**
     * Views that carry a click listener, one slot each in the order the constructor binds them,
     * kept so unbind can remove each listener; eight of them are held in no fragment field.
     */
    private View view1;
    private View view2;
    private View view3;
    private View view4;
    private View view5;
    private View view6;
    private View view7;
    private View view8;
    private View view9;
    private View view10;

    public AnswerScoreFragment_ViewBinding(final AnswerScoreFragment target, View source) {
        this.target = target;

        // A required lookup throws an IllegalStateException naming the quoted field when the id is
        // absent from source or the view has another type, so every id here must exist in the
        // inflated layout.
        target.portBottomView = Utils.findRequiredViewAsType(source, R.id.port_bottom_view, "field 'portBottomView'", FrameLayout.class);
        target.landRightView = Utils.findRequiredViewAsType(source, R.id.land_right_view, "field 'landRightView'", LinearLayout.class);
        target.landToolbar = Utils.findRequiredViewAsType(source, R.id.land_toolbar_view, "field 'landToolbar'", RelativeLayout.class);
        target.annotationRootView = Utils.findRequiredViewAsType(source, R.id.annotation_root_view, "field 'annotationRootView'", View.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.answer_score_view_pager, "field 'viewPager'", CustomViewPager.class);
        target.mGoneScoreCallOut = Utils.findRequiredViewAsType(source, R.id.gone_score_iv_call_out, "field 'mGoneScoreCallOut'", LinearLayout.class);
        target.portFractionView = Utils.findRequiredViewAsType(source, R.id.port_fraction_view, "field 'portFractionView'", RecyclerView.class);
        target.landTopicData = Utils.findRequiredViewAsType(source, R.id.land_tv_topic_data, "field 'landTopicData'", AppCompatTextView.class);
        target.landFraction = Utils.findRequiredViewAsType(source, R.id.land_et_fraction, "field 'landFraction'", AppCompatEditText.class);
        target.landFractionView = Utils.findRequiredViewAsType(source, R.id.land_fraction_view, "field 'landFractionView'", RecyclerView.class);
        target.landPercentage = Utils.findRequiredViewAsType(source, R.id.land_percentage, "field 'landPercentage'", AppCompatTextView.class);
        target.landSchedule = Utils.findRequiredViewAsType(source, R.id.land_schedule, "field 'landSchedule'", AppCompatTextView.class);
        // This view is needed both as a typed field and as a click target, so it is fetched
        // untyped first and then cast, instead of being looked up twice.
        View view = Utils.findRequiredView(source, R.id.score_annotation_unfold, "field 'scoreUnfold' and method 'onViewClicked'");
        target.scoreUnfold = Utils.castView(view, R.id.score_annotation_unfold, "field 'scoreUnfold'", AppCompatImageView.class);
        // Kept so unbind can detach the listener set just below.
        view1 = view;
        // DebouncingOnClickListener drops further clicks until the main thread has handled the
        // current one, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every listener calls the same onViewClicked with the clicked view, so the
                // fragment must tell the ten views apart by the view's id.
                target.onViewClicked(clickedView);
            }
        });
        target.landTvName = Utils.findRequiredViewAsType(source, R.id.land_tv_name, "field 'landTvName'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.land_issues, "field 'landIssues' and method 'onViewClicked'");
        // Stored as a plain View with no cast, so any view type under land_issues satisfies the
        // binding.
        target.landIssues = view;
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // From here on the views only receive clicks; the fragment holds no field for them, so the
        // matching slot is the only reference this binding keeps.
        view = Utils.findRequiredView(source, R.id.land_finish, "method 'onViewClicked'");
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.score_annotation, "method 'onViewClicked'");
        view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.score_annotation_delete, "method 'onViewClicked'");
        view5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.score_annotation_scribble, "method 'onViewClicked'");
        view6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.score_annotation_text, "method 'onViewClicked'");
        view7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.score_annotation_reduction, "method 'onViewClicked'");
        view8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.score_annotation_undo, "method 'onViewClicked'");
        view9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.land_open_drawer, "method 'onViewClicked'");
        view10 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        AnswerScoreFragment target = this.target;
        // A second unbind on the same binding finds target already null and throws instead of
        // running the cleanup again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared first so this binding stops referencing the fragment once unbind returns.
            this.target = null;
            target.portBottomView = null;
            target.landRightView = null;
            target.landToolbar = null;
            target.annotationRootView = null;
            target.viewPager = null;
            target.mGoneScoreCallOut = null;
            target.portFractionView = null;
            target.landTopicData = null;
            target.landFraction = null;
            target.landFractionView = null;
            target.landPercentage = null;
            target.landSchedule = null;
            target.scoreUnfold = null;
            target.landTvName = null;
            target.landIssues = null;
            // Each listener object captures target, so removing the listeners ends their hold on
            // the fragment; the slots are then nulled so the views are no longer referenced from
            // here.
            this.view1.setOnClickListener(null);
            this.view1 = null;
            this.view2.setOnClickListener(null);
            this.view2 = null;
            this.view3.setOnClickListener(null);
            this.view3 = null;
            this.view4.setOnClickListener(null);
            this.view4 = null;
            this.view5.setOnClickListener(null);
            this.view5 = null;
            this.view6.setOnClickListener(null);
            this.view6 = null;
            this.view7.setOnClickListener(null);
            this.view7 = null;
            this.view8.setOnClickListener(null);
            this.view8 = null;
            this.view9.setOnClickListener(null);
            this.view9 = null;
            this.view10.setOnClickListener(null);
            this.view10 = null;
        }
    }
}
