/*
 * Turns the server's responses for the scoring screens into SubjectScoreResult values and hands
 * them to the view. Most load methods build an RxJava chain from RxRequestManager's service. The
 * chain maps the response through one of the static to* converters, switches to the Android main
 * thread and flat-maps through AnswerFileDownloader. The method then passes the chain to request
 * with a ReportEvent that carries an integer page code and the pageIndex. Several loads also call
 * loadTopicInfo afterwards, which sends a second request for the topic's answer. paramCache is
 * inherited state that each method replaces with a fresh map before filling it, so one call's
 * entries never mix with the previous call's.
 */
package com.alnevel.library.grade.subject.read.newx.impl;

import android.graphics.drawable.Drawable;

import app.support.WeakCache;

import app.grade.review.FileListCallback;

import app.net.AuthFailureChecker;

import com.alnevel.library.grade.R;
import com.alnevel.library.net.body.SpecialAnswerBody;
import com.alnevel.library.net.body.grade.SubjectTaskPageBody;
import com.alnevel.library.net.body.grade.TaskPageBody;
import com.alnevel.library.net.entity.BaseEntity;
import com.alnevel.library.net.entity.FileEntity;
import com.alnevel.library.net.entity.NewListEntity;
import com.alnevel.library.net.entity.SubjectAnswerEntity;
import com.alnevel.library.net.entity.SubjectScoreTaskEntity;

import grade.contract.SubjectScoreView;

import app.answer.download.AnswerFileDownloader;

import com.bumptech.glide.request.target.SimpleTarget;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.network.RxRequestManager;

import callback.NetCallback;

import score.SubjectScoreResult;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import toast.ToastUtils;

import com.bumptech.glide.request.transition.Transition;

import app.util.AppUtils;
import app.util.ImageLoader;
import app.util.SpUtils;

/**
 * Wherever a method here uses both AnswerFileDownloader and ReportEvent, it passes the same
 * integer code to each, and that code selects the kind of page handled.
 */
public class ScoreImpl extends ScorePresenterImpl {

    public ScoreImpl(SubjectScoreView tView) {
        super(tView);
    }

    /**
     * The to* converters unwrap entity.getData() and wrap it with one SubjectScoreResult factory.
     * They run inside RxJava map, so a ClassCastException thrown here is delivered as the stream's
     * error rather than thrown to the caller.
     */
    private static SubjectScoreResult toArbitrationTaskPage(NewListEntity entity) throws Throwable {
        return SubjectScoreResult.arbitration((NewListEntity) entity.getData());
    }

    /**
     * Builds the arbitrationRetry result from the same payload as toArbitrationTaskPage. Only
     * loadArbitrationPage uses it.
     */
    private static SubjectScoreResult toArbitrationTaskPageRetry(NewListEntity entity) throws Throwable {
        return SubjectScoreResult.arbitrationRetry((NewListEntity) entity.getData());
    }

    /**
     * Builds the arbitrationStatus result, used only by loadArbitrationTask.
     */
    private static SubjectScoreResult toArbitrationStatusPage(NewListEntity entity) throws Throwable {
        return SubjectScoreResult.arbitrationStatus((NewListEntity) entity.getData());
    }

    /**
     * tabId is the caller's pageType and is stored in the result. A null payload is passed on as
     * null rather than unwrapped.
     */
    private static SubjectScoreResult toDynamicTaskPage(int tabId, NewListEntity entity) throws Throwable {
        return SubjectScoreResult.taskPage(AppUtils.isNull(entity.getData()) ? null : (NewListEntity) entity.getData(), tabId);
    }

    /**
     * Used by loadTaskPageSecond, despite the name, and builds a plain taskList result.
     */
    private static SubjectScoreResult toTaskPageFirst(NewListEntity entity) throws Throwable {
        return SubjectScoreResult.taskList(AppUtils.isNull(entity.getData()) ? null : (NewListEntity) entity.getData());
    }

