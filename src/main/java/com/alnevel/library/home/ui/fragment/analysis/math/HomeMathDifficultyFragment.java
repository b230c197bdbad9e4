/*
 * Shows a difficulty analysis for one paper. It has a rate line, two pie charts (topic counts and
 * scores per difficulty level) and a table of topic types against difficulty columns. initCreate
 * reads the paperId and calls onStatusRetry, which asks the presenter to load the analysis.
 * showTopicTypeDifficulty renders a TopicTypeDifficultyBean. It formats the rate text, converts
 * the quantity and score lists into pie entries labelled from difficultyArrayFormat, and builds
 * the table with a header from createTableHeader.
 */
package com.alnevel.library.home.ui.fragment.analysis.math;

import app.support.PieChartHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindArray;
import butterknife.BindString;
import butterknife.BindView;

import com.github.mikephil.charting.charts.PieChart;
import com.alnevel.library.bridge.core.BaseMvpFragment2;
import com.alnevel.library.bridge.tablerv.FreeRecyclerView;
import com.alnevel.library.home.R;
import com.alnevel.library.home.impl.HomeMathAnalysisPresenterImpl;
import com.alnevel.library.net.entity.home.HomeMathQualityAnalysisEntity;

import java.util.ArrayList;
import java.util.List;

import app.util.NumberUtils;
import app.util.AppUtils;

import holder.factory.HomeDataMapper;

import table.HeaderWrapperAdapter;
import table.TopicTypeAdapterData;
import table.TableRow;
import table.TableItemDecoration;

import home.callback.MathQualityListener;

import com.github.mikephil.charting.data.PieEntry;

/**
 * describe: 试卷难度分析
 */
public class HomeMathDifficultyFragment extends BaseMvpFragment2<HomeMathAnalysisPresenterImpl, HomeMathQualityAnalysisEntity.TopicTypeDifficultyBean> implements MathQualityListener {

    /**
     * Label formats indexed by position: entry i of a quantity or score list is labelled with
     * difficultyArrayFormat[i]. The lists must therefore not be longer than this array.
     */
    @BindArray(R.array.home_math_topic_type_difficulty_array)
    String[] difficultyArrayFormat;
    @BindString(R.string.home_paper_difficulty_rate_format)
    String paperDifficultyRateFormat;
    @BindString(R.string.home_paper_topic_difficulty_format)
    String topicTypesFormat;
    @BindView(R.id.tv_paper_difficulty_rate)
    AppCompatTextView tvPaperDifficultyRate;
    @BindView(R.id.pie_chart_topic_type_difficulty)
    PieChart mChartTopic;
    @BindView(R.id.pie_chart_topic_type_difficulty_score)
    PieChart mChartScore;
    @BindView(R.id.recycler_view_topic_type_difficulty)
    FreeRecyclerView recyclerViewTopicType;

    private String paperId;
    /**
     * Passed to both pie chart setups as the slice colors; it starts empty and this class never
     * assigns it.
     */
    private int[] difficultyColors = {};

