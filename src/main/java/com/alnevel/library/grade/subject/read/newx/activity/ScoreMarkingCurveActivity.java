/*
 * Shows a marking curve for one topic. start() packs the topic id, topic number and exam group id
 * into extras; initCreate reads them and sets the title; onStatusRetry reads the current user and
 * asks the presenter to load the curve. onViewSuccess then writes two count lines as two-colour
 * HTML and, for a non-empty section list, draws a bar chart from per-section labels, marked
 * counts, averages and their common maximum. The user field must be set by onStatusRetry before a
 * result arrives, since onViewSuccess reads the teacher name from it.
 */
package com.alnevel.library.grade.subject.read.newx.activity;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.grade.R;
import com.alnevel.library.grade.subject.read.newx.impl.ScoreMarkingCurvePresenterImpl;
import com.alnevel.library.net.entity.ScoreMarkingCurveEntity;
import com.alnevel.library.net.entity.UserEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util.AppUtils;
import app.util.NumberUtils;

import user.UserManager;

import grade.contract.ScoreCurveView;
import grade.render.ScoreBarChartBuilder;

/**
 * 阅卷曲线
 */
public class ScoreMarkingCurveActivity extends BaseMvpActivity<ScoreMarkingCurvePresenterImpl, ScoreMarkingCurveEntity> implements ScoreCurveView {
    private String topicId;
    private String examGroupId;
    private UserEntity user;

    @BindView(R.id.marking_curve_name) AppCompatTextView mMarkingCurveName;
    @BindView(R.id.marking_curve_score_bar_chart) BarChart mScoreBarChart;
    @BindView(R.id.marking_curve_paper_right) AppCompatTextView mScoreRight;
    @BindView(R.id.marking_curve_paper_wong) AppCompatTextView mScoreWong;

    /**
     * The keys must match those initCreate reads; topicNo is used only in the title.
     */
    public static void start(String topicId, String topicNo, String examGroupId) {
        Bundle bundle = new Bundle();
        bundle.putString("topicId", topicId);
        bundle.putString("topicNo", topicNo);
        bundle.putString("examGroupId", examGroupId);
        AppUtils.startActivityWithExtras(ScoreMarkingCurveActivity.class, bundle);
    }

    @Override protected ScoreMarkingCurvePresenterImpl initPresenter() {
        return new ScoreMarkingCurvePresenterImpl(this);
    }

    @Override public void onViewSuccess(ScoreMarkingCurveEntity entity) {
        // Each line shows getMyCorrectNum or getMyWrongNum first, then getCorrectNum or
        // getWrongNum, separated by a colon in two fixed colours.
        mScoreRight.setText(AppUtils.fromHtml("全对人数：<font color='#62B75D'>" + entity.getMyCorrectNum() + "</font> : <font color='#FF7800'>" + entity.getCorrectNum() + "</font>"));
        mScoreWong.setText(AppUtils.fromHtml("全错人数：<font color='#62B75D'>" + entity.getMyWrongNum() + "</font> : <font color='#FF7800'>" + entity.getWrongNum() + "</font>"));
        // The emptiness check also keeps maxScoreCount away from an empty list, where
        // Collections.max would throw; an empty section list leaves the chart as it was.
        if (!AppUtils.isListEmpty(buildScoreLabels(entity.getSectionList()))) {
            ScoreBarChartBuilder.buildScoreBarChart(mScoreBarChart, buildScoreLabels(entity.getSectionList()), markedNumList(entity.getSectionList()),
                    avgMarkedNumList(entity.getSectionList()), maxScoreCount(entity.getSectionList()),
                    AppUtils.isNotNull(user.getTeacherName()) ? user.getTeacherName() : "");
        }
    }

    private List<String> buildScoreLabels(List<ScoreMarkingCurveEntity.SectionListBean> list) {
        List<String> labels = new ArrayList<>();
        for (int n = 0; n < list.size(); n++) {
            // Every section is labelled with its lower and upper bounds, and only the last uses
            // the separate last-section format; for example, three sections use the normal format
            // for indices 0 and 1 and the last one for 2.
            labels.add(String.format(n == list.size() - 1 ? AppUtils.getString(R.string.grade_score_marking_info_topic_score_last_space) : AppUtils.getString(R.string.grade_score_marking_info_topic_score_space), NumberUtils.formatNumber(list.get(n).getLower()), NumberUtils.formatNumber(list.get(n).getUpper())));
        }
        return labels;
    }

    private List<Float> markedNumList(List<ScoreMarkingCurveEntity.SectionListBean> list) {
        List<Float> markedNum = new ArrayList<>();
        for (int n = 0; n < list.size(); n++) {
            // Values stay in section order so they line up with the labels.
            markedNum.add((float) list.get(n).getMarkedNum());
        }
        return markedNum;
    }

    private List<Float> avgMarkedNumList(List<ScoreMarkingCurveEntity.SectionListBean> list) {
        List<Float> markedNum = new ArrayList<>();
        for (int n = 0; n < list.size(); n++) {
            markedNum.add((float) list.get(n).getAvgMarkedNum());
        }
        return markedNum;
    }

    private float maxScoreCount(List<ScoreMarkingCurveEntity.SectionListBean> list) {
        List<Integer> markedNum = new ArrayList<>();
        List<Double> avbMarkedNum = new ArrayList<>();
        for (ScoreMarkingCurveEntity.SectionListBean bean : list) {
            markedNum.add(bean.getMarkedNum());
            avbMarkedNum.add(bean.getAvgMarkedNum());
        }
        // Takes the larger of the biggest count and the biggest average; for example, counts 3, 8,
        // 5 and averages 4.5, 6.0, 9.2 give 9.2.
        return (float) Math.max(Collections.max(markedNum), Collections.max(avbMarkedNum));
    }

    @Override protected int getLayoutId() {
        return R.layout.subject_grade_activity_marking_curve;
    }

    @Override protected void initCreate(Bundle savedInstanceState) {
        // Without extras the screen switches to the empty state and loads nothing; missing keys
        // become empty strings.
        if (extras == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        topicId = extras.getString("topicId", "");
        examGroupId = extras.getString("examGroupId", "");

        titleBar.setCenterTvText(String.format(AppUtils.getString(R.string.grade_score_marking_info_score_curve_title), extras.getString("topicNo", "")));
        onStatusRetry();
    }

    @Override protected void onStatusRetry() {
        // The user is re-read on every retry before the request starts, and a null teacher name
        // shows as empty text.
        user = UserManager.getCurrentUser();
        mMarkingCurveName.setText(AppUtils.isNotNull(user.getTeacherName()) ? user.getTeacherName() : "");
        presenter.loadMarkingCurve(topicId, examGroupId);
    }

    @Override protected boolean showToolBar() {
        return true;
    }
}
