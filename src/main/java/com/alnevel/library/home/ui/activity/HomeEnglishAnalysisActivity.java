/*
 * Shows the quality analysis of one English paper: a difficulty-rate label, two pie charts and a
 * topic-type table. initCreate reads the paper id from the launch bundle and calls onStatusRetry,
 * which asks the presenter to load the analysis; onStatusRetry is also the retry path, so paperId
 * must be set before any load. The result arrives in showTopicTypeAnalysis, which turns the
 * difficulty list into chart slices and table rows. openAnalysis is the static entry that starts
 * the screen with the id it expects.
 */
package com.alnevel.library.home.ui.activity;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindArray;
import butterknife.BindString;
import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.mikephil.charting.charts.PieChart;
import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.bridge.tablerv.FreeRecyclerView;
import com.alnevel.library.home.R;
import com.alnevel.library.home.impl.HomeEnglishAnalysisPresenterImpl;
import com.alnevel.library.net.entity.home.HomeEnglishQualityAnalysisEntity;
import com.alnevel.library.net.entity.home.HomeEnglishQualityAnalysisEntity.EnglishPaperAnalysisTopicTypeBean;
import com.alnevel.library.net.entity.home.HomeEnglishQualityAnalysisEntity.EnglishPaperAnalysisTopicTypeBean.DifficultiesBean;

import app.util.AppUtils;
import app.util.NumberUtils;
import holder.factory.HomeDataMapper;
import app.support.PieChartHelper;
import table.HeaderWrapperAdapter;
import table.TableItemDecoration;
import table.TableRow;
import table.TopicTypeAdapterData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import home.callback.EnglishQualityListener;

import com.github.mikephil.charting.data.PieEntry;

/**
 * 英语试卷品质分析界面
 */