    /**
     * Used by loadTaskPage and builds the secondTaskList result.
     */
    private static SubjectScoreResult toTaskPageSecond(NewListEntity entity) throws Throwable {
        return SubjectScoreResult.secondTaskList(AppUtils.isNull(entity.getData()) ? null : (NewListEntity) entity.getData());
    }

    /**
     * Used by loadTaskPageK. It builds the same taskList result as toTaskPageFirst.
     */
    private static SubjectScoreResult toTaskPageThird(NewListEntity entity) throws Throwable {
        return SubjectScoreResult.taskList(AppUtils.isNull(entity.getData()) ? null : (NewListEntity) entity.getData());
    }

    /**
     * Used by loadSubjectTaskPage.
     */
    private static SubjectScoreResult toSubjectTaskPage(int tabId, NewListEntity entity) throws Throwable {
        return SubjectScoreResult.taskPage(AppUtils.isNull(entity.getData()) ? null : (NewListEntity) entity.getData(), tabId);
    }

    /**
     * Used by loadSubjectTaskPageThird. It is the only converter that builds a subjectTaskPage
     * result.
     */
    private static SubjectScoreResult toSubjectTaskPageFirst(int tabId, NewListEntity entity) throws Throwable {
        return SubjectScoreResult.subjectTaskPage(AppUtils.isNull(entity.getData()) ? null : (NewListEntity) entity.getData(), tabId);
    }

    /**
     * Reads a single SubjectScoreTaskEntity from a BaseEntity rather than a list. Used by
     * loadNextStudentProblem.
     */
    private static SubjectScoreResult toNextStudentProblem(BaseEntity entity) throws Throwable {
        return SubjectScoreResult.nextStudentProblem((SubjectScoreTaskEntity) entity.getData());
    }

    private static SubjectScoreResult toPrevStudentProblem(BaseEntity entity) throws Throwable {
        return SubjectScoreResult.prevStudentProblem((SubjectScoreTaskEntity) entity.getData());
    }

    /**
     * Passes null as the second argument of studentProblem. Used by loadStudentProblem.
     */
    private static SubjectScoreResult toStudentProblem(BaseEntity entity) throws Throwable {
        return SubjectScoreResult.studentProblem((SubjectScoreTaskEntity) entity.getData(), null);
    }

    /**
     * toMarkingTaskPage, toMarkingTaskPageW and toMarkingTaskPageD build identical taskPage
     * results. They serve loadMarkingTaskPage, loadSubjectTaskPageV2 and loadMarkingTaskPageOther
     * respectively.
     */
    private static SubjectScoreResult toMarkingTaskPage(int tabId, NewListEntity entity) throws Throwable {
        return SubjectScoreResult.taskPage(AppUtils.isNull(entity.getData()) ? null : (NewListEntity) entity.getData(), tabId);
    }

    private static SubjectScoreResult toMarkingTaskPageW(int tabId, NewListEntity entity) throws Throwable {
        return SubjectScoreResult.taskPage(AppUtils.isNull(entity.getData()) ? null : (NewListEntity) entity.getData(), tabId);
    }

    private static SubjectScoreResult toMarkingTaskPageD(int tabId, NewListEntity entity) throws Throwable {
        return SubjectScoreResult.taskPage(AppUtils.isNull(entity.getData()) ? null : (NewListEntity) entity.getData(), tabId);
    }

    /**
     * On success, shows a list of at most one answer: an empty list when the entity is null,
     * otherwise a list holding only that entity. Callers pass their select or largeTopicId
     * argument as largeTopicId. The request key has no pageIndex prefix, unlike the page requests
     * that run alongside it.
     */
    @Override
    public void loadTopicInfo(String topicId, int index, String finalExamGroupId, String largeTopicId) {
        paramCache = null;
        paramCache = new HashMap<>();
        paramCache.put("examGroupId", finalExamGroupId);
        paramCache.put("topicId", topicId);
        paramCache.put("largeTopicId", largeTopicId);
        request("qxk/marking/topic-info", RxRequestManager.getInstance().getService().subjectScoreTaskAnswer(finalExamGroupId, topicId, largeTopicId).map(new AuthFailureChecker<>()), new NetCallback<SubjectAnswerEntity>(getView(), false, WeakCache.buildBugLog("qxk/marking/topic-info", paramCache)) {
            @Override
            protected void onSuccess(SubjectAnswerEntity entity) {
                List<SubjectAnswerEntity> items = new ArrayList<>();
                if (entity != null) {
                    items.add(entity);
                }
                ScoreImpl.this.getView().showAnswers(items);
            }
        });
    }

