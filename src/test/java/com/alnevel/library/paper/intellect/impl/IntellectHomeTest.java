package com.alnevel.library.paper.intellect.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.alnevel.library.net.body.definition.AddTopicBody;
import com.alnevel.library.net.entity.CollectFolderEntity;
import com.alnevel.library.net.entity.definition.TopicBasketEntity;
import com.alnevel.library.net.entity.intellect.ReviewTopicEntity;
import com.alnevel.library.paper.intellect.entity.IntellectHomeEntity;
import com.alnevel.library.paper.intellect.entity.IntellectHomeZipEntity;
import com.dratalio.zsyte.AppRun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

import app.net.UrlConfig;
import app.net2.NetClient;
import app.util.AppUtils;
import app.util.SpUtils;
import interceptor.DefaultInterceptor;
import teaching.callback.IntellectHomeCallback;
import teaching.callback.ReviewTopicCallback;

/** C1 (the intellect home's first load) and C4 (a topic of a smart paper goes into the basket). */
@RunWith(RobolectricTestRunner.class)
public class IntellectHomeTest {

    /** Signed in as 王老师 (teacher 2001, math), as the app's start-up tasks and a login leave it. */
    @Before
    public void signedIn() {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        SpUtils.init(app, "TEACHER");
        AppRun.server().reset();
        NetClient.getInstance().setBaseUrl(UrlConfig.getDefaultApiUrl()).setNetInterceptor(new DefaultInterceptor());
        SpUtils.put("NEW_TOKEN", "Bearer " + AppRun.server().issueToken("2001"));
    }

    /** Runs the main looper until the condition holds (requests answer on a worker thread). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** C1: the math home merges the unmarked count, the newest fine-quality papers and the banners. */
    @Test
    public void homeLoadsCountPapersAndBanners() throws InterruptedException {
        HomeView view = new HomeView();
        IntellectHomePresenterImpl presenter = new IntellectHomePresenterImpl(view);
        presenter.loadFineQualityList(0, 3);
        await(() -> view.home != null || view.error != null);
        assertNotNull(String.valueOf(view.error), view.home);
        assertEquals(4, view.home.getNotMarkNum());
        assertEquals(4, view.home.getPaperInfoList().size());
        assertEquals("初一数学上册期末模拟卷（一）", view.home.getPaperInfoList().get(0).getPaperName());
        assertEquals(3, view.home.getBannerList().size());
    }

    /** C4: adding a topic of the paper to the basket is confirmed, and the basket then holds it. */
    @Test
    public void addedTopicShowsInTheBasket() throws InterruptedException {
        PaperView paperView = new PaperView();
        new IntellectPaperChildPresenterImpl(paperView).addToBasket(new AddTopicBody("", "t9", 5), "A", 0, 3, 5);
        await(() -> paperView.addedAt >= 0 || paperView.error != null);
        assertEquals(String.valueOf(paperView.error), 5, paperView.addedAt);

        HomeView view = new HomeView();
        new IntellectHomePresenterImpl(view).loadTopicBasket(3, 0, false);
        await(() -> view.basket != null || view.error != null);
        assertNotNull(String.valueOf(view.error), view.basket);
        assertEquals(1, view.basket.getCompletionTopics().size());
        assertEquals("t9", view.basket.getCompletionTopics().get(0).getTopicId());
    }

    private static class HomeView implements IntellectHomeCallback {
        IntellectHomeZipEntity home;
        TopicBasketEntity basket;
        Throwable error;

        @Override public void showHome(IntellectHomeEntity entity, int type) { }
        @Override public void onBasketUpdated(TopicBasketEntity entity, boolean isUpdate) { basket = entity; }
        @Override public void onViewSuccess(Object entity) { home = (IntellectHomeZipEntity) entity; }
        @Override public void onViewError(Throwable throwable) { error = throwable; }
        @Override public void showProgress() { }
        @Override public void hideProgress() { }
        @Override public void onChangeRootUI(String status) { }
    }

    private static class PaperView implements ReviewTopicCallback {
        int addedAt = -1;
        Throwable error;

        @Override public void onRename(int position, String fileName) { addedAt = position; }
        @Override public void onCreateFolder(int position, String fileName) { }
        @Override public void onMoveTopic(int collectId, String collectName, boolean orderNum) { }
        @Override public void showCollectFolders(ArrayList<CollectFolderEntity> data) { }
        @Override public void onDelete(int position, String type) { }
        @Override public void onShare(int position, String shareUid) { }
        @Override public void onViewSuccess(ReviewTopicEntity entity) { }
        @Override public void onViewError(Throwable throwable) { error = throwable; }
        @Override public void showProgress() { }
        @Override public void hideProgress() { }
        @Override public void onChangeRootUI(String status) { }
    }
}
