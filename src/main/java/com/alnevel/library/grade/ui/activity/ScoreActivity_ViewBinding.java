/*
 * Binds ScoreActivity's annotated fields and click handler to the inflated layout. The constructor
 * looks up each required view by id, assigns it to the matching field, and gives five views
 * debouncing click listeners that all call onViewClicked. unbind reverses this by clearing the
 * fields and listeners, and it can only run once.
 */
package com.alnevel.library.grade.ui.activity;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnevel.library.grade.R;
import com.alnevel.library.widget.custom.CustomViewPager;
import com.alnevel.library.widget.custom.CustomWebView;

public class ScoreActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private ScoreActivity target;
    /**
     * Kept only so unbind can detach the click listeners from these five views.
     */
    private View viewAllFalse;
    private View viewAllTrue;
    private View viewIssues;
    private View viewFinish;
    private View viewSetting;

    /**
     * The lookups throw when a required id is missing or has the wrong type; the description
     * string names the field or method for that error.
     */
    public ScoreActivity_ViewBinding(ScoreActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.score_view_pager, "field 'viewPager'", CustomViewPager.class);
        target.schedule = Utils.findRequiredViewAsType(source, R.id.score_schedule, "field 'schedule'", AppCompatTextView.class);
        target.percentage = Utils.findRequiredViewAsType(source, R.id.score_percentage, "field 'percentage'", AppCompatTextView.class);
        // Views that are both a field and a click target are looked up once, cast for the field,
        // stored for unbinding, then given a listener.
        View view = Utils.findRequiredView(source, R.id.score_all_false, "field 'allFalse' and method 'onViewClicked'");
        target.allFalse = Utils.castView(view, R.id.score_all_false, "field 'allFalse'", AppCompatTextView.class);
        viewAllFalse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.score_all_true, "field 'allTrue' and method 'onViewClicked'");
        target.allTrue = Utils.castView(view, R.id.score_all_true, "field 'allTrue'", AppCompatTextView.class);
        viewAllTrue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.score_issues, "field 'issues' and method 'onViewClicked'");
        target.issues = Utils.castView(view, R.id.score_issues, "field 'issues'", AppCompatTextView.class);
        viewIssues = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.toolbarRootView = Utils.findRequiredViewAsType(source, R.id.score_toolbar_view, "field 'toolbarRootView'", View.class);
        target.drawerMenu = Utils.findRequiredViewAsType(source, R.id.drawer_menu, "field 'drawerMenu'", RecyclerView.class);
        target.drawer = Utils.findRequiredViewAsType(source, R.id.score_drawer, "field 'drawer'", DrawerLayout.class);
        target.answerTopic = Utils.findRequiredViewAsType(source, R.id.answer_score_topic, "field 'answerTopic'", AppCompatTextView.class);
        target.answerFraction = Utils.findRequiredViewAsType(source, R.id.answer_score_et_fraction, "field 'answerFraction'", AppCompatEditText.class);
        target.fillTopic = Utils.findRequiredViewAsType(source, R.id.fill_score_topic, "field 'fillTopic'", CustomWebView.class);
        target.studentName = Utils.findRequiredViewAsType(source, R.id.score_tv_name, "field 'studentName'", AppCompatTextView.class);
        target.headerView = Utils.findRequiredViewAsType(source, R.id.score_header_view, "field 'headerView'", View.class);
        target.issuesTitle = Utils.findRequiredViewAsType(source, R.id.score_issues_title, "field 'issuesTitle'", AppCompatTextView.class);
        // The finish and settings buttons have no field; they are bound only for their clicks.
        view = Utils.findRequiredView(source, R.id.score_finish, "method 'onViewClicked'");
        viewFinish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.score_setting, "method 'onViewClicked'");
        viewSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ScoreActivity target = this.target;
        // The target is cleared before the fields, so calling unbind again throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.schedule = null;
        target.percentage = null;
        target.allFalse = null;
        target.allTrue = null;
        target.issues = null;
        target.toolbarRootView = null;
        target.drawerMenu = null;
        target.drawer = null;
        target.answerTopic = null;
        target.answerFraction = null;
        target.fillTopic = null;
        target.studentName = null;
        target.headerView = null;
        target.issuesTitle = null;

        // Listeners are detached so the views no longer hold references back to the activity.
        viewAllFalse.setOnClickListener(null);
        viewAllFalse = null;
        viewAllTrue.setOnClickListener(null);
        viewAllTrue = null;
        viewIssues.setOnClickListener(null);
        viewIssues = null;
        viewFinish.setOnClickListener(null);
        viewFinish = null;
        viewSetting.setOnClickListener(null);
        viewSetting = null;
    }
}
