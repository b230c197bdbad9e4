package com.dratalio.zsyte.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alnevel.library.report.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * H1: 王老师's 报告 tab lists the latest exams of his subject; a finished exam's row opens on its class and grade
 * figures, an exam not yet marked opens on none.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportHomeTest {

    /** The reports tab's list (the other tabs' pages stay alive beside it). */
    private static View home(Activity main) {
        TabFlow.laidOut(main);
        return main.findViewById(R.id.report_home_recycler);
    }

    @Test
    public void latestExamsOpenOnTheirFigures() {
        Activity main = TabFlow.login();
        List<String> texts = TabFlow.tab(main, com.dratalio.zsyte.R.id.main_wl, "初一数学第一次月考");
        assertTrue(texts.toString(), texts.contains("初一数学第三次月考") && texts.contains("初一数学第二次月考")
                && texts.contains("初一数学期中考试") && texts.contains("城东实验中学"));
        assertFalse("another subject", texts.contains("初二英语第三次月考"));
        // the school's score rate of the month, with its caption under it
        assertEquals(texts.toString(), "平均得分率(%)", texts.get(texts.indexOf("73.4") + 1));

        TabFlow.rowOf(home(main), "初一数学第二次月考").findViewById(R.id.report_home_single_look_info).performClick();
        TabFlow.textsWith(main, "92.4");
        List<String> row = TabFlow.textsOf(TabFlow.rowOf(home(main), "初一数学第二次月考"));
        assertTrue(row.toString(), row.contains("92.4") && row.contains("112.0"));

        // 第三次月考 is not marked yet: its row opens without figures
        View unmarked = TabFlow.rowOf(home(main), "初一数学第三次月考");
        unmarked.findViewById(R.id.report_home_single_look_info).performClick();
        row = TabFlow.textsOf(TabFlow.rowOf(home(main), "初一数学第三次月考"));
        assertFalse(row.toString(), row.stream().anyMatch(t -> t.matches("/?[0-9.]+")));
        assertTrue(TabFlow.rowOf(home(main), "初一数学第三次月考").findViewById(R.id.report_home_info_layout).isShown());
    }
}
