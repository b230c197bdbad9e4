/*
 * Drives navigation between marking papers. Each public method fills the inherited params map with
 * the path values, builds a service call, maps it to a ScoreResult and, in most modes, runs a
 * ScoreLoaderFactory step on the main thread. It then passes the chain to request, tagged with
 * identification plus the endpoint path, along with a ScoreObserver that carries the same mode
 * number. The modes are 0 student list with quota, 1 previous student, 2 next student, 3 unmarked
 * list, 4 next unmarked, 5 problem paper with quota, 6 previous problem and 7 next problem. The
 * list and problem-paper entry points also call loadTopicAnswer, so the answer key is requested
 * alongside them.
 */
package com.alnevel.library.grade.read.oldx.impl;

import app.net.ApiException;
import app.net.AuthFailureChecker;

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

import result.ScoreResult;

import app.network.RxRequestManager;

import callback.NetCallback;

import app.rx.schedulers.SchedulerProvider;

import app.support.WeakCache;

import com.alnevel.library.grade.subject.read.oldx.impl.ScoreObserver;

import app.util.AppUtils;

import app.score.view.ScoreView;

/**
 * 批阅模块控制器
 */
@Deprecated
public class OldScoreImpl extends OldScorePresenterImpl {

    /**
     * Hands the view to the base presenter, which owns params, buildPageSizeParams and the submit
     * and label calls.
     */
    public OldScoreImpl(ScoreView v) {
        super(v);
    }

    /**
     * 合并分组配额与学生评分列表
     *
     * @param body 分组配额数据
     * @param data 评分数据
     */
    private static ScoreResult buildGroupScores(BaseEntity body, BaseEntity data) throws Throwable {
        // The quota comes from the first argument and the student list from the second, matching
        // the zip order in trackPlayComplete. A payload of the wrong type makes the
        // GroupQuotaEntity cast throw inside the stream, and the observer receives it as an error.
        return ScoreResult.fromQuotaAndStudents(((GroupQuotaEntity) body.getData()), ((List<ScoreEntity>) data.getData()), null);
    }

    /**
     * 由学生评分列表构建结果
     *
     * @param data 评分数据
     */
    private static ScoreResult buildStudentScores(BaseEntity data) throws Throwable {
        return ScoreResult.fromScoreList(((List<ScoreEntity>) data.getData()));
    }

    /**
     * 合并分组配额与单个学生评分数据，数据为空时抛出异常
     */
    private static ScoreResult buildScoreData(BaseEntity body, BaseEntity data) throws Throwable {
        // The result object is created before the check but is returned only when both entities
        // are non-null. Otherwise an ApiException with the grade_null_data text is thrown, and zip
        // delivers it to the ScoreObserver as a stream error.
        ScoreResult result = new ScoreResult();
        if (body == null || data == null) {
            throw new ApiException("200", AppUtils.getString(R.string.grade_null_data));
        }
        // The problem endpoint returns a single ScoreEntity, so it is wrapped in a one-element
        // list to fit the list that ScoreResult holds.
        ArrayList<ScoreEntity> list = new ArrayList<>();
        list.add((ScoreEntity) data.getData());
        result.setGroupQuota(((GroupQuotaEntity) body.getData()));
        result.setScoreList(list);
        return result;
    }

    /**
     * 下一份问题卷，按题目列表确定类型 0 或 2
     */
    private static ScoreResult buildNextProblemResult(BaseEntity data) throws Throwable {
        // The type depends only on whether getStudentRalroDex is empty according to
        // AppUtils.isEmpty: empty gives 0, anything else gives 2. The previous-problem builder
        // below uses 1 and 3 in the same way.
        return ScoreResult.fromNextScore(((ScoreEntity) data.getData()))
                .setType(AppUtils.isEmpty(((ScoreEntity) data.getData()).getStudentRalroDex()) ? 0 : 2);
    }

    /**
     * 上一份问题卷，按题目列表确定类型 1 或 3
     */
    private static ScoreResult buildPrevProblemResult(BaseEntity data) throws Throwable {
        // This mirrors the next-problem builder with 1 for an empty getStudentRalroDex and 3
        // otherwise, so the four problem-paper results keep distinct type values.
        return ScoreResult.fromPrevScore(((ScoreEntity) data.getData()))
                .setType(AppUtils.isEmpty(((ScoreEntity) data.getData()).getStudentRalroDex()) ? 1 : 3);
    }

