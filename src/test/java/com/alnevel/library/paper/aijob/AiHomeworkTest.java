package com.alnevel.library.paper.aijob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alnevel.library.net.entity.intellect.ClazzReqDTO;
import com.alnevel.library.paper.R;
import com.alnevel.library.net.entity.definition.SubjectKnowEntity;
import com.alnevel.library.paper.aijob.activity.AiJobCreateTopicActivity;
import com.dratalio.zsyte.AppRun;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.net.UrlConfig;
import app.net2.NetClient;
import app.util.AppUtils;
import app.util.SpUtils;
import interceptor.DefaultInterceptor;
import okhttp3.OkHttpClient;
import rxhttp.RxHttpPlugins;

/**
 * D3: a lesson taken in the layered mode (分层模式) gives its 达标 topics; they are posted as homework to a class.
 */
@RunWith(RobolectricTestRunner.class)
public class AiHomeworkTest {

    /** The view of that id in the top-most window that has one (popups stand in windows of their own). */
    private static View inWindows(int id) {
        List<View> windows = AppRun.windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View v = windows.get(i).findViewById(id);
            if (v != null && v.isShown()) {
                return v;
            }
        }
        throw new AssertionError("no view " + id + " in " + AppRun.texts());
    }

    @Test
    public void layeredLessonTopicsPostedToAClass() {
        AppUtils.init(RuntimeEnvironment.getApplication());
        SpUtils.init(RuntimeEnvironment.getApplication(), "TEACHER");
        AppRun.server().reset();
        NetClient.getInstance().setBaseUrl(UrlConfig.getDefaultApiUrl()).setNetInterceptor(new DefaultInterceptor());
        RxHttpPlugins.init(new OkHttpClient.Builder().addInterceptor(new DefaultInterceptor()).build());
        SpUtils.putString("NEW_TOKEN", "Bearer " + AppRun.server().issueToken("2001"));

        // as the lesson range's mode picker does for a lesson taken in 分层模式
        AiJobCreateTopicActivity.Companion.start(0, new SubjectKnowEntity(303, "有理数的乘除法", null, new ArrayList<>()));
        Activity create = AppRun.follow(null);
        AppRun.settle();
        View root = create.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<String> texts = AppRun.texts();
        assertEquals("com.alnevel.library.paper.aijob.activity.AiJobCreateTopicActivity", create.getClass().getName());
        // lesson 303 holds ct3002 only; ct3001 belongs to 有理数的加减法
        assertTrue(texts.toString(), texts.contains("【ct3002】"));
        assertFalse(texts.toString(), texts.contains("【ct3001】"));

        inWindows(R.id.aiJobSendPrintBtn).performClick();
        Activity upload = AppRun.follow(create);
        assertEquals("com.alnevel.library.paper.aijob.activity.AiJobUploadWorkActivity", upload.getClass().getName());
        ((TextView) upload.findViewById(R.id.aiJobAttributeName)).setText("有理数乘除练习");
        ((TextView) upload.findViewById(R.id.aiJobAttributeStartTime)).setText("2026-12-20 08:00"); // what the picker writes
        upload.findViewById(R.id.aiJobAttributeSendClazz).performClick();
        Intent picker = shadowOf(upload).getNextStartedActivityForResult().intent;
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the picker is not driven: its answer is handed back
        ArrayList<ClazzReqDTO> classes = new ArrayList<>();
        classes.add(new ClazzReqDTO(0, "c701", "初一(1)班", 1));
        shadowOf(upload).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("clazzList", classes));
        upload.findViewById(R.id.aiJobSendPrintBtn).performClick();
        AppRun.settle();

        JsonArray posted = AppRun.server().table("aiHomeworks");
        assertEquals(1, posted.size());
        JsonObject homework = posted.get(0).getAsJsonObject();
        assertEquals("有理数乘除练习", homework.get("paperName").getAsString());
        assertEquals("[\"ct3002\"]", homework.get("topicIds").toString());
        assertEquals("[\"c701\"]", homework.get("clazzIds").toString());
        assertTrue(upload.isFinishing());
    }
}
