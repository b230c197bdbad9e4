package com.dratalio.zsyte.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.view.View;
import android.webkit.WebView;

import com.alnevel.library.paper.PaperFlow;
import com.alnevel.library.paper.R;
import com.dratalio.zsyte.AppRun;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The grid's 各校试卷 opens the paper library on 各校试卷 / 名校联考卷 with that category's papers; a paper opens
 * with its topics, is collected into a folder the teacher picks, shows its analysis, counts a download, and 编辑 makes it a paper
 * record of the teacher's, previewed with the paper's topics; 使用试卷 sends it to print from the 试卷属性 screen and counts
 * the use; the list's filter rows narrow it to a year; its 题组 sheet fills the basket, which its 试题篮 entry opens.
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

        // The paper's analysis, its difficulty from its topics'
        LoginFlow.click(R.id.tvSelectionExamPaperAnalyze);
        Activity analysis = AppRun.follow(detail);
        PaperTabFlow.textsWith(analysis, "试卷难度：0.61（适中）");
        // its other tabs: the teachers' ratings, the students who sat it; each topic type's average
        PaperTabFlow.textsWith(analysis, "共有3人评分");
        texts = PaperTabFlow.textsWith(analysis, "共1题，平均分7.14");
        assertTrue(texts.toString(), texts.contains("12.86"));
        analysis.finish();

        // 下载试卷 as Word counts one download: the detail opened again reads it
        Application app = RuntimeEnvironment.getApplication();
        IBinder binder = Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get().onBind(new Intent());
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, FileDownloadService.SeparateProcessService.class),
                new ComponentName(app, FileDownloadService.SeparateProcessService.class), binder);
        PaperTabFlow.textsWith(detail, "下载0次");
        AppRun.tap("下载试卷");
        PaperFlow.view(R.id.true_topic_download_format_docx).performClick();
        AppRun.tap("学生用卷");
        PaperFlow.view(R.id.true_topic_download_finish_tv).performClick();
        AppRun.settle();
        detail.finish();
        PaperFlow.returnTo(detail, library);
        AppRun.tap("初一数学上册期末模拟卷（一）");
        detail = AppRun.follow(library);
        PaperTabFlow.textsWith(detail, "下载1次");

        // 使用试卷: the 试卷属性 screen sends the paper to print for a class; the detail opened again counts the use
        PaperTabFlow.textsWith(detail, "使用0次");
        LoginFlow.click(R.id.btnSelectionExamPaperUse);
        Activity attributes = AppRun.follow(detail);
        assertEquals("com.alnevel.library.paper.definition.activity.DefinitionSettingExamPaperAttributeActivity", attributes.getClass().getName());
        PaperTabFlow.sendToPrint(attributes, "qp003", "期末模拟测试", detail);
        AppRun.tap("初一数学上册期末模拟卷（一）");
        detail = AppRun.follow(library);
        PaperTabFlow.textsWith(detail, "使用1次");

        LoginFlow.click(R.id.btnSelectionExamPaperEdit);
        Activity preview = AppRun.follow(detail);
        assertEquals("com.alnevel.library.paper.definition.activity.DefinitionPreviewPaperActivity", preview.getClass().getName());
        JsonArray records = AppRun.server().data.getAsJsonObject("tabs").getAsJsonArray("paperRecords");
        JsonObject record = records.get(records.size() - 1).getAsJsonObject();
        assertEquals(record.get("examGroupId").getAsString(), preview.getIntent().getExtras().getString("examGroupId"));
        assertEquals("初一数学上册期末模拟卷（一）", record.get("examName").getAsString());
        assertEquals(1, paper.get("modifyCount").getAsInt());
        // the preview shows the paper's topics, by type, with their scores and bank difficulties
        texts = PaperTabFlow.textsWith(preview, "一、单选题（共1题，4分）");
        assertTrue(texts.toString(), texts.contains("1单选1填空1解答") && texts.contains("满分18分") && texts.contains("0.88：容易"));
        WebView first = (WebView) PaperFlow.all(preview.getWindow().getDecorView(), R.id.child_web_view).get(0);
        assertTrue(shadowOf(first).getLastLoadDataWithBaseURL().data.contains("-5 的绝对值是"));
    }

    /** At a phone's width each filter row of 各校试卷 shows its options side by side; 2025 tapped, the list holds that year's paper. */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void schoolPapersFilteredByYear() {
        Activity library = PaperTabFlow.tile("各校试卷");
        View papers = null;
        for (int i = 0; i < 20 && papers == null; i++) {
            AppRun.settle();
            // the page of 名校联考卷 (月考试卷's, beside it, has no paper)
            for (View page : PaperFlow.all(library.getWindow().getDecorView(), R.id.selectionChildRecycler)) {
                papers = AppRun.find(page, "初二数学全等三角形专项卷") != null ? page : papers;
            }
        }
        List<String> texts = PaperFlow.texts(papers);
        assertTrue(texts.toString(), texts.contains("初一数学上册期末模拟卷（一）"));
        // the area, difficulty, year and textbook rows each show more than 全部
        assertTrue(texts.toString(), texts.contains("北京") && texts.contains("难") && texts.contains("2025") && texts.contains("人教A版"));
        PaperFlow.tapIn(papers, "2025");
        texts = PaperFlow.texts(papers);
        assertTrue(texts.toString(), texts.contains("初二数学全等三角形专项卷") && !texts.contains("初一数学上册期末模拟卷（一）"));
    }

    /**
     * A paper's 题组 control shows; its sheet's 创建 fills the basket with the picked topic and parallels of the
     * others; the screen's 试题篮 entry shows and opens that basket, each topic on its type's page.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void topicGroupFillsTheBasket() {
        Activity library = PaperTabFlow.tile("各校试卷");
        PaperTabFlow.textsWith(library, "初一数学上册期末模拟卷（一）");
        AppRun.tap("初一数学上册期末模拟卷（一）");
        Activity detail = AppRun.follow(library);
        PaperTabFlow.textsWith(detail, "一、选择题(1小题)");
        PaperFlow.tap("题组");
        // 1 (sq301) picked stays; 2 gets 5009 of its point and type; 3 has none and stays
        PaperFlow.tap("1");
        PaperFlow.tap("创建");
        List<String> ids = new java.util.ArrayList<>();
        PaperFlow.basketTopics().forEach(t -> ids.add(t.getAsJsonObject().get("topicId").getAsString()));
        assertEquals("[sq301, 5009, sq303]", ids.toString());
        assertFalse(AppRun.texts().contains("创建"));

        assertEquals("3", PaperFlow.text(R.id.tvSelectBasketText));
        Activity basket = PaperFlow.clickTo(detail, R.id.flSelectBasketFrame);
        assertEquals("DefinitionBasketActivity", basket.getClass().getSimpleName());
        List<String> texts = PaperTabFlow.textsWith(basket, "单选题(1)");
        assertTrue(texts.toString(), texts.contains("填空题(1)") && texts.contains("解答题(1)"));
        List<String> shown = new java.util.ArrayList<>();
        for (View topic : PaperFlow.all(basket.getWindow().getDecorView(), R.id.item_web_view_definition_basket)) {
            String html = shadowOf((WebView) topic).getLastLoadDataWithBaseURL().data;
            shown.add(html.substring(html.indexOf("【") + 1, html.indexOf("】")));
        }
        java.util.Collections.sort(ids);
        java.util.Collections.sort(shown);
        assertEquals(ids, shown);
    }
}
