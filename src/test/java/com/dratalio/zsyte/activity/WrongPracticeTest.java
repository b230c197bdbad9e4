package com.dratalio.zsyte.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alnevel.library.paper.R;
import com.alnevel.library.paper.wrong.activity.WrongTopicPracticeNewActivity;
import com.dratalio.zsyte.AppRun;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * 错题再练: the class's exams (E1 entry), an exam's wrong-question analysis (E2), and a re-practice
 * paper made from it (E1), whose review lists the chosen topics with their variants.
 */
@RunWith(RobolectricTestRunner.class)
public class WrongPracticeTest {

    /** What the screen shows once the text has come (with layout passes, so lists bind their rows). */
    private static List<String> textsWith(Activity screen, String text) {
        List<String> texts = new ArrayList<>();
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
    public void examAnalysisMakesAPracticePaper() {
        Activity main = LoginFlow.passwordLogin(LoginFlow.loginScreen(), "13800000001", "mima1234");
        WrongTopicPracticeNewActivity.Companion.start();
        Activity list = AppRun.follow(main);
        textsWith(list, "初一数学第二次月考");

        AppRun.tap("初一数学第二次月考");
        Activity exam = AppRun.follow(list);
        assertEquals("com.alnevel.library.paper.wrong.activity.WrongExamActivity", exam.getClass().getName());
        // 初一(1)班 scored 112, 98, 87, 64 and 101 of 120: mean 92.4; the grade (12 students) 87.6
        textsWith(exam, "92.4/87.6");

        AppRun.tap("生成练习");
        Activity detail = AppRun.follow(exam);
        assertEquals("com.alnevel.library.paper.wrong.activity.WrongCreateDetailActivity", detail.getClass().getName());
        textsWith(detail, "共9题（原题6题，训练题3题）");
        JsonArray trainings = AppRun.server().data.getAsJsonObject("training").getAsJsonArray("trainings");
        assertEquals(1, trainings.size());
        JsonObject made = trainings.get(0).getAsJsonObject();
        assertEquals("ex01", made.get("examId").getAsString());
        assertEquals(6, made.getAsJsonArray("topicList").size());
    }
}