    /**
     * Loads one page of marking tasks for a topic and class, then the topic's answer. flag is sent
     * as 1 or 0 and also set on the ReportEvent. isAllClass is a boxed Boolean unboxed by the
     * ternary, so null throws NullPointerException before any request starts. When isAllClass is
     * true the class filter sent is empty; otherwise it is the clazzId stored in SpUtils.
     */
    @Override
    public void loadMarkingTaskPage(String finalExamGroupId, String finalLargeTopicId, String finalTopicId, int index, String classId, int countType, int type, boolean flag, int pageIndex, int pageSize, int pageType, String select, Boolean isAllClass) {
        paramCache = null;
        paramCache = new HashMap<>();
        // The literal 0 after pageType is the only request difference from
        // loadMarkingTaskPageOther, which sends 1.
        Observable o = RxRequestManager.getInstance().getService().examPageList(finalExamGroupId, flag ? 1 : 0, type, pageSize, classId, finalTopicId, pageType, 0, isAllClass ? "" : SpUtils.getString("clazzId")).map(new AuthFailureChecker<>()).map(entity -> toMarkingTaskPage(pageType, entity)).observeOn(AndroidSchedulers.mainThread()).flatMap(new AnswerFileDownloader(getView().getCurrentActivity(), 0));
        // The key is prefixed with pageIndex, so pageIndex 3 gives "3teacher/marking/v2/task-page"
        // and each page gets its own key.
        request(pageIndex + "teacher/marking/v2/task-page", o, new ReportEvent(getView(), 0, pageIndex, WeakCache.buildBugLog("teacher/marking/v2/task-page", paramCache)).withFlag(flag));
        // loadTopicInfo replaces paramCache. Calling it only after the ReportEvent's bug log has
        // been built keeps this request's map separate from the topic-info map.
        loadTopicInfo(finalTopicId, index, finalExamGroupId, select);
    }

    /**
     * Same flow as loadMarkingTaskPage, but sends 1 after pageType and converts with
     * toMarkingTaskPageD.
     */
    @Override
    public void loadMarkingTaskPageOther(String finalExamGroupId, String finalLargeTopicId, String finalTopicId, int index, String classId, int countType, int type, boolean flag, int pageIndex, int pageSize, int pageType, String select, Boolean isAllClass) {
        paramCache = null;
        paramCache = new HashMap<>();
        Observable o = RxRequestManager.getInstance().getService().examPageList(finalExamGroupId, flag ? 1 : 0, type, pageSize, classId, finalTopicId, pageType, 1, isAllClass ? "" : SpUtils.getString("clazzId")).map(new AuthFailureChecker<>()).map(entity -> toMarkingTaskPageD(pageType, entity)).observeOn(AndroidSchedulers.mainThread()).flatMap(new AnswerFileDownloader(getView().getCurrentActivity(), 0));
        request(pageIndex + "teacher/marking/v2/task-page", o, new ReportEvent(getView(), 0, pageIndex, WeakCache.buildBugLog("teacher/marking/v2/task-page", paramCache)).withFlag(flag));
        loadTopicInfo(finalTopicId, index, finalExamGroupId, select);
    }

