package com.alnevel.library.paper.operation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alnevel.library.net.entity.intellect.ClazzReqDTO;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.intellect.activity.IntellectPaperActivity;
import com.alnevel.library.paper.operation.activity.OperationRecommendActivity;
import com.dratalio.zsyte.AppRun;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.net.UrlConfig;
import app.net2.NetClient;
import app.util.AppUtils;
import app.util.SpUtils;
import interceptor.DefaultInterceptor;
import okhttp3.OkHttpClient;
import rxhttp.RxHttpPlugins;

/**
 * D4: a stage homework (阶段性作业套卷) is made for a class from the current semester's days the teacher keeps;
 * the smart paper it opens holds the bank topics of the subject from those days.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendHomeworkTest {

    @Test
    public void stageHomeworkFromTheChosenDays() {
        AppUtils.init(RuntimeEnvironment.getApplication());
        SpUtils.init(RuntimeEnvironment.getApplication(), "TEACHER");
        AppRun.server().reset();
        NetClient.getInstance().setBaseUrl(UrlConfig.getDefaultApiUrl()).setNetInterceptor(new DefaultInterceptor());
        RxHttpPlugins.init(new OkHttpClient.Builder().addInterceptor(new DefaultInterceptor()).build());
        SpUtils.putString("NEW_TOKEN", "Bearer " + AppRun.server().issueToken("2001"));
        SpUtils.put("SP_SUBJECT_ID_KEY", 3);
        SpUtils.put("textBookId", 301);

        OperationRecommendActivity.Launcher.start();
        Activity screen = AppRun.follow(null);
        AppRun.settle();
        assertEquals("2026-2027学年第一学期", ((TextView) screen.findViewById(R.id.operationSubjectText)).getText().toString());

        screen.findViewById(R.id.operationClassLayout).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the picker is not driven: its answer is handed back
        ArrayList<ClazzReqDTO> classes = new ArrayList<>();
        classes.add(new ClazzReqDTO(0, "c701", "初一(1)班", 1));
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("clazzList", classes).putExtra("gradle", 1));
        ((TextView) screen.findViewById(R.id.operationTimeStart)).setText("2026-09-11"); // what the start picker writes

        assertEquals("发布", ((TextView) screen.findViewById(R.id.operationSubmit)).getText().toString());
        screen.findViewById(R.id.operationSubmit).performClick();
        AppRun.settle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(IntellectPaperActivity.class.getName(), opened.getComponent().getClassName());
        String examGroupId = opened.getStringExtra("examGroupId");
        JsonArray made = AppRun.server().table("intellectPapers");
        JsonObject paper = made.get(made.size() - 1).getAsJsonObject();
        assertEquals(examGroupId, paper.get("examGroupId").getAsString());
        // t1, t2 (09-10) fall before the kept days; t11 is English
        java.util.TreeSet<String> ids = new java.util.TreeSet<>();
        paper.getAsJsonArray("A").forEach(group -> group.getAsJsonObject().getAsJsonArray("topicIds").forEach(id -> ids.add(id.getAsString())));
        assertEquals("[t10, t3, t9]", ids.toString());
    }
}
