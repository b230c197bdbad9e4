/*
 * Shows one teacher's marking for a topic: the teacher's counts of fully correct and fully wrong
 * papers beside the overall counts, and a bar chart comparing marked numbers with averages for
 * each score section. start() packs the topic id, topic number and exam group into extras.
 * initCreate reads them, sets the title and calls onStatusRetry, which loads the current user and
 * asks the presenter for data. onViewSuccess then renders the result, reading the user field that
 * onStatusRetry must have set before it.
 */
package com.alnevel.library.grade.read.newx.activity;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.grade.R;
import com.alnevel.library.grade.read.newx.impl.ScoreMarkingCurvePresenterImpl;
import com.alnevel.library.net.entity.ScoreMarkingCurveEntity;
import com.alnevel.library.net.entity.UserEntity;

import app.util.AppUtils;
import app.util.NumberUtils;
import grade.marking.view.ScoreMarkingCurveView;
import grade.render.ScoreBarChartBuilder;
import user.UserManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ScoreMarkingCurveActivity extends BaseMvpActivity<ScoreMarkingCurvePresenterImpl, ScoreMarkingCurveEntity>
        implements ScoreMarkingCurveView {

    @BindView(R.id.marking_curve_name)
    AppCompatTextView mMarkingCurveName;
    @BindView(R.id.marking_curve_score_bar_chart)
    BarChart mScoreBarChart;
    @BindView(R.id.marking_curve_paper_right)
    AppCompatTextView mScoreRight;
    @BindView(R.id.marking_curve_paper_wong)
    AppCompatTextView mScoreWong;

    /**
     * Read from the launch extras in initCreate, defaulting to empty strings, and reused on every
     * retry.
     */
    private String topicId;
    private String examGroupId;
    /**
     * Set on each retry and read again in onViewSuccess for the chart's name label.
     */
    private UserEntity user;

    /**
     * Builds one label per section from its formatted lower and upper bounds. The last section
     * uses its own format string; for example, with 3 sections, indices 0 and 1 use the regular
     * format and index 2 uses the last one.
     */
    private List<String> buildSectionLabels(List<ScoreMarkingCurveEntity.SectionListBean> data) {
        List<String> list = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            list.add(String.format(
                    i == data.size() - 1
                            ? AppUtils.getString(R.string.grade_score_marking_info_topic_score_last_space)
                            : AppUtils.getString(R.string.grade_score_marking_info_topic_score_space),
                    NumberUtils.formatNumber(data.get(i).getLower()),
                    NumberUtils.formatNumber(data.get(i).getUpper()))
            );
        }
        return list;
    }

    /**
     * Returns the larger of the highest marked count and the highest average; for example, counts
     * 3 and 8 with averages 5.5 and 6.2 give 8.0. The list must not be empty, because
     * Collections.max throws on an empty one, and onViewSuccess checks this first.
     */
    private float findMaxCount(List<ScoreMarkingCurveEntity.SectionListBean> data) {
        List<Integer> markedNumList = new ArrayList<>();
        List<Double> avgMarkedNumList = new ArrayList<>();
        for (ScoreMarkingCurveEntity.SectionListBean item : data) {
            markedNumList.add(item.getMarkedNum());
            avgMarkedNumList.add(item.getAvgMarkedNum());
        }
        return (float) Math.max(Collections.max(markedNumList), Collections.max(avgMarkedNumList));
    }

    /**
     * Converts each section's marked count to float, in section order, so the values line up with
     * the labels.
     */
    private List<Float> buildMarkedNumList(List<ScoreMarkingCurveEntity.SectionListBean> data) {
        List<Float> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            list.add((float) data.get(i).getMarkedNum());
        }
        return list;
    }

    /**
     * Works like buildMarkedNumList but for the averages, narrowing each double to float.
     */
    private List<Float> buildAvgMarkedList(List<ScoreMarkingCurveEntity.SectionListBean> data) {
        List<Float> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            list.add((float) data.get(i).getAvgMarkedNum());
        }
        return list;
    }

    /**
     * Launches the screen with the three values under the keys that initCreate reads back.
     */
    public static void start(String topicId, String topicNo, String examGroupId) {
        Bundle extras = new Bundle();
        extras.putString("topicId", topicId);
        extras.putString("topicNo", topicNo);
        extras.putString("examGroupId", examGroupId);
        AppUtils.startActivityWithExtras(ScoreMarkingCurveActivity.class, extras);
    }

    @Override
    protected ScoreMarkingCurvePresenterImpl initPresenter() {
        return new ScoreMarkingCurvePresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.grade_activity_marking_curve;
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // Without extras, the empty status layout is shown and nothing is loaded.
        if (mBundle == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        topicId = mBundle.getString("topicId", "");
        examGroupId = mBundle.getString("examGroupId", "");
        // The title format takes the topic number, which is empty when absent.
        mToolbar.setCenterTvText(String.format(AppUtils.getString(R.string.grade_score_marking_info_score_curve_title), mBundle.getString("topicNo", "")));
        onStatusRetry();
    }

    @Override
    protected void onStatusRetry() {
        user = UserManager.getCurrentUser();
        mMarkingCurveName.setText(AppUtils.isNotNull(user.getTeacherName()) ? user.getTeacherName() : "");
        mPresenter.loadMarkingCurve(topicId, examGroupId);
    }

    @Override
    public void onViewSuccess(ScoreMarkingCurveEntity data) {
        // Results that arrive while the activity is finishing are dropped.
        if (isFinishing()) {
            return;
        }
        // Each line shows getMyCorrectNum or getMyWrongNum first and the overall count second,
        // each in its own font colour through HTML.
        mScoreRight.setText(AppUtils.fromHtml(
                "全对人数：<font color='#62B75D'>" + data.getMyCorrectNum() + "</font>" +
                        " : <font color='#FF7800'>" + data.getCorrectNum() + "</font>"
        ));
        mScoreWong.setText(AppUtils.fromHtml(
                "全错人数：<font color='#62B75D'>" + data.getMyWrongNum() + "</font>" +
                        " : <font color='#FF7800'>" + data.getWrongNum() + "</font>"
        ));
        // The chart is drawn only when there is at least one section, which also keeps
        // findMaxCount away from an empty list.
        if (!AppUtils.isListEmpty(buildSectionLabels(data.getSectionList()))) {
            ScoreBarChartBuilder.buildScoreBarChart(mScoreBarChart,
                    buildSectionLabels(data.getSectionList()),
                    buildMarkedNumList(data.getSectionList()),
                    buildAvgMarkedList(data.getSectionList()),
                    findMaxCount(data.getSectionList()),
                    AppUtils.isNotNull(user.getTeacherName()) ? user.getTeacherName() : "");
        }
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }
}