    /**
     * Loads a page for a whole large topic. The class id is sent empty, and finalLargeTopicId
     * takes the place of the topic id in examPageList. The SubjectTaskPageBody goes only into
     * paramCache, not into the request. No topic info is loaded and ReportEvent gets no flag.
     */
    @Override
    public void loadSubjectTaskPage(String finalExamGroupId, String select, String finalLargeTopicId, int index, int type, boolean flag, int pageIndex, int pageSize, int pageType, Boolean isAllClass) {
        SubjectTaskPageBody body = new SubjectTaskPageBody(finalExamGroupId, flag, type, pageSize, "", finalLargeTopicId);
        paramCache = null;
        paramCache = new HashMap<>();
        paramCache.put("body", body);
        // Shares code 2 with loadSubjectTaskPageV2, so both are handled as the same page kind.
        Observable o = RxRequestManager.getInstance().getService().examPageList(finalExamGroupId, flag ? 1 : 0, type, pageSize, "", finalLargeTopicId, pageType, 0, isAllClass ? "" : SpUtils.getString("clazzId")).map(new AuthFailureChecker<>()).map(new AuthFailureChecker<>()).map(entity -> toSubjectTaskPage(pageType, entity)).observeOn(AndroidSchedulers.mainThread()).flatMap(new AnswerFileDownloader(getView().getCurrentActivity(), 2));
        request(pageIndex + "teacher/marking/v2/task-page", o, new ReportEvent(getView(), 2, pageIndex, WeakCache.buildBugLog("teacher/marking/v2/task-page", paramCache)));
    }

    /**
     * Calls the dynamic-task-page service with the same argument order as examPageList.
     * isShowProblems selects code 14 when true and 15 when false. The two ternaries are written in
     * opposite order but give the same code for the downloader and for ReportEvent. The
     * ReportEvent flag is true here whatever flag is, while flag itself is still sent as 1 or 0.
     */
    @Override
    public void loadDynamicTaskPage(String finalExamGroupId, String finalLargeTopicId, String finalTopicId, int index, String classId, int countType, int type, boolean flag, int pageIndex, int pageSize, int pageType, String select, Boolean isAllClass, boolean isShowProblems) {
        paramCache = null;
        paramCache = new HashMap<>();
        Observable o = RxRequestManager.getInstance().getService().getDynamicTaskPage(finalExamGroupId, flag ? 1 : 0, type, pageSize, classId, finalTopicId, pageType, 0, isAllClass ? "" : SpUtils.getString("clazzId")).map(new AuthFailureChecker<>()).map(entity -> toDynamicTaskPage(pageType, entity)).observeOn(AndroidSchedulers.mainThread()).flatMap(new AnswerFileDownloader(getView().getCurrentActivity(), isShowProblems ? 14 : 15));
        request("qxk/marking/dynamic-task-page", o, new ReportEvent(getView(), !isShowProblems ? 15 : 14, pageIndex, WeakCache.buildBugLog("qxk/marking/dynamic-task-page", paramCache)).withFlag(true));
        loadTopicInfo(finalTopicId, index, finalExamGroupId, select);
    }

    /**
     * Requests the arbitration page using flag as 1 or 0, type, pageSize and the topic id.
     * finalLargeTopicId reaches only the TaskPageBody stored in paramCache. The entity goes
     * straight to toArbitrationTaskPage and ends up under code 9.
     */
    @Override
    public void loadArbitrationTaskPage(String finalExamGroupId, String finalLargeTopicId, String finalTopicId, int index, int type, boolean flag, int pageIndex, int pageSize) {
        TaskPageBody body = new TaskPageBody(finalExamGroupId, finalLargeTopicId, flag, type, pageSize, finalTopicId);
        paramCache = null;
        paramCache = new HashMap<>();
        paramCache.put("body", body);
        Observable o = RxRequestManager.getInstance().getService().getArbitrationTaskPage(finalExamGroupId, flag ? 1 : 0, type, pageSize, finalTopicId).map(entity -> toArbitrationTaskPage(entity)).observeOn(AndroidSchedulers.mainThread()).flatMap(new AnswerFileDownloader(getView().getCurrentActivity(), 9));
        request(pageIndex + "teacher/marking/v2/arbitration-task-page", o, new ReportEvent(getView(), 9, pageIndex, WeakCache.buildBugLog("teacher/marking/v2/arbitration-task-page", paramCache)));
    }