    /**
     * 获取答案数据
     */
    public void loadTopicAnswer(String examGroupId, String markingGroupId) {
        // A new map is assigned rather than the old one cleared, so a map already handed to
        // buildBugLog by the calling method's own request is not modified here.
        params = null;
        params = new HashMap<>();
        params.put("examGroupId", examGroupId);
        params.put("markingGroupId", markingGroupId);

        Observable observable = RxRequestManager.getInstance().getService()
                .getTopicAnswer(examGroupId, markingGroupId)
                .map(new AuthFailureChecker<>());
        // This tag has no identification prefix, unlike the navigation requests, so it is not
        // among the 0- and 1-prefixed tags listed in onDestroy.
        request("teacher/marking/topic/answer/{examGroupId}/{markingGroupId}", observable,
                new NetCallback<TopicAnswerEntity>(getView(), false,
                WeakCache.buildBugLog("teacher/marking/topic/answer/{examGroupId}/{markingGroupId}", params)) {

            @Override
            protected void onSuccess(TopicAnswerEntity entity) {
                // A null body is dropped silently: nothing is shown and no error is reported to
                // the view.
                if (entity == null) {
                    return;
                }
                OldScoreImpl.this.getView().showTopicAnswer(entity);
            }
        });
    }

    /**
     * 下一份未阅卷
     */
    @Override
    public void trackPlayStart(String examGroupId, String markingGroupId, String clazzId,
                               int page, int identification, int mPageSize) {
        params = null;
        params = new HashMap<>();
        params.put("examGroupId", examGroupId);
        params.put("markingGroupId", markingGroupId);
        params.put("clazzId", clazzId);
        params.put("pageSize", buildPageSizeParams(page, mPageSize));

        // Mode 4 must agree across ScoreResultMapper, ScoreLoaderFactory and ScoreObserver.
        // getCurrentActivity is read when the chain is built, not when data arrives, so the view
        // must be attached at call time.
        Observable observable = RxRequestManager.getInstance().getService()
                .getNextUnmarkedStudent(examGroupId, markingGroupId, clazzId, buildPageSizeParams(page, mPageSize))
                .map(new ScoreResultMapper<>(4))
                .observeOn(SchedulerProvider.mainThread())
                .flatMap(ScoreLoaderFactory.create(getView().getCurrentActivity(), 4, page));

        // The tag is identification concatenated with the path. For example, identification 1
        // gives "1teacher/marking/un/student/next/{examGroupId}/{markingGroupId}/{clazzId}", which
        // is one of the tags onDestroy cancels.
        request(identification + "teacher/marking/un/student/next/{examGroupId}/{markingGroupId}/{clazzId}", observable,
                new ScoreObserver(getView(), 4, identification,
                WeakCache.buildBugLog("teacher/marking/un/student/next/{examGroupId}/{markingGroupId}/{clazzId}", params)));
    }

    /**
     * 下一份问题卷
     */
    @Override
    public void trackPlayPause(String examGroupId, String markingGroupId, String studentId,
                               int page, int identification) {
        params = null;
        params = new HashMap<>();
        params.put("examGroupId", examGroupId);
        params.put("markingGroupId", markingGroupId);
        params.put("studentId", studentId);
        // There is no auth check and no loader step here: the ScoreResult from
        // buildNextProblemResult goes straight to the observer, which runs in mode 7.
        Observable observable = RxRequestManager.getInstance().getService()
                .getNextProblemStudent(examGroupId, markingGroupId, studentId)
                .map(body -> OldScoreImpl.buildNextProblemResult(body));
        request(identification + "teacher/marking/problem/student/next/{examGroupId}/{markingGroupId}/{studentId}", observable,
                new ScoreObserver(getView(), 7, identification,
                        WeakCache.buildBugLog("teacher/marking/problem/student/next/{examGroupId}/{markingGroupId}/{studentId}", params)));
    }

