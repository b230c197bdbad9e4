/*
 * Drives the feedback and questionnaire entries of the main tab under Robolectric, checking both
 * the screens and what the server recorded. Each test logs in through TabFlow, opens the entry on
 * the main tab, and continues on the activity that tap started. feedback() gives both feedback
 * tests that same starting screen. addPicture answers the gallery request the screen makes with a
 * real JPEG file, so the screen handles a picked picture as it would on a device.
 */
package com.dratalio.zsyte.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.user.R;
import com.dratalio.zsyte.AppRun;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * From the 我的 tab: feedback with two pictures reaches the server with the pictures' names, an empty text is
 * not sent; the open questionnaire opens its page with the teacher's details.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    private static Activity feedback() {
        Activity main = TabFlow.login();
        TabFlow.tab(main, com.dratalio.zsyte.R.id.main_mg, "意见反馈");
        AppRun.tap("意见反馈");
        return AppRun.follow(main);
    }

    /** Taps the grid's add cell and picks a picture in the gallery that opens. */
    private static void addPicture(Activity screen, String name) throws IOException {
        RecyclerView grid = screen.findViewById(R.id.recyclerView);
        TabFlow.laidOut(screen);
        // The add cell is taken to be the grid's last child; laidOut just above makes the children
        // exist, and the second call relies on the add cell still being last once a picture is in.
        View add = grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.item_fb_iv);
        add.performClick();
        // The click must have started an activity for a result; the shadow hands back that pending
        // request so its own intent can be answered.
        ShadowActivity.IntentForResult gallery = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        // A real 64 by 48 JPEG is written, so decoding the returned file Uri finds picture data.
        File picture = new File(screen.getExternalFilesDir(null), name);
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.DKGRAY);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // RESULT_OK with the file Uri is delivered as the gallery's answer; settle lets the screen
        // finish handling it before the next step.
        Shadows.shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        AppRun.settle();
    }

    @Test
    public void feedbackWithPicturesReachesTheServer() throws IOException {
        Activity screen = feedback();
        LoginFlow.type(R.id.fb_et, "批改页面希望能放大图片");
        addPicture(screen, "批改页.jpg");
        addPicture(screen, "报告页.jpg");
        List<String> copies = new ArrayList<>();
        // The file names in the "feedback" cache folder are collected before submitting; the names
        // the server receives must come from this set.
        for (File f : app.util.CacheDirUtils.getCacheDir(screen, "feedback").listFiles()) {
            copies.add(f.getName());
        }
        LoginFlow.click(R.id.fb_btn_submit);

        assertEquals(1, AppRun.server().table("feedbacks").size());
        JsonObject sent = AppRun.server().table("feedbacks").get(0).getAsJsonObject();
        assertEquals("批改页面希望能放大图片", sent.get("content").getAsString());
        assertEquals(sent.toString(), 2, sent.getAsJsonArray("images").size());
        List<String> names = new ArrayList<>();
        sent.getAsJsonArray("imageNames").forEach(n -> names.add(n.getAsString()));
        // Passes only with exactly two names, each one of the cached files; the message shows both
        // lists.
        assertTrue(names + " of " + copies, names.size() == 2 && copies.containsAll(names));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void emptyFeedbackIsNotSent() {
        Activity screen = feedback();
        TabFlow.textsWith(screen, "意见反馈");
        // An empty box still shows its hint, and the toast after submitting repeats that same
        // text, with no row stored and the screen left open.
        assertEquals("请输入您的意见或建议", ((TextView) screen.findViewById(R.id.fb_et)).getHint().toString());
        AppRun.tap("提交");
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast());
        assertEquals(0, AppRun.server().table("feedbacks").size());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void theQuestionnaireOpensWithTheTeachersDetails() {
        Activity main = TabFlow.login();
        TabFlow.tab(main, com.dratalio.zsyte.R.id.main_mg, "问卷调查");
        AppRun.tap("问卷调查");
        Activity page = AppRun.follow(main);
        assertEquals("com.alnevel.library.bridge.core.AgentWebActivity", page.getClass().getName());
        TabFlow.textsWith(page, "教师使用体验问卷");
        List<String> urls = TabFlow.webUrls(page);
        assertEquals(urls.toString(), 1, urls.size());
        // The page's one loaded URL must carry the logged-in teacher's openid, account and name as
        // query parameters.
        assertTrue(urls.get(0), urls.get(0).startsWith("https://survey.example/s/31?openid=2001&account=13800000001&name=王老师"));
    }
}
