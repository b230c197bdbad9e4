/*
 * Shows marking progress and average scores for each topic of an exam group as a list of
 * alternating-colour rows, with summary rows at the end. start() packs the group id and
 * orientation flags into extras, and initCreate reads them back. initCreate then builds the
 * adapter and requests the first load through onStatusRetry. Results reach showMetrics, which
 * replaces the rows, and failures reach onMetricsLoadFailed, which swaps the list for a status
 * image that retries when tapped. Each row is drawn by onBindItem, and its curve link opens the
 * score curve screen for that topic. Callbacks that touch the adapter return early once the
 * activity is finishing.
 */
package com.alnevel.library.grade.subject.read.newx.activity;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;

import app.shared.EventTracker;
import app.shared.TrackEvent;
import app.util.AppUtils;
import app.util.NumberUtils;

import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.grade.R;
import com.alnevel.library.grade.subject.read.newx.impl.ScoreMarkingMetricPresenterImpl;
import com.alnevel.library.net.body.grade.ScoreMarkingMetricsEntity;

import grade.contract.ScoreMetricsView;

import adapter.RecyclerAdapterBuilder;
import holder.ViewHolder;
import listener.ClickBindable;
import listener.ItemRenderer;

public class ScoreMarkingMetricActivity extends BaseMvpActivity<ScoreMarkingMetricPresenterImpl, ScoreMarkingMetricsEntity> implements ScoreMetricsView, ItemRenderer<ScoreMarkingMetricsEntity.MetricListBean>, ClickBindable {
    @BindView(R.id.marking_info_topic_progress_tv)
    AppCompatTextView mTopicProgress;
    @BindView(R.id.marking_info_total_average_tv)
    AppCompatTextView mTotalAverage;
    @BindView(R.id.marking_info_my_average_tv)
    AppCompatTextView mMyAverage;
    @BindView(R.id.marking_info_score_curve_tv)
    AppCompatTextView mScoreCurve;
    @BindView(R.id.marking_info_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.marking_info_net_status)
    AppCompatImageView mNetStatus;
    /**
     * colorWhite and colorGray alternate as row backgrounds in onBindItem.
     */
    @BindColor(R.color.colorWhite)
    int colorWhite;
    @BindColor(R.color.colorGray_10)
    int colorGray;

    /**
     * emptyDrawable and errorDrawable are the two images mNetStatus can show after a failed load.
     */
    @BindDrawable(R.drawable.ic_net_empty)
    Drawable emptyDrawable;
    @BindDrawable(R.drawable.ic_net_error)
    Drawable errorDrawable;

    /**
     * Set only in setupRecyclerView, so it stays null when initCreate returns early for a missing
     * bundle.
     */
    private RecyclerAdapterBuilder<ScoreMarkingMetricsEntity.MetricListBean> markingAdapter;
    /**
     * Read from the extras with "" as the default, then passed to every load and to the score
     * curve screen.
     */
    private String examGroupId;

