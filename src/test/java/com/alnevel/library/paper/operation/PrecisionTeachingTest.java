package com.alnevel.library.paper.operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.net.entity.intellect.ClazzReqDTO;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.operation.activity.OperationHomeActivity;
import com.alnevel.library.paper.operation.activity.OperationUploadActivity;
import com.alnevel.library.paper.operation.activity.OperationUploadSuccessActivity;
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
 * C21: the grid's 精准教学 opens the precision-teaching home; its 寒假练习卷 lists the paper categories; a
 * fine-quality paper is sent to a class as homework and the success screen follows.
 */
@RunWith(RobolectricTestRunner.class)
public class PrecisionTeachingTest {

    @Test
    public void winterPapersThenSendAPaperToAClass() {
        AppUtils.init(RuntimeEnvironment.getApplication());
        SpUtils.init(RuntimeEnvironment.getApplication(), "TEACHER");
        AppRun.server().reset();
        NetClient.getInstance().setBaseUrl(UrlConfig.getDefaultApiUrl()).setNetInterceptor(new DefaultInterceptor());
        RxHttpPlugins.init(new OkHttpClient.Builder().addInterceptor(new DefaultInterceptor()).build());
        SpUtils.putString("NEW_TOKEN", "Bearer " + AppRun.server().issueToken("2001"));

        OperationHomeActivity.Companion.start();
        Activity home = AppRun.follow(null);
        ((RecyclerView) home.findViewById(R.id.operationHomeRecycler)).scrollToPosition(5);
        AppRun.settle();
        AppRun.tap("寒假练习卷");
        Activity tabs = AppRun.follow(home);
        AppRun.settle();
        List<String> texts = AppRun.texts();
        assertEquals("com.alnevel.library.paper.operation.activity.OperationSelectPaperTabActivity", tabs.getClass().getName());
        assertTrue(texts.toString(), texts.contains("寒假练习卷") && texts.contains("重点高中卷"));

        // as a fine-quality paper's detail screen sends it (SelectionTopicsDetailsActivity)
        OperationUploadActivity.Companion.start("", "qp001", "", 4, false);
        Activity upload = AppRun.follow(tabs);
        ((TextView) upload.findViewById(R.id.operationAttributeName)).setText("寒假练习一");
        // what the two time pickers write
        ((TextView) upload.findViewById(R.id.operationAttributeStartTime)).setText("2026-12-20 08:00");
        ((TextView) upload.findViewById(R.id.operationAttributeEndTime)).setText("2026-12-27 20:00");
        upload.findViewById(R.id.operationAttributeReadStyle).performClick();
        AppRun.settle();
        AppRun.tap("网上阅卷");
        upload.findViewById(R.id.operationAttributeSendClazz).performClick();
        Intent picker = shadowOf(upload).getNextStartedActivityForResult().intent;
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the picker is not driven: its answer is handed back
        ArrayList<ClazzReqDTO> classes = new ArrayList<>();
        classes.add(new ClazzReqDTO(0, "c701", "初一(1)班", 1));
        shadowOf(upload).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("clazzList", classes));
        upload.findViewById(R.id.operationSendPrintBtn).performClick();
        AppRun.settle();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OperationUploadSuccessActivity.class.getName(), next.getComponent().getClassName());
        JsonArray sends = AppRun.server().table("qualitySends");
        JsonObject send = sends.get(sends.size() - 1).getAsJsonObject();
        assertEquals("qp001", send.get("paperId").getAsString());
        assertEquals("寒假练习一", send.get("homeworkName").getAsString());
        assertEquals(3, send.get("markType").getAsInt());
        assertEquals("[\"c701\"]", send.get("clazzIdList").toString());
    }
}
