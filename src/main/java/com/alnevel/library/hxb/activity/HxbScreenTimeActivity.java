/*
 * Shows one student's screen-time report for a class and subject in five sections, each loaded and
 * shown on its own: a usage-time progress bar, an hourly stacked bar chart, a rank list, topic
 * answer details and a per-module usage list. The class and subject ids arrive as extras from
 * start, are read once in initCreate and are passed to the presenter on the first load and on
 * every retry. Each section has its own status image. The show callbacks hide that image and fill
 * the section when data arrives, while showState puts an error image in the section named by a
 * status code. The module list's bar widths share the maxTotalTime and pixelsPerSecond fields,
 * which are set when item 0 binds.
 */
package com.alnevel.library.hxb.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.hxb.R;
import com.alnevel.library.hxb.impl.HxbScreenTimePresenterImpl;
import com.alnevel.library.net.entity.HxbConditionEntity;
import com.alnevel.library.net.entity.HxbScreenTimeEntity;
import com.alnevel.library.net.entity.HxbTimeDistributionEntity;
import com.alnevel.library.net.entity.HxbTopicDetailsEntity;
import com.alnevel.library.net.entity.HxbUseRankEntity;
import com.alnevel.library.net.entity.HxbUseTimeEntity;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.shared.DateUtils;

import entity.convert.EntityConverter;

import hxb.chart.BarChartHelper;

import paper.callback.UseStatsView;

import adapter.RecyclerAdapterBuilder;

import holder.ViewHolder;

public class HxbScreenTimeActivity extends BaseMvpActivity<HxbScreenTimePresenterImpl, HxbUseRankEntity> implements UseStatsView {
    @BindView(R.id.screen_time_tv_video)
    AppCompatTextView tvVideo;
    @BindView(R.id.screen_time_tv_brush_topic)
    AppCompatTextView tvBrushTopic;
    @BindView(R.id.screen_time_tv_preview)
    AppCompatTextView tvPreview;
    @BindView(R.id.screen_time_tv_time)
    AppCompatTextView tvTime;
    @BindView(R.id.screen_time_tv_name)
    AppCompatTextView tvName;
    @BindView(R.id.screen_time_progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.screen_time_bar_chart)
    BarChart barChart;
    @BindView(R.id.screen_time_iv_progress_status)
    AppCompatImageView ivProgressStatus;
    @BindView(R.id.screen_time_rl_layout_progress)
    RelativeLayout rlLayoutProgress;

    @BindView(R.id.screen_time_iv_status)
    AppCompatImageView ivTimeStatus;

    @BindView(R.id.screen_time_rank_iv_status)
    AppCompatImageView ivRankStatus;
    @BindView(R.id.screen_time_rank_recycler_view)
    RecyclerView rankRecyclerView;

    @BindView(R.id.screen_time_details_iv_status)
    AppCompatImageView ivDetailsStatus;
    @BindView(R.id.screen_time_details_ff_layout)
    FrameLayout ffLayoutDetails;
    @BindView(R.id.screen_time_details_tv_accuracy)
    AppCompatTextView tvAccuracy;
    @BindView(R.id.screen_time_details_ll_layout)
    LinearLayout llLayoutDetails;
    @BindView(R.id.screen_time_details_tv_answer)
    AppCompatTextView tvAnswer;
    @BindView(R.id.screen_time_details_tv_wrong)
    AppCompatTextView tvWrong;
    @BindView(R.id.screen_time_used_iv_status)
    AppCompatImageView ivUsedStatus;
    @BindView(R.id.screen_time_used_recycler_view)
    RecyclerView usedRecyclerView;
    @BindView(R.id.screen_time_rank_tv_header_title)
    AppCompatTextView tvRankHeaderTitle;
    @BindView(R.id.screen_time_details_progress_bar)
    ProgressBar detailsProgressBar;

    /**
     * Read from the extras in initCreate; getString gives null for a key that was not put, and
     * these nulls are then passed to the presenter as they are.
     */
    private String classId;
    private String subjectId;

    /**
     * Built in initUsedList and initRankList. They stay null when the activity starts without
     * extras, because initCreate returns before creating them.
     */
    private RecyclerAdapterBuilder<HxbConditionEntity> usedAdapter;
    private RecyclerAdapterBuilder<HxbScreenTimeEntity.ItemRankBean> rankAdapter;

