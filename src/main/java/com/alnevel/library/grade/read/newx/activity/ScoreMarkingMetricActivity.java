/*
 * Shows marking progress and average scores for each topic of one exam group as a striped list,
 * with summary rows placed after the topic rows. initCreate reads the launch extras, may lock the
 * screen orientation, builds the list adapter and asks the presenter for data through
 * onStatusRetry. The presenter answers through showMetrics when it has data, or through
 * onScoreCountUpdated when there is nothing to list. The examGroupId read at start is reused by
 * every later load and by the score-curve screen. start is the entry point that writes the extras
 * initCreate expects.
 */
package com.alnevel.library.grade.read.newx.activity;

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

import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.grade.R;
import com.alnevel.library.grade.read.newx.impl.ScoreMarkingMetricPresenterImpl;
import com.alnevel.library.net.body.grade.ScoreMarkingMetricsEntity;
import com.alnevel.library.net.body.grade.ScoreMarkingMetricsEntity.MetricListBean;

import adapter.RecyclerAdapterBuilder;
import grade.marking.view.ScoreMarkingMetricsView;
import holder.ViewHolder;
import listener.ClickBindable;
import listener.ItemRenderer;
import app.shared.EventTracker;
import app.shared.TrackEvent;
import app.util.AppUtils;
import app.util.NumberUtils;

/**
 * Describe:阅卷情况
 */
