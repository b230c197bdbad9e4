package com.dratalio.zsyte.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alnevel.library.home.R;
import com.alnevel.library.paper.PaperFlow;
import com.dratalio.zsyte.AppRun;
import com.google.gson.JsonObject;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import app.util.CacheDirUtils;

/**
 * The 组卷 grid's 老师猜题 (the maths and the English fine-quality papers, one paper's detail) and 微专题 (the
 * catalog tree, a micro topic's detail, a thumbs up on it, its paper exported and downloaded), against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    /** What the screen shows once the text has come (with layout passes, so lists bind their rows). */
    private static List<String> textsWith(Activity screen, String text) {
        List<String> texts = AppRun.texts();
        for (int i = 0; i < 20 && !texts.contains(text); i++) {
            AppRun.settle();
            View root = screen.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            texts = AppRun.texts();
        }
        assertTrue(text + " in " + texts, texts.contains(text));
        return texts;
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void examPapersOpenAPaper() {
        Activity list = PaperTabFlow.tile("老师猜题");
        assertEquals("com.alnevel.library.home.ui.activity.HomeMathExamTopicActivity", list.getClass().getName());
        textsWith(list, "初一数学上册期末模拟卷（一）");
        List<String> texts = textsWith(list, "浏览12次");
        // maths papers only
        assertFalse(texts.toString(), texts.contains("七年级英语Unit 3 单元测试"));

        AppRun.tap("初一数学上册期中精选卷");
        Activity detail = AppRun.follow(list);
        assertEquals("com.alnevel.library.home.ui.activity.HomeMathTestPaperDetailActivity", detail.getClass().getName());
        textsWith(detail, "初一数学上册期中精选卷");
        // this opening is one more read
        textsWith(detail, "浏览13次");

        // 试卷分析: the one school that used the paper has its row under 各校使用情况
        LoginFlow.click(R.id.tv_test_paper_detail_analyze);
        Activity analysis = AppRun.follow(detail);
        textsWith(analysis, "城西第二中学");
        // 难度分析: the type-difficulty table, a row per level, its cells what the heads name
        AppRun.tap("难度分析");
        analysis.getWindow().getDecorView().requestLayout();
        AppRun.settle();
        View table = analysis.findViewById(R.id.recycler_view_topic_type_difficulty);
        assertEquals(6, PaperFlow.all(table, R.id.home_tab_header_text).size());
        assertEquals(Arrays.asList("题型难度", "单选题", "多选题", "填空题", "解答题", "题量", "分值"), PaperFlow.texts(PaperFlow.row(table, "题型难度")));
        assertEquals(Arrays.asList("容易", "1道，4分", "0道，0分", "0道，0分", "0道，0分", "1道，占25%", "4分，占18.18%"),
                PaperFlow.texts(PaperFlow.row(table, "容易")));
        View easier = PaperFlow.row(table, "较易");
        assertEquals(Arrays.asList("较易", "1道，4分", "0道，0分", "1道，4分", "0道，0分", "2道，占50%", "8分，占36.36%"), PaperFlow.texts(easier));
        PaperFlow.assertCellsInside(table, easier, R.id.wide_content);
        analysis.finish();
        PaperFlow.returnTo(analysis, detail);

        // 立即使用: the 试卷属性 screen sends the paper to print for a class; the detail opened again counts the use
        textsWith(detail, "使用0次");
        LoginFlow.click(R.id.btn_test_paper_immediacy);
        Activity attributes = AppRun.follow(detail);
        assertEquals("com.alnevel.library.paper.definition.activity.DefinitionSettingExamPaperAttributeActivity", attributes.getClass().getName());
        PaperTabFlow.sendToPrint(attributes, "qp001", "期中精选测试", detail);
        AppRun.tap("初一数学上册期中精选卷");
        textsWith(AppRun.follow(list), "使用1次");
    }

    @Test
    public void catalogOpensATopicThatTakesAThumbsUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Android binds the downloader's declared service; under Robolectric the binding is handed its binder
        IBinder binder = Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get().onBind(new Intent());
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, FileDownloadService.SeparateProcessService.class),
                new ComponentName(app, FileDownloadService.SeparateProcessService.class), binder);
        Activity tree = PaperTabFlow.tile("微专题");
        assertEquals("com.alnevel.library.home.ui.activity.HomeMicroTopicsNewActivity", tree.getClass().getName());
        textsWith(tree, "函数专题");
        List<String> texts = textsWith(tree, "概率专题");
        // product 47 only; its topics stay folded until their macro topic is opened
        assertFalse(texts.toString(), texts.contains("高考压轴专题"));
        assertFalse(texts.toString(), texts.contains("二次函数的最值"));

        AppRun.tap("函数专题");
        textsWith(tree, "二次函数的最值");
        AppRun.tap("二次函数的最值");
        Activity detail = AppRun.follow(tree);
        assertEquals("com.alnevel.library.home.ui.activity.HomeMathMicroDetailActivity", detail.getClass().getName());
        textsWith(detail, "预览25次");
        textsWith(detail, "数学教研组题 | 4");

        AppRun.tap("点赞");
        textsWith(detail, "数学教研组题 | 5");
        JsonObject thumb = AppRun.server().table("homeThumbs").get(0).getAsJsonObject();
        assertEquals("101", thumb.get("mpId").getAsString());
        assertEquals("2001", thumb.get("teacherId").getAsString());

        // 下载: the topic's paper is exported and saved under the topic's download folder
        LoginFlow.click(R.id.tv_topic_detail_download);
        File file = new File(new File(CacheDirUtils.getCacheDir(app, "download_test_paper"), "101"), "micro-101-1.doc");
        for (int i = 0; i < 20 && file.length() == 0; i++) {
            AppRun.settle();
        }
        String doc = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        assertTrue(doc, doc.contains("二次函数的最值") && doc.contains("求 y=x²-2x+3 在 [0,3] 上的最大值与最小值"));
        assertEquals(12, AppRun.server().data.getAsJsonObject("home").getAsJsonArray("microTopics").get(0).getAsJsonObject()
                .get("downloadNum").getAsInt());
    }

    @Test
    public void englishExamPapersShowTheEnglishCategory() {
        Activity main = LoginFlow.passwordLogin(LoginFlow.loginScreen(), "13800000001", "mima1234");
        // the grid's 我的考试 for an English teacher (subject 8)
        // (an English teacher's grid has no such tile: the call IntellectHomeAdapter's 我的考试 makes)
        Bundle bundle = new Bundle();
        bundle.putInt("subjectId", 8);
        ARouter.getInstance().build("/home/english/exam").with(bundle).navigation();
        Activity list = AppRun.follow(main);
        assertEquals("com.alnevel.library.home.ui.activity.HomeEnglishExamTopicActivity", list.getClass().getName());
        textsWith(list, "七年级英语Unit 3 单元测试");
        List<String> texts = textsWith(list, "浏览21次");
        assertTrue(texts.toString(), texts.contains("共2题") && texts.contains("下载3次"));
        assertFalse(texts.toString(), texts.contains("初一数学上册期中精选卷"));

        AppRun.tap("七年级英语Unit 3 单元测试");
        Activity detail = AppRun.follow(list);
        assertEquals("com.alnevel.library.home.ui.activity.HomeEnglishTestPaperDetailActivity", detail.getClass().getName());
        // update time | downloads | reads, this opening counted
        textsWith(detail, "2026-12-01 11:00:00 | 3 | 22");

        // 试卷分析: the paper's difficulty from its topics'
        LoginFlow.click(R.id.tv_test_paper_detail_analyze);
        textsWith(AppRun.follow(detail), "试卷难度：0.49（较难）");
    }
}
