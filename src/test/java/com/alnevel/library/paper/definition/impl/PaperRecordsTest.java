package com.alnevel.library.paper.definition.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alnevel.library.net.entity.SurveyEntity;
import com.alnevel.library.net.entity.definition.TestPaperRecordEntity;
import com.alnevel.library.paper.definition.entity.OrganizePaperRecordMergeEntity;
import com.dratalio.zsyte.AppRun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.net.UrlConfig;
import app.net2.NetClient;
import app.util.AppUtils;
import app.util.SpUtils;
import com.alnevel.library.net.body.definition.SendPrintBody;

import contract.DefinitionSettingExamPaperAttributeView;
import contract.DefinitionTestPaperRecordView;
import interceptor.DefaultInterceptor;

/** C11: the papers tab's 记录 page (semester, teacher, records) and deleting a record; C8: publishing a record to classes. */
@RunWith(RobolectricTestRunner.class)
public class PaperRecordsTest {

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

    /** C11: the current semester's math records are listed newest first; a deleted record is gone from the next page. */
    @Test
    public void recordsListAndDelete() throws InterruptedException {
        RecordView view = new RecordView();
        DefinitionTestPaperRecordPresenterImpl presenter = new DefinitionTestPaperRecordPresenterImpl(view);
        presenter.loadSemesters("3");
        await(() -> view.records != null || view.state >= 0);
        assertNotNull("state " + view.state, view.records);
        assertEquals("2026-2027学年第一学期", view.semester);
        assertEquals(3, view.records.size());
        assertEquals("初一数学整式的加减练习", view.records.get(0).getExamName());

        presenter.removeRecord(view.records.get(0), 0);
        await(() -> view.removed >= 0);
        assertEquals(0, view.removed);

        view.records = null;
        presenter.queryPage("s2026a", "", "3", 1, "", 0, false);
        await(() -> view.records != null || view.state >= 0);
        assertNotNull("state " + view.state, view.records);
        assertEquals(2, view.records.size());
        assertEquals("初一数学期中模拟卷", view.records.get(0).getExamName());
    }

    /** C8: the attributes screen's send publishes the record to two classes; the 已发布 filter then lists it under its new name. */
    @Test
    public void sentRecordIsPublished() throws InterruptedException {
        SendPrintBody body = new SendPrintBody();
        body.setExamGroupId("r103");
        body.setExamName("初一数学整式的加减单元测验");
        body.setExamDate("2026-12-18");
        body.setClazzIdList(Arrays.asList("c701", "c702"));
        boolean[] sent = {false};
        new DefinitionSettingExamPaperAttributePresenterImpl(new AttributeView(() -> sent[0] = true)).sendMathRecordPrint(body);
        await(() -> sent[0]);

        RecordView view = new RecordView();
        new DefinitionTestPaperRecordPresenterImpl(view).queryPage("s2026a", "2001", "3", 1, "1", 0, false);
        await(() -> view.records != null || view.state >= 0);
        assertNotNull("state " + view.state, view.records);
        assertEquals(2, view.records.size());
        assertEquals("初一数学整式的加减单元测验", view.records.get(0).getExamName());
        assertEquals(2, view.records.get(0).getClazzNum());
    }

    private static class AttributeView implements DefinitionSettingExamPaperAttributeView {
        final Runnable onSent;

        AttributeView(Runnable onSent) { this.onSent = onSent; }

        @Override public void onViewSuccess(Object entity) { onSent.run(); }
        @Override public void onExamTplSubmitted() { }
        @Override public void onViewError(Throwable throwable) { }
        @Override public void showProgress() { }
        @Override public void hideProgress() { }
        @Override public void onChangeRootUI(String status) { }
    }

    private static class RecordView implements DefinitionTestPaperRecordView {
        volatile List<TestPaperRecordEntity> records;
        volatile String semester;
        volatile int removed = -1;
        volatile int state = -1;

        @Override public void onViewSuccess(List<TestPaperRecordEntity> entity) { records = entity; }
        @Override public void setViewState(int state) { this.state = state; }
        @Override public void setFilterTitles(String semester, String teacher, String status) { this.semester = semester; }
        @Override public void onRecordRemoved(int position) { removed = position; }
        @Override public void onSurveyLoaded(SurveyEntity entity) { }
        @Override public void onMergeEntityLoaded(OrganizePaperRecordMergeEntity entity) { }
        @Override public void onViewError(Throwable throwable) { }
        @Override public void showProgress() { }
        @Override public void hideProgress() { }
        @Override public void onChangeRootUI(String status) { }
    }
}