    /**
     * Like loadSubjectTaskPage, but sends finalTopicId as the topic, the literal 1 instead of 0,
     * and converts with toMarkingTaskPageW.
     */
    @Override
    public void loadSubjectTaskPageV2(String finalExamGroupId, String finalLargeTopicId, String finalTopicId, int index, String classId, int countType, int type, boolean flag, int pageIndex, int pageSize, int pageType, Boolean isAllClass) {
        SubjectTaskPageBody body = new SubjectTaskPageBody(finalExamGroupId, flag, type, pageSize, "", finalTopicId);
        paramCache = null;
        paramCache = new HashMap<>();
        paramCache.put("body", body);
        Observable o = RxRequestManager.getInstance().getService().examPageList(finalExamGroupId, flag ? 1 : 0, type, pageSize, "", finalTopicId, pageType, 1, isAllClass ? "" : SpUtils.getString("clazzId")).map(new AuthFailureChecker<>()).map(new AuthFailureChecker<>()).map(entity -> toMarkingTaskPageW(pageType, entity)).observeOn(AndroidSchedulers.mainThread()).flatMap(new AnswerFileDownloader(getView().getCurrentActivity(), 2));
        request(pageIndex + "teacher/marking/v2/task-page", o, new ReportEvent(getView(), 2, pageIndex, WeakCache.buildBugLog("teacher/marking/v2/task-page", paramCache)));
    }

    /**
     * Posts the TaskPageBody itself to getBlankScoreTaskPage, so the same object is both the
     * request and the bug-log parameter. pageType fills the body's type slot, and the result is a
     * secondTaskList under code 17.
     */
    @Override
    public void loadTaskPage(String finalExamGroupId, String finalLargeTopicId, String finalTopicId, int index, int pageType, boolean flag, int pageIndex, int pageSize) {
        TaskPageBody body = new TaskPageBody(finalExamGroupId, finalLargeTopicId, flag, pageType, pageSize, finalTopicId);
        paramCache = null;
        paramCache = new HashMap<>();
        paramCache.put("body", body);
        Observable o = RxRequestManager.getInstance().getService().getBlankScoreTaskPage(body).map(new AuthFailureChecker<>()).map(entity -> toTaskPageSecond(entity)).observeOn(AndroidSchedulers.mainThread()).flatMap(new AnswerFileDownloader(getView().getCurrentActivity(), 17));
        request(pageIndex + "teacher/marking/v2/task-page", o, new ReportEvent(getView(), 17, pageIndex, WeakCache.buildBugLog("teacher/marking/v2/task-page", paramCache)));
    }

    /**
     * The service receives finalTopicId second and finalLargeTopicId third. paramCache logs
     * finalLargeTopicId as topicId and finalTopicId as studentId. No file download step runs, and
     * ReportEvent gets code 6.
     */
    @Override
    public void loadPrevStudentProblem(String finalExamGroupId, String finalLargeTopicId, String finalTopicId, int index, boolean flag, int pageIndex) {
        Observable o = RxRequestManager.getInstance().getService().prevStudent(finalExamGroupId, finalTopicId, finalLargeTopicId).map(new AuthFailureChecker<>()).map(entity -> toPrevStudentProblem(entity));
        paramCache = null;
        paramCache = new HashMap<>();
        paramCache.put("examGroupId", finalExamGroupId);
        paramCache.put("topicId", finalLargeTopicId);
        paramCache.put("studentId", finalTopicId);
        // The request key and the bug log both name the prev-student-problem endpoint.
        request(pageIndex + "teacher/marking/v2/prev-student-problem/{examGroupId}/{topicId}/{studentId}", o, new ReportEvent(getView(), 6, pageIndex, WeakCache.buildBugLog("teacher/marking/v2/prev-student-problem/{examGroupId}/{topicId}/{studentId}", paramCache)));
    }

    /**
     * Mirrors loadPrevStudentProblem with nextStudent and code 7. paramCache stays empty here, so
     * the bug log carries no ids.
     */
    @Override
    public void loadNextStudentProblem(String finalExamGroupId, String finalLargeTopicId, String finalTopicId, int index, boolean flag, int pageIndex) {
        Observable o = RxRequestManager.getInstance().getService().nextStudent(finalExamGroupId, finalTopicId, finalLargeTopicId).map(new AuthFailureChecker<>()).map(entity -> toNextStudentProblem(entity));
        paramCache = null;
        paramCache = new HashMap<>();
        request(pageIndex + "teacher/marking/v2/next-student-problem/{examGroupId}/{topicId}/{studentId}", o, new ReportEvent(getView(), 7, pageIndex, WeakCache.buildBugLog("teacher/marking/v2/next-student-problem/{examGroupId}/{topicId}/{studentId}", paramCache)));
    }

