package com.dratalio.zsyte.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alnevel.library.user.R;
import com.alnevel.library.user.activity.FeedbackActivity;
import com.dratalio.zsyte.AppRun;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.net.UrlConfig;
import app.net2.NetClient;
import app.util.AppUtils;
import app.util.SpUtils;
import interceptor.DefaultInterceptor;

/** I7: send feedback from the feedback screen; the server keeps it, an empty text is not sent. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    private static Activity open() {
        AppUtils.init(RuntimeEnvironment.getApplication());
        SpUtils.init(RuntimeEnvironment.getApplication(), "TEACHER");
        AppRun.server().reset();
        NetClient.getInstance().setBaseUrl(UrlConfig.getDefaultApiUrl()).setNetInterceptor(new DefaultInterceptor());
        SpUtils.putString("NEW_TOKEN", "Bearer " + AppRun.server().issueToken("2001"));
        Activity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        AppRun.settle();
        return screen;
    }

    @Test
    public void feedbackReachesTheServer() {
        Activity screen = open();
        LoginFlow.type(R.id.fb_et, "批改页面希望能放大图片");
        LoginFlow.click(R.id.fb_btn_submit);
        JsonArray feedbacks = AppRun.server().table("feedbacks");
        assertEquals(1, feedbacks.size());
        assertEquals("批改页面希望能放大图片", feedbacks.get(0).getAsJsonObject().get("content").getAsString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void emptyFeedbackIsNotSent() {
        Activity screen = open();
        LoginFlow.click(R.id.fb_btn_submit);
        assertEquals(0, AppRun.server().table("feedbacks").size());
        assertTrue(!screen.isFinishing());
    }
}
