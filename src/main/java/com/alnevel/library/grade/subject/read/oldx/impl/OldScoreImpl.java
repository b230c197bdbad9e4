/*
 * Loads marking data for the score view. Each load method rebuilds the shared params map and
 * builds an RxJava chain from the request service. It then passes the chain to the inherited
 * request method, tagged with the flag followed by the endpoint template, together with a
 * ScoreObserver. The student-list and next/previous chains map the response to a ScoreResult,
 * switch to the Android main thread and flatMap through ScoreLoaderFactory; the next/previous
 * problem chains only map. Within each method one integer code, from 0 for the full student list
 * to 7 for the next problem student, is used for the mapper, loader and observer it calls.
 * loadUnmarked, loadProblem and loadStudents also start a topic answer request, which replaces
 * params again.
 */
package com.alnevel.library.grade.subject.read.oldx.impl;

import com.alnevel.library.grade.R;
import com.alnevel.library.net.entity.BaseEntity;
import com.alnevel.library.net.entity.GroupQuotaEntity;
import com.alnevel.library.net.entity.ScoreEntity;
import com.alnevel.library.net.entity.TopicAnswerEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import data.score.loader.ScoreLoaderFactory;
import data.score.loader.ScoreResultMapper;

import app.net.ApiException;
import app.net.AuthFailureChecker;

import app.network.RxRequestManager;

import callback.NetCallback;

import result.ScoreResult;

import app.support.WeakCache;

import app.util.AppUtils;

import app.score.view.ScoreView;

/**
 * Concrete presenter that adds the student and problem loading calls to the shared submit and
 * label logic it inherits.
 */
@Deprecated
public class OldScoreImpl extends OldScorePresenterImpl {

    public OldScoreImpl(ScoreView view) {
        super(view);
    }

    /**
     * Combines the quota response and the single problem-student response from loadProblem's zip.
     * The quota data becomes the group quota and the score data is wrapped as a one-element score
     * list. If either entity is null, the chain fails with an ApiException carrying code "200" and
     * the grade_null_data message, so the observer gets an error instead of a partial result.
     */
    private static ScoreResult buildScoreResult(BaseEntity quotaEntity, BaseEntity scoreEntity) throws Throwable {
        ScoreResult result = new ScoreResult();
        if (quotaEntity == null || scoreEntity == null) {
            throw new ApiException("200", AppUtils.getString(R.string.grade_null_data));
        }
        ArrayList<ScoreEntity> list = new ArrayList<>();
        // getData() must hold a ScoreEntity here and a GroupQuotaEntity on the next line;
        // otherwise the cast throws ClassCastException and the chain errors.
        list.add((ScoreEntity) scoreEntity.getData());
        result.setGroupQuota((GroupQuotaEntity) quotaEntity.getData());
        result.setScoreList(list);
        return result;
    }

    /**
     * Used by loadStudents' zip. Unlike buildScoreResult it has no null check: the casts assume
     * the quota data is a GroupQuotaEntity and the student data a List, and null is passed as the
     * third argument.
     */
    private static ScoreResult buildQuotaAndStudentResult(BaseEntity quotaEntity, BaseEntity studentEntity) throws Throwable {
        return ScoreResult.fromQuotaAndStudents((GroupQuotaEntity) quotaEntity.getData(), (List) studentEntity.getData(), null);
    }

    /**
     * Turns the unmarked-student page into a ScoreResult. The data is cast to a raw List with no
     * element check.
     */
    private static ScoreResult buildListResult(BaseEntity listEntity) throws Throwable {
        return ScoreResult.fromScoreList((List) listEntity.getData());
    }

    /**
     * Picks the result type for the next problem student: 0 when AppUtils.isNull is true for
     * getStudentRalroDex(), otherwise 2. For example, a response whose field is null gives type 0.
     * getData() is cast twice, so it must be a ScoreEntity.
     */
    private static ScoreResult toNextProblemResult(BaseEntity nextEntity) throws Throwable {
        return ScoreResult.fromNextScore((ScoreEntity) nextEntity.getData())
                .setType(AppUtils.isNull(((ScoreEntity) nextEntity.getData()).getStudentRalroDex()) ? 0 : 2);
    }