@Route(path = "/english/analysis")
public class HomeEnglishAnalysisActivity
        extends BaseMvpActivity<HomeEnglishAnalysisPresenterImpl, HomeEnglishQualityAnalysisEntity.EnglishPaperAnalysisTopicTypeBean>
        implements EnglishQualityListener {

    /**
     * Assigned by HomeEnglishAnalysisActivity_ViewBinding and set to null by its unbind, so these
     * views can only be used while the activity is bound.
     */
    @BindView(R.id.tv_paper_difficulty_rate) AppCompatTextView tvPaperDifficultyRate;
    @BindView(R.id.pie_chart_topic_type_difficulty) PieChart mChartTopic;
    @BindView(R.id.pie_chart_topic_type_difficulty_score) PieChart mChartScore;
    @BindView(R.id.recycler_view_topic_type_difficulty) FreeRecyclerView recyclerViewTopicType;

    //试卷id
    private String paperId;
    /**
     * Passed unchanged to both charts; because it is empty, no slice index is handed over as
     * selected.
     */
    private int[] selectedIndexes = {};

    /**
     * One format per difficulty, chosen by the difficulty's position in the list, so the array
     * needs at least as many entries as there are difficulties.
     */
    @BindArray(R.array.home_english_topic_type_difficulty_array)
    String[] difficultyArrayFormat;
    /**
     * Takes two string arguments: the numeric paper difficulty and its text.
     */
    @BindString(R.string.home_paper_difficulty_rate_format) String paperDifficultyRateFormat;
    @BindString(R.string.home_paper_topic_difficulty_format) String topicTypesFormat;

    ///////////Override 系列/////////////

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment_difficulty_analysis;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        toolbar.setElevation(0);
        toolbar.setCenterTvText(R.string.home_analysis_toolbar_name);
    }

    @Override
    protected HomeEnglishAnalysisPresenterImpl initPresenter() {
        return new HomeEnglishAnalysisPresenterImpl(this);
    }

    @Override
    protected void initCreate(Bundle savedInstance) {
        // Without a bundle the screen shows the empty state and makes no request; a missing
        // "paperId" key becomes an empty string, and that empty id is still sent to the presenter.
        BaseBundle arguments = bundle;
        if (arguments == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }

        //试卷id
        paperId = arguments.getString("paperId", "");

        //刷新数据
        onStatusRetry();
    }

    @Override
    protected void onStatusRetry() {
        // A retry reloads the same paperId stored by initCreate.
        presenter.loadAnalysis(paperId);
    }

    /**
     * 加载成功，展示试卷品质分析界面
     *
     * @param data 试卷品质分析数据
     */
    @Override
    public void showTopicTypeAnalysis(EnglishPaperAnalysisTopicTypeBean data) {
        // The result can arrive after the activity has started finishing; in that case none of its
        // views are touched.
        if (isFinishing()) {
            return;
        }

        //设置试卷难度系数
        tvPaperDifficultyRate.setText(String.format( paperDifficultyRateFormat,
                String.valueOf(data.getPaperDifficulty()),data.getPaperDifficultyText()));
        //试卷试题难度分析 题量饼状图
        PieChartHelper.setup(mChartTopic,
                AppUtils.getString(R.string.home_paper_topic_difficulty_quantities),
                buildTopicNumEntries(data.getDifficulties()), selectedIndexes, true);

        /**试卷试题难度分析 分值饼状图*/
        PieChartHelper.setup(mChartScore,
                AppUtils.getString(R.string.home_paper_topic_difficulty_scores),
                buildTopicScoreEntries(data.getDifficulties()), selectedIndexes, true);

        //解析试题难度信息
        List<TableRow> dataArray = HomeDataMapper.buildEnglishDifficultyRows(data.getDifficulties());
        // The rows come from HomeDataMapper. When there are none, the table is left unset, after
        // the label and both charts have already been filled.
        if (dataArray.isEmpty()) return;

        //试题难度信息
        String[] difficultyArray = AppUtils.getStringArray(R.array.home_english_difficulty_type_array);
        // This append runs before getTopicTypes is read for the column count and the header
        // titles. As a result, the difficulty names are counted as columns and get header cells
        // after the topic types.
        data.getTopicTypes().addAll(Arrays.asList(difficultyArray));

        // A fixed size and disabled nested scrolling make the table move with the surrounding page
        // instead of scrolling on its own.
        recyclerViewTopicType.setHasFixedSize(true);
        recyclerViewTopicType.setNestedScrollingEnabled(false);
        recyclerViewTopicType.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));

        // The adapter data gets the rows, the list and the column count; HeaderWrapperAdapter then
        // puts the wide header from createTopicTypeHeader above the rows.
        TopicTypeAdapterData tableAdapterData = new TopicTypeAdapterData(
                dataArray, recyclerViewTopicType, data.getTopicTypes().size());
        HeaderWrapperAdapter<TableRow> headerWrapperAdapter
                = new HeaderWrapperAdapter<>(recyclerViewTopicType, tableAdapterData);

        headerWrapperAdapter.addHeaderView(createTopicTypeHeader(data.getTopicTypes()));
        recyclerViewTopicType.setAdapter(headerWrapperAdapter);
        recyclerViewTopicType.addItemDecoration(new TableItemDecoration(AppUtils.getAppContext(), 0));
    }

    /**
     * 创建试题难度的宽HeaderView
     *
     * @return 宽HeaderView
     */
    public View createTopicTypeHeader(List<String> tabTitles) {

        // The view is inflated with the app context and no parent. After the fixed label, one cell
        // per title is appended to tab_root in list order, so two topic types plus three appended
        // difficulty names give five cells after the label.
        View header = View.inflate(AppUtils.getAppContext(), R.layout.table_recyclerview_wide_item, null);
        header.setBackgroundColor(AppUtils.getColor(R.color.colorBackGround));

        TextView headerTabName = header.findViewById(R.id.home_tab_header_text);
        headerTabName.setText(AppUtils.getString(R.string.home_paper_topic_difficulty));
        headerTabName.setBackgroundColor(AppUtils.getColor(R.color.colorBackGround));

        LinearLayout tabRoot = header.findViewById(R.id.tab_root);

        for (int i = 0; i < tabTitles.size(); i++) {
            View tabTitle = View.inflate(AppUtils.getAppContext(), R.layout.table_recyclerview_wide_table, null);
            TextView contentTab = tabTitle.findViewById(R.id.wide_content);
            contentTab.setText(tabTitles.get(i));
            tabRoot.addView(tabTitle);
        }
        return header;
    }

    ////////////私有方法/////////////

    private List<PieEntry> buildTopicNumEntries(List<EnglishPaperAnalysisTopicTypeBean.DifficultiesBean> difficulties) {
        // Difficulties with a zero topic count are skipped, and the label format is found through
        // indexOf. Slice order can therefore differ from list order: counts 4, 0, 6 give two
        // slices labelled with format entries 0 and 2, and each slice's value is the count
        // percentage.
        List<PieEntry> entries = new ArrayList<>();
        for(DifficultiesBean data:difficulties){
            if(data.getTopicNum()!=0){
                    entries.add(new PieEntry(data.getTopicNumPercent(), String.format(difficultyArrayFormat[difficulties.indexOf(data)],NumberUtils.formatCount(data.getTopicNum())+"")));
            }
        }
        return entries;
    }

    private List<PieEntry> buildTopicScoreEntries(List<EnglishPaperAnalysisTopicTypeBean.DifficultiesBean> difficulties) {
        // Uses the same skipping, but on score. The score percentage is cut to an int by intValue,
        // so 33.7 becomes 33 and the slice values need not add up to 100.
        List<PieEntry> entries = new ArrayList<>();
        for(DifficultiesBean data:difficulties){
            if(data.getTopicScore()!=0){
                entries.add(new PieEntry(data.getTopicScorePercent().intValue(), String.format(difficultyArrayFormat[difficulties.indexOf(data)],NumberUtils.formatScore(data.getTopicScore())+"")));
            }
        }
        return entries;
    }

    /**
     * 跳转试卷品质分析界面
     *
     * @param paperId 试卷id
     */
    public static void openAnalysis(String paperId) {
        Bundle bundle = new Bundle();
        // Stores the id under the key that initCreate reads.
        bundle.putString("paperId", paperId);
        AppUtils.startActivityWithExtras(HomeEnglishAnalysisActivity.class, bundle);
    }

}
