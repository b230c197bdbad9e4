/*
 * Builds a per-topic-type score analysis screen for one paper, identified by a paperId passed in
 * through the fragment arguments. initCreate reads the id and calls onStatusRetry, which asks the
 * presenter to load the topic report. onViewSuccess then sorts the loaded topic groups into five
 * lists by matching each group's type name against string resources. It fills each section's
 * summary text and builds a table for every non-empty list. Each table has a header made by
 * createTableHeader. Sections whose list stays empty have their whole container hidden, so the
 * screen shows only the types present in the result.
 */
package com.alnevel.library.home.ui.fragment.analysis.math;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alnevel.library.bridge.core.BaseMvpFragment2;
import com.alnevel.library.bridge.tablerv.FreeRecyclerView;
import com.alnevel.library.home.R;
import com.alnevel.library.home.impl.HomeMathAnalysisTopicPresenterImpl;
import com.alnevel.library.net.entity.home.HomeMathAnalysisTopicEntity;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.util.ViewUtils2;

import holder.factory.HomeDataMapper;

import table.HeaderWrapperAdapter;
import table.TopicTypeAdapterData;
import table.TableRow;
import table.TableItemDecoration;

/**
 * describe: 题型分析
 */
public class HomeMathAnalysisFragment extends BaseMvpFragment2<HomeMathAnalysisTopicPresenterImpl, HomeMathAnalysisTopicEntity> {

    /**
     * Each of the five topic types owns three bound views: a summary TextView, a FreeRecyclerView
     * table and a LinearLayout container that is hidden when that type has no rows.
     */
    @BindView(R.id.home_item_analysis_selectext)
    TextView homeItemAnalysisSelectext;
    @BindView(R.id.home_item_analysis_selectRv)
    FreeRecyclerView homeItemAnalysisSelectRv;
    @BindView(R.id.home_item_analysis_choosetext)
    TextView homeItemAnalysisChoosetext;
    @BindView(R.id.home_item_analysis_chooseRv)
    FreeRecyclerView homeItemAnalysisChooseRv;
    @BindView(R.id.home_item_analysis_completiontext)
    TextView homeItemAnalysisCompletiontext;
    @BindView(R.id.home_item_analysis_completionRv)
    FreeRecyclerView homeItemAnalysisCompletionRv;
    @BindView(R.id.home_item_analysis_answertext)
    TextView homeItemAnalysisAnswertext;
    @BindView(R.id.home_item_analysis_answerRv)
    FreeRecyclerView homeItemAnalysisAnswerRv;
    @BindView(R.id.home_item_analysis_selectll)
    LinearLayout homeItemAnalysisSelectll;
    @BindView(R.id.home_item_analysis_choosell)
    LinearLayout homeItemAnalysisChoosell;
    @BindView(R.id.home_item_analysis_completionll)
    LinearLayout homeItemAnalysisCompletionll;
    @BindView(R.id.home_item_analysis_answerll)
    LinearLayout homeItemAnalysisAnswerll;
    @BindView(R.id.home_item_analysis_optional_text)
    TextView homeItemAnalysisOptionalText;
    @BindView(R.id.home_item_analysis_optionalRv)
    FreeRecyclerView homeItemAnalysisOptionalRv;
    @BindView(R.id.home_item_analysis_optional_ll)
    LinearLayout homeItemAnalysisOptionalLl;

    /**
     * Set once in initCreate from the arguments; it stays null when no bundle is present, and in
     * that case no load is started.
     */
    private String paperId;
    /**
     * The five row lists start empty, so any topic type missing from the result stays empty and
     * its section is hidden in onViewSuccess.
     */
    private List<TableRow> selectTopics = new ArrayList<>();
    private List<TableRow> chooseTopics = new ArrayList<>();
    private List<TableRow> completionTopics = new ArrayList<>();
    private List<TableRow> answerTopics = new ArrayList<>();
    private List<TableRow> optionalTopics = new ArrayList<>();

    /**
     * Stores the id under the "paperId" key, which is the key initCreate reads back.
     */
    public static HomeMathAnalysisFragment newInstance(String paperId) {
        HomeMathAnalysisFragment fragment = new HomeMathAnalysisFragment();
        Bundle args = new Bundle();
        args.putString("paperId", paperId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment_math_analysis;
    }

    @Override
    protected void initCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without a bundle there is no paper to load, so the root switches to the empty state
        // instead of requesting data.
        if (bundle == null) onChangeRootUI("StatusLayout:Empty");
        else {
            // A missing key yields an empty string rather than null, so loadTopicReport always
            // receives a non-null id.
            paperId = bundle.getString("paperId", "");
            onStatusRetry();
        }
    }

    @Override
    protected HomeMathAnalysisTopicPresenterImpl initPresenter() {
        // The presenter is handed this fragment when it is created.
        return new HomeMathAnalysisTopicPresenterImpl(this);
    }

