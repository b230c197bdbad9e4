package com.dratalio.zsyte.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.webkit.WebView;
import android.widget.TextView;

import com.alnevel.library.paper.PaperFlow;

import com.alnevel.library.paper.R;
import com.dratalio.zsyte.AppRun;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The grid's 高考50招 lists the tips of a category with the first class's progress; 完成情况 shows who submitted
 * a sent tip; an unsent tip is sent to the class as homework (a name is asked for first); another class picked, the
 * list and a tip show that class's figures; a tip's detail shows its parts.
 */
@RunWith(RobolectricTestRunner.class)
public class FiftyHomeTest {

    @Test
    public void progressFinishDetailAndSendingATip() {
        Activity home = PaperTabFlow.tile("高考50招");
        assertEquals("com.alnevel.library.paper.fifty.activity.FiftyHomeActivity", home.getClass().getName());
        PaperTabFlow.textsWith(home, "第1招 函数零点的判定");
        // the progress circle draws no percent of its own: the text under it shows the ratio
        Canvas canvas = new Canvas(Bitmap.createBitmap(720, 96, Bitmap.Config.ARGB_8888));
        LoginFlow.view(R.id.fifty_item_home_center_right_child_progress).draw(canvas);
        assertTrue(shadowOf(canvas).hasDrawnCircle());
        assertEquals(0, shadowOf(canvas).getTextHistoryCount());
        // the list shows one tip at a time: scrolled to the next
        ((androidx.recyclerview.widget.RecyclerView) LoginFlow.view(R.id.fiftyHomeRecyclerView)).scrollToPosition(1);
        List<String> texts = PaperTabFlow.textsWith(home, "第2招 导数与函数单调性");
        // the other category's tip stays on its own page
        assertFalse(texts.toString(), texts.contains("第3招 等差数列求和"));

        PaperTabFlow.tapInRow("第1招 函数零点的判定", R.id.fifty_item_home_finish_info);
        Activity finish = AppRun.follow(home);
        texts = PaperTabFlow.textsWith(finish, "已提交(2)");
        assertTrue(texts.toString(), texts.contains("未提交(1)") && texts.contains("张一") && texts.contains("2026-12-11 20:05"));
        finish.finish();

        ((androidx.recyclerview.widget.RecyclerView) LoginFlow.view(R.id.fiftyHomeRecyclerView)).scrollToPosition(1);
        PaperTabFlow.textsWith(home, "第2招 导数与函数单调性");
        AppRun.tap("第2招 导数与函数单调性");
        Activity info = AppRun.follow(home);
        LoginFlow.click(R.id.fifty_info_fragment_submit);
        Activity upload = AppRun.follow(info);
        assertEquals("com.alnevel.library.paper.fifty.activity.FiftyUploadActivity", upload.getClass().getName());
        // the class the list showed comes along
        assertEquals("初一(1)班", ((TextView) upload.findViewById(R.id.operationAttributeSendClazz)).getText().toString());
        LoginFlow.type(R.id.operationAttributeName, "");
        LoginFlow.click(R.id.operationSendPrintBtn);
        assertEquals("请输入作业名称", ShadowToast.getTextOfLatestToast());
        assertEquals(1, AppRun.server().data.getAsJsonObject("fifty").getAsJsonArray("sends").size());

        LoginFlow.type(R.id.operationAttributeName, "导数单调性练习");
        // what the two time pickers write
        LoginFlow.type(R.id.operationAttributeStartTime, "2026-12-20 08:00");
        LoginFlow.type(R.id.operationAttributeEndTime, "2026-12-27 20:00");
        LoginFlow.click(R.id.operationSendPrintBtn);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        JsonArray sends = AppRun.server().data.getAsJsonObject("fifty").getAsJsonArray("sends");
        JsonObject send = sends.get(sends.size() - 1).getAsJsonObject();
        assertEquals(502, send.get("productId").getAsInt());
        assertEquals("c701", send.get("clazzId").getAsString());
        assertEquals("导数单调性练习", send.get("homeworkName").getAsString());

        // the name prefilled with the tip's title is sent as it is, untouched
        PaperFlow.returnTo(upload, info);
        PaperFlow.returnTo(info, home);
        ((androidx.recyclerview.widget.RecyclerView) LoginFlow.view(R.id.fiftyHomeRecyclerView)).scrollToPosition(1);
        PaperTabFlow.textsWith(home, "第2招 导数与函数单调性");
        AppRun.tap("第2招 导数与函数单调性");
        info = AppRun.follow(home);
        LoginFlow.click(R.id.fifty_info_fragment_submit);
        upload = AppRun.follow(info);
        assertEquals("第2招 导数与函数单调性", ((TextView) upload.findViewById(R.id.operationAttributeName)).getText().toString());
        LoginFlow.type(R.id.operationAttributeStartTime, "2026-12-20 08:00");
        LoginFlow.type(R.id.operationAttributeEndTime, "2026-12-27 20:00");
        LoginFlow.click(R.id.operationSendPrintBtn);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        sends = AppRun.server().data.getAsJsonObject("fifty").getAsJsonArray("sends");
        assertEquals("第2招 导数与函数单调性", sends.get(sends.size() - 1).getAsJsonObject().get("homeworkName").getAsString());
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void anotherClassAndATipsParts() throws Exception {
        Activity home = PaperTabFlow.tile("高考50招");
        PaperTabFlow.textsWith(home, "66.67%");
        // 初一(2)班 picked: its own figures (nothing sent to it, 3 students), in the list and in the tip opened next
        AppRun.tap("初一(1)班");
        AppRun.tap("初一(2)班");
        assertEquals("3", PaperFlow.text(R.id.fifty_item_home_un_finish_count));
        AppRun.tap("第1招 函数零点的判定");
        Activity info = AppRun.follow(home);
        List<String> texts = PaperTabFlow.textsWith(info, "未提交:3");
        assertTrue(texts.toString(), texts.contains("已提交:0") && texts.contains("初一(2)班"));
        // its parts: 招式's text, 训练题's topic handed to the page once it loaded, 下载's file
        assertTrue(PaperFlow.all(info.getWindow().getDecorView(), R.id.fifty_info_fragment_status).isEmpty());
        WebView moves = (WebView) PaperFlow.view(R.id.fifty_info_fragment_web_view);
        assertTrue(shadowOf(moves).getLastLoadDataWithBaseURL().data.contains("零点存在定理"));
        AppRun.tap("训练题");
        WebView topics = (WebView) PaperFlow.all(info.getWindow().getDecorView(), R.id.fifty_info_fragment_web_view).get(1);
        shadowOf(topics).getWebChromeClient().onProgressChanged(topics, 100);
        AppRun.settle();
        assertTrue(shadowOf(topics).getLastEvaluatedJavascript().contains("2^x+x-4"));
        // the page it loaded ships in the assets and defines the function the topics are handed to
        try (InputStream page = info.getAssets().open(shadowOf(topics).getLastLoadedUrl().replace("file:///android_asset/", ""))) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("function javaScriptData("));
        }
        // a confirm that names a page of the app's own is taken without the default dialog
        String page = shadowOf(topics).getLastLoadedUrl();
        assertTrue(shadowOf(topics).getWebChromeClient().onJsConfirm(topics, page, page, null));
        PaperFlow.tap(R.id.fifty_info_head_download);
        PaperTabFlow.textsWith(info, "第1招 函数零点的判定.pdf");
    }
}