    /**
     * 未阅卷
     */
    @Override
    public void trackPlayEnd(String examGroupId, String markingGroupId, String clazzId,
                             int page, int identification, int mPageSize) {
        params = null;
        params = new HashMap<>();
        params.put("examGroupId", examGroupId);
        params.put("markingGroupId", markingGroupId);
        params.put("clazzId", clazzId);
        params.put("pageSize", buildPageSizeParams(page, mPageSize));

        // Uses mode 3 throughout; the list builder reads the data after the auth check.
        Observable observable = RxRequestManager.getInstance().getService()
                .getUnmarkedStudents(examGroupId, markingGroupId, clazzId, buildPageSizeParams(page, mPageSize))
                .map(new AuthFailureChecker<>())
                .map(body -> OldScoreImpl.buildStudentScores(body))
                .observeOn(SchedulerProvider.mainThread())
                .flatMap(ScoreLoaderFactory.create(getView().getCurrentActivity(), 3, page));

        request(identification + "teacher/marking/un/student/{examGroupId}/{markingGroupId}/{clazzId}", observable,
                new ScoreObserver(getView(), 3, identification,
                        WeakCache.buildBugLog("teacher/marking/un/student/{examGroupId}/{markingGroupId}/{clazzId}", params)));
        // The answer key is requested after the list request has been started. Inside
        // loadTopicAnswer, params is replaced, but only after the list request's bug log has
        // already been built from the earlier map.
        loadTopicAnswer(examGroupId, markingGroupId);
    }

    /**
     * 下一份学生试卷
     */
    @Override
    public void trackShare(String examGroupId, String markingGroupId, String clazzId, String studentId,
                           int page, int identification, int mPageSize) {
        params = null;
        params = new HashMap<>();
        params.put("examGroupId", examGroupId);
        params.put("markingGroupId", markingGroupId);
        params.put("clazzId", clazzId);
        params.put("studentId", studentId);
        params.put("pageSize", buildPageSizeParams(page, mPageSize));

        // The service is given the current studentId and the page size map, and the response is
        // shaped as mode 2 by the mapper, the loader and the observer.
        Observable observable = RxRequestManager.getInstance().getService()
                .getNextStudent(examGroupId, markingGroupId, clazzId, studentId, buildPageSizeParams(page, mPageSize))
                .map(new ScoreResultMapper<>(2))
                .observeOn(SchedulerProvider.mainThread())
                .flatMap(ScoreLoaderFactory.create(getView().getCurrentActivity(), 2, page));

        request(identification + "teacher/marking/student/next/{examGroupId}/{markingGroupId}/{clazzId}/{studentId}", observable,
                new ScoreObserver(getView(), 2, identification,
                        WeakCache.buildBugLog("teacher/marking/student/next/{examGroupId}/{markingGroupId}/{clazzId}/{studentId}", params)));
    }

    /**
     * 上一份学生试卷
     */
    @Override
    public void trackShareResult(String examGroupId, String markingGroupId, String clazzId, String studentId,
                                 int page, int identification, int mPageSize) {
        params = null;
        params = new HashMap<>();
        params.put("examGroupId", examGroupId);
        params.put("markingGroupId", markingGroupId);
        params.put("clazzId", clazzId);
        params.put("studentId", studentId);
        params.put("pageSize", buildPageSizeParams(page, mPageSize));

        // This is the previous-student counterpart of trackShare and uses mode 1 throughout. The
        // same page size map is built again for the call, the same way it was for params.
        Observable observable = RxRequestManager.getInstance().getService()
                .getPrevStudent(examGroupId, markingGroupId, clazzId, studentId,
                        buildPageSizeParams(page, mPageSize))
                .map(new ScoreResultMapper<>(1))
                .observeOn(SchedulerProvider.mainThread())
                .flatMap(ScoreLoaderFactory.create(getView().getCurrentActivity(), 1, page));

        request(identification + "teacher/marking/student/prev/{examGroupId}/{markingGroupId}/{clazzId}/{studentId}", observable,
                new ScoreObserver(getView(), 1, identification,
                        WeakCache.buildBugLog("teacher/marking/student/prev/{examGroupId}/{markingGroupId}/{clazzId}/{studentId}", params)));
    }

    /**
     * 上一份问题卷
     */
    @Override
    public void trackPlayError(String examGroupId, String markingGroupId, String studentId,
                               int page, int identification) {
        params = null;
        params = new HashMap<>();
        params.put("examGroupId", examGroupId);
        params.put("markingGroupId", markingGroupId);
        params.put("studentId", studentId);

        // This mirrors trackPlayPause: the result is mapped by buildPrevProblemResult and
        // delivered without an auth check or loader step, to an observer in mode 6.
        Observable observable = RxRequestManager.getInstance().getService()
                .getPrevProblemStudent(examGroupId, markingGroupId, studentId)
                .map(body -> OldScoreImpl.buildPrevProblemResult(body));
        request(identification + "teacher/marking/problem/student/prev/{examGroupId}/{markingGroupId}/{studentId}", observable,
                new ScoreObserver(getView(), 6, identification,
                        WeakCache.buildBugLog("teacher/marking/problem/student/prev/{examGroupId}/{markingGroupId}/{studentId}", params)));
    }

