package com.alnevel.library.paper.definition.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.alnevel.library.db.entity.DbTopicBasketEntity;
import com.alnevel.library.net.entity.CollectFolderEntity;
import com.alnevel.library.net.entity.NewListEntity;
import com.alnevel.library.net.entity.definition.ExamRalroDexEntity;
import com.dratalio.zsyte.AppRun;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.net.UrlConfig;
import app.net2.NetClient;
import app.util.AppUtils;
import app.util.SpUtils;
import contract.TopicListView;
import interceptor.DefaultInterceptor;

/** C5: picking topics by knowledge point into the basket (自定义组卷). */
@RunWith(RobolectricTestRunner.class)
public class SelectTopicsTest {

    /** Signed in as 王老师 (teacher 2001, math) with an empty basket. */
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
        basket.add("topics", new JsonArray());
        AppRun.server().table("intellectBaskets").add(basket);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** C5: the knowledge point 103 lists its two topics; the one added goes into the app's basket and the server's, a fill-in one into the basket's completion list. */
    @Test
    public void topicsOfAPointGoIntoTheBasket() throws InterruptedException {
        DbTopicBasketEntity basket = new DbTopicBasketEntity("bk1", true, 0, "3", "301",
                new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        PickView view = new PickView();
        DefinitionExamPaperSelectTopicPresenterImpl presenter = new DefinitionExamPaperSelectTopicPresenterImpl(view);
        presenter.loadByMore(1, 0, null, new ArrayList<>(Arrays.asList(103)), false, basket, 0, 3);
        await(() -> view.topics != null || view.status >= 0);
        assertNotNull("status " + view.status, view.topics);
        assertEquals(2, view.topics.size());
        assertEquals("t3", view.topics.get(0).getTopicId());
        assertEquals(2, view.page);

        presenter.toggleTopic(null, view.topics.get(1), 1, true, false, basket);
        await(() -> view.basket != null);
        assertEquals("t10", view.basket.getChoiceTopics().get(0).getTopicId());
        JsonArray onServer = AppRun.server().find("intellectBaskets", "basketId", "bk1").getAsJsonArray("topics");
        assertEquals(1, onServer.size());
        assertEquals("t10", onServer.get(0).getAsJsonObject().get("topicId").getAsString());

        view.basket = null;
        presenter.toggleTopic(null, view.topics.get(0), 0, true, false, basket);
        await(() -> view.basket != null);
        assertEquals("t3", view.basket.getCompletionTopics().get(0).getTopicId());
    }

    private static class PickView implements TopicListView {
        volatile List<ExamRalroDexEntity> topics;
        volatile DbTopicBasketEntity basket;
        volatile int status = -1;
        volatile int page = 1;

        @Override public void onViewSuccess(List<ExamRalroDexEntity> entity) { topics = entity; }
        @Override public void onBasketChanged(View view, int rootType, int position, DbTopicBasketEntity basket, Boolean isAdd) { this.basket = basket; }
        @Override public void showNetStatus(int state) { status = state; }
        @Override public int getPageIndex() { return page; }
        @Override public void increasePageIndex() { page++; }
        @Override public void setNewListEntity(NewListEntity<ExamRalroDexEntity> listEntity) { }
        @Override public void onLoadNoMore() { }
        @Override public void onRefreshComplete() { }
        @Override public void onLoadMoreResult(int loadResult) { }
        @Override public void clearData() { }
        @Override public void onCollectFolders(ArrayList<CollectFolderEntity> folderEntities) { }
        @Override public void onCollectChanged(int collect, int position) { }
        @Override public void onViewError(Throwable throwable) { }
        @Override public void showProgress() { }
        @Override public void hideProgress() { }
        @Override public void onChangeRootUI(String status) { }
    }
}
