package com.dratalio.zsyte.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alnevel.library.paper.R;
import com.dratalio.zsyte.AppRun;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * C12: the grid's 各校试卷 opens the paper library on 各校试卷 / 名校联考卷 with that category's papers; a paper opens
 * with its topics, is collected into a folder the teacher picks, shows its analysis (C17), and 编辑 makes it a paper
 * record of the teacher's.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectionPaperTest {

    @Test
    public void schoolPapersOpenCollectAndEdit() {
        Activity library = PaperTabFlow.tile("各校试卷");
        assertEquals("com.alnevel.library.paper.selection.activity.SelectionPaperActivity", library.getClass().getName());
        List<String> texts = PaperTabFlow.textsWith(library, "初一数学上册期末模拟卷（一）");
        assertTrue(texts.toString(), texts.contains("各校试卷") && texts.contains("名校联考卷") && texts.contains("共3题"));
        // a paper of another category
        assertFalse(texts.toString(), texts.contains("初一数学上册期中精选卷"));

        AppRun.tap("初一数学上册期末模拟卷（一）");
        Activity detail = AppRun.follow(library);
        assertEquals("com.alnevel.library.paper.selection.activity.SelectionTopicsDetailsActivity", detail.getClass().getName());
        PaperTabFlow.textsWith(detail, "一、选择题(1小题)");
        // the look counts as a view on the server too (the seed's 56)
        JsonObject paper = AppRun.server().data.getAsJsonObject("intellect").getAsJsonArray("qualityPapers").get(2).getAsJsonObject();
        assertEquals(57, paper.get("viewNumber").getAsInt());

        LoginFlow.click(R.id.tvSelectionExamPaperCollect);
        // the default folder is not offered: the teacher picks one of their own
        AppRun.tap("期中复习");
        JsonArray collected = AppRun.server().data.getAsJsonObject("selection").getAsJsonArray("collectedPapers");
        assertEquals(1, collected.size());
        assertEquals("qp003", collected.get(0).getAsJsonObject().get("paperId").getAsString());
        assertEquals(2, collected.get(0).getAsJsonObject().get("folderId").getAsInt());

        // C17: the paper's analysis, its difficulty from its topics'
        LoginFlow.click(R.id.tvSelectionExamPaperAnalyze);
        Activity analysis = AppRun.follow(detail);
        PaperTabFlow.textsWith(analysis, "试卷难度：0.61（适中）");
        // its other tabs: the teachers' ratings, the students who sat it; each topic type's average
        texts = PaperTabFlow.textsWith(analysis, "共有3人评分");
        assertTrue(texts.toString(), texts.contains("12.86") && texts.contains("共1题，平均分7.14"));
        analysis.finish();

        LoginFlow.click(R.id.btnSelectionExamPaperEdit);
        Activity preview = AppRun.follow(detail);
        assertEquals("com.alnevel.library.paper.definition.activity.DefinitionPreviewPaperActivity", preview.getClass().getName());
        JsonArray records = AppRun.server().data.getAsJsonObject("tabs").getAsJsonArray("paperRecords");
        JsonObject record = records.get(records.size() - 1).getAsJsonObject();
        assertEquals(record.get("examGroupId").getAsString(), preview.getIntent().getExtras().getString("examGroupId"));
        assertEquals("初一数学上册期末模拟卷（一）", record.get("examName").getAsString());
        assertEquals(3, record.getAsJsonArray("topics").size());
        assertEquals(1, paper.get("modifyCount").getAsInt());
    }
}