    /**
     * Mirror of toNextProblemResult for the previous problem student, using 1 and 3 instead of 0
     * and 2. Across these two mappers the type therefore tells both the direction and whether the
     * field was empty.
     */
    private static ScoreResult toPrevProblemResult(BaseEntity prevEntity) throws Throwable {
        return ScoreResult.fromPrevScore((ScoreEntity) prevEntity.getData())
                .setType(AppUtils.isNull(((ScoreEntity) prevEntity.getData()).getStudentRalroDex()) ? 1 : 3);
    }

    /**
     * Fetches the reference answer for the marking group and hands any non-null result to
     * showTopicAnswer. Its tag has no flag prefix. Because it replaces params, the field no longer
     * holds the calling method's values once this runs.
     */
    public void loadTopicAnswer(String examGroupId, String markingGroupId) {
        params = null;
        // Assigning a fresh map rather than clearing the old one leaves the map already passed to
        // an earlier buildBugLog call unchanged; every load method follows this pattern.
        params = new HashMap<>();
        params.put("examGroupId", examGroupId);
        params.put("markingGroupId", markingGroupId);
        request("teacher/marking/topic/answer/{examGroupId}/{markingGroupId}",
                RxRequestManager.getInstance().getService().getTopicAnswer(examGroupId, markingGroupId)
                        .map(new AuthFailureChecker<>()),
                new NetCallback<TopicAnswerEntity>(getView(), false, WeakCache.buildBugLog("teacher/marking/topic/answer/{examGroupId}/{markingGroupId}", params)) {
                    @Override
                    protected void onSuccess(TopicAnswerEntity topicAnswerEntity) {
                        if (topicAnswerEntity == null) return;
                        OldScoreImpl.this.getView().showTopicAnswer(topicAnswerEntity);
                    }
                });
    }

    /**
     * Requests the next unmarked student page, using code 4 throughout. Unlike loadUnmarked, it
     * maps through ScoreResultMapper instead of AuthFailureChecker plus buildListResult.
     */
    @Override
    public void loadNextUnmarked(String examGroupId, String markingGroupId, String clazzId, int scoreScheme, int flag, int size) {
        params = null;
        params = new HashMap<>();
        params.put("examGroupId", examGroupId);
        params.put("markingGroupId", markingGroupId);
        params.put("clazzId", clazzId);
        // buildPageParams is keyed on scoreScheme: scheme 5 with size 20 logs {pageSize=20}, while
        // scheme 3 logs an empty map. A second, equal map is built for the service call below.
        params.put("pageSize", buildPageParams(scoreScheme, size));
        // observeOn comes before flatMap, so the ScoreLoaderFactory function, which is given the
        // current activity, is applied on the Android main thread.
        Observable apply = RxRequestManager.getInstance()
                .getService().getNextUnmarkedStudent(examGroupId, markingGroupId, clazzId, buildPageParams(scoreScheme, size))
                .map(new ScoreResultMapper<>(4))
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .flatMap(ScoreLoaderFactory.create(getView().getCurrentActivity(), 4, scoreScheme));
        // The flag is prepended to the tag, so the same endpoint called with flag 0 and with flag
        // 1 gets two distinct tags; onDestroy lists both prefixes for cancellation.
        request(flag + "teacher/marking/un/student/next/{examGroupId}/{markingGroupId}/{clazzId}", apply,
                new ScoreObserver(getView(), 4, flag, WeakCache.buildBugLog("teacher/marking/un/student/next/{examGroupId}/{markingGroupId}/{clazzId}", params)));
    }

    /**
     * Next problem student, with code 7 for the observer. The response goes straight through
     * toNextProblemResult, with no main-thread switch, no ScoreLoaderFactory step and no
     * AuthFailureChecker.
     */
    @Override
    public void loadNextProblem(String examGroupId, String markingGroupId, String studentId, int scoreScheme, int flag) {
        params = null;
        params = new HashMap<>();
        params.put("examGroupId", examGroupId);
        params.put("markingGroupId", markingGroupId);
        params.put("studentId", studentId);
        Observable apply = RxRequestManager.getInstance()
                .getService().getNextProblemStudent(examGroupId, markingGroupId, studentId)
                .map(OldScoreImpl::toNextProblemResult);
        request(flag + "teacher/marking/problem/student/next/{examGroupId}/{markingGroupId}/{studentId}", apply,
                new ScoreObserver(getView(), 7, flag, WeakCache.buildBugLog("teacher/marking/problem/student/next/{examGroupId}/{markingGroupId}/{studentId}", params)));
    }