    private void setupRecyclerView() {
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));

        // The builder gives each row the item layout and enables load-more, and this activity both
        // renders rows and binds their clicks.
        markingAdapter = (RecyclerAdapterBuilder<ScoreMarkingMetricsEntity.MetricListBean>) new RecyclerAdapterBuilder<ScoreMarkingMetricsEntity.MetricListBean>()
                .setRecyclerView(mRecyclerView)
                .setLayoutId(R.layout.subject_grade_item_marking_info)
                .setLoadMoreEnabled(true)
                .setClickBindable(this)
                .setItemRenderer(this);
        mRecyclerView.setAdapter(markingAdapter);
    }

    /**
     * Tapping the status image repeats the first-page load.
     */
    private void onNetStatusClicked(View view) {
        onStatusRetry();
    }

    /**
     * The value goes straight to the adapter's load-more state and is not interpreted here.
     */
    public void onMarkingProgressChanged(int value) {
        if (isFinishing()) {
            return;
        }
        markingAdapter.setLoadMoreState(value);
    }

    @Override
    public void onMetricsLoadFailed(int theError) {
        // The root layout is set to its success state, so the failure is reported by mNetStatus in
        // place of the hidden list.
        onChangeRootUI("StatusLayout:Success");
        mNetStatus.setVisibility(View.VISIBLE);
        // 0 shows the empty image, any other value the error image
        mNetStatus.setImageDrawable(theError == 0 ? emptyDrawable : errorDrawable);
        mRecyclerView.setVisibility(View.GONE);
    }

    /**
     * Requests with 1 as the second argument, while the first load and retries pass 0.
     */
    public void loadMoreData() {
        if (isFinishing()) {
            return;
        }
        mPresenter.loadMarkingMetrics(examGroupId, 1);
    }

    /**
     * Clears every row from the adapter but does not hide the list or show the status image.
     */
    public void stopRefresh() {
        if (isFinishing()) {
            return;
        }
        markingAdapter.removeAll();
    }

    @Override
    public void onRefresh() {
    }

    @Override
    protected ScoreMarkingMetricPresenterImpl initPresenter() {
        return new ScoreMarkingMetricPresenterImpl(this);
    }

    @Override
    public void onBindItem(ViewHolder viewHolder, int index, ScoreMarkingMetricsEntity.MetricListBean theMetric) {
        viewHolder.itemView.setBackgroundColor(index % 2 == 0 ? colorWhite : colorGray);
        viewHolder.setText(R.id.item_marking_info_number_tv, TextUtils.isEmpty(theMetric.getTopicAlias()) ? theMetric.getTopicTypeName() : theMetric.getTopicAlias());
        viewHolder.setText(R.id.item_marking_info_topic_progress_tv, NumberUtils.format(NumberUtils.round(theMetric.getProcess() * 100.0)) + "%");
        // Summary rows, flagged in showMetrics, always show both averages. A topic row shows "--"
        // for each average until at least one of its items has been marked.
        if (theMetric.isEndData()) {
            viewHolder.setText(R.id.item_marking_info_total_average_tv, NumberUtils.formatScore(theMetric.getAvgScore()));
            viewHolder.setText(R.id.item_marking_info_my_average_tv, NumberUtils.formatScore(theMetric.getMyAvgScore()));
        } else {
            viewHolder.setText(R.id.item_marking_info_total_average_tv, theMetric.getMarkedNum() > 0 ? NumberUtils.formatScore(theMetric.getAvgScore()) : "--");
            viewHolder.setText(R.id.item_marking_info_my_average_tv, theMetric.getMyMarkedNum() > 0 ? NumberUtils.formatScore(theMetric.getMyAvgScore()) : "--");
        }

        // The curve link is INVISIBLE rather than GONE so it still takes its space and the columns
        // stay aligned. It is hidden only when the alias is empty and a type name exists.
        if (TextUtils.isEmpty(theMetric.getTopicAlias()) && !TextUtils.isEmpty(theMetric.getTopicTypeName())) {
            viewHolder.getTextView(R.id.item_marking_info_score_curve_tv).setVisibility(View.INVISIBLE);
        } else {
            viewHolder.getTextView(R.id.item_marking_info_score_curve_tv).setVisibility(View.VISIBLE);
        }

        // Rows are reused, so the listener is set again on every bind to capture the metric now
        // shown.
        viewHolder.getTextView(R.id.item_marking_info_score_curve_tv).setOnClickListener(v -> onScoreCurveClicked(theMetric, v));
    }

    private void onScoreCurveClicked(ScoreMarkingMetricsEntity.MetricListBean theMetric, View view) {
        // The tap is tracked first, then the curve screen opens with the topic id, alias and the
        // current exam group id.
        EventTracker.track(TrackEvent.READ_MARKING_SET_MARKING_INFO_SEE.getEventId(), null);
        ScoreMarkingCurveActivity.start(theMetric.getTopicId(), theMetric.getTopicAlias(), examGroupId);
    }

    /**
     * IS_LAND_INTENT is always true from here, so initCreate will force the orientation that
     * isLand asks for.
     */
    public static void start(String examGroupId, boolean isLand){
        EventTracker.track(TrackEvent.READ_MARKING_SET_MARKING_INFO.getEventId(), null);
        Bundle bundle = new Bundle();
        bundle.putString("examGroupId", examGroupId);
        bundle.putBoolean("isLand", isLand);
        bundle.putBoolean("IS_LAND_INTENT", true);
        AppUtils.startActivityWithExtras(ScoreMarkingMetricActivity.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.subject_grade_activity_marking_metric;
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        mToolbar.setCenterTvText(R.string.grade_marking_info_text);
        // Without extras the screen shows its empty state and nothing else is set up, so no load
        // is ever requested.
        if (mBundle == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }

        boolean isLand = mBundle.getBoolean("isLand",false);
        boolean isLandIntent = mBundle.getBoolean("IS_LAND_INTENT",false);
        // Orientation is forced only when the extras carry IS_LAND_INTENT; otherwise the current
        // orientation is left alone.
        if (isLandIntent){
            if (isLand){
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
        examGroupId = mBundle.getString("examGroupId", "");

        // The adapter must exist before the first load, because showMetrics writes into it.
        setupRecyclerView();
        mNetStatus.setOnClickListener(this::onNetStatusClicked);
        onStatusRetry();
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected void onStatusRetry() {
        mPresenter.loadMarkingMetrics(examGroupId, 0);
    }

    @Override
    public void showMetrics(ScoreMarkingMetricsEntity theResponse) {
        if (isFinishing()) {
            return;
        }
        markingAdapter.removeAll();
        // Summary rows are flagged and shown after the topic rows
        if (theResponse.getSummaryMetricList() != null) {
            // Each summary row is flagged and appended to the response's own topic list. For
            // example, 3 topic rows and 1 summary row give 4 rows, and only the last uses the
            // summary layout rules in onBindItem.
            for (ScoreMarkingMetricsEntity.MetricListBean mBean : theResponse.getSummaryMetricList()) {
                mBean.setEndData(true);
            }
            theResponse.getMetricList().addAll(theResponse.getSummaryMetricList());
        }
        mNetStatus.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        markingAdapter.addAll(theResponse.getMetricList());
    }
}
