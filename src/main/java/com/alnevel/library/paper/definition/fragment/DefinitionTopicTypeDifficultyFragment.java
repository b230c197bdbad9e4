/*
 * Shows a test paper's difficulty analysis. A sticky event carrying a TopicBasketAnalysisEntity
 * fills a difficulty-rate text, two pie charts and a table. The fragment registers on the default
 * EventBus in initCreate and unregisters in onDestroyView. Because the subscriber is sticky, the
 * last posted event is delivered on the main thread right after registering. The handler reads the
 * TopicTypeDifficultyBean once and feeds its quantity, score and type lists to the builders below.
 * Their output goes to PieChartStyler and to a header-wrapped RecyclerView adapter.
 */
package com.alnevel.library.paper.definition.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import topic.ui.PieChartStyler;

import butterknife.BindArray;
import butterknife.BindString;
import butterknife.BindView;

import com.github.mikephil.charting.charts.PieChart;
import com.alnevel.library.bridge.core.BaseMvpFragment2;
import com.alnevel.library.bridge.tablerv.FreeRecyclerView;
import com.alnevel.library.net.entity.EventBusEntity;
import com.alnevel.library.net.entity.definition.TopicBasketAnalysisEntity;
import com.alnevel.library.paper.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import app.util.NumberUtils;
import app.util.AppUtils;

import mvp.BasePresenter;

import table.HeaderWrapperAdapter;
import table.TableItemDecoration;
import table.TableRow;
import table.TopicTypeAdapterData;

import org.greenrobot.eventbus.ThreadMode;

import com.github.mikephil.charting.data.PieEntry;

public class DefinitionTopicTypeDifficultyFragment extends BaseMvpFragment2 {

    @BindView(R.id.tv_paper_difficulty_rate)
    AppCompatTextView tvPaperDifficultyRate;
    @BindView(R.id.pie_chart_topic_type_difficulty)
    PieChart mChartTopic;
    @BindView(R.id.pie_chart_topic_type_difficulty_score)
    PieChart mChartScore;
    @BindView(R.id.recycler_view_topic_type_difficulty)
    FreeRecyclerView recyclerViewTopicType;
    /**
     * Label formats for pie slices are picked by a bean's position in its list, so the quantity
     * and score lists must follow this array's order.
     */
    @BindArray(R.array.definition_topic_type_difficulty_array)
    String[] difficultyArrayFormat;
    @BindString(R.string.definition_paper_difficulty_rate_format)
    String paperDifficultyRateFormat;
    @BindString(R.string.definition_paper_topic_difficulty_format)
    String topicTypesFormat;
    /**
     * Slice colours shared by both pie charts, handed to PieChartStyler in this order.
     */
    private int[] pieColors = new int[]{
            AppUtils.getColor(R.color.colorYellow),
            AppUtils.getColor(R.color.colorGreen_20),
            AppUtils.getColor(R.color.colorBlue_10),
            AppUtils.getColor(R.color.colorBlue_20),
            AppUtils.getColor(R.color.colorRed_20),
            AppUtils.getColor(R.color.colorOrange_30)
    };

    public static DefinitionTopicTypeDifficultyFragment newInstance() {
        return new DefinitionTopicTypeDifficultyFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.definition_fragment_topic_type_difficulty;
    }

    @Override
    protected BasePresenter initPresenter() {
        // No presenter is used; all data arrives through the EventBus subscriber below.
        return null;
    }