    /**
     * Sends the body through requestEntity with no converter or downloader. On success,
     * onPageChanged receives the same type that was submitted, captured by the anonymous callback.
     */
    @Override
    public void submitSpecialAnswer(String finalExamGroupId, String finalLargeTopicId, int type, String finalTopicId, String studentId, String marked) {
        SpecialAnswerBody body = new SpecialAnswerBody(finalExamGroupId, finalLargeTopicId, type, finalTopicId, studentId, marked);
        paramCache = null;
        paramCache = new HashMap<>();
        paramCache.put("body", body);
        requestEntity("qxk/marking/special-answer", RxRequestManager.getInstance().getService().submitSpecialAnswer(body), new NetCallback<Object>(getView(), WeakCache.buildBugLog("qxk/marking/special-answer", paramCache)) {
            @Override
            protected void onSuccess(Object entity) {
                ScoreImpl.this.getView().onPageChanged(type);
            }
        });
    }

    /**
     * Sends the same request as loadTaskPage, but converts with toTaskPageFirst into a taskList
     * result under code 18.
     */
    @Override
    public void loadTaskPageSecond(String finalExamGroupId, String finalLargeTopicId, String finalTopicId, int index, int pageType, boolean flag, int pageIndex, int pageSize) {
        TaskPageBody body = new TaskPageBody(finalExamGroupId, finalLargeTopicId, flag, pageType, pageSize, finalTopicId);
        paramCache = null;
        paramCache = new HashMap<>();
        paramCache.put("body", body);
        Observable o = RxRequestManager.getInstance().getService().getBlankScoreTaskPage(body).map(new AuthFailureChecker<>()).map(entity -> toTaskPageFirst(entity)).observeOn(AndroidSchedulers.mainThread()).flatMap(new AnswerFileDownloader(getView().getCurrentActivity(), 18));
        request(pageIndex + "teacher/marking/v2/task-page", o, new ReportEvent(getView(), 18, pageIndex, WeakCache.buildBugLog("teacher/marking/v2/task-page", paramCache)));
    }

    /**
     * Sends the same query as loadSubjectTaskPageV2 with 0 instead of 1, then builds a
     * subjectTaskPage result under code 1.
     */
    @Override
    public void loadSubjectTaskPageThird(String finalExamGroupId, String finalLargeTopicId, String finalTopicId, int index, int type, boolean flag, int pageIndex, int pageSize, int pageType, Boolean isAllClass) {
        SubjectTaskPageBody body = new SubjectTaskPageBody(finalExamGroupId, flag, type, pageSize, "", finalTopicId);
        paramCache = null;
        paramCache = new HashMap<>();
        paramCache.put("body", body);
        Observable o = RxRequestManager.getInstance().getService().examPageList(finalExamGroupId, flag ? 1 : 0, type, pageSize, "", finalTopicId, pageType, 0, isAllClass ? "" : SpUtils.getString("clazzId")).map(new AuthFailureChecker<>()).map(entity -> toSubjectTaskPageFirst(pageType, entity)).observeOn(AndroidSchedulers.mainThread()).flatMap(new AnswerFileDownloader(getView().getCurrentActivity(), 1));
        request(pageIndex + "teacher/marking/v2/task-page", o, new ReportEvent(getView(), 1, pageIndex, WeakCache.buildBugLog("teacher/marking/v2/task-page", paramCache)));
    }

