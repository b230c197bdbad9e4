package com.alnevel.library.paper.definition.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.alnevel.library.db.entity.DbTopicBasketEntity;
import com.alnevel.library.net.entity.CollectFolderEntity;
import com.alnevel.library.net.entity.definition.SchoolTopicFolderDetailEntity;
import com.alnevel.library.net.entity.definition.SchoolTopicFolderEntity;
import com.alnevel.library.net.entity.definition.TextBookModuleTreeEntity;
import com.alnevel.library.paper.definition.entity.popup.PopupEntity;
import com.dratalio.zsyte.AppRun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.net.UrlConfig;
import app.net2.NetClient;
import app.util.AppUtils;
import app.util.SpUtils;
import contract.PopupSwitchListener;
import contract.TopicSelectView;
import interceptor.DefaultInterceptor;

/** C14: the school question bank (校本题库): its folder tree and a folder's topics, by type. */
@RunWith(RobolectricTestRunner.class)
public class SchoolBankTest {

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

    /** C14: the tree has the default folder and 七年级上册 with its chapter; the book folder lists its chapter's topics, newest first, and the fill-in type keeps one. */
    @Test
    public void foldersAndTheirTopics() throws InterruptedException {
        FolderView folders = new FolderView();
        new DefinitionSQBSelectTopicPresenterImpl(folders).loadFolders();
        await(() -> folders.tree != null || folders.status >= 0);
        assertNotNull("status " + folders.status, folders.tree);
        assertEquals(2, folders.tree.size());
        assertEquals("第一章 有理数", folders.tree.get(1).getSchoolTopicFolderResDTOList().get(0).getFolderName());

        TopicsView view = new TopicsView();
        DefinitionSQBSelectTopicDetailPresenterImpl presenter = new DefinitionSQBSelectTopicDetailPresenterImpl(view);
        presenter.loadTopicTypeTopics(Collections.emptyList(), Arrays.asList("sf2"), false, null, 1, 0);
        await(() -> view.topics != null || view.state >= 0);
        assertNotNull("state " + view.state, view.topics);
        assertEquals(2, view.topics.size());
        assertEquals("st2", view.topics.get(0).getTopicId());

        view.topics = null;
        presenter.loadTopicTypeTopics(Arrays.asList(new PopupEntity("单选题", "1", false), new PopupEntity("填空题", "5", true)), Arrays.asList("sf2"), false, null, 1, 0);
        await(() -> view.topics != null || view.state >= 0);
        assertNotNull("state " + view.state, view.topics);
        assertEquals(1, view.topics.size());
        assertEquals("<p>比 -2 大 5 的数是____。</p>", view.topics.get(0).getTopicTitle());
    }

    private static class FolderView implements TopicSelectView {
        volatile List<SchoolTopicFolderEntity> tree;
        volatile int status = -1;

        @Override public void onFolderTreeLoaded(List<SchoolTopicFolderEntity> data) { tree = data; }
        @Override public void onTextBookTreeLoaded(List<TextBookModuleTreeEntity> data) { }
        @Override public void showStatusView(int type) { status = type; }
        @Override public void onViewSuccess(Object entity) { }
        @Override public void onViewError(Throwable throwable) { }
        @Override public void showProgress() { }
        @Override public void hideProgress() { }
        @Override public void onChangeRootUI(String status) { }
    }

    private static class TopicsView implements PopupSwitchListener {
        volatile List<SchoolTopicFolderDetailEntity> topics;
        volatile int state = -1;

        @Override public void onViewSuccess(List<SchoolTopicFolderDetailEntity> entity) { topics = entity; }
        @Override public void setViewState(int state) { this.state = state; }
        @Override public void onFolderListResult(ArrayList<CollectFolderEntity> folders) { }
        @Override public void onCollectChanged(int collect, int position) { }
        @Override public void onBasketChanged(View view, int type, int position, DbTopicBasketEntity topicBasketEntity) { }
        @Override public void onViewError(Throwable throwable) { }
        @Override public void showProgress() { }
        @Override public void hideProgress() { }
        @Override public void onChangeRootUI(String status) { }
    }
}
