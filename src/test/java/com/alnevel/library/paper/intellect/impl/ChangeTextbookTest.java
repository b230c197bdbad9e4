package com.alnevel.library.paper.intellect.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alnevel.library.net.entity.definition.SubjectTextbookEntity;
import com.dratalio.zsyte.AppRun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.BooleanSupplier;

import app.net.UrlConfig;
import app.net2.NetClient;
import app.util.AppUtils;
import app.util.SpUtils;
import interceptor.DefaultInterceptor;
import teaching.callback.SubjectTextbookCallback;

/** C2: choosing the subject's textbook edition from the papers tab's header. */
@RunWith(RobolectricTestRunner.class)
public class ChangeTextbookTest {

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

    private static String chosen(List<? extends SubjectTextbookEntity> subjects) {
        for (SubjectTextbookEntity.TextbookModuleBean m : subjects.get(0).getTextbookModuleList()) {
            if (m.isChoice() == 1) return m.getName();
        }
        return null;
    }

    /** C2: the taught subject opens on its default textbook; a saved choice is the default of the next load. */
    @Test
    public void savedTextbookBecomesTheDefault() throws InterruptedException {
        TextbookView view = new TextbookView();
        IntellectChangeTextBookPresenterImpl presenter = new IntellectChangeTextBookPresenterImpl(view);
        presenter.loadSubjectTextbooks();
        await(() -> view.textbooks != null || view.status.endsWith("Error"));
        assertNotNull(view.status, view.textbooks);
        assertEquals("数学", view.textbooks.get(0).getSubjectName());
        assertEquals("七年级上册", chosen(view.textbooks));
        assertEquals(3, SpUtils.getInt("SP_SUBJECT_ID_KEY", 0));

        presenter.saveDefaultTextbook(3, 302);
        await(() -> view.saved);
        view.textbooks = null;
        presenter.loadSubjectTextbooks();
        await(() -> view.textbooks != null || view.status.endsWith("Error"));
        assertNotNull(view.status, view.textbooks);
        assertEquals("七年级下册", chosen(view.textbooks));
    }

    private static class TextbookView implements SubjectTextbookCallback {
        volatile List<? extends SubjectTextbookEntity> textbooks;
        volatile boolean saved;
        volatile String status = "";

        @Override public void showTextbooks(List<? extends SubjectTextbookEntity> data) { }
        @Override public void appendTextbooks(List<? extends SubjectTextbookEntity> data) { textbooks = data; }
        @Override public void showEmpty() { saved = true; }
        @Override public void onViewSuccess(SubjectTextbookEntity entity) { }
        @Override public void onViewError(Throwable throwable) { }
        @Override public void showProgress() { }
        @Override public void hideProgress() { }
        @Override public void onChangeRootUI(String status) { this.status = status; }
    }
}
