package com.alnevel.library.paper.definition.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alnevel.library.net.entity.definition.BasketPaperReviewEntity;
import com.alnevel.library.net.entity.definition.BasketPaperReviewEntity.MathReviewTopicTypeResDTOListBean;
import com.alnevel.library.net.entity.definition.BasketTopicsEntity;
import com.alnevel.library.net.entity.definition.SubjectTextbookEntity;
import com.alnevel.library.net.entity.definition.TextBookModuleEntity;
import com.dratalio.zsyte.AppRun;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

import app.net.UrlConfig;
import app.net2.NetClient;
import app.util.AppUtils;
import app.util.SpUtils;
import contract.BasketTopicView;
import contract.DefinitionTextBookView;
import interceptor.DefaultInterceptor;
import views.PreviewPaperView;

/** C5 (the textbook picker), C6 (a basket tab: its topics, removing one) and C7 (preview a basket paper, move and remove topics). */
@RunWith(RobolectricTestRunner.class)
public class DefinitionPreviewTest {

    /** Signed in as 王老师 (teacher 2001, math) with a basket of two single-choice and one fill-in topic. */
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
        topics.add(topic("t1", 1));
        topics.add(topic("t2", 1));
        topics.add(topic("t3", 5));
        basket.add("topics", topics);
        AppRun.server().table("intellectBaskets").add(basket);
    }

    private static JsonObject topic(String id, int type) {
        JsonObject t = new JsonObject();
        t.addProperty("topicId", id);
        t.addProperty("topicType", type);
        t.addProperty("topicScore", 5.0);
        return t;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String ids(MathReviewTopicTypeResDTOListBean group) {
        StringBuilder s = new StringBuilder();
        for (MathReviewTopicTypeResDTOListBean.MathReviewTopicResDTOListBean t : group.getMathReviewTopicResDTOList()) {
            s.append(t.getTopicId()).append(' ');
        }
        return s.toString().trim();
    }

    /** C5: the picker shows the teacher's subject with its textbooks, then the chosen textbook's modules. */
    @Test
    public void textbooksAndModulesLoad() throws InterruptedException {
        TextBookView view = new TextBookView();
        new DefinitionTextBookPresenterImpl(view).loadSubjectTextbooks(false, "");
        await(() -> view.modules != null || view.status.endsWith("Error"));
        assertNotNull(view.status, view.modules);
        assertEquals(1, view.textbooks.size());
        assertEquals("数学", view.textbooks.get(0).getSubjectName());
        assertEquals("数学\t\t七年级上册", view.title);
        assertEquals(2, view.modules.size());
        assertEquals("第二章 整式的加减", view.modules.get(1).getModuleName());
    }

    /** C7: the preview groups the basket by type; moving a topic up and removing one change later previews. */
    @Test
    public void previewMoveAndRemove() throws InterruptedException {
        PreviewView view = new PreviewView();
        DefinitionPreviewPaperPresenterImpl presenter = new DefinitionPreviewPaperPresenterImpl(view);
        presenter.loadBasketPaperReview(false, "bk1");
        await(() -> view.review != null || view.status >= 0);
        assertNotNull("status " + view.status, view.review);
        assertEquals(2, view.review.getMathReviewTopicTypeResDTOList().size());
        assertEquals("t1 t2", ids(view.review.getMathReviewTopicTypeResDTOList().get(0)));
        assertEquals("<p>计算：-3+5 的结果是（　）</p>", view.review.getMathReviewTopicTypeResDTOList().get(0).getMathReviewTopicResDTOList().get(1).getTitle());

        presenter.sortBasketTopic(0, 1, "bk1", "t2", "", true, false);
        await(() -> view.moved != null);
        assertEquals("true 0 1", view.moved);

        presenter.preRemoveTopic(0, 1, "bk1", "t1", false);
        await(() -> view.removed != null);
        assertEquals("0 1", view.removed);

        view.review = null;
        presenter.loadBasketPaperReview(false, "bk1");
        await(() -> view.review != null || view.status >= 0);
        assertNotNull("status " + view.status, view.review);
        assertEquals("t2", ids(view.review.getMathReviewTopicTypeResDTOList().get(0)));
        assertEquals("t3", ids(view.review.getMathReviewTopicTypeResDTOList().get(1)));
    }

    /** C6: a basket tab lists the topics of its type; a removed topic is gone from the next load. */
    @Test
    public void basketTabListsAndRemoves() throws InterruptedException {
        BasketView view = new BasketView();
        DefinitionBasketTopicPresenterImpl presenter = new DefinitionBasketTopicPresenterImpl(view);
        presenter.loadSelectedTopics("bk1", false, 1, 0);
        await(() -> view.topics != null);
        assertEquals(2, view.topics.size());
        assertEquals("t2", view.topics.get(1).getTopicId());
        presenter.removeTopic(1, "bk1", "t2", false);
        await(() -> view.removed >= 0);
        assertEquals(1, view.removed);
        view.topics = null;
        presenter.loadSelectedTopics("bk1", false, 1, 0);
        await(() -> view.topics != null);
        assertEquals(1, view.topics.size());
        assertEquals("t1", view.topics.get(0).getTopicId());
    }

    /** Removing a topic that is not in the basket fails and leaves the preview as it was. */
    @Test
    public void removingAMissingTopicFails() throws InterruptedException {
        PreviewView view = new PreviewView();
        DefinitionPreviewPaperPresenterImpl presenter = new DefinitionPreviewPaperPresenterImpl(view);
        presenter.preRemoveTopic(0, 0, "bk1", "t7", false);
        await(() -> ShadowToast.getTextOfLatestToast() != null || view.removed != null);
        assertEquals("试题不在试题篮中", ShadowToast.getTextOfLatestToast());
        presenter.loadBasketPaperReview(false, "bk1");
        await(() -> view.review != null || view.status >= 0);
        assertEquals("t1 t2", ids(view.review.getMathReviewTopicTypeResDTOList().get(0)));
    }

    private static class TextBookView implements DefinitionTextBookView {
        List<SubjectTextbookEntity> textbooks;
        List<TextBookModuleEntity> modules;
        String status = "";
        String title;

        @Override public void onSubjectTextbooksLoaded(List<SubjectTextbookEntity> entities, int subjectPosition, int moduleId) { textbooks = entities; }
        @Override public void showGradeText(String text) { title = text; }
        @Override public void showTextbookModules(List<TextBookModuleEntity> entities, String textBookId) { modules = entities; }
        @Override public void onViewSuccess(Object entity) { }
        @Override public void onViewError(Throwable throwable) { }
        @Override public void showProgress() { }
        @Override public void hideProgress() { }
        @Override public void onChangeRootUI(String s) { status = s; }
    }

    private static class BasketView implements BasketTopicView {
        List<BasketTopicsEntity> topics;
        int removed = -1;

        @Override public void removeTopic(int position) { removed = position; }
        @Override public void onViewSuccess(List<BasketTopicsEntity> entity) { topics = entity; }
        @Override public void onViewError(Throwable throwable) { }
        @Override public void showProgress() { }
        @Override public void hideProgress() { }
        @Override public void onChangeRootUI(String s) { }
    }

    private static class PreviewView implements PreviewPaperView {
        BasketPaperReviewEntity review;
        String moved;
        String removed;
        int status = -1;

        @Override public void onTopicTapped(int typePosition, int topicPosition) { removed = typePosition + " " + topicPosition; }
        @Override public void onTopicAdded(String topicId, int topicType) { }
        @Override public void onItemMoved(boolean move, int typePosition, int topicPosition) { moved = move + " " + typePosition + " " + topicPosition; }
        @Override public void onSaveSuccess(String paperId) { }
        @Override public void onFileSelected(String url, int position) { }
        @Override public void onNetworkError(int s) { status = s; }
        @Override public void onViewSuccess(BasketPaperReviewEntity entity) { review = entity; }
        @Override public void onViewError(Throwable throwable) { }
        @Override public void showProgress() { }
        @Override public void hideProgress() { }
        @Override public void onChangeRootUI(String s) { }
    }
}