    public static HomeMathDifficultyFragment newInstance(String paperId) {
        HomeMathDifficultyFragment fragment = new HomeMathDifficultyFragment();
        Bundle args = new Bundle();
        args.putString("paperId", paperId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns early when the activity is finishing. Otherwise it fills the rate text, the two
     * charts and the table from the same bean, in that order.
     */
    @Override
    public void showTopicTypeDifficulty(HomeMathQualityAnalysisEntity.TopicTypeDifficultyBean result) {
        if (mActivity.isFinishing()) return;

        // The rate format takes the difficulty value as a string and its text; a difficulty of 0.6
        // with text "medium" fills the format with "0.6" and "medium".
        tvPaperDifficultyRate.setText(String.format(paperDifficultyRateFormat, String.valueOf(result.getPaperDifficulty()), result.getPaperDifficultyText()));
        {
            // Both charts use the same colors and the same trailing flag, and differ only in title
            // and entries.
            PieChartHelper.setup(mChartTopic, AppUtils.getString(R.string.home_paper_topic_difficulty_quantities), buildQuantityPieData(result.getTopicQuantities()), difficultyColors, true);
            PieChartHelper.setup(mChartScore, AppUtils.getString(R.string.home_paper_topic_difficulty_scores), buildScorePieData(result.getTopicScores()), difficultyColors, true);
        }
        {
            // The table rows combine topic types with both the quantity and score lists.
            List<TableRow> rows = HomeDataMapper.buildMathDifficultyRows(result.getTopicTypes(), result.getTopicQuantities(), result.getTopicScores());
            // When there are no rows, the recycler view is simply left without an adapter; no
            // container is hidden.
            if (!rows.isEmpty()) {
                recyclerViewTopicType.setHasFixedSize(true);
                recyclerViewTopicType.setNestedScrollingEnabled(false);
                recyclerViewTopicType.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
                // The column count comes from home_difficulty_type_array, which createTableHeader
                // also uses for its header cells.
                TopicTypeAdapterData adapterData = new TopicTypeAdapterData(rows,recyclerViewTopicType, AppUtils.getStringArray(R.array.home_difficulty_type_array).length);
                HeaderWrapperAdapter adapterWrapper = new HeaderWrapperAdapter<>(recyclerViewTopicType,adapterData);
                adapterWrapper.addHeaderView(createTableHeader());
                recyclerViewTopicType.setAdapter(adapterWrapper);
                recyclerViewTopicType.addItemDecoration(new TableItemDecoration(AppUtils.getAppContext(), 0));
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment_difficulty_analysis;
    }

    @Override
    protected void initCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no bundle the root switches to the empty state and no analysis is requested.
        if (bundle == null) onChangeRootUI("StatusLayout:Empty");
        else {
            // Defaults to an empty string when the key is absent, so the presenter never receives
            // null from here.
            paperId = bundle.getString("paperId", "");
            onStatusRetry();
        }
    }

    @Override
    protected HomeMathAnalysisPresenterImpl initPresenter() {
        return new HomeMathAnalysisPresenterImpl(this);
    }

    @Override
    protected void onStatusRetry() {
        // Used for both the initial load and a retry.
        mPresenter.loadAnalysis(paperId);
    }

    /**
     * 建立饼状图的数据
     * @param topicQuantities 试题数量
     * @return List<PieEntry>
     */
    private List<PieEntry> buildQuantityPieData(List<HomeMathQualityAnalysisEntity.TopicTypeDifficultyBean.TopicQuantitiesBean> topicQuantities) {
        List<PieEntry> data = new ArrayList<>();
        for (HomeMathQualityAnalysisEntity.TopicTypeDifficultyBean.TopicQuantitiesBean datum : topicQuantities) {
            // Difficulty levels with a null or zero topic count are skipped, so a pie chart shows
            // only levels that have topics.
            if (datum.getTopicCount() != null && 0 != datum.getTopicCount()) {
                // The label index comes from indexOf, so it is the entry's position in the whole
                // list even after earlier entries were skipped. For example, with counts [3, 0,
                // 5], the third entry still uses format 2. The slice value is the entry's rate,
                // and the formatted count fills the label.
                PieEntry pieEntry = new PieEntry(datum.getRate(), String.format(difficultyArrayFormat[topicQuantities.indexOf(datum)], NumberUtils.format(datum.getTopicCount()) + ""));
                data.add(pieEntry);
            }
        }
        return data;
    }

    /**
     * 建立饼状图的数据
     * @param topicScores 试题分数
     * @return List<PieEntry>
     */
    private List<PieEntry> buildScorePieData(List<HomeMathQualityAnalysisEntity.TopicTypeDifficultyBean.TopicScoresBean> topicScores) {
        List<PieEntry> data = new ArrayList<>();
        for (HomeMathQualityAnalysisEntity.TopicTypeDifficultyBean.TopicScoresBean datum : topicScores) {
            // The score chart uses the same rules as the quantity chart: null or zero score counts
            // are skipped, and labels keep their original list position.
            if (datum.getTopicScoreCount() != null && 0 != datum.getTopicScoreCount()) {
                PieEntry pieEntry = new PieEntry(datum.getRate(), String.format(difficultyArrayFormat[topicScores.indexOf(datum)], NumberUtils.format(datum.getTopicScoreCount()) + ""));
                data.add(pieEntry);
            }
        }
        return data;
    }

    /**
     * Same header construction as the topic analysis screen, but titled with the difficulty string
     * and given one cell per home_difficulty_type_array entry.
     */
    public View createTableHeader() {
        View headerView = View.inflate(AppUtils.getAppContext(), R.layout.table_recyclerview_wide_item, null);
        headerView.setBackgroundColor(AppUtils.getColor(R.color.colorBackGround));
        TextView homeTabHeaderText = headerView.findViewById(R.id.home_tab_header_text);
        homeTabHeaderText.setText(AppUtils.getString(R.string.home_paper_topic_difficulty));
        homeTabHeaderText.setBackgroundColor(AppUtils.getColor(R.color.colorBackGround));
        LinearLayout rootView = headerView.findViewById(R.id.tab_root);
        for (String title : AppUtils.getStringArray(R.array.home_difficulty_type_array)) {
            View child = View.inflate(AppUtils.getAppContext(), R.layout.table_recyclerview_wide_table, null);
            TextView content = child.findViewById(R.id.wide_content);
            content.setText(title);
            rootView.addView(child);
        }
        return headerView;
    }
}
