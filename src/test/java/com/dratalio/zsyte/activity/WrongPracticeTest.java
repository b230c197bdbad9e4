package com.dratalio.zsyte.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.alnevel.library.paper.HomeFlow;
import com.alnevel.library.paper.R;
import com.dratalio.zsyte.AppRun;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * 错题再练 from the papers tab's grid: a class's exam and its wrong-question analysis; a
 * re-practice paper is made of the six lowest-scoring topics and its variant count set in the drawer,
 * or of topics picked by hand on the 试题详情 tab, where a topic's own statistics also open.
 */
@RunWith(RobolectricTestRunner.class)
public class WrongPracticeTest {

    /** The exam screen of 初一数学第一次月考, reached by taps after login. */
    private static Activity exam() {
        Activity main = HomeFlow.login("13800000001", "mima1234");
        Activity list = HomeFlow.tap(main, "错题再练");
        // 第二次月考 is still being marked (eg006): no average yet, as 第三次月考, unlike the finished 第一次月考
        HomeFlow.textsWith(list, "初一数学第二次月考");
        assertTrue(TabFlow.textsOf(TabFlow.rowOf(list, "初一数学第二次月考")).contains("平均分:--/120"));
        assertTrue(TabFlow.textsOf(TabFlow.rowOf(list, "初一数学第一次月考")).contains("平均分:76.2/100"));
        // and it opens on no analysis
        Activity unfinished = HomeFlow.tap(list, "初一数学第二次月考");
        assertEquals("WrongExamActivity", unfinished.getClass().getSimpleName());
        for (int i = 0; i < 5; i++) {
            HomeFlow.layout(unfinished);
        }
        assertTrue(AppRun.texts().toString(), AppRun.texts().stream().noneMatch(t -> t.contains("建议生成") || t.matches("[0-9.]+/[0-9.]+")));
        unfinished.finish();
        AppRun.settle();
        Activity exam = HomeFlow.tap(list, "初一数学第一次月考");
        assertEquals("WrongExamActivity", exam.getClass().getSimpleName());
        return exam;
    }

    private static List<String> trainingTopics(JsonObject training) {
        List<String> ids = new ArrayList<>();
        for (JsonElement t : training.getAsJsonArray("topicList")) {
            ids.add(t.getAsJsonObject().get("topicId").getAsString());
        }
        return ids;
    }

    @Test
    public void lowestSixMakeAPracticePaperWhoseVariantsAreCounted() {
        Activity exam = exam();
        // 初一(1)班 scored 90, 85, 58, 77 and 71 of 100: mean 76.2; the grade (8 students) 78.3
        HomeFlow.textsWith(exam, "76.2/78.3");

        assertEquals("生成练习", ((TextView) exam.findViewById(R.id.btnWrongBottomRight)).getText().toString());
        exam.findViewById(R.id.btnWrongBottomRight).performClick();
        Activity detail = AppRun.follow(exam);
        assertEquals("WrongCreateDetailActivity", detail.getClass().getSimpleName());
        // topics 2 to 7 (the six lowest score rates), each with its one variant where it has one
        HomeFlow.textsWith(detail, "共10题（原题6题，训练题4题）");
        JsonArray trainings = AppRun.server().data.getAsJsonObject("training").getAsJsonArray("trainings");
        assertEquals(1, trainings.size());
        assertEquals("[et102, et103, et104, et105, et106, et107]", String.valueOf(
                new java.util.TreeSet<>(trainingTopics(trainings.get(0).getAsJsonObject()))));

        // the count drawer: one variant per topic down to none; below none it stays at none
        detail.findViewById(R.id.wrongCreateDetailSetting).performClick();
        TextView count = detail.findViewById(R.id.wrongCreateDetailDrawerInput);
        for (int i = 0; i < 20 && count.getText().length() == 0; i++) {
            HomeFlow.layout(detail);
        }
        assertEquals("1", count.getText().toString());
        detail.findViewById(R.id.wrongCreateDetailDrawerMin).performClick();
        detail.findViewById(R.id.wrongCreateDetailDrawerMin).performClick();
        assertEquals("0", count.getText().toString());
        detail.findViewById(R.id.wrongCreateDetailDrawerConfirm).performClick();
        HomeFlow.textsWith(detail, "共6题（原题6题，训练题0题）");
        JsonObject training = AppRun.server().data.getAsJsonObject("training").getAsJsonArray("trainings").get(0).getAsJsonObject();
        assertEquals(0, training.getAsJsonArray("topicList").get(5).getAsJsonObject().get("trainingTopicCount").getAsInt());
    }

