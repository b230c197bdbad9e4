package com.alnevel.library.paper.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alnevel.library.net.entity.intellect.ClazzReqDTO;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.homework.activity.HomeWorkArrangeActivity;
import com.alnevel.library.paper.homework.activity.HomeWorkReleaseActivity;
import com.alnevel.library.paper.homework.entity.HomeWorkTopicEntity;
import com.dratalio.zsyte.AppRun;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.net.UrlConfig;
import com.alnevel.library.net.entity.UserEntity;
import user.UserManager;
import app.net2.NetClient;
import app.util.AppUtils;
import app.util.SpUtils;
import ext.ResourceUtils;
import interceptor.DefaultInterceptor;
import okhttp3.OkHttpClient;
import rxhttp.RxHttpPlugins;

/**
 * D1: a homework paper with its answer card is sent to two classes from a start to an end time
 * (发布作业); the homework then shows in the homework records (作业记录) with its classes, and its
 * settings there show its times and keep a change.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeworkReleaseTest {

    private static List<String> textsWith(Activity screen, String text) {
        List<String> texts = AppRun.texts();
        for (int i = 0; i < 20 && !texts.toString().contains(text); i++) {
            AppRun.settle();
            View root = screen.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            texts = AppRun.texts();
        }
        return texts;
    }

    private static HomeWorkTopicEntity topic(int no, int type, String answer) {
        HomeWorkTopicEntity topic = new HomeWorkTopicEntity();
        topic.setNo(no);
        topic.setType(type);
        topic.setAnswer(answer);
        topic.setScore(5.0);
        return topic;
    }

    @Test
    public void sentHomeworkShowsInTheRecords() {
        AppUtils.init(RuntimeEnvironment.getApplication());
        SpUtils.init(RuntimeEnvironment.getApplication(), "TEACHER");
        AppRun.server().reset();
        NetClient.getInstance().setBaseUrl(UrlConfig.getDefaultApiUrl()).setNetInterceptor(new DefaultInterceptor());
        RxHttpPlugins.init(new OkHttpClient.Builder().addInterceptor(new DefaultInterceptor()).build());
        SpUtils.putString("NEW_TOKEN", "Bearer " + AppRun.server().issueToken("2001"));
        UserEntity user = new UserEntity();
        user.setTeacherId("2001");
        user.setTeacherName("王老师");
        UserManager.INSTANCE.saveUser(user);

        ArrayList<HomeWorkTopicEntity> topics = new ArrayList<>();
        topics.add(topic(1, 1, "A"));
        topics.add(topic(2, 5, "<p><img src='ufile/img/2001-seed.jpg'/></p>"));
        HomeWorkReleaseActivity.Companion.launch(topics, "hp901", "初一数学周末作业", "3");
        Activity screen = AppRun.follow(null);
        assertEquals(HomeWorkReleaseActivity.class, screen.getClass());

        // the class row opens the class picker, which hands back the classes chosen
        screen.findViewById(R.id.home_work_release_class_cl).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the picker is not driven: its answer is handed back
        ArrayList<ClazzReqDTO> classes = new ArrayList<>();
        classes.add(new ClazzReqDTO(0, "c701", "初一(1)班", 1));
        classes.add(new ClazzReqDTO(0, "c702", "初一(2)班", 1));
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("clazzList", classes));
        assertEquals("初一(1)班、初一(2)班", ((TextView) screen.findViewById(R.id.home_work_release_class_text)).getText().toString());
        // what the time pickers write
        ((TextView) screen.findViewById(R.id.home_work_release_start_time_text)).setText("2026-12-15 08:00");
        ((TextView) screen.findViewById(R.id.home_work_release_end_time_text)).setText("2026-12-16 20:00");

        assertEquals("发布", ((TextView) screen.findViewById(R.id.home_work_release_submit)).getText().toString());
        screen.findViewById(R.id.home_work_release_submit).performClick();
        AppRun.settle();
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        JsonObject sent = null;
        for (JsonElement e : AppRun.server().data.getAsJsonObject("tabs").getAsJsonArray("paperRecords")) {
            if ("hp901".equals(e.getAsJsonObject().get("paperId").getAsString())) sent = e.getAsJsonObject();
        }
        assertEquals("[\"c701\",\"c702\"]", String.valueOf(sent.get("clazzIdList")));

        ResourceUtils.startActivity(HomeWorkArrangeActivity.class, null);
        Activity records = AppRun.follow(screen);
        assertEquals(HomeWorkArrangeActivity.class, records.getClass());
        List<String> texts = textsWith(records, "初一数学周末作业");
        assertTrue(texts.toString(), texts.contains("初一数学周末作业") && texts.contains("考试班级: 2"));
        assertTrue("only homework is listed: " + texts, !texts.contains("初一数学第一章有理数测验"));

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
    }
}
