package com.alnevel.library.paper.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alnevel.library.paper.HomeFlow;
import com.alnevel.library.paper.PaperFlow;
import com.alnevel.library.paper.R;
import com.dratalio.zsyte.AppRun;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * From the papers tab's 布置作业 module (the homework records) a photographed paper is uploaded, its
 * answer card is set up (two single-choice questions, 4 options, 3 points each), summed (分数设置) and answered
 * (设置题目答案解析); the homework is sent to two classes from a start to an end time (发布作业), then shows in
 * the records with its classes, and its settings there show its times and keep a change.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeworkReleaseTest {

    @Test
    public void photographedPaperIsSentAsHomeworkToTwoClasses() throws Exception {
        Activity main = HomeFlow.login("13800000004", "mima1357");
        Activity records = HomeFlow.tap(main, "布置作业");
        assertEquals("HomeWorkArrangeActivity", records.getClass().getSimpleName());
        records.findViewById(R.id.home_work_list_assignment_tv).performClick();
        Activity upload = AppRun.follow(records);
        assertEquals("HomeWorkAssignmentActivity", upload.getClass().getSimpleName());

        // the gallery opens but is not driven: the photo picked in it is handed back
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "paper.jpg");
        ImageIO.write(new BufferedImage(600, 800, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        upload.findViewById(R.id.home_work_upload_btn).performClick();
        AppRun.settle();
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo.getPath());
        picked.setRealPath(photo.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picked));
        ((TextView) upload.findViewById(R.id.home_work_name)).setText("声现象周末作业");
        upload.findViewById(R.id.home_work_submit).performClick();

        Activity card = AppRun.follow(upload);
        assertEquals("HomeWorkCreateCardActivity", card.getClass().getSimpleName());
        HomeFlow.click(HomeFlow.nth(card, "单选题", 0));
        HomeFlow.textsWith(card, "一、单选题");
        ((EditText) card.findViewById(R.id.home_work_item_topic_start)).setText("1");
        ((EditText) card.findViewById(R.id.home_work_item_topic_end)).setText("2");
        ((EditText) card.findViewById(R.id.home_work_item_select_number)).setText("4");
        EditText topicScore = card.findViewById(R.id.home_work_item_score);
        topicScore.setText("3");
        topicScore.setText("3,5"); // no score: the field goes back to 3
        assertEquals("3", topicScore.getText().toString());
        assertEquals("下一步", ((TextView) card.findViewById(R.id.home_work_data_next)).getText().toString());
        card.findViewById(R.id.home_work_data_next).performClick();

        Activity score = AppRun.follow(card);
        assertEquals("HomeWorkCreateScoreActivity", score.getClass().getSimpleName());
        List<String> texts = HomeFlow.textsWith(score, "总分：6.0");
        assertTrue(texts.toString(), texts.contains("2单选题"));
        // "1,5" is no score: the field goes back to 3.0 and the total stays
        EditText each = score.findViewById(R.id.home_work_score_child_text);
        each.setText("1,5");
        HomeFlow.textsWith(score, "总分：6.0");
        assertEquals("3.0", each.getText().toString());
        score.findViewById(R.id.home_work_score_next).performClick();

        Activity answer = AppRun.follow(score);
        assertEquals("HomeWorkCreteAnswerActivity", answer.getClass().getSimpleName());
        HomeFlow.textsWith(answer, "第 2 题");
        HomeFlow.click(HomeFlow.nth(answer, "B", 0));
        HomeFlow.click(HomeFlow.nth(answer, "D", 1));
        // the picked options are drawn picked: their background shows another state than an unpicked one's
        View optionB = HomeFlow.nth(answer, "B", 0);
        assertTrue(optionB.isSelected() && HomeFlow.nth(answer, "D", 1).isSelected());
        assertFalse(HomeFlow.nth(answer, "A", 0).isSelected());
        assertFalse(optionB.getBackground().getCurrent() == HomeFlow.nth(answer, "A", 0).getBackground().getCurrent());
        answer.findViewById(R.id.home_work_answer_next).performClick();

        Activity release = AppRun.follow(answer);
        assertEquals("HomeWorkReleaseActivity", release.getClass().getSimpleName());
        // what the time pickers write
        ((TextView) release.findViewById(R.id.home_work_release_start_time_text)).setText("2026-12-15 08:00");
        ((TextView) release.findViewById(R.id.home_work_release_end_time_text)).setText("2026-12-16 20:00");
        // no class yet: nothing is sent
        assertEquals("发布", ((TextView) release.findViewById(R.id.home_work_release_submit)).getText().toString());
        release.findViewById(R.id.home_work_release_submit).performClick();
        AppRun.settle();
        assertEquals("请选择班级", ShadowToast.getTextOfLatestToast());

        // the class row opens the class picker (on 初一): 初二 and its two classes are picked
        release.findViewById(R.id.home_work_release_class_cl).performClick();
        HomeFlow.pickClasses(release, "初二", "初二(1)班", "初二(2)班");
        assertEquals("初二(1)班、初二(2)班", ((TextView) release.findViewById(R.id.home_work_release_class_text)).getText().toString());
        release.findViewById(R.id.home_work_release_submit).performClick();
        AppRun.settle();
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(release.isFinishing());

        // the server keeps the card with its answers and scores, and the homework for both classes
        JsonObject paper = null;
        for (JsonElement e : AppRun.server().data.getAsJsonObject("homework").getAsJsonArray("papers")) {
            if ("声现象周末作业".equals(e.getAsJsonObject().get("name").getAsString())) paper = e.getAsJsonObject();
        }
        JsonArray topics = paper.getAsJsonArray("topics");
        assertEquals(2, topics.size());
        assertEquals("B", topics.get(0).getAsJsonObject().get("answer").getAsString());
        assertEquals("D", topics.get(1).getAsJsonObject().get("answer").getAsString());
        assertEquals(3.0, topics.get(1).getAsJsonObject().get("score").getAsDouble(), 0.001);
        JsonObject sent = null;
        for (JsonElement e : AppRun.server().data.getAsJsonObject("tabs").getAsJsonArray("paperRecords")) {
            if (paper.get("paperId").getAsString().equals(e.getAsJsonObject().get("paperId").getAsString())) sent = e.getAsJsonObject();
        }
        assertEquals("[\"c801\",\"c802\"]", String.valueOf(sent.get("clazzIdList")));

        // the records, opened again from the papers tab, list it with its two classes
        HomeFlow.click(HomeFlow.nth(main, "布置作业", 0));
        records = AppRun.follow(main);
        assertEquals("HomeWorkArrangeActivity", records.getClass().getSimpleName());
        texts = HomeFlow.textsWith(records, "考试班级: 2");
        assertTrue(texts.toString(), texts.contains("声现象周末作业"));
        // 陈老师 picked as 命卷人: the list reloaded lists it once, not again below the row already shown
        AppRun.tap("所有命卷人");
        AppRun.tap("陈老师");
        HomeFlow.layout(records);
        texts = PaperFlow.texts(records.getWindow().getDecorView());
        assertEquals(texts.toString(), 1, Collections.frequency(texts, "声现象周末作业"));

        // its settings (设置) show the times it was sent with; allowing late submits is kept
        records.findViewById(R.id.home_work_list_set).performClick();
        AppRun.settle();
        texts = AppRun.texts();
        assertTrue(texts.toString(), texts.contains("2026-12-15 08:00") && texts.contains("2026-12-16 20:00"));
        View popup = AppRun.windows().get(AppRun.windows().size() - 1);
        popup.findViewById(R.id.popup_home_work_set_time_sure_submit_tv).performClick();
        popup.findViewById(R.id.popup_home_work_set_time_select).performClick();
        AppRun.settle();
        JsonObject setting = AppRun.server().data.getAsJsonObject("homework").getAsJsonArray("settings").get(0).getAsJsonObject();
        assertEquals(1, setting.get("timeoutSubmit").getAsInt());

        // and the times picked on its pickers (确定): the start now, the end a day later by its day wheel
        records.findViewById(R.id.home_work_list_set).performClick();
        AppRun.settle();
        popup = AppRun.windows().get(AppRun.windows().size() - 1);
        popup.findViewById(R.id.opup_home_work_set_time_start_ll).performClick();
        AppRun.settle();
        AppRun.tap(records.getString(R.string.ok));
        popup.findViewById(R.id.popup_home_work_set_time_end_ll).performClick();
        AppRun.settle();
        HomeworkDeadlineTest.turnWheel(popup.getRootView(), 2);
        AppRun.tap(records.getString(R.string.ok));
        String start = ((TextView) popup.findViewById(R.id.popup_home_work_set_time_start_time_tv)).getText().toString();
        String end = ((TextView) popup.findViewById(R.id.popup_home_work_set_time_end_time_tv)).getText().toString();
        assertFalse(start, start.equals("2026-12-15 08:00") || end.equals("2026-12-16 20:00"));
        popup.findViewById(R.id.popup_home_work_set_time_select).performClick();
        AppRun.settle();
        assertEquals(start + " " + end, setting.get("startline").getAsString() + " " + setting.get("deadline").getAsString());

        // 完成阅卷 lists nothing; its 暂无数据 tapped loads again, the teachers too: the 命卷人 popup lists 陈老师 once
        AppRun.tap("全部状态");
        AppRun.tap("完成阅卷");
        HomeFlow.textsWith(records, "暂无数据");
        AppRun.tap("暂无数据");
        AppRun.tap("陈老师");
        assertEquals("[所有命卷人, 陈老师]", PaperFlow.texts(HomeFlow.inWindows(R.id.report_semester_recyclerview)).toString());
    }
}