    /**
     * The extra keys here must match the ones initCreate reads, or both ids arrive as null.
     */
    public static void start(String classId, String subjectId) {
        Bundle extras = new Bundle();
        extras.putString("classId", classId);
        extras.putString("subjectId", subjectId);
        AppUtils.startActivityWithExtras(HxbScreenTimeActivity.class, extras);
    }

    @Override
    protected HxbScreenTimePresenterImpl initPresenter() {
        return new HxbScreenTimePresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hxb_activity_screen_time;
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        toolbar.setCenterTvText(R.string.hxb_screen_time);

        // Without extras neither list is set up and no load starts, so the screen shows only the
        // empty state.
        if (extras == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        classId = extras.getString("classId");
        subjectId = extras.getString("subjectId");

        initUsedList();
        initRankList();

        // The first load goes through the retry path, so both the initial load and a retry call
        // presenter.loadAll with the same ids.
        onStatusRetry();
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    public void showConditions(List<HxbConditionEntity> usedRecords) {
        // Results can come back after the user has left the screen; returning early avoids
        // updating views of an activity that is finishing.
        if (isFinishing()) return;
        if (usedRecords == null || usedRecords.isEmpty()) {
            ivUsedStatus.setImageDrawable(AppUtils.getDrawable(R.drawable.ic_net_empty));
            usedRecyclerView.setVisibility(View.VISIBLE);
            return;
        }
        ivUsedStatus.setVisibility(View.GONE);
        usedAdapter.clear();
        usedAdapter.addAll(usedRecords);
    }

    /**
     * Shared between bindings of the module list. Both are written only when item 0 binds, and
     * every later item is scaled by whatever values item 0 left here.
     */
    private long maxTotalTime = 0L;
    private double pixelsPerSecond = 0;

    private void initUsedList() {
        usedRecyclerView.setHasFixedSize(true);
        usedRecyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
        usedRecyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        usedAdapter = new RecyclerAdapterBuilder<HxbConditionEntity>()
                .attachTo(usedRecyclerView)
                .layoutRes(R.layout.hxb_item_screen_time_used)
                .onBind(this::bindUsedItem);
        usedRecyclerView.setAdapter(usedAdapter);
    }

    private void onUsedItemClick(HxbConditionEntity entity, View view) {
        entity.setStudentId(subjectId);
        HxbModuleDetailsActivity.start(entity);
    }

    /**
     * Each bar's width is proportional to its module's total time, with item 0 at full width. On a
     * 1080-pixel screen with item 0 at 3600, pixelsPerSecond is 0.3, and an item at 1800 gets 1080
     * - (3600 - 1800) × 0.3 = 540 pixels. Inside the bar, video time is the primary progress and
     * video plus topic time is the secondary progress, both measured against the total.
     */
    private void bindUsedItem(ViewHolder holder, int position, HxbConditionEntity entity) {
        ProgressBar progressBar = holder.getView(R.id.item_screen_time_used_progress_bar);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) progressBar.getLayoutParams();
        progressBar.setTag(position);
        if (position == (int) progressBar.getTag()) {
            // The first item spans the full width; later items are scaled relative to it.
            if (position == 0) {
                maxTotalTime = entity.getTotalTime();
                pixelsPerSecond = (double) getScreenWidth() / maxTotalTime;
                layoutParams.width = getScreenWidth();
            } else {
                // The shortfall from the largest total, turned into pixels and taken off the full
                // width, gives the same result as width × total / max.
                double d = (maxTotalTime - entity.getTotalTime()) * pixelsPerSecond;
                layoutParams.width = (int) (getScreenWidth() - d);
            }
            progressBar.setLayoutParams(layoutParams);
        }
        // Long times are cast to int because ProgressBar only takes int values.
        progressBar.setMax((int) entity.getTotalTime());
        progressBar.setProgress((int) entity.getVideoTime());
        progressBar.setSecondaryProgress((int) (entity.getTopicTime() + entity.getVideoTime()));

        holder.setText(R.id.item_screen_time_used_tv_progress_num, DateUtils.formatDuration(entity.getTotalTime()));
        holder.itemView.setOnClickListener(v -> onUsedItemClick(entity, v));
        holder.setText(R.id.item_screen_time_used_tv_progress_type, entity.getModuleTypeName());

        // The module type code selects the row icon. Any code other than 1 to 7 falls back to the
        // course icon.
        switch (entity.getModuleType()) {
            case 1:
                holder.getImageView(R.id.item_screen_time_used_iv_icon).setImageDrawable(AppUtils.getDrawable(R.drawable.hxb_ic_knowledge_graph));
                break;
            case 2:
                holder.getImageView(R.id.item_screen_time_used_iv_icon).setImageDrawable(AppUtils.getDrawable(R.drawable.hxb_ic_improve));
                break;
            case 3:
                holder.getImageView(R.id.item_screen_time_used_iv_icon).setImageDrawable(AppUtils.getDrawable(R.drawable.hxb_ic_zhil));
                break;
            case 4:
                holder.getImageView(R.id.item_screen_time_used_iv_icon).setImageDrawable(AppUtils.getDrawable(R.drawable.hxb_ic_real_ques));
                break;
            case 5:
                holder.getImageView(R.id.item_screen_time_used_iv_icon).setImageDrawable(AppUtils.getDrawable(R.drawable.hxb_ic_sync));
                break;
            case 6:
                holder.getImageView(R.id.item_screen_time_used_iv_icon).setImageDrawable(AppUtils.getDrawable(R.drawable.hxb_ic_game));
                break;
            case 7:
                holder.getImageView(R.id.item_screen_time_used_iv_icon).setImageDrawable(AppUtils.getDrawable(R.drawable.hxb_ic_error));
                break;
            default:
                holder.getImageView(R.id.item_screen_time_used_iv_icon).setImageDrawable(AppUtils.getDrawable(R.drawable.hxb_ic_course));
                break;
        }
    }

    /**
     * Set up like the module list, but the binder is static because rank rows read no instance
     * state.
     */
    private void initRankList() {
        rankRecyclerView.setHasFixedSize(true);
        rankRecyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
        rankRecyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        rankAdapter = new RecyclerAdapterBuilder<HxbScreenTimeEntity.ItemRankBean>()
                .attachTo(rankRecyclerView)
                .layoutRes(R.layout.hxb_item_screen_time_rank)
                .onBind(HxbScreenTimeActivity::bindRankItem);
        rankRecyclerView.setAdapter(rankAdapter);
    }

    /**
     * Row titles depend only on position: row 0 is use time, row 1 is topic count, and every later
     * row is accuracy. So the order of the items from EntityConverter.toRankItems decides which
     * label each pair of ranks gets.
     */
    private static void bindRankItem(ViewHolder holder, int position, HxbScreenTimeEntity.ItemRankBean entity) {
        switch (position) {
            case 0:
                holder.setText(R.id.item_screen_time_rank_tv_title, AppUtils.getString(R.string.hxb_screen_use_time));
                break;
            case 1:
                holder.setText(R.id.item_screen_time_rank_tv_title, AppUtils.getString(R.string.hxb_screen_brush_topic_num));
                break;
            default:
                holder.setText(R.id.item_screen_time_rank_tv_title, AppUtils.getString(R.string.hxb_menu_accuracy));
                break;
        }
        holder.setText(R.id.item_screen_time_rank_tv_class_rank, String.valueOf(entity.getClassRank()));
        holder.setText(R.id.item_screen_time_rank_tv_grade_rank, String.valueOf(entity.getGradeRank()));
    }

    private int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    protected void onStatusRetry() {
        presenter.loadAll(classId, subjectId);
    }

    @Override
    public void showUseTime(HxbUseTimeEntity entity) {
        if (isFinishing()) return;
        // A null result shows the empty image and hides the whole progress block.
        if (entity == null) {
            ivProgressStatus.setImageDrawable(AppUtils.getDrawable(R.drawable.ic_net_empty));
            rlLayoutProgress.setVisibility(View.GONE);
            return;
        }
        ivProgressStatus.setVisibility(View.GONE);
        bindProgress(entity);
    }

    @Override
    public void showTimeDistribution(List<HxbTimeDistributionEntity> list) {
        if (isFinishing()) return;
        // The status image is hidden before the empty check, so a null or empty list leaves the
        // chart unconfigured and shows no status image.
        ivTimeStatus.setVisibility(View.GONE);
        List<String> xList = new ArrayList<>();
        List<BarEntry> entries = new ArrayList<>();
        if (list == null || list.isEmpty()) return;
        for (HxbTimeDistributionEntity entity : list) {
            // Labels use the hour as given, while the x position is the hour minus 1. For example,
            // hour 9 gives the label "9" at x = 8.
            xList.add(entity.getHour() + "");
            float hour = entity.getHour() - 1;
            // A missing record counts as zero. Each entry is a stacked bar of video, topic and
            // preview time, in that order.
            float videoTime = entity.getVideoRecordTime() == null ? 0F : (float) entity.getVideoRecordTime().getTimeLength();
            float topicTime = entity.getTopicRecordTime() == null ? 0F : (float) entity.getTopicRecordTime().getTimeLength();
            float previewTime = entity.getPreviewRecordTime() == null ? 0F : (float) entity.getPreviewRecordTime().getTimeLength();
            entries.add(new BarEntry(hour, new float[]{videoTime, topicTime, previewTime}));
        }

        BarChartHelper.setupBarChart(barChart, xList, entries);
    }

    /**
     * The bar stacks only video and topic time, as the module rows do; preview time appears only
     * in its text label.
     */
    private void bindProgress(HxbUseTimeEntity entity) {
        tvTime.setText(DateUtils.formatDuration(entity.getTotalTime()));
        tvName.setText(entity.getStudentName());
        progressBar.setMax((int) entity.getTotalTime());
        progressBar.setProgress((int) entity.getVideoTime());
        progressBar.setSecondaryProgress((int) (entity.getTopicTime() + entity.getVideoTime()));

        // Each label is the resource string, then a space, then the formatted duration.
        tvVideo.setText(AppUtils.getString(R.string.hxb_progress_tag_video).concat(" " + DateUtils.formatDuration(entity.getVideoTime())));
        tvBrushTopic.setText(AppUtils.getString(R.string.hxb_progress_tag_brush_topic).concat(" " + DateUtils.formatDuration(entity.getTopicTime())));
        tvPreview.setText(AppUtils.getString(R.string.hxb_progress_tag_preview).concat(" " + DateUtils.formatDuration(entity.getPreviewTime())));
    }

    @Override
    public void showUseRank(HxbUseRankEntity entity) {
        if (isFinishing()) return;
        if (entity == null) {
            ivRankStatus.setImageDrawable(AppUtils.getDrawable(R.drawable.ic_net_empty));
            rankRecyclerView.setVisibility(View.VISIBLE);
            return;
        }
        ivRankStatus.setVisibility(View.GONE);
        rankAdapter.clear();
        rankAdapter.addAll(EntityConverter.toRankItems(entity));
    }

    @Override
    public void showTopicDetails(HxbTopicDetailsEntity entity) {
        if (isFinishing()) return;
        // A null result or an accuracy of zero or less hides the whole details frame instead of
        // showing the empty image.
        if (entity == null || entity.getAccuracy() <= 0) {
            ffLayoutDetails.setVisibility(View.GONE);
            return;
        }
        ivDetailsStatus.setVisibility(View.GONE);
        // The maximum is accuracy plus error rate, so with 80 and 20 the bar shows 80 out of 100.
        // Both values are cut to int.
        detailsProgressBar.setMax((int) (entity.getAccuracy() + entity.getErrorRate()));
        detailsProgressBar.setProgress((int) entity.getAccuracy());
        tvAccuracy.setText(String.valueOf(entity.getAccuracy()).concat("%"));
        // Each format string takes the choice-topic count first and the non-choice count second.
        tvAnswer.setText(String.format(AppUtils.getString(R.string.hxb_screen_answer_topic), entity.getChoiceTopicNum(), entity.getNonChoiceTopicNum()));
        tvWrong.setText(String.format(AppUtils.getString(R.string.hxb_screen_wrong_topic), entity.getErrorChoiceTopicNum(), entity.getErrorNonChoiceTopicNum()));
    }

    @Override
    public void showState(int status) {
        // Codes map to sections: 0 is usage progress, 1 the chart, 2 the rank list, 3 the details,
        // and any other code the module list. Each case shows the error image and hides that
        // section's content.
        switch (status) {
            case 1:
                ivTimeStatus.setImageDrawable(AppUtils.getDrawable(R.drawable.ic_net_error));
                barChart.setVisibility(View.GONE);
                break;
            case 2:
                ivRankStatus.setImageDrawable(AppUtils.getDrawable(R.drawable.ic_net_error));
                rankRecyclerView.setVisibility(View.GONE);
                break;
            case 0:
                ivProgressStatus.setImageDrawable(AppUtils.getDrawable(R.drawable.ic_net_error));
                rlLayoutProgress.setVisibility(View.GONE);
                break;
            case 3:
                ivDetailsStatus.setImageDrawable(AppUtils.getDrawable(R.drawable.ic_net_error));
                llLayoutDetails.setVisibility(View.GONE);
                break;
            default:
                ivUsedStatus.setImageDrawable(AppUtils.getDrawable(R.drawable.ic_net_error));
                usedRecyclerView.setVisibility(View.GONE);
                break;
        }
    }
}
