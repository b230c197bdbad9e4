package com.alnevel.library.paper.definition.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alnevel.library.net.entity.definition.TopicBasketAnalysisEntity;
import com.alnevel.library.net.entity.definition.TopicBasketAnalysisEntity.TopicTypeDifficultyBean;
import com.dratalio.zsyte.AppRun;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import app.net.UrlConfig;
import app.net2.NetClient;
import app.util.AppUtils;
import app.util.SpUtils;
import contract.ExamPaperAnalysisView;
import interceptor.DefaultInterceptor;

/** C10: the analysis of a basket paper (difficulty, levels, types, knowledge points). */
@RunWith(RobolectricTestRunner.class)
public class PaperAnalysisTest {

    /** Signed in as 王老师 (teacher 2001, math) with a basket of two single-choice and one fill-in topic, 5 points each. */
    @Before
    public void signedIn() {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        SpUtils.init(app, "TEACHER");
        AppRun.server().reset();
        NetClient.getInstance().setBaseUrl(UrlConfig.getDefaultApiUrl()).setNetInterceptor(new DefaultInterceptor());
        SpUtils.put("NEW_TOKEN", "Bearer " + AppRun.server().issueToken("2001"));
        JsonObject basket = new JsonObject();
        basket.addProperty("basketId", "bk1");
        basket.addProperty("teacherId", "2001");
        basket.addProperty("subjectId", 3);
        basket.addProperty("textbookId", "301");
        JsonArray topics = new JsonArray();
        for (String[] t : new String[][]{{"t1", "1"}, {"t3", "5"}, {"t2", "1"}}) {
            JsonObject topic = new JsonObject();
            topic.addProperty("topicId", t[0]);
            topic.addProperty("topicType", Integer.parseInt(t[1]));
            topic.addProperty("topicScore", 5.0);
            topics.add(topic);
        }
        basket.add("topics", topics);
        AppRun.server().table("intellectBaskets").add(basket);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** C10: mean difficulty 0.77 (较易); two easy choice topics and one medium; the fill-in topic (number 3) on 相反数与绝对值. */
    @Test
    public void basketAnalysis() throws InterruptedException {
        AnalysisView view = new AnalysisView();
        new DefinitionExamPaperAnalysisPresenterImpl(view).loadAnalysis(false, "bk1");
        await(() -> view.analysis != null || view.error != null);
        assertNotNull(String.valueOf(view.error), view.analysis);
        TopicTypeDifficultyBean difficulty = view.analysis.getTopicTypeDifficulty();
        assertEquals(0.77, difficulty.getPaperDifficulty(), 0.001);
        assertEquals("较易", difficulty.getPaperDifficultyText());
        assertEquals("容易", difficulty.getTopicQuantities().get(0).getDifficultyText());
        assertEquals(2, (int) difficulty.getTopicQuantities().get(0).getTopicCount());
        assertEquals(66.67f, difficulty.getTopicQuantities().get(0).getRate(), 0.001f);
        assertEquals(1, (int) difficulty.getTopicQuantities().get(2).getTopicCount());
        assertEquals(2, (int) difficulty.getTopicTypes().get(0).getChoiceTopicCount());
        TopicBasketAnalysisEntity.TopicKpBean.KpsBean kp = view.analysis.getTopicKp().getKps().get(2);
        assertEquals("相反数与绝对值", kp.getKpName());
        assertEquals(Arrays.asList("3"), kp.getTopicNos());
    }

    private static class AnalysisView implements ExamPaperAnalysisView {
        volatile TopicBasketAnalysisEntity analysis;
        volatile Throwable error;

        @Override public void onViewSuccess(TopicBasketAnalysisEntity entity) { analysis = entity; }
        @Override public void onViewError(Throwable throwable) { error = throwable; }
        @Override public void showProgress() { }
        @Override public void hideProgress() { }
        @Override public void onChangeRootUI(String status) { }
    }
}