    /**
     * 题型分析
     */
    @Override
    protected void onStatusRetry() {
        // Reused both for the first load from initCreate and for a retry, so it depends only on
        // the stored paperId.
        mPresenter.loadTopicReport(paperId);
    }

    @Override
    public void onViewSuccess(HomeMathAnalysisTopicEntity result) {
        // Once the host activity is finishing, the result is dropped so that no views are updated
        // on a screen that is going away.
        if (mActivity.isFinishing()) return;

        { // 按题型拆分数据
            // Each group is routed by comparing its type name with the localized resource strings.
            // A name matching none of the five strings is ignored. If two groups have the same
            // name, the later group's rows replace the earlier ones.
            for (HomeMathAnalysisTopicEntity.TopicInfosBean bean : result.getTopicInfos()) {
                if (bean.getTopicTypeName().equals(AppUtils.getString(R.string.home_paper_topic_type_select))) {
                    selectTopics = HomeDataMapper.buildTopicAnalysisRows(bean);
                    // The tips format receives the number of topics and the average score string.
                    // For example, a group with 8 topics and average "4.5" fills the format with 8
                    // and "4.5".
                    homeItemAnalysisSelectext.setText(String.format(AppUtils.getString(R.string.home_analysis_math_tips_format), bean.getTopics().size(), bean.getAvgScoreStr()));
                } else if (bean.getTopicTypeName().equals(AppUtils.getString(R.string.home_paper_topic_type_multiple_choose))) {
                    chooseTopics = HomeDataMapper.buildTopicAnalysisRows(bean);
                    homeItemAnalysisChoosetext.setText(String.format(AppUtils.getString(R.string.home_analysis_math_tips_format), bean.getTopics().size(), bean.getAvgScoreStr()));
                } else if (bean.getTopicTypeName().equals(AppUtils.getString(R.string.home_paper_topic_type_completion))) {
                    completionTopics = HomeDataMapper.buildTopicAnalysisRows(bean);
                    homeItemAnalysisCompletiontext.setText(String.format(AppUtils.getString(R.string.home_analysis_math_tips_format), bean.getTopics().size(), bean.getAvgScoreStr()));
                } else if (bean.getTopicTypeName().equals(AppUtils.getString(R.string.home_paper_topic_type_answer))) {
                    answerTopics = HomeDataMapper.buildTopicAnalysisRows(bean);
                    homeItemAnalysisAnswertext.setText(String.format(AppUtils.getString(R.string.home_analysis_math_tips_format), bean.getTopics().size(), bean.getAvgScoreStr()));
                } else if (bean.getTopicTypeName().equals(AppUtils.getString(R.string.home_paper_topic_type_optional))) {
                    optionalTopics = HomeDataMapper.buildTopicAnalysisRows(bean);
                    homeItemAnalysisOptionalText.setText(String.format(AppUtils.getString(R.string.home_analysis_math_tips_format), bean.getTopics().size(), bean.getAvgScoreStr()));
                }
            }
        }

        {
            // All five sections use the same setup: a fixed-size, non-nested-scrolling list with a
            // vertical LinearLayoutManager, a header-wrapped adapter and a table decoration.
            // Otherwise the section's container is hidden.
            if (!selectTopics.isEmpty()) {
                homeItemAnalysisSelectRv.setHasFixedSize(true);
                // Nested scrolling is turned off on each table.
                homeItemAnalysisSelectRv.setNestedScrollingEnabled(false);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AppUtils.getAppContext());
                homeItemAnalysisSelectRv.setLayoutManager(linearLayoutManager);

                // The column count is the length of home_topic_type_array, the same array
                // createTableHeader turns into header cells, so header and rows have the same
                // number of columns.
                TopicTypeAdapterData adapterData = new TopicTypeAdapterData(selectTopics, homeItemAnalysisSelectRv, AppUtils.getStringArray(R.array.home_topic_type_array).length);
                HeaderWrapperAdapter adapterWrapper = new HeaderWrapperAdapter<>(homeItemAnalysisSelectRv,adapterData);
                // A fresh header view is created for every table because one View instance can
                // have only one parent.
                adapterWrapper.addHeaderView(createTableHeader());
                homeItemAnalysisSelectRv.setAdapter(adapterWrapper);
                // The decoration is added on each call, so calling onViewSuccess again on the same
                // views would stack another decoration.
                homeItemAnalysisSelectRv.addItemDecoration(new TableItemDecoration(AppUtils.getAppContext(), 0));
            } else ViewUtils2.hideView(homeItemAnalysisSelectll);

            if (!chooseTopics.isEmpty()) {
                homeItemAnalysisChooseRv.setHasFixedSize(true);
                homeItemAnalysisChooseRv.setNestedScrollingEnabled(false);
                homeItemAnalysisChooseRv.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
                TopicTypeAdapterData adapterData = new TopicTypeAdapterData(chooseTopics, homeItemAnalysisChooseRv, AppUtils.getStringArray(R.array.home_topic_type_array).length);
                HeaderWrapperAdapter adapterWrapper = new HeaderWrapperAdapter<>(homeItemAnalysisChooseRv,adapterData);
                adapterWrapper.addHeaderView(createTableHeader());
                homeItemAnalysisChooseRv.setAdapter(adapterWrapper);
                homeItemAnalysisChooseRv.addItemDecoration(new TableItemDecoration(AppUtils.getAppContext(), 0));
            } else ViewUtils2.hideView(homeItemAnalysisChoosell);

            if (!completionTopics.isEmpty()) {
                homeItemAnalysisCompletionRv.setHasFixedSize(true);
                homeItemAnalysisCompletionRv.setNestedScrollingEnabled(false);
                homeItemAnalysisCompletionRv.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
                TopicTypeAdapterData adapterData = new TopicTypeAdapterData(completionTopics, homeItemAnalysisCompletionRv, AppUtils.getStringArray(R.array.home_topic_type_array).length);
                HeaderWrapperAdapter adapterWrapper = new HeaderWrapperAdapter<>(homeItemAnalysisCompletionRv,adapterData);
                adapterWrapper.addHeaderView(createTableHeader());
                homeItemAnalysisCompletionRv.setAdapter(adapterWrapper);
                homeItemAnalysisCompletionRv.addItemDecoration(new TableItemDecoration(AppUtils.getAppContext(), 0));
            } else ViewUtils2.hideView(homeItemAnalysisCompletionll);

            if (!answerTopics.isEmpty()) {
                homeItemAnalysisAnswerRv.setHasFixedSize(true);
                homeItemAnalysisAnswerRv.setNestedScrollingEnabled(false);
                homeItemAnalysisAnswerRv.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
                TopicTypeAdapterData adapterData = new TopicTypeAdapterData(answerTopics, homeItemAnalysisAnswerRv, AppUtils.getStringArray(R.array.home_topic_type_array).length);
                HeaderWrapperAdapter adapterWrapper = new HeaderWrapperAdapter<>(homeItemAnalysisAnswerRv,adapterData);
                adapterWrapper.addHeaderView(createTableHeader());
                homeItemAnalysisAnswerRv.setAdapter(adapterWrapper);
                homeItemAnalysisAnswerRv.addItemDecoration(new TableItemDecoration(AppUtils.getAppContext(), 0));
            } else ViewUtils2.hideView(homeItemAnalysisAnswerll);

            if (!optionalTopics.isEmpty()) {
                homeItemAnalysisOptionalRv.setHasFixedSize(true);
                homeItemAnalysisOptionalRv.setNestedScrollingEnabled(false);
                homeItemAnalysisOptionalRv.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
                TopicTypeAdapterData adapterData = new TopicTypeAdapterData(optionalTopics, homeItemAnalysisOptionalRv, AppUtils.getStringArray(R.array.home_topic_type_array).length);
                HeaderWrapperAdapter adapterWrapper = new HeaderWrapperAdapter<>(homeItemAnalysisOptionalRv,adapterData);
                adapterWrapper.addHeaderView(createTableHeader());
                homeItemAnalysisOptionalRv.setAdapter(adapterWrapper);
                homeItemAnalysisOptionalRv.addItemDecoration(new TableItemDecoration(AppUtils.getAppContext(), 0));
            } else ViewUtils2.hideView(homeItemAnalysisOptionalLl);
        }
    }

    /**
     * Builds one header row. The first cell holds the analysis-number title, then one inflated
     * cell is added per entry of home_topic_type_array in array order. Both the row and the first
     * cell use the background color.
     */
    public View createTableHeader() {
        View headerView = View.inflate(AppUtils.getAppContext(), R.layout.table_recyclerview_wide_item, null);
        headerView.setBackgroundColor(AppUtils.getColor(R.color.colorBackGround));
        TextView homeTabHeaderText = headerView.findViewById(R.id.home_tab_header_text);
        homeTabHeaderText.setText(AppUtils.getString(R.string.home_paper_topic_analysis_number));
        homeTabHeaderText.setBackgroundColor(AppUtils.getColor(R.color.colorBackGround));
        LinearLayout rootView = headerView.findViewById(R.id.tab_root);
        // Column titles come from the same array whose length sizes the data rows, which keeps the
        // header aligned with the data.
        for (String title : AppUtils.getStringArray(R.array.home_topic_type_array)) {
            View child = View.inflate(AppUtils.getAppContext(), R.layout.table_recyclerview_wide_table, null);
            TextView content = child.findViewById(R.id.wide_content);
            content.setText(title);
            rootView.addView(child);
        }
        return headerView;
    }

}