    @Test
    public void handPickedTopicsOfTheDetailTab() {
        Activity exam = exam();
        AppRun.tap("试题详情");
        // each topic with its class and grade averages; nothing picked yet: no paper can be made
        List<String> texts = HomeFlow.textsWith(exam, "7");
        assertFalse(texts.toString(), exam.findViewById(R.id.tvDialogTopicBtn).isShown());
        assertTrue(exam.findViewById(R.id.tvDialogTips).isShown());

        // a topic's own statistics: topic 2, full marks for 3 of the class (60%), none for 2, a score rate of 0.6
        androidx.recyclerview.widget.RecyclerView rows = exam.findViewById(R.id.webWrongTopicDetail);
        rows.scrollToPosition(1);
        HomeFlow.layout(exam);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity topic = AppRun.follow(exam);
        assertEquals("WrongTopicDetailActivity", topic.getClass().getSimpleName());
        texts = HomeFlow.textsWith(topic, "班级答错人数");
        assertTrue(texts.toString(), texts.contains("3人") && texts.contains("2人"));
        TextView rate = ((View) HomeFlow.nth(topic, "班级得分率", 0).getParent()).findViewById(R.id.wrong_statistics_num);
        assertEquals("0.6", rate.getText().toString());
        PieEntry band = ((PieChart) topic.findViewById(R.id.wrongClassStatisticsBarChart)).getData().getDataSet().getEntryForIndex(2);
        assertEquals("满分（3人）", band.getLabel());
        assertEquals(60f, band.getValue(), 0.01f);
        // the 部分得分 slice shows on the white page and its white value label can be read on it
        IPieDataSet bands = ((PieChart) topic.findViewById(R.id.wrongClassStatisticsBarChart)).getData().getDataSet();
        assertTrue(bands.getEntryForIndex(1).getLabel(), bands.getEntryForIndex(1).getLabel().startsWith("部分得分"));
        assertTrue(Integer.toHexString(bands.getColor(1)), contrast(bands.getColor(1), bands.getValueTextColor()) >= 3);
        // its 分析 page: the answer and the topic's analysis
        AppRun.tap("分析");
        String analysis = Shadows.shadowOf((WebView) topic.findViewById(R.id.wrongTopicAnalysisWebView)).getLastLoadDataWithBaseURL().data;
        assertTrue(analysis, analysis.contains(">A<") && analysis.contains("-3 是负整数"));
        topic.finish();
        AppRun.settle();

        // topics 4 and 7 picked from the number grid
        androidx.recyclerview.widget.RecyclerView grid = exam.findViewById(R.id.rvBottom);
        grid.getChildAt(3).performClick();
        grid.getChildAt(6).performClick();
        HomeFlow.textsWith(exam, "已选:2");
        exam.findViewById(R.id.tvDialogTopicBtn).performClick();
        Activity detail = AppRun.follow(exam);
        assertEquals("WrongCreateDetailActivity", detail.getClass().getSimpleName());
        HomeFlow.textsWith(detail, "共4题（原题2题，训练题2题）");
        JsonObject training = AppRun.server().data.getAsJsonObject("training").getAsJsonArray("trainings").get(0).getAsJsonObject();
        assertEquals("[et104, et107]", String.valueOf(new java.util.TreeSet<>(trainingTopics(training))));
        assertEquals(1, training.get("isSelfChoice").getAsInt());
    }

    /** The exam's row tapped once the list is laid out (a row bound before a reload answers no position). */
    private static Activity open(Activity list, String exam) {
        HomeFlow.textsWith(list, exam);
        HomeFlow.layout(list);
        AppRun.tap(exam);
        return AppRun.follow(list);
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void everyFinishedClassExamOpensOnItsOwnAnalysis() {
        Activity list = HomeFlow.tap(HomeFlow.login("13800000001", "mima1234"), "错题再练");
        // 期中考试 of 初一(1)班 (105, 93, 72, 88; the grade 89.7): its topics are those of its marking, 17 and 18
        Activity exam = open(list, "初一数学期中考试");
        List<String> texts = HomeFlow.textsWith(exam, "89.5/89.7");
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("最低的六道题是第17,18题")));
        exam.finish();
        AppRun.settle();
        // 初一(2)班's 第一次月考 (81, 69, 95): all had topic 2 right, so its six lowest are 1 and 3 to 7, made a paper of
        AppRun.tap("初一(1)班");
        AppRun.tap("初一(2)班");
        exam = open(list, "初一数学第一次月考");
        texts = HomeFlow.textsWith(exam, "81.7/78.3");
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("最低的六道题是第1,3,4,5,6,7题")));
        exam.findViewById(R.id.btnWrongBottomRight).performClick();
        Activity detail = AppRun.follow(exam);
        HomeFlow.textsWith(detail, "共9题（原题6题，训练题3题）");
        detail.finish();
        exam.finish();
        AppRun.settle();
        // 初二: his one maths class there, 初二(1)班 (as 我的班级科目 and 精准教学's picker have it), is the class control's only one
        AppRun.tap("初一");
        AppRun.tap("初二");
        AppRun.tap("初二(1)班");
        texts = HomeFlow.textsWith(list, "初二(1)班");
        assertEquals(texts.toString(), 2, texts.stream().filter(t -> t.startsWith("初二(")).count());
    }

    /** The WCAG contrast ratio of two colours. */
    private static double contrast(int a, int b) {
        double la = luminance(a), lb = luminance(b);
        return (Math.max(la, lb) + 0.05) / (Math.min(la, lb) + 0.05);
    }

    private static double luminance(int color) {
        double[] c = {(color >> 16) & 0xff, (color >> 8) & 0xff, color & 0xff};
        for (int i = 0; i < 3; i++) {
            c[i] /= 255;
            c[i] = c[i] <= 0.03928 ? c[i] / 12.92 : Math.pow((c[i] + 0.055) / 1.055, 2.4);
        }
        return 0.2126 * c[0] + 0.7152 * c[1] + 0.0722 * c[2];
    }
}
