package com.alnevel.library.paper.definition.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alnevel.library.db.entity.DbTopicBasketEntity;
import com.alnevel.library.net.entity.CollectFolderEntity;
import com.alnevel.library.net.entity.TopicDetailEntity;
import com.alnevel.library.net.entity.TopicSchoolResult;
import com.alnevel.library.net.entity.definition.TopicBasketEntity;
import com.dratalio.zsyte.AppRun;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import app.net.UrlConfig;
import app.net2.NetClient;
import app.util.AppUtils;
import app.util.SpUtils;
import contract.DefinitionTopicDetailView;
import interceptor.DefaultInterceptor;

/** C16: a topic's detail (answer, analysis), putting it into the school bank, reporting an error on it. */
@RunWith(RobolectricTestRunner.class)
public class TopicDetailTest {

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

    /** C16: the detail shows answer and analysis; once put into the school bank the next open says so; an error report reaches the server. */
    @Test
    public void detailSchoolBankAndErrorReport() throws InterruptedException {
        DetailView view = new DetailView();
        DefinitionTopicDetailPresenterImpl presenter = new DefinitionTopicDetailPresenterImpl(view);
        presenter.checkSchoolTopicExist("5003");
        await(() -> view.detail != null || view.error != null);
        assertNotNull(String.valueOf(view.error), view.detail);
        assertEquals(0, view.school.getIsExist());
        assertEquals("<p>|-2| 的相反数是____。</p>", view.detail.getTitle());
        assertEquals("-2", view.detail.getAnswer());
        assertEquals("单空题", view.detail.getTypeName());

        presenter.updateSchoolTopic(true, view.detail);
        await(() -> view.schoolAdded != null);
        assertEquals("true true", view.schoolAdded);

        view.detail = null;
        presenter.checkSchoolTopicExist("5003");
        await(() -> view.detail != null || view.error != null);
        assertEquals(1, view.school.getIsExist());

        presenter.submitErrorCorrection("5003", view.detail.getSubjectId(), new ArrayList<>(Arrays.asList(2)), "答案应为 -2");
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject report = AppRun.server().table("topicErrors").get(0).getAsJsonObject();
        assertEquals("5003", report.get("topicId").getAsString());
        assertEquals("3", report.get("subjectId").getAsString());
        assertEquals("答案应为 -2", report.get("errorInfo").getAsString());
    }

    private static class DetailView implements DefinitionTopicDetailView {
        volatile TopicDetailEntity detail;
        volatile TopicSchoolResult school;
        volatile String schoolAdded;
        volatile Throwable error;

        @Override public void onViewSuccess(TopicDetailEntity entity) { detail = entity; }
        @Override public void onSchoolResultLoaded(TopicSchoolResult result) { school = result; }
        @Override public void onSchoolCollectResult(boolean exist, boolean autoSave) { schoolAdded = exist + " " + autoSave; }
        @Override public void onCollectFoldersLoaded(ArrayList<CollectFolderEntity> data) { }
        @Override public void onBasketLoaded(TopicBasketEntity entity) { }
        @Override public void onCollectResult(boolean collection) { }
        @Override public void onBasketUpdated(DbTopicBasketEntity entity, boolean containsTopic) { }
        @Override public void onViewError(Throwable throwable) { error = throwable; }
        @Override public void showProgress() { }
        @Override public void hideProgress() { }
        @Override public void onChangeRootUI(String status) { }
    }
}
