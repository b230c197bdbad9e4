package com.alnevel.library.paper.definition.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import com.alnevel.library.paper.R;
import com.dratalio.zsyte.AppRun;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import app.net.UrlConfig;
import app.net2.NetClient;
import app.util.AppUtils;
import app.util.CacheDirUtils;
import app.util.SpUtils;
import interceptor.DefaultInterceptor;
import okhttp3.OkHttpClient;
import rxhttp.RxHttpPlugins;

/**
 * C9: the paper preview's 下载 exports the basket's paper as Word (教师用卷: answers after each topic) and the
 * downloader saves the file under the basket's download folder.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadPaperTest {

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
    public void teacherCopyLandsInTheBasketsFolder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        SpUtils.init(app, "TEACHER");
        AppRun.server().reset();
        NetClient.getInstance().setBaseUrl(UrlConfig.getDefaultApiUrl()).setNetInterceptor(new DefaultInterceptor());
        RxHttpPlugins.init(new OkHttpClient.Builder().addInterceptor(new DefaultInterceptor()).build());
        SpUtils.putString("NEW_TOKEN", "Bearer " + AppRun.server().issueToken("2001"));
        // the teacher's basket with two bank topics, as picking topics leaves it
        JsonObject basket = new JsonObject();
        basket.addProperty("basketId", "b-2001-3-301");
        basket.addProperty("teacherId", "2001");
        basket.addProperty("subjectId", 3);
        basket.addProperty("textbookId", "301");
        JsonArray topics = new JsonArray();
        String[][] picked = {{"t1", "1"}, {"t3", "5"}};
        for (String[] p : picked) {
            JsonObject t = new JsonObject();
            t.addProperty("topicId", p[0]);
            t.addProperty("topicType", Integer.parseInt(p[1]));
            t.addProperty("topicScore", 5);
            topics.add(t);
        }
        basket.add("topics", topics);
        AppRun.server().table("intellectBaskets").add(basket);
        // Android binds the downloader's declared service; under Robolectric the binding is handed its binder
        IBinder binder = Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get().onBind(new Intent());
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, FileDownloadService.SeparateProcessService.class),
                new ComponentName(app, FileDownloadService.SeparateProcessService.class), binder);

        // as the real-exam topic list opens the preview of its basket
        Bundle bundle = new Bundle();
        bundle.putBoolean("isTrueTopic", true);
        bundle.putString("basketId", "b-2001-3-301");
        DefinitionPreviewPaperNewActivity.Companion.start(bundle);
        Activity preview = AppRun.follow(null);
        AppRun.settle();
        preview.findViewById(R.id.tv_preview_paper_download).performClick();
        AppRun.settle();
        inWindows(R.id.true_topic_download_finish_tv).performClick();
        File file = new File(CacheDirUtils.getCacheDir(app, "b-2001-3-301"), "paper-1.doc");
        for (int i = 0; i < 20 && file.length() == 0; i++) {
            AppRun.settle();
        }
        String doc = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        assertTrue(doc, doc.contains("下列各数中，最小的数是") && doc.contains("答案：A"));
        assertEquals(1, AppRun.server().table("downloads").size());
    }
}