    /**
     * Sends the same request as loadArbitrationTaskPage, with the same key pattern. Only the
     * arbitrationRetry converter and code 10 differ, so equal pageIndex values give equal keys for
     * both.
     */
    @Override
    public void loadArbitrationPage(String finalExamGroupId, String finalLargeTopicId, String finalTopicId, int index, int type, boolean flag, int pageIndex, int pageSize) {
        TaskPageBody body = new TaskPageBody(finalExamGroupId, finalLargeTopicId, flag, type, pageSize, finalTopicId);
        paramCache = null;
        paramCache = new HashMap<>();
        paramCache.put("body", body);
        Observable o = RxRequestManager.getInstance().getService().getArbitrationTaskPage(finalExamGroupId, flag ? 1 : 0, type, pageSize, finalTopicId).map(entity -> toArbitrationTaskPageRetry(entity)).observeOn(AndroidSchedulers.mainThread()).flatMap(new AnswerFileDownloader(getView().getCurrentActivity(), 10));
        request(pageIndex + "teacher/marking/v2/arbitration-task-page", o, new ReportEvent(getView(), 10, pageIndex, WeakCache.buildBugLog("teacher/marking/v2/arbitration-task-page", paramCache)));
    }

    /**
     * The response body is not read; success only calls onRetry on the view.
     */
    @Override
    public void loadSpecialAnswer(String finalExamGroupId, String finalLargeTopicId, String finalTopicId) {
        paramCache = null;
        paramCache = new HashMap<>();
        requestEntity("qxk/marking/special-answer/{examGroupId}/topic/{topicId}/student/{studentId}", RxRequestManager.getInstance().getService().getStudentSpecialAnswer(finalExamGroupId, finalLargeTopicId, finalTopicId), new NetCallback<Object>(getView(), WeakCache.buildBugLog("qxk/marking/special-answer/{examGroupId}/topic/{topicId}/student/{studentId}", paramCache)) {
            @Override
            protected void onSuccess(Object entity) {
                ScoreImpl.this.getView().onRetry();
            }
        });
    }

    /**
     * Uses the seven-argument TaskPageBody constructor. It puts empty strings in the second and
     * sixth positions and finalLargeTopicId last; pageType fills the type slot. The result is a
     * taskList under code 16, and ReportEvent carries flag.
     */
    @Override
    public void loadTaskPageK(String finalExamGroupId, String finalLargeTopicId, int index, int type, int pageType, boolean flag, int pageIndex, int pageSize, String finalTopicId) {
        TaskPageBody body = new TaskPageBody(finalExamGroupId, "", flag, pageType, pageSize, "", finalLargeTopicId);
        paramCache = null;
        paramCache = new HashMap<>();
        paramCache.put("body", body);
        Observable o = RxRequestManager.getInstance().getService().getBlankScoreTaskPage(body).map(new AuthFailureChecker<>()).map(entity -> toTaskPageThird(entity)).observeOn(AndroidSchedulers.mainThread()).flatMap(new AnswerFileDownloader(getView().getCurrentActivity(), 16));
        request(pageIndex + "teacher/marking/v2/task-page", o, new ReportEvent(getView(), 16, pageIndex, WeakCache.buildBugLog("teacher/marking/v2/task-page", paramCache)).withFlag(flag));
    }

    /**
     * Sends pageType, not type, to the arbitration service and builds an arbitrationStatus result
     * under code 8. It then loads topic info with largeTopicId.
     */
    @Override
    public void loadArbitrationTask(String finalExamGroupId, String finalLargeTopicId, String finalTopicId, int index, int type, int pageType, boolean flag, int pageIndex, int pageSize, String largeTopicId) {
        TaskPageBody body = new TaskPageBody(finalExamGroupId, finalLargeTopicId, flag, pageType, pageSize, finalTopicId);
        paramCache = null;
        paramCache = new HashMap<>();
        paramCache.put("body", body);
        Observable o = RxRequestManager.getInstance().getService().getArbitrationTaskPage(finalExamGroupId, flag ? 1 : 0, pageType, pageSize, finalTopicId).map(entity -> toArbitrationStatusPage(entity)).observeOn(AndroidSchedulers.mainThread()).flatMap(new AnswerFileDownloader(getView().getCurrentActivity(), 8));
        request(pageIndex + "qxk/marking/arbitration/task-page", o, new ReportEvent(getView(), 8, pageIndex, WeakCache.buildBugLog("teacher/marking/v2/arbitration-task-page", paramCache)).withFlag(flag));
        loadTopicInfo(finalTopicId, index, finalExamGroupId, largeTopicId);
    }

