/*
 * Shows step scores in a RecyclerView and keeps the selected step in sync with the host activity,
 * which must implement StepHost. setStepScores chooses between a horizontal linear list and a
 * horizontal grid, and a configuration change re-applies that choice from the screen orientation.
 * Clicking an item marks only that row selected, passes its index to the host and reports tracking
 * events; selectNextStep advances from the host's index instead. The adapter's items are the
 * shared state read by the total and by the all-unknown and all-problem checks. initView must run
 * before any data method, because it creates the adapter and both layout managers.
 */
package com.alnevel.library.grade.subject.widget;

import app.support.TrackingUtils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;

import com.alnevel.library.grade.R;

import java.util.List;

import app.util.AppUtils;

import adapter.RecyclerAdapterBuilder;
import binder.ItemBinder;
import app.shared.EventTracker;

import app.shared.TrackEvent;

import listener.ItemRenderer;
import holder.ViewHolder;
import app.model.ScoreDataItem;

/**
 * Step score strip for marking, shown as a single horizontal row or a grid with one or two rows;
 * selecting a step forwards the index to the hosting score screen (a StepHost).
 */
public class GridStepScoreLayout extends ScoreLayout implements ItemRenderer<ScoreDataItem>, ItemBinder<ScoreDataItem> {

    /** The score screen that hosts the strip: it keeps the selected step and names the topic. */
    public interface StepHost {
        int getStepIndex();

        void setStepIndex(int index);

        String getTopicId();
    }

    @BindColor(R.color.colorGreen)
    int colorGreen;

    @BindColor(R.color.colorGray)
    int colorGray;

    @BindColor(R.color.colorRed_12)
    int colorRed;

    @BindColor(R.color.colorOrange)
    int colorOrange;

    @BindString(R.string.grade_unknown)
    String gradeUnknown;

    @BindView(R.id.grid_step_score_recycler_view)
    RecyclerView gridStepScoreView;

    private RecyclerAdapterBuilder<ScoreDataItem> adapter;
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    private Activity activity;
    /**
     * Starts at -1 until a layout manager is applied, then holds 0 for linear or 1 for grid, so
     * updateLayoutManager does not reinstall the manager already in use.
     */
    private int layoutMode = -1;

    public GridStepScoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns early if the managers do not exist yet or the wanted mode is already active, so the
     * span count is only recomputed when switching into grid mode.
     */
    private void updateLayoutManager(boolean isHorizontal, int size) {
        if (isHorizontal) {
            if (linearLayoutManager == null || layoutMode == 0) return;
            layoutMode = 0;
            gridStepScoreView.setLayoutManager(linearLayoutManager);
        } else {
            if (gridLayoutManager == null || layoutMode == 1) return;
            layoutMode = 1;
            // The grid is horizontal, so the span counts rows: 7 items give 2 rows and 5 items
            // give 1.
            gridLayoutManager.setSpanCount(size >= 6 ? 2 : 1);
            gridStepScoreView.setLayoutManager(gridLayoutManager);
        }
    }

    private String getScoreText(ScoreDataItem item) {
        // The unknown label is shown only for an unknown item whose status is 0; every other item
        // shows its raw score, which may be empty.
        if (item.isUnknown() && item.getStatus() == 0) {
            return gradeUnknown;
        }
        return item.getScore();
    }

    @Override
    protected void initView() {
        super.initView();
        gridStepScoreView.setHasFixedSize(true);
        gridLayoutManager = new GridLayoutManager(getContext(), 1);
        gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);

        linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), RecyclerView.HORIZONTAL);
        divider.setDrawable(AppUtils.getDrawable(R.drawable.grade_shape_fill_step_score_divider));
        gridStepScoreView.addItemDecoration(divider);

        // The layout passes itself as both item renderer and binder, and onBindItem fills each
        // row.
        adapter = (RecyclerAdapterBuilder<ScoreDataItem>) new RecyclerAdapterBuilder<ScoreDataItem>()
                .bindRecyclerView(gridStepScoreView)
                .setLayoutId(R.layout.subject_grade_item_step_score)
                .setItemRenderer(this)
                .setItemBinder(this);
        gridStepScoreView.setAdapter(adapter);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Compares raw scores with the literal "?" rather than the bound unknown label. An empty list
     * returns true.
     */
    public boolean isAllUnknown() {
        for (ScoreDataItem item : adapter.getData()) {
            if (!TextUtils.equals(item.getScore(), "?")) {
                return false;
            }
        }
        return true;
    }

    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    /** Every step is flagged as a problem (unknown score); false for an empty strip. */
    public boolean isAllProblem() {
        if (AppUtils.isEmpty(adapter.getData())) {
            return false;
        }
        for (ScoreDataItem item : adapter.getData()) {
            if (!item.isProblem()) {
                return false;
            }
        }
        return true;
    }

    public List<ScoreDataItem> getGridStepAdapterData() {
        // Null before initView has built the adapter.
        if (adapter == null) return null;
        return adapter.getData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.subject_grade_layout_grid_step_score;
    }

    public double getTotalFraction() {
        double score = 0d;
        // Needs the adapter from initView. Empty scores and the unknown label count as 0, and
        // every other score must parse as a double; for example "2", "1.5" and the unknown label
        // add up to 3.5.
        for (ScoreDataItem data : getGridStepAdapterData()) {
            score += (!TextUtils.isEmpty(data.getScore()) && !TextUtils.equals(data.getScore(), gradeUnknown)) ? Double.parseDouble(data.getScore()) : 0;
        }
        return score;
    }

    @Override
    public void onItemClick(View view, int position, ScoreDataItem data) {
        // Exactly the tapped item ends up selected, and the whole list is redrawn.
        for (int i = 0; i < adapter.getData().size(); i++) {
            adapter.getData().get(i).setSelected(position == i);
        }
        adapter.notifyDataSetChanged();

        // Without an activity only the visual selection changes, and the host index and tracking
        // are skipped. The activity must implement StepHost or the cast throws.
        if (activity == null) return;
        ((StepHost) activity).setStepIndex(position);

        //上报 阅卷，填空题展开键盘
        EventTracker.report(TrackEvent.READ_FILL_EXPAND_KEYBOARD.getCode(), null);
        TrackingUtils.onEventWithTopic(activity.getApplicationContext(), TrackingUtils.MarkingEvents.page, "阅卷/数字打分栏", ((StepHost) activity).getTopicId());
    }

    public void selectNextStep() {
        // Starts from the host's index, not from the adapter's selection, and makes no range
        // check; from the last step, no row ends up selected. Needs setActivity to have been
        // called.
        int nextIndex = ((StepHost) activity).getStepIndex() + 1;
        ((StepHost) activity).setStepIndex(nextIndex);
        for (int i = 0; i < adapter.getData().size(); i++) {
            adapter.getData().get(i).setSelected(nextIndex == i);
        }
        adapter.notifyDataSetChanged();
        gridStepScoreView.smoothScrollToPosition(nextIndex);
    }

    @Override
    public void onBindItem(ViewHolder holder, int position, ScoreDataItem item) {
        holder.setText(R.id.tv_item_step_score_topic_num, "(" + item.getTopicNum() + ")");
        holder.itemView.setSelected(item.isSelected());
        TextView textView = holder.getView(R.id.tv_item_step_score_content);
        String scoreText = getScoreText(item);
        // An empty score shows the full-score label in gray, the unknown label is orange, "0" is
        // red, and any other score is green with the 分 suffix.
        if (TextUtils.isEmpty(scoreText)) {
            textView.setText(TextUtils.concat(AppUtils.getString(R.string.grade_score_full_fraction), item.getFullScore()));
            textView.setTextColor(colorGray);
        } else if (TextUtils.equals(gradeUnknown, scoreText)) {
            textView.setTextColor(colorOrange);
            textView.setText(gradeUnknown);
        } else {
            textView.setTextColor(TextUtils.equals("0", scoreText) ? colorRed : colorGreen);
            textView.setText(TextUtils.concat(scoreText, "分"));
        }
    }

    public void setStepScores(List<ScoreDataItem> items, boolean horizontal) {
        // Ignores a null or empty list, or a missing recycler view, and keeps the current items.
        if (AppUtils.isEmpty(items) || gridStepScoreView == null) return;
        updateLayoutManager(horizontal, items.size());
        // Replaces the existing items instead of appending to them.
        adapter.clearData();
        adapter.addData(items);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (adapter != null) {
            // Scrolls back to the start, then picks the linear list for landscape or the grid for
            // portrait, using the current item count.
            gridStepScoreView.smoothScrollToPosition(0);
            updateLayoutManager(AppUtils.isLandscape(getContext()), adapter.getData().size());
        }
    }
}