    @Override
    protected void initCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registering here is what lets the sticky event arrive; the matching unregister is in
        // onDestroyView, so a recreated view does not register the same subscriber twice, which
        // EventBus rejects with an exception.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onTopicTypeDifficultyEntity(EventBusEntity eventBusEntity) {
        // Only tag 0 is handled, and the cast below relies on tag 0 carrying a
        // TopicBasketAnalysisEntity; events with any other tag are ignored.
        if (eventBusEntity.getTag() == 0) {
            TopicBasketAnalysisEntity entity = (TopicBasketAnalysisEntity) eventBusEntity.getEntity();
            // A missing entity or missing difficulty bean switches the root to the empty status
            // and leaves the charts and table untouched.
            if (AppUtils.isNull(entity) || AppUtils.isNull(entity.getTopicTypeDifficulty())) {
                onChangeRootUI("StatusLayout:Empty");
                return;
            }
            TopicBasketAnalysisEntity.TopicTypeDifficultyBean bean = entity.getTopicTypeDifficulty();
            //试题难度系数
            tvPaperDifficultyRate.setText(String.format(paperDifficultyRateFormat, String.valueOf(bean.getPaperDifficulty()), bean.getPaperDifficultyText()));
            //各难度等级试题数量统计
            PieChartStyler.stylePieChart(mChartTopic, AppUtils.getString(R.string.definition_paper_topic_difficulty_quantities),
                    buildQuantityPieEntries(bean.getTopicQuantities()), pieColors, true);
            //各难度等级试题分数统计
            PieChartStyler.stylePieChart(mChartScore, AppUtils.getString(R.string.definition_paper_topic_difficulty_scores),
                    buildScorePieEntries(bean.getTopicScores()), pieColors, true);

            // If topicTypes is empty, nothing is set on the RecyclerView, so any adapter from an
            // earlier event stays in place.
            List<TableRow> tableRows = buildTableRows(bean.getTopicTypes(), bean.getTopicQuantities(), bean.getTopicScores());
            if (!tableRows.isEmpty()) {

                recyclerViewTopicType.setHasFixedSize(true);
                recyclerViewTopicType.setNestedScrollingEnabled(false);
                recyclerViewTopicType.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));

                // The column count comes from the same array that names the header columns in
                // createTableHeaderView, which keeps header and rows in step.
                TopicTypeAdapterData adapterData = new TopicTypeAdapterData(tableRows, recyclerViewTopicType, AppUtils.getStringArray(R.array.pager_difficulty_type_array).length);
                HeaderWrapperAdapter headerAdapter = new HeaderWrapperAdapter<>(recyclerViewTopicType, adapterData);
                // The header is attached before the adapter is set on the RecyclerView.
                headerAdapter.addHeaderView(createTableHeaderView());

