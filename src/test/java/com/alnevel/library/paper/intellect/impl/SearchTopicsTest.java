package com.alnevel.library.paper.intellect.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alnevel.library.net.entity.CollectFolderEntity;
import com.alnevel.library.net.entity.NewListEntity;
import com.alnevel.library.net.entity.intellect.SearchTopicEntity;
import com.dratalio.zsyte.AppRun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.net.UrlConfig;
import app.net2.NetClient;
import app.util.AppUtils;
import app.util.SpUtils;
import interceptor.DefaultInterceptor;
import teaching.callback.SearchTopicCallback;

/** C3: searching the question bank by keyword from the papers tab's header. */
@RunWith(RobolectricTestRunner.class)
public class SearchTopicsTest {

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

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** C3: a keyword lists the math topics whose text holds it, on one page; a keyword matching nothing shows the empty view. */
    @Test
    public void keywordFindsMathTopics() throws InterruptedException {
        SearchView view = new SearchView();
        IntellectSearchTopicPresenterImpl presenter = new IntellectSearchTopicPresenterImpl(view);
        presenter.searchTopics("相反数", 1, 0, 3);
        await(() -> view.topics != null || view.empty);
        assertNotNull("empty view shown", view.topics);
        assertEquals(2, view.topics.size());
        assertEquals("t3", view.topics.get(0).getTopicId());
        assertEquals("t10", view.topics.get(1).getTopicId());
        assertEquals(2, view.page.getTotal());

        view.topics = null;
        presenter.searchTopics("三角形", 1, 0, 3);
        await(() -> view.topics != null || view.empty);
        assertEquals(true, view.empty);
    }

    private static class SearchView implements SearchTopicCallback {
        volatile List<SearchTopicEntity> topics;
        volatile NewListEntity<SearchTopicEntity> page;
        volatile boolean empty;

        @Override public int getCurrentPage() { return 1; }
        @Override public void showEmptyView(int mode) { empty = true; }
        @Override public void finishLoad(int mode) { }
        @Override public void clearData() { }
        @Override public void setPageInfo(NewListEntity<SearchTopicEntity> pageInfo) { page = pageInfo; }
        @Override public void enableLoadMore() { }
        @Override public void onTotalCount(int total) { }
        @Override public void showCollectFolders(ArrayList<CollectFolderEntity> data) { }
        @Override public void onPageLoaded(int pages, boolean isHasNextPage) { }
        @Override public void onViewSuccess(List<SearchTopicEntity> entity) { topics = entity; }
        @Override public void onViewError(Throwable throwable) { }
        @Override public void showProgress() { }
        @Override public void hideProgress() { }
        @Override public void onChangeRootUI(String status) { }
    }
}