    /**
     * 问题卷，合并分组配额与评分数据
     */
    @Override
    public void trackPlayProgress(String examGroupId, String markingGroupId, String studentId,
                                  int page, boolean absolutely, int identification) {
        // The quota is requested with clazzId "0", and each source passes its own auth check. zip
        // waits for one item from each and calls buildScoreData(quota, score), so a failure in
        // either call ends the combined stream.
        Observable quotaObservable = RxRequestManager.getInstance().getService()
                .getGroupQuota(examGroupId, markingGroupId, "0").map(new AuthFailureChecker<>());
        Observable scoreObservable = RxRequestManager.getInstance().getService()
                .getProblemStudent(examGroupId, markingGroupId, studentId).map(new AuthFailureChecker<>());
        Observable observable = Observable.zip(quotaObservable, scoreObservable, OldScoreImpl::buildScoreData)
                .observeOn(SchedulerProvider.mainThread())
                .flatMap(ScoreLoaderFactory.create(getView().getCurrentActivity(), 5, page));

        // params is filled after the chain is built, and it records clazzId "0" to match the quota
        // call.
        params = null;
        params = new HashMap<>();
        params.put("examGroupId", examGroupId);
        params.put("markingGroupId", markingGroupId);
        params.put("clazzId", "0");
        params.put("studentId", studentId);

        // The bug log names both endpoints, joined by a comma. setShowQuota passes the absolutely
        // flag on to the observer.
        request(identification + "teacher/marking/problem/student/{examGroupId}/{markingGroupId}/{studentId}", observable,
                new ScoreObserver(getView(), 5, identification,
                        WeakCache.buildBugLog("teacher/marking/group/quota/{examGroupId}/{markingGroupId}/{clazzId},teacher/marking/problem/student/{examGroupId}/{markingGroupId}/{studentId}",
                                params)).setShowQuota(absolutely));
        loadTopicAnswer(examGroupId, markingGroupId);
    }

    /**
     * 学生试卷列表，合并分组配额数据
     */
    @Override
    public void trackPlayComplete(String examGroupId, String markingGroupId, String clazzId,
                                  int page, boolean absolutely, int identification, int mPageSize) {
        // Students are requested with type 0, matching the type entry put into params below. Both
        // sources subscribe on the background scheduler, so neither network call runs on the
        // calling thread.
        Observable observableScores = RxRequestManager.getInstance().getService()
                .getStudents(examGroupId, markingGroupId, clazzId, 0, buildPageSizeParams(page, mPageSize))
                .map(new AuthFailureChecker<>())
                .subscribeOn(SchedulerProvider.background())
                .observeOn(SchedulerProvider.mainThread());
        // The quota is the first zip source and the scores are the second, so buildGroupScores
        // receives (quota, scores). A failure in either source fails the whole mode 0 load.
        Observable observable = Observable.zip(RxRequestManager.getInstance().getService()
                                .getGroupQuota(examGroupId, markingGroupId, clazzId).map(new AuthFailureChecker<>())
                                .subscribeOn(SchedulerProvider.background())
                                .observeOn(SchedulerProvider.mainThread()),
                        observableScores, OldScoreImpl::buildGroupScores)
                .observeOn(SchedulerProvider.mainThread())
                .flatMap(ScoreLoaderFactory.create(getView().getCurrentActivity(), 0, page));

        params = null;
        params = new HashMap<>();
        params.put("examGroupId", examGroupId);
        params.put("markingGroupId", markingGroupId);
        params.put("clazzId", clazzId);
        params.put("type", 0);
        params.put("pageSize", buildPageSizeParams(page, mPageSize));

        request(identification + "teacher/marking/student/{examGroupId}/{markingGroupId}/{clazzId}/{type}", observable,
                new ScoreObserver(getView(), 0, identification,
                        WeakCache.buildBugLog("teacher/marking/student/{examGroupId}/{markingGroupId}/{clazzId}/{type},teacher/marking/group/quota/{examGroupId}/{markingGroupId}/{clazzId}",
                                params))
                        .setShowQuota(absolutely));
        // As in the other list modes, the answer key call replaces params only after this
        // request's bug log has been built.
        loadTopicAnswer(examGroupId, markingGroupId);
    }
}
