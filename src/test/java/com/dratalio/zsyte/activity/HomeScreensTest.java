package com.dratalio.zsyte.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alnevel.library.home.R;
import com.dratalio.zsyte.AppRun;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The 组卷 grid's 我的考试 (C17: the maths and the English fine-quality papers, one paper's detail) and 微专题 (C18: the
 * catalog tree, a micro topic's detail, a thumbs up on it), against the server stand-in.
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
    public void examPapersOpenAPaper() {
        Activity main = LoginFlow.passwordLogin(LoginFlow.loginScreen(), "13800000001", "mima1234");
        Bundle bundle = new Bundle();
        bundle.putInt("subjectId", 3);
        ARouter.getInstance().build("/home/math/exam").with(bundle).navigation(RuntimeEnvironment.getApplication());
        Activity list = AppRun.follow(main);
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
    }

    @Test
    public void catalogOpensATopicThatTakesAThumbsUp() {
        Activity main = LoginFlow.passwordLogin(LoginFlow.loginScreen(), "13800000001", "mima1234");
        ARouter.getInstance().build("/home/micro/topics").navigation(RuntimeEnvironment.getApplication());
        Activity tree = AppRun.follow(main);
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
    }

    @Test
    public void englishExamPapersShowTheEnglishCategory() {
        Activity main = LoginFlow.passwordLogin(LoginFlow.loginScreen(), "13800000001", "mima1234");
        // the grid's 我的考试 for an English teacher (subject 8)
        Bundle bundle = new Bundle();
        bundle.putInt("subjectId", 8);
        ARouter.getInstance().build("/home/english/exam").with(bundle).navigation(RuntimeEnvironment.getApplication());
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
    }
}