    /**
     * Loads the first unmarked student page with code 3. The auth check runs before
     * buildListResult casts the data, and the topic answer request follows.
     */
    @Override
    public void loadUnmarked(String examGroupId, String markingGroupId, String clazzId, int scoreScheme, int flag, int size) {
        params = null;
        params = new HashMap<>();
        params.put("examGroupId", examGroupId);
        params.put("markingGroupId", markingGroupId);
        params.put("clazzId", clazzId);
        params.put("pageSize", buildPageParams(scoreScheme, size));
        Observable apply = RxRequestManager.getInstance()
                .getService().getUnmarkedStudents(examGroupId, markingGroupId, clazzId, buildPageParams(scoreScheme, size))
                .map(new AuthFailureChecker<>())
                .map(OldScoreImpl::buildListResult)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .flatMap(ScoreLoaderFactory.create(getView().getCurrentActivity(), 3, scoreScheme));
        request(flag + "teacher/marking/un/student/{examGroupId}/{markingGroupId}/{clazzId}", apply,
                new ScoreObserver(getView(), 3, flag, WeakCache.buildBugLog("teacher/marking/un/student/{examGroupId}/{markingGroupId}/{clazzId}", params)));
        // Runs after the score request is set up. loadTopicAnswer assigns a new params map, so
        // afterwards the field holds only examGroupId and markingGroupId.
        loadTopicAnswer(examGroupId, markingGroupId);
    }

    /**
     * Moves to the marked student after studentId within the class, using code 2 for mapper,
     * loader and observer.
     */
    @Override
    public void loadNextMarked(String examGroupId, String markingGroupId, String clazzId, String studentId, int scoreScheme, int flag, int size) {
        params = null;
        params = new HashMap<>();
        params.put("examGroupId", examGroupId);
        params.put("markingGroupId", markingGroupId);
        params.put("clazzId", clazzId);
        params.put("studentId", studentId);
        params.put("pageSize", buildPageParams(scoreScheme, size));
        Observable apply = RxRequestManager.getInstance()
                .getService().getNextStudent(examGroupId, markingGroupId, clazzId, studentId, buildPageParams(scoreScheme, size))
                .map(new ScoreResultMapper<>(2))
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .flatMap(ScoreLoaderFactory.create(getView().getCurrentActivity(), 2, scoreScheme));
        request(flag + "teacher/marking/student/next/{examGroupId}/{markingGroupId}/{clazzId}/{studentId}",
                apply, new ScoreObserver(getView(), 2, flag, WeakCache.buildBugLog("teacher/marking/student/next/{examGroupId}/{markingGroupId}/{clazzId}/{studentId}", params)));
    }

    /**
     * Previous problem student with code 6. Like loadNextProblem, it only maps the response, here
     * through toPrevProblemResult.
     */
    @Override
    public void loadPrevProblem(String examGroupId, String markingGroupId, String studentId, int scoreScheme, int flag) {
        params = null;
        params = new HashMap<>();
        params.put("examGroupId", examGroupId);
        params.put("markingGroupId", markingGroupId);
        params.put("studentId", studentId);
        Observable resultObservable = RxRequestManager.getInstance()
                .getService().getPrevProblemStudent(examGroupId, markingGroupId, studentId)
                .map(OldScoreImpl::toPrevProblemResult);
        request(flag + "teacher/marking/problem/student/prev/{examGroupId}/{markingGroupId}/{studentId}", resultObservable,
                new ScoreObserver(getView(), 6, flag, WeakCache.buildBugLog("teacher/marking/problem/student/prev/{examGroupId}/{markingGroupId}/{studentId}", params)));
    }