                recyclerViewTopicType.setAdapter(headerAdapter);
                recyclerViewTopicType.addItemDecoration(new TableItemDecoration(AppUtils.getAppContext(), 0));
            }
        }
    }

    //各难度等级试题数量集合
    private List<PieEntry> buildQuantityPieEntries(List<TopicBasketAnalysisEntity.TopicTypeDifficultyBean.TopicQuantitiesBean> topicQuantities) {
        List<PieEntry> pieEntryDataList = new ArrayList<>();
        // Zero or null counts are skipped, so all-zero counts give no slices. Example: counts 0
        // then 3 give one slice valued at the second bean's rate, labelled with
        // difficultyArrayFormat[1] filled with the formatted 3 plus 道.
        for (TopicBasketAnalysisEntity.TopicTypeDifficultyBean.TopicQuantitiesBean topicQuantitiesBean : topicQuantities) {
            // A null count gets no slice, like a zero count.
            if (topicQuantitiesBean.getTopicCount() != null && topicQuantitiesBean.getTopicCount() != 0) {
                pieEntryDataList.add(new PieEntry(topicQuantitiesBean.getRate(), String.format(difficultyArrayFormat[topicQuantities.indexOf(topicQuantitiesBean)], (NumberUtils.formatNumber(topicQuantitiesBean.getTopicCount()) + "道"))));
            }
        }
        return pieEntryDataList;
    }

    //各难度等级试题分数集合
    private List<PieEntry> buildScorePieEntries(List<TopicBasketAnalysisEntity.TopicTypeDifficultyBean.TopicScoresBean> topicScores) {
        List<PieEntry> pieEntryDataList = new ArrayList<>();
        for (TopicBasketAnalysisEntity.TopicTypeDifficultyBean.TopicScoresBean topicScoresBean : topicScores) {
            // Same rule as the quantity slices: scores of zero or null get no slice, and labels
            // end in 分 instead.
            if (topicScoresBean.getTopicScoreCount() != null && topicScoresBean.getTopicScoreCount() != 0) {
                pieEntryDataList.add(new PieEntry(topicScoresBean.getRate(), String.format(difficultyArrayFormat[topicScores.indexOf(topicScoresBean)], (NumberUtils.formatNumber(topicScoresBean.getTopicScoreCount()) + "分"))));
            }
        }
        return pieEntryDataList;
    }

    //考试难度表格
    public static List<TableRow> buildTableRows(List<TopicBasketAnalysisEntity.TopicTypeDifficultyBean.TopicTypesBean> topicTypes, List<TopicBasketAnalysisEntity.TopicTypeDifficultyBean.TopicQuantitiesBean> topicQuantities, List<TopicBasketAnalysisEntity.TopicTypeDifficultyBean.TopicScoresBean> topicScores) {
        // Builds one row per entry of topicTypes and reads topicQuantities and topicScores at the
        // same index, so both lists need at least as many entries as topicTypes. Each row holds
        // six cells, and any cell whose count is null shows "- -".
        List<TableRow> tableRows = new ArrayList<>();
        String difficultyFormat = AppUtils.getString(R.string.definition_paper_topic_difficulty_format);
        String difficultyRoteFormat = AppUtils.getString(R.string.definition_paper_topic_rote_difficulty_format);
        String difficultyScoreRoteFormat = AppUtils.getString(R.string.definition_paper_topic_score_rote_difficulty_format);
        for (int i = 0; i < topicTypes.size(); i++) {
            List<String> content = new ArrayList<>();
            //选择题
            content.add(topicTypes.get(i).getChoiceTopicCount() == null ? "- -" : String.format(difficultyFormat, topicTypes.get(i).getChoiceTopicCount(), NumberUtils.formatScore(topicTypes.get(i).getChoiceTopicScoreCount().doubleValue())));
            //多选题
            content.add(topicTypes.get(i).getMultipleChooseTopicCount() == null ? "- -" : String.format(difficultyFormat, topicTypes.get(i).getMultipleChooseTopicCount(), NumberUtils.formatScore(topicTypes.get(i).getMultipleChooseTopicScoreCount().doubleValue())));

            //填空题
            content.add(topicTypes.get(i).getCompletionTopicCount() == null ? "- -" : String.format(difficultyFormat, topicTypes.get(i).getCompletionTopicCount(), NumberUtils.formatScore(topicTypes.get(i).getCompletionTopicScoreCount().doubleValue())));
            //解答题
            content.add(topicTypes.get(i).getAnswerTopicCount() == null ? "- -" : String.format(difficultyFormat, topicTypes.get(i).getAnswerTopicCount(), NumberUtils.formatScore(topicTypes.get(i).getAnswerTopicScoreCount().doubleValue())));
            //各等级试题（数量）
            content.add(topicQuantities.get(i).getTopicCount() == null ? "- -" : String.format(difficultyRoteFormat, topicQuantities.get(i).getTopicCount(), NumberUtils.formatNumber(topicQuantities.get(i).getRate())));
            //各等级试题（分数）
            content.add(topicScores.get(i).getTopicScoreCount() == null ? "- -" : String.format(difficultyScoreRoteFormat, topicScores.get(i).getTopicScoreCount(), NumberUtils.formatNumber(topicScores.get(i).getRate())));
            // The row's leading label is the difficulty text of the type bean, not of the quantity
            // or score bean.
            tableRows.add(new TableRow(topicTypes.get(i).getDifficultyText(), content));
        }
        return tableRows;
    }

    //试题类型难度分析表格header
    public View createTableHeaderView() {
        // Inflated with the application context and no parent; the returned view is hosted by
        // HeaderWrapperAdapter as the table header.
        View view = View.inflate(AppUtils.getAppContext(), R.layout.table_recyclerview_wide_item, null);
        view.setBackgroundColor(AppUtils.getColor(R.color.colorBackGround));
        TextView headView = view.findViewById(R.id.home_tab_header_text);
        headView.setText(AppUtils.getString(R.string.definition_paper_topic_difficulty));
        headView.setBackgroundColor(AppUtils.getColor(R.color.colorBackGround));
        LinearLayout tabRoot = view.findViewById(R.id.tab_root);
        // Adds one column view per entry of pager_difficulty_type_array, in array order, after the
        // leading header text.
        for (String difficulty : AppUtils.getStringArray(R.array.pager_difficulty_type_array)) {
            View tableView = View.inflate(AppUtils.getAppContext(), R.layout.table_recyclerview_wide_table, null);
            TextView contentView = (TextView) tableView.findViewById(R.id.wide_content);
            contentView.setText(difficulty);
            tabRoot.addView(tableView);
        }
        return view;
    }
}
