package com.dratalio.zsyte.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alnevel.library.paper.PaperFlow;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.truetopic.activity.TrueTopicActivity;
import com.dratalio.zsyte.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

import app.util.SpUtils;
import util.DensityUtils;

/**
 * 高考真题 by knowledge point (a point ticked in the catalogue, 查看 lists its real exam topics) and the 学情 tab
 * (each chapter's method topics, and the methods the latest year used more or less than the year before); 整卷 lists the
 * real exam papers.
 */
@RunWith(RobolectricTestRunner.class)
public class TrueTopicTest {

    @Test
    public void aPointsTopicsAndTheSituationCharts() {
        Activity main = LoginFlow.passwordLogin(LoginFlow.loginScreen(), "13800000001", "mima1234");
        // as the preview's 返回选题 opens it (DefinitionPreviewPaperActivity)
        TrueTopicActivity.Companion.launch(SpUtils.getInt("SP_SUBJECT_ID_KEY", 0));
        Activity screen = AppRun.follow(main);
        PaperTabFlow.textsWith(screen, "第二章 立体几何");
        // nothing ticked: 查看 opens nothing
        LoginFlow.click(R.id.examinationTrueTopicSee);
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        AppRun.tap("第一章 函数");
        PaperTabFlow.textsWith(screen, "函数的单调性");
        PaperTabFlow.tapInRow("函数的单调性", R.id.iv_chapter_tree_checkbox);
        LoginFlow.click(R.id.examinationTrueTopicSee);
        Activity topics = AppRun.follow(screen);
        assertEquals("com.alnevel.library.paper.truetopic.activity.TestPaperActivity", topics.getClass().getName());
        List<String> texts = PaperTabFlow.textsWith(topics, "使用12次");
        assertTrue(texts.toString(), texts.contains("使用7次"));
        // 指数函数's topic
        assertFalse(texts.toString(), texts.contains("使用3次"));
        topics.finish();

        AppRun.tap("学情");
        // 2025 against 2024, every year and area
        texts = PaperTabFlow.textsWith(screen, "定义法判断单调性");
        assertTrue(texts.toString(), texts.contains("体积公式法") && texts.contains("导数法判断单调性") && texts.contains("指对互化"));
        // the columns scale to the axis top: a year's n method topics stand n × 300 / top dp high
        AppRun.settle();
        int top = Integer.parseInt(((TextView) screen.findViewById(R.id.trueTopicAnalysisLeftText4)).getText().toString());
        int bars = 0;
        // (the methods' change rows share the bars' root id)
        for (View bar : PaperFlow.all(screen.getWindow().getDecorView(), R.id.true_topic_history_item_root)) {
            TextView count = bar.findViewById(R.id.true_topic_history_item_text);
            if (count != null) {
                assertEquals(DensityUtils.dpToPx(Integer.parseInt(count.getText().toString()) * 300 / top), bar.getLayoutParams().height);
                bars++;
            }
        }
        assertTrue(bars > 0);

        // 整卷: the paper library on 高考试卷 / 历年真题, with its real exam papers only
        LoginFlow.click(R.id.trueTopicVolumeTv);
        Activity volume = AppRun.follow(screen);
        texts = PaperTabFlow.textsWith(volume, "2025年高考数学全国甲卷（节选）");
        assertTrue(texts.toString(), texts.contains("高考试卷") && texts.contains("历年真题") && texts.contains("共2题"));
        assertFalse(texts.toString(), texts.contains("初一数学上册期中精选卷"));
    }
}
