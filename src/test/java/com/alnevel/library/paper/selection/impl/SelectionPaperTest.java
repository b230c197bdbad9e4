package com.alnevel.library.paper.selection.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.widget.AppCompatImageView;

import com.alnevel.library.net.entity.CollectFolderEntity;
import com.alnevel.library.net.entity.definition.TopicBasketEntity;
import com.alnevel.library.net.entity.home.HomeMathTestPaperDetailEntity;
import com.alnevel.library.net.entity.wrong.ExamPracticeEntity;
import com.alnevel.library.paper.wrong.entity.WrongPracticeMergeEntity;
import com.alnevel.library.paper.wrong.impl.WrongTopicPracticePresenterImpl;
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
import contract.PagingListener;
import interceptor.DefaultInterceptor;
import paper.home.MathPaperDetailView;

/**
 * C12 (open a fine-quality paper, collect it) and E1's entry (the wrong-topic practice list: semester,
 * class and the class's exams), through the screens' presenters against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectionPaperTest {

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

    /** C12: the paper opens with its topics; collecting it is confirmed and the next review says so. */
    @Test
    public void paperOpensAndCollects() throws InterruptedException {
        DetailView view = new DetailView();
        SelectionTopicsDetailsPresenterImpl presenter = new SelectionTopicsDetailsPresenterImpl(view);
        presenter.loadPaperReview("qp001", 0);
        await(() -> view.paper != null || view.error != null);
        assertNotNull(String.valueOf(view.error), view.paper);
        assertEquals("初一数学上册期中精选卷", view.paper.getPaperName());
        assertEquals(4, view.paper.getTopicInfo().size());
        assertEquals(0, view.paper.getPaperIsCollect());

        presenter.toggleCollectPaper("qp001", false, 0);
        await(() -> view.collected != null || view.error != null);
        assertEquals(String.valueOf(view.error), Boolean.TRUE, view.collected);

        view.paper = null;
        presenter.loadPaperReview("qp001", 1);
        await(() -> view.paper != null || view.error != null);
        assertNotNull(String.valueOf(view.error), view.paper);
        assertEquals(1, view.paper.getPaperIsCollect());
    }

    /** E1 entry: the current semester and the first class of grade 1 are picked, and that class's exams listed, newest first. */
    @Test
    public void practiceListShowsTheClassExams() throws InterruptedException {
        PracticeView view = new PracticeView();
        new WrongTopicPracticePresenterImpl(view).loadSemesters();
        await(() -> view.exams != null || view.status >= 0);
        assertNotNull("status " + view.status, view.exams);
        assertEquals("2026-2027学年第一学期", view.tabs[0]);
        assertEquals("初一(1)班", view.tabs[2]);
        assertEquals("c701", view.clazzId);
        assertEquals(4, view.exams.size());
        assertEquals("初一数学第三次月考", view.exams.get(0).getExamName());
        assertEquals(2, view.merge.getClazzEntities().size());
        assertEquals(2, view.page);
    }

    private static class DetailView implements MathPaperDetailView {
        volatile HomeMathTestPaperDetailEntity paper;
        volatile Boolean collected;
        volatile Throwable error;

        @Override public void onViewSuccess(HomeMathTestPaperDetailEntity entity) { paper = entity; }
        @Override public void onViewError(Throwable throwable) { error = throwable; }
        @Override public void showProgress() { }
        @Override public void hideProgress() { }
        @Override public void onChangeRootUI(String status) {
            if ("StatusLayout:Error".equals(status)) error = new IllegalStateException(status);
        }
        @Override public void showErrorMessage(String msg) { }
        @Override public void updateBasketState(TopicBasketEntity entity, boolean isSuccess) { }
        @Override public void setLoading(boolean loading) { collected = loading; }
        @Override public void showPaperName(String paperName) { }
        @Override public void showFolders(ArrayList<CollectFolderEntity> folders) { }
        @Override public void updateCollectIcon(boolean isCollect, AppCompatImageView ivTopicCollect) { }
        @Override public void onLoadingProgress(int progress) { }
        @Override public void clearData() { }
    }

    private static class PracticeView implements PagingListener {
        volatile List<ExamPracticeEntity> exams;
        volatile WrongPracticeMergeEntity merge;
        volatile String clazzId;
        volatile int status = -1;
        volatile int page = 1;
        final String[] tabs = new String[3];

        @Override public void onViewSuccess(List<ExamPracticeEntity> entity) { exams = entity; }
        @Override public void onViewError(Throwable throwable) { status = 1; }
        @Override public void showProgress() { }
        @Override public void hideProgress() { }
        @Override public void onChangeRootUI(String status) { }
        @Override public void showStatus(int status) { this.status = status; }
        @Override public void onMergeLoaded(WrongPracticeMergeEntity entity) { merge = entity; }
        @Override public void updateTabValue(int tabPosition, String tabValue, String id) { tabs[tabPosition] = tabValue; }
        @Override public void setClazzId(String clazzId) { this.clazzId = clazzId; }
        @Override public void hidePopup() { }
        @Override public void showSuccess(int code) { }
        @Override public void showError(int code) { }
        @Override public void showLoadError(int code) { }
        @Override public void showLoading3() { }
        @Override public void showNoMore() { }
        @Override public int currentPage() { return page; }
        @Override public void nextPage() { page++; }
    }
}