    /**
     * Loads one problem student together with the group quota for class "0" and zips them, so the
     * view gets both in one ScoreResult under code 5. zip emits only when both responses arrive;
     * an error from either call, or from the null check in buildScoreResult, ends the whole chain.
     */
    @Override
    public void loadProblem(String examGroupId, String markingGroupId, String studentId, int scoreScheme, boolean pro, int flag) {
        Observable quota = RxRequestManager.getInstance().getService().getGroupQuota(examGroupId, markingGroupId, "0")
                .map(new AuthFailureChecker<>());
        Observable scoreResponse = RxRequestManager.getInstance()
                .getService().getProblemStudent(examGroupId, markingGroupId, studentId)
                .map(new AuthFailureChecker<>());

        Observable apply = Observable.zip(quota, scoreResponse,
                (BaseEntity quotaEntity, BaseEntity scoreEntity) -> OldScoreImpl.buildScoreResult(quotaEntity, scoreEntity))
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .flatMap(ScoreLoaderFactory.create(getView().getCurrentActivity(), 5, scoreScheme));
        // params is filled after the chain is built but before request, so the bug log records
        // clazzId "0", matching the quota call above.
        params = null;
        params = new HashMap<>();
        params.put("examGroupId", examGroupId);
        params.put("markingGroupId", markingGroupId);
        params.put("clazzId", "0");
        params.put("studentId", studentId);
        // The bug log names both endpoints joined by a comma because one tag covers the zipped
        // pair; setShowQuota(pro) configures the observer before it is passed in.
        request(flag + "teacher/marking/problem/student/{examGroupId}/{markingGroupId}/{studentId}", apply,
                new ScoreObserver(getView(), 5, flag, WeakCache.buildBugLog("teacher/marking/group/quota/{examGroupId}/{markingGroupId}/{clazzId},teacher/marking/problem/student/{examGroupId}/{markingGroupId}/{studentId}", params)).setShowQuota(pro)
        );
        loadTopicAnswer(examGroupId, markingGroupId);
    }

    /**
     * Loads the class student list (type 0) and the group quota, each subscribed on the io
     * scheduler, then merges them with buildQuotaAndStudentResult under code 0.
     */
    @Override
    public void loadStudents(String examGroupId, String markingGroupId, String clazzId, int scoreScheme, boolean showQuota, int flag, int size) {
        Observable studentObservable = RxRequestManager.getInstance()
                .getService().getStudents(examGroupId, markingGroupId, clazzId, 0, buildPageParams(scoreScheme, size))
                .map(new AuthFailureChecker<>())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        Observable quotaObservable = RxRequestManager.getInstance().getService().getGroupQuota(examGroupId, markingGroupId, clazzId)
                .map(new AuthFailureChecker<>())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        Observable apply = Observable.zip(quotaObservable, studentObservable,
                (BaseEntity quotaEntity, BaseEntity studentEntity) -> buildQuotaAndStudentResult(quotaEntity, studentEntity))
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .flatMap(ScoreLoaderFactory.create(getView().getCurrentActivity(), 0, scoreScheme));
        params = null;
        params = new HashMap<>();
        params.put("examGroupId", examGroupId);
        params.put("markingGroupId", markingGroupId);
        params.put("clazzId", clazzId);
        // The logged type 0 mirrors the literal 0 passed to getStudents above.
        params.put("type", 0);
        params.put("pageSize", buildPageParams(scoreScheme, size));
        request(flag + "teacher/marking/student/{examGroupId}/{markingGroupId}/{clazzId}/{type}", apply,
                new ScoreObserver(getView(), 0, flag, WeakCache.buildBugLog("teacher/marking/student/{examGroupId}/{markingGroupId}/{clazzId}/{type},teacher/marking/group/quota/{examGroupId}/{markingGroupId}/{clazzId}", params)).setShowQuota(showQuota)
        );
        loadTopicAnswer(examGroupId, markingGroupId);
    }

    /**
     * Mirror of loadNextMarked for the marked student before studentId, using code 1.
     */
    @Override
    public void loadPrevMarked(String examGroupId, String markingGroupId, String clazzId, String studentId, int scoreScheme, int flag, int size) {
        params = null;
        params = new HashMap<>();
        params.put("examGroupId", examGroupId);
        params.put("markingGroupId", markingGroupId);
        params.put("clazzId", clazzId);
        params.put("studentId", studentId);
        params.put("pageSize", buildPageParams(scoreScheme, size));
        Observable apply = RxRequestManager.getInstance()
                .getService().getPrevStudent(examGroupId, markingGroupId, clazzId, studentId, buildPageParams(scoreScheme, size))
                .map(new ScoreResultMapper<>(1))
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .flatMap(ScoreLoaderFactory.create(getView().getCurrentActivity(), 1, scoreScheme));
        request(flag + "teacher/marking/student/prev/{examGroupId}/{markingGroupId}/{clazzId}/{studentId}", apply,
                new ScoreObserver(getView(), 1, flag, WeakCache.buildBugLog("teacher/marking/student/prev/{examGroupId}/{markingGroupId}/{clazzId}/{studentId}", params)));
    }

}
