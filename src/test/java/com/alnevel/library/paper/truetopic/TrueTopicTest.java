package com.alnevel.library.paper.truetopic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnevel.library.db.entity.DbTopicBasketEntity;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.truetopic.activity.TestPaperActivity;
import com.alnevel.library.paper.truetopic.activity.TrueTopicActivity;
import com.dratalio.zsyte.AppRun;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import app.net.UrlConfig;
import app.net2.NetClient;
import app.util.AppUtils;
import app.util.SpUtils;
import interceptor.DefaultInterceptor;
import okhttp3.OkHttpClient;
import rxhttp.RxHttpPlugins;

/**
 * C13: 高考真题 by exam: the catalogue of chapters comes, the real exam topics of a knowledge point are listed (as
 * 查看 opens them), and one goes into the teacher's topic basket.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp") // tall enough for the listed topics' rows
public class TrueTopicTest {

    @Test
    public void catalogueThenAPointsTopicsIntoTheBasket() {
        AppUtils.init(RuntimeEnvironment.getApplication());
        SpUtils.init(RuntimeEnvironment.getApplication(), "TEACHER");
        AppRun.server().reset();
        NetClient.getInstance().setBaseUrl(UrlConfig.getDefaultApiUrl()).setNetInterceptor(new DefaultInterceptor());
        RxHttpPlugins.init(new OkHttpClient.Builder().addInterceptor(new DefaultInterceptor()).build());
        SpUtils.putString("NEW_TOKEN", "Bearer " + AppRun.server().issueToken("2001"));
        // the teacher's basket, as the papers tab leaves it
        JsonObject basket = new JsonObject();
        basket.addProperty("basketId", "b-2001-3-301");
        basket.addProperty("teacherId", "2001");
        basket.addProperty("subjectId", 3);
        basket.addProperty("textbookId", "301");
        basket.add("topics", new JsonArray());
        AppRun.server().table("intellectBaskets").add(basket);
        SpUtils.put("basketId", "b-2001-3-301");
        cache.BasketCache.save(new DbTopicBasketEntity("b-2001-3-301", true, 0, "3", "301", new java.util.ArrayList<>(),
                new java.util.ArrayList<>(), new java.util.ArrayList<>(), new java.util.ArrayList<>(), new java.util.ArrayList<>()));

        TrueTopicActivity.Companion.launch(3);
        Activity screen = AppRun.follow(null);
        AppRun.settle();
        assertTrue(AppRun.texts().toString(), AppRun.texts().contains("第一章 函数"));
        // what 查看 opens once 函数的单调性 is ticked (the tree's rows are not driven here)
        java.util.ArrayList<Integer> kpIds = new java.util.ArrayList<>();
        kpIds.add(9101);
        TestPaperActivity.Companion.start(kpIds, 0, "", 0, "全部卷区");
        Activity topics = AppRun.follow(screen);
        AppRun.settle();
        List<String> texts = AppRun.texts();
        assertEquals("com.alnevel.library.paper.truetopic.activity.TestPaperActivity", topics.getClass().getName());
        assertTrue(texts.toString(), texts.contains("使用7次") && texts.contains("使用12次"));
        assertFalse(texts.toString(), texts.contains("使用3次"));

        topics.findViewById(R.id.itemTestPaperAddIv).performClick();
        AppRun.settle();
        JsonArray inBasket = AppRun.server().find("intellectBaskets", "basketId", "b-2001-3-301").getAsJsonArray("topics");
        assertEquals(1, inBasket.size());
        assertEquals("880001", inBasket.get(0).getAsJsonObject().get("topicId").getAsString());
        assertEquals("1", ((TextView) topics.findViewById(R.id.testPaperSeclectNumTv)).getText().toString());
    }
}
