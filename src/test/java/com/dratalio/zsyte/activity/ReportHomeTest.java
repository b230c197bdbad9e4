package com.dratalio.zsyte.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import app.read.review.MarkingFlow;

import com.alnevel.library.report.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * 王老师's 报告 tab lists the latest exams of his subject; a finished exam's row opens on its class and grade
 * figures, an exam not yet marked (or still being marked in his 阅卷 tab) opens on none.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportHomeTest {

    /** The reports tab's list (the other tabs' pages stay alive beside it). */
    private static View home(Activity main) {
        TabFlow.laidOut(main);
        return main.findViewById(R.id.report_home_recycler);
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void latestExamsOpenOnTheirFigures() {
        Activity main = TabFlow.login();
        List<String> texts = TabFlow.tab(main, com.dratalio.zsyte.R.id.main_wl, "初一数学第一次月考");
        assertTrue(texts.toString(), texts.contains("初一数学第三次月考") && texts.contains("初一数学第二次月考")
                && texts.contains("初一数学期中考试") && texts.contains("城东实验中学"));
        assertFalse("another subject", texts.contains("初二英语第三次月考"));
        // the school's score rate of the month, with its caption under it
        assertEquals(texts.toString(), "平均得分率(%)", texts.get(texts.indexOf("73.4") + 1));

        TabFlow.rowOf(home(main), "初一数学期中考试").findViewById(R.id.report_home_single_look_info).performClick();
        TabFlow.textsWith(main, "89.5");
        List<String> row = TabFlow.textsOf(TabFlow.rowOf(home(main), "初一数学期中考试"));
        assertTrue(row.toString(), row.contains("89.5") && row.contains("105.0"));

        // 第二次月考 is still being marked (his 阅卷 tab lists eg006 under 待完成, 已阅5/共6): its row reads 未结束
        // and opens on no figures
        main.findViewById(com.dratalio.zsyte.R.id.main_navigation).findViewById(com.dratalio.zsyte.R.id.main_tch).performClick();
        for (int i = 0; i < 4; i++) {
            MarkingFlow.layout(main);
        }
        assertTrue(MarkingFlow.rowTexts(MarkingFlow.page(MarkingFlow.pager(main)), "初一数学第二次月考").contains("已阅5/共6"));
        TabFlow.tab(main, com.dratalio.zsyte.R.id.main_wl, "初一数学第一次月考");
        row = TabFlow.textsOf(TabFlow.rowOf(home(main), "初一数学第二次月考"));
        assertTrue(row.toString(), row.contains("未结束"));
        TabFlow.rowOf(home(main), "初一数学第二次月考").findViewById(R.id.report_home_single_look_info).performClick();
        row = TabFlow.textsOf(TabFlow.rowOf(home(main), "初一数学第二次月考"));
        assertTrue(row.toString(), row.contains("考试尚未结束") && row.stream().noneMatch(t -> t.matches("/?[0-9.]+")));

        // 第三次月考 is not marked yet: its row opens without figures
        View unmarked = TabFlow.rowOf(home(main), "初一数学第三次月考");
        unmarked.findViewById(R.id.report_home_single_look_info).performClick();
        row = TabFlow.textsOf(TabFlow.rowOf(home(main), "初一数学第三次月考"));
        assertFalse(row.toString(), row.stream().anyMatch(t -> t.matches("/?[0-9.]+")));
        assertTrue(TabFlow.rowOf(home(main), "初一数学第三次月考").findViewById(R.id.report_home_info_layout).isShown());
    }
}
