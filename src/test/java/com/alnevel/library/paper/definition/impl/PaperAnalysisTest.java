package com.alnevel.library.paper.definition.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alnevel.library.paper.PaperFlow;
import com.alnevel.library.paper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** The analysis of the basket's paper (difficulty, knowledge points), from the preview the basket opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = PaperFlow.SCREEN)
public class PaperAnalysisTest {

    /** Degrees 0.8, 0.9 and 0.5 give 0.73 (较易); each of the three knowledge points holds one topic. */
    @Test
    public void basketPaperAnalysis() {
        Activity topics = PaperFlow.fullBasket();
        Activity preview = PaperFlow.clickTo(topics, R.id.btn_select_topic_organize_paper);
        Activity analysis = PaperFlow.clickTo(preview, R.id.tv_preview_paper_analyze);
        List<String> shown = PaperFlow.texts(analysis.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("试卷难度：0.73（较易）"));
        assertTrue(shown.toString(), shown.contains("知识点（3）"));
        assertTrue(shown.toString(), shown.contains("有理数的加法"));
        assertTrue(shown.toString(), shown.contains("数轴"));
        // the type-difficulty table: its header and a row for each of the five levels, each topic at the default 5
        View table = analysis.findViewById(R.id.recycler_view_topic_type_difficulty);
        assertEquals(6, PaperFlow.all(table, R.id.home_tab_header_text).size());
        assertEquals(Arrays.asList("题型难度", "单选题", "多选题", "填空题", "解答题", "题量", "分值"), PaperFlow.texts(PaperFlow.row(table, "题型难度")));
        assertEquals(Arrays.asList("容易", "2道，10分", "0道，0分", "0道，0分", "0道，0分", "2道，占66.67%", "10分，占66.67%"),
                PaperFlow.texts(PaperFlow.row(table, "容易")));
        View middle = PaperFlow.row(table, "适中");
        assertEquals(Arrays.asList("适中", "0道，0分", "0道，0分", "1道，5分", "0道，0分", "1道，占33.33%", "5分，占33.33%"), PaperFlow.texts(middle));
        PaperFlow.assertCellsInside(table, middle, R.id.wide_content);
    }
}