    /**
     * The stream is typed as BaseEntity<SubjectScoreTaskEntity>. It is converted by
     * toStudentProblem and downloaded under code 5, with a pageIndex-prefixed key and flag on the
     * ReportEvent.
     */
    @Override
    public void loadStudentProblem(String finalExamGroupId, String finalLargeTopicId, String finalTopicId, int index, int type, boolean flag, int pageIndex, String largeTopicId) {
        Observable<BaseEntity<SubjectScoreTaskEntity>> o = RxRequestManager.getInstance().getService().getClassViaClassStudent(finalExamGroupId, finalTopicId, finalLargeTopicId);
        paramCache = null;
        paramCache = new HashMap<>();
        Observable problemWithFiles = o.map(entity -> toStudentProblem(entity)).observeOn(AndroidSchedulers.mainThread()).flatMap(new AnswerFileDownloader(getView().getCurrentActivity(), 5));
        request(pageIndex + "teacher/marking/v2/student-problem/{examGroupId}/{topicId}/{studentId}", problemWithFiles, new ReportEvent(getView(), 5, pageIndex, WeakCache.buildBugLog("teacher/marking/v2/student-problem/{examGroupId}/{topicId}/{studentId}", paramCache)).withFlag(flag));
    }

    /**
     * Fetches the image URLs for a student's paper and downloads each one through ImageLoader into
     * a File. It then calls callback.onFilesLoaded once with all files in URL order. A null or
     * empty list shows a toast and returns, so the callback is not called.
     */
    @Override
    public void loadPaperImages(String examGroupId, String studentId, FileListCallback callback) {
        paramCache = null;
        paramCache = new HashMap<>();
        paramCache.put("examGroupId", examGroupId);
        paramCache.put("studentId", studentId);
        request("qxk/marking/student/{studentId}/paper-img/{examGroupId}", RxRequestManager.getInstance().getService().getPaperImages(examGroupId, studentId).map(new AuthFailureChecker<>()), new NetCallback<List<String>>(getView(), WeakCache.buildBugLog("qxk/marking/student/{studentId}/paper-img/{examGroupId}", paramCache)) {
            @Override
            protected void onSuccess(List<String> entity) {
                if (AppUtils.isListEmpty(entity)) {
                    ToastUtils.showToast(R.string.grade_score_empty_original_original);
                    return;
                }
                List<FileEntity> fileEntities = new ArrayList<>();
                // All downloads are started in this loop and may finish in any order, so each
                // result carries its loop index.
                for (int i = 0; i < entity.size(); i++) {
                    // The anonymous target can capture only an effectively final variable, so i is
                    // copied.
                    final int index = i;
                    ImageLoader.downloadFile(ScoreImpl.this.getView().getCurrentActivity(), entity.get(index), new SimpleTarget<File>() {
                        @Override
                        public void onResourceReady(File resource, Transition<? super File> transition) {
                            fileEntities.add(new FileEntity(index, resource));
                            // deliver only once every image has either loaded or failed, in original order
                            if (fileEntities.size() == entity.size()) {
                                // Sorting by index restores URL order. For example, three
                                // downloads finishing as 2, 0, 1 are added as [2,0,1] and
                                // delivered as [0,1,2]. The subtraction cannot overflow because
                                // every index lies between 0 and size minus 1.
                                Collections.sort(fileEntities, (o1, o2) -> {
                                    return o1.getIndex() - o2.getIndex();
                                });
                                callback.onFilesLoaded(fileEntities);
                            }
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            // A failed download is recorded as a placeholder File at its index by
                            // reusing onResourceReady, with a null transition. This lets the count
                            // still reach entity.size(), so the callback receives one entry per
                            // URL, including failures.
                            onResourceReady(new File("file://error"), null);
                        }
                    });
                }
            }
        });
    }
}