public class ScoreMarkingMetricActivity extends BaseMvpActivity<ScoreMarkingMetricPresenterImpl, ScoreMarkingMetricsEntity>
        implements ScoreMarkingMetricsView, ItemRenderer<MetricListBean>, ClickBindable {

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

    @BindColor(R.color.colorWhite)
    int colorWhite;
    @BindColor(R.color.colorGray_10)
    int colorGray;

    @BindDrawable(R.drawable.ic_net_empty)
    Drawable emptyDrawable;
    @BindDrawable(R.drawable.ic_net_error)
    Drawable errorDrawable;

    /**
     * Created in setupRecyclerView; it stays null when initCreate returns early because the extras
     * are missing.
     */
    private RecyclerAdapterBuilder<MetricListBean> markingAdapter;
    private String examGroupId;

    @Override
    protected ScoreMarkingMetricPresenterImpl initPresenter() {
        return new ScoreMarkingMetricPresenterImpl(this);
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.grade_activity_marking_metric;
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        mToolbar.setCenterTvText(R.string.grade_marking_info_text);

        // Without extras no adapter is built and no load is requested, so the page stays in its
        // empty state.
        if (mBundle == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }

        boolean isLand = mBundle.getBoolean("isLand", false);
        // The orientation is forced only when the launch came through start, which sets this flag;
        // other launches keep the current orientation.
        if (mBundle.getBoolean("IS_LAND_INTENT", false)) {
            if (isLand) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }

        // Falls back to an empty id when the extra is missing.
        examGroupId = mBundle.getString("examGroupId", "");

        setupRecyclerView();
        mNetStatus.setOnClickListener(this::onNetStatusClick);
        onStatusRetry();
    }

    @Override
    public void showMetrics(ScoreMarkingMetricsEntity markingMetricsEntity) {
        // Results that arrive after the activity has begun finishing are dropped.
        if (isFinishing()) {
            return;
        }
        markingAdapter.completeLoad();
        mNetStatus.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        // Each summary row is flagged as end data and appended to the entity's own metric list, so
        // it is drawn after the topic rows and always shows its averages. For example, three
        // topics and one summary give four rows, and only the last is flagged.
        if (markingMetricsEntity.getSummaryMetricList() != null) {
            for (MetricListBean summaryMetricList : markingMetricsEntity.getSummaryMetricList()) {
                summaryMetricList.setEndData(true);
            }
            markingMetricsEntity.getMetricList().addAll(markingMetricsEntity.getSummaryMetricList());
        }
        markingAdapter.setItems(markingMetricsEntity.getMetricList());
    }

    @Override
    public void onScoreCountUpdated(int count) {
        onChangeRootUI("StatusLayout:Success");
        mNetStatus.setVisibility(View.VISIBLE);
        // A count of 0 shows the empty image and any other count shows the error image; the list
        // is hidden in both cases.
        mNetStatus.setImageDrawable(count == 0 ? emptyDrawable : errorDrawable);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    protected void onStatusRetry() {
        // Serves the first load, the status-layout retry and taps on the status image; it passes 0
        // where onLoadMore passes 1.
        mPresenter.loadMetrics(examGroupId, 0);
    }

    @Override
    public void onLoadMore() {
        if (isFinishing()) {
            return;
        }
        mPresenter.loadMetrics(examGroupId, 1);
    }

    public void onLoadComplete() {
        if (isFinishing()) {
            return;
        }
        markingAdapter.completeLoad();
    }

    public void onNothingToLoad() {

    }

    private void setupRecyclerView() {
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
        // The activity is both item renderer and click binder, so every row is bound by
        // onBindItem.
        markingAdapter = new RecyclerAdapterBuilder<MetricListBean>()
                .bindRecyclerView(mRecyclerView)
                .setItemLayout(R.layout.grade_item_marking_info)
                .enableLoadMore(true)
                .setItemRenderer(this)
                .setClickBindable(this);
        mRecyclerView.setAdapter(markingAdapter);
    }

    private void onNetStatusClick(View view) {
        onStatusRetry();
    }

    public void onItemRemoved(int position) {
        if (isFinishing()) {
            return;
        }
        markingAdapter.removeAt(position);
    }

    /*=======================  <<<<< ItemRenderer >>>>>>=======================*/
    @Override
    public void onBindItem(ViewHolder holder, int position, MetricListBean item) {
        // Rows alternate colours: position 0 is white, 1 is gray, 2 is white again.
        holder.itemView.setBackgroundColor(position % 2 == 0 ? colorWhite : colorGray);
        // Rows without a topic number fall back to the topic type name.
        holder.setText(R.id.item_marking_info_number_tv, TextUtils.isEmpty(item.getTopicNo()) ? item.getTopicTypeName() : item.getTopicNo());
        // The progress is treated as a fraction: 0.5 becomes 50.0 before rounding and formatting,
        // and then a percent sign is added.
        holder.setText(R.id.item_marking_info_topic_progress_tv, NumberUtils.format(NumberUtils.round(item.getProcess() * 100.0)) + "%");
        if (item.isEndData()) {
            holder.setText(R.id.item_marking_info_total_average_tv, NumberUtils.formatScore(item.getAvgScore()));
            holder.setText(R.id.item_marking_info_my_average_tv, NumberUtils.formatScore(item.getMyAvgScore()));
        } else {
            // A topic row shows "--" in place of an average until a paper counts toward it. The
            // overall average checks the marked count and the personal average checks the personal
            // marked count.
            holder.setText(R.id.item_marking_info_total_average_tv, item.getMarkedNum() > 0 ? NumberUtils.formatScore(item.getAvgScore()) : "--");
            holder.setText(R.id.item_marking_info_my_average_tv, item.getMyMarkedNum() > 0 ? NumberUtils.formatScore(item.getMyAvgScore()) : "--");
        }

        // Summary rows (type name only, no topic number) have no score curve
        if (TextUtils.isEmpty(item.getTopicNo()) && !TextUtils.isEmpty(item.getTopicTypeName())) {
            // INVISIBLE rather than GONE keeps the cell's space, so the columns stay aligned with
            // the other rows.
            holder.getView(R.id.item_marking_info_score_curve_tv).setVisibility(View.INVISIBLE);
        } else {
            holder.getView(R.id.item_marking_info_score_curve_tv).setVisibility(View.VISIBLE);
        }

        // The listener is set on every bind, so a recycled holder always opens the curve for the
        // item it currently shows.
        holder.getView(R.id.item_marking_info_score_curve_tv).setOnClickListener(view -> onScoreCurveClick(item, view));
    }

    private void onScoreCurveClick(MetricListBean item, View view) {
        // The tap is tracked first, then the curve screen opens for this row's topic within the
        // same exam group.
        EventTracker.track(TrackEvent.READ_MARKING_SET_MARKING_INFO_SEE.getKey(), null);
        ScoreMarkingCurveActivity.start(item.getTopicId(), item.getTopicNo(), examGroupId);
    }
    /*=======================  >>>>> ItemRenderer <<<<<<=======================*/

    public static void start(String examGroupId, boolean isLandspace) {
        // Writes the three extras initCreate reads. The orientation flag is always true here, so
        // isLandspace alone decides between landscape and portrait.
        EventTracker.track(TrackEvent.READ_MARKING_SET_MARKING_INFO.getKey(), null);
        Bundle extras = new Bundle();
        extras.putString("examGroupId", examGroupId);
        extras.putBoolean("isLand", isLandspace);
        extras.putBoolean("IS_LAND_INTENT", true);
        AppUtils.startActivityWithExtras(ScoreMarkingMetricActivity.class, extras);
    }
}
