package com.dratalio.zsyte.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;
import com.dratalio.zsyte.AppRun;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The grid's 精准教学 opens the precision-teaching home; its 寒假练习卷 lists the paper categories, a category its
 * papers, and a paper's 使用 sends it to a class as homework (a class is asked for first); the success screen follows, and
 * the paper's detail then counts the use.
 */
@RunWith(RobolectricTestRunner.class)
public class PrecisionTeachingTest {

    @Test
    public void winterPapersThenSendAPaperToAClass() {
        Activity home = PaperTabFlow.tile("精准教学");
        assertEquals("com.alnevel.library.paper.operation.activity.OperationHomeActivity", home.getClass().getName());
        ((RecyclerView) LoginFlow.view(R.id.operationHomeRecycler)).scrollToPosition(5);
        PaperTabFlow.textsWith(home, "寒假练习卷");
        AppRun.tap("寒假练习卷");
        Activity tabs = AppRun.follow(home);
        List<String> texts = PaperTabFlow.textsWith(tabs, "期中期末卷");
        assertTrue(texts.toString(), texts.contains("重点高中卷") && texts.contains("单元专项卷"));

        AppRun.tap("期中期末卷");
        Activity library = AppRun.follow(tabs);
        PaperTabFlow.textsWith(library, "初一数学上册期中精选卷");
        AppRun.tap("初一数学上册期中精选卷");
        Activity detail = AppRun.follow(library);
        PaperTabFlow.textsWith(detail, "初一数学上册期中精选卷");
        LoginFlow.click(R.id.btnSelectionExamPaperUse);
        Activity upload = AppRun.follow(detail);
        assertEquals("com.alnevel.library.paper.operation.activity.OperationUploadActivity", upload.getClass().getName());

        LoginFlow.type(R.id.operationAttributeName, "寒假练习一");
        // what the two time pickers write
        LoginFlow.type(R.id.operationAttributeStartTime, "2026-12-20 08:00");
        LoginFlow.type(R.id.operationAttributeEndTime, "2026-12-27 20:00");
        LoginFlow.click(R.id.operationAttributeReadStyle);
        AppRun.tap("网上阅卷");
        // no class picked yet
        LoginFlow.click(R.id.operationSendPrintBtn);
        assertEquals("请选择班级", ShadowToast.getTextOfLatestToast());
        assertEquals(0, AppRun.server().table("qualitySends").size());

        // the class picker: a class ticked, 确定 hands it back as Android hands a result to its caller
        LoginFlow.click(R.id.operationAttributeSendClazz);
        Intent asked = shadowOf(upload).getNextStartedActivityForResult().intent;
        Activity picker = AppRun.follow(upload);
        PaperTabFlow.textsWith(picker, "初一(1)班");
        AppRun.tap("初一(1)班");
        LoginFlow.click(R.id.intellectExamClassSubmit);
        shadowOf(upload).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppRun.settle();
        assertEquals("初一(1)班", ((android.widget.TextView) upload.findViewById(R.id.operationAttributeSendClazz)).getText().toString());

        LoginFlow.click(R.id.operationSendPrintBtn);
        Activity done = AppRun.follow(upload);
        assertEquals("com.alnevel.library.paper.operation.activity.OperationUploadSuccessActivity", done.getClass().getName());
        JsonArray sends = AppRun.server().table("qualitySends");
        JsonObject send = sends.get(sends.size() - 1).getAsJsonObject();
        assertEquals("qp001", send.get("paperId").getAsString());
        assertEquals("寒假练习一", send.get("homeworkName").getAsString());
        assertEquals(3, send.get("markType").getAsInt());
        assertEquals("[\"c701\"]", send.get("clazzIdList").toString());

        // the send is one use of the paper: its detail, opened again, reads it
        for (Activity shown : new Activity[]{done, upload, detail}) {
            shown.finish();
            shown.getWindowManager().removeViewImmediate(shown.getWindow().getDecorView());
        }
        AppRun.settle();
        AppRun.tap("初一数学上册期中精选卷");
        PaperTabFlow.textsWith(AppRun.follow(library), "使用1次");
    }
}
