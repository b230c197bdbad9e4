/*
 * Base presenter holding the request state and the calls shared by every marking mode: label
 * loading, score submission for regular and problem papers, and restoring an answer image to a
 * file. Subclasses assign a new params map before each request and use buildPageSizeParams for
 * paging; the map is only read when building bug logs through WeakCache.buildBugLog. onDestroy
 * drops params and cancels a fixed list of request tags in both 0- and 1-prefixed forms before the
 * base lifecycle handling runs.
 */
package com.alnevel.library.grade.read.oldx.impl;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.LifecycleOwner;

import app.net.AuthFailureChecker;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.body.grade.SubmitScoreBody;
import com.alnevel.library.net.entity.AnnotationEntity;
import com.alnevel.library.net.entity.BaseEntity;
import com.alnevel.library.net.entity.GroupQuotaEntity;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import result.ScoreResult;

import app.network.RxRequestManager;

import callback.NetCallback;
import app.observer.ViewStatusObserver;

import app.support.WeakCache;

import com.bumptech.glide.request.target.SimpleTarget;

import app.tracking.EventTracker;

import com.bumptech.glide.request.transition.Transition;

import app.util.ImageLoader;

import app.score.view.ScoreFileView;
import app.score.view.ScoreView;

/**
 * 批阅模块数据控制器
 */
@Deprecated
public abstract class OldScorePresenterImpl extends MVPresenterImpl<ScoreView> implements EventTracker {
    /**
     * Each request method replaces this map rather than clearing it, and it is null after
     * onDestroy until the next call assigns one. Values are Object because submit bodies
     * (ArrayList<SubmitScoreBody>) are stored next to strings and page size maps.
     */
    protected Map<String, Object> params = new HashMap<>();

    /**
     * Package-private, so only classes in this package can subclass it.
     */
    OldScorePresenterImpl(ScoreView v) {
        super(v);
    }

    /**
     * 取消请求
     */
    @Override
    public void onDestroy(LifecycleOwner owner) {
        // params is dropped first, then the tagged requests are cancelled, and only then does the
        // base class run its own destroy handling.
        params = null;
        // Most tags follow the identification plus path pattern used when requests are started,
        // listed for identification 0 and 1. The final tag has no prefix.
        RxRequestManager.getInstance().cancel(
                "1teacher/marking/labels",
                "1teacher/marking/student/next/{examGroupId}/{markingGroupId}/{clazzId}/{studentId}",
                "1teacher/marking/student/prev/{examGroupId}/{markingGroupId}/{clazzId}/{studentId}",
                "1teacher/marking/student/{examGroupId}/{markingGroupId}/{clazzId}/{type}",
                "1teacher/marking/un/student/{examGroupId}/{markingGroupId}/{clazzId}",
                "1teacher/marking/un/student/next/{examGroupId}/{markingGroupId}/{clazzId}",
                "1teacher/marking/problem/student/{examGroupId}/{markingGroupId}/{studentId}",
                "1teacher/marking/problem/student/next/{examGroupId}/{markingGroupId}/{studentId}",
                "1teacher/marking/submit",
                "1teacher/marking/restore/answer-image/{sptId}",
                "1teacher/marking/problem/submit",
                "1teacher/marking/problem/student/prev/{examGroupId}/{markingGroupId}/{studentId}",
                "0teacher/marking/labels",
                "0teacher/marking/student/next/{examGroupId}/{markingGroupId}/{clazzId}/{studentId}",
                "0teacher/marking/student/prev/{examGroupId}/{markingGroupId}/{clazzId}/{studentId}",
                "0teacher/marking/student/{examGroupId}/{markingGroupId}/{clazzId}/{type}",
                "0teacher/marking/un/student/{examGroupId}/{markingGroupId}/{clazzId}",
                "0teacher/marking/un/student/next/{examGroupId}/{markingGroupId}/{clazzId}",
                "0teacher/marking/problem/student/{examGroupId}/{markingGroupId}/{studentId}",
                "0teacher/marking/problem/student/next/{examGroupId}/{markingGroupId}/{studentId}",
                "0teacher/marking/submit",
                "0teacher/marking/restore/answer-image/{sptId}",
                "0teacher/marking/problem/submit",
                "0teacher/marking/problem/student/prev/{examGroupId}/{markingGroupId}/{studentId}",
                "topic/math/answer/{topicId}");
        super.onDestroy(owner);
    }

    /**
     * 加载标签
     */
    public void loadLabels() {
        // Labels take no path values, so the bug log is built with null parameters, and the call
        // goes through requestEntity rather than request.
        Observable observable = RxRequestManager.getInstance().getService()
                .getLabels();
        requestEntity("teacher/marking/labels", observable,
                new NetCallback<List<AnnotationEntity>>(getView(), WeakCache.buildBugLog("teacher/marking/labels", null)) {

                    @Override
                    protected void onSuccess(List<AnnotationEntity> entity) {
                        // Labels are only delivered when the view is a ScoreView; other
                        // views ignore them.
                        if (OldScorePresenterImpl.this.getView() instanceof ScoreFileView && entity != null) {
                            ((ScoreFileView) OldScorePresenterImpl.this.getView()).showAnnotations(entity);
                        }
                    }
                });
    }

    /**
     * 提交问题卷分数
     */
    public void submitProblemScores(String examGroupId, String markingGroupId, String clazzId,
                                    ArrayList<SubmitScoreBody> body, String type, int page) {
        // Only the submission call is made. Its entity is mapped to an empty ScoreResult, so
        // showAnswerItem receives a result with no quota or list, together with the type and page
        // the caller passed in.
        Observable observable = RxRequestManager.getInstance().getService()
                .submitProblemScore(body).map(new AuthFailureChecker<>());

        params = null;
        params = new HashMap<>();
        params.put("body", body);
        request("teacher/marking/problem/submit",
                observable.map((Function<BaseEntity, ScoreResult>) entity -> buildEmptyResult(entity)),
                new ViewStatusObserver<ScoreResult>(getView(),
                WeakCache.buildBugLog("teacher/marking/problem/submit", params)) {
            @Override
            public void onNetWorkSuccess(ScoreResult entity) {
                // The view can be detached before the response arrives, so both callbacks return
                // early on a null view.
                if (OldScorePresenterImpl.this.getView() == null) {
                    return;
                }
                OldScorePresenterImpl.this.getView().showAnswerItem(entity, type, page);
            }

            @Override
            public void onNetWorkError(Throwable ex) {
                // The base error handling runs first, even when the view is gone; the loading
                // indicator is hidden only if a view is still attached.
                super.onNetWorkError(ex);
                if (OldScorePresenterImpl.this.getView() == null) {
                    return;
                }
                OldScorePresenterImpl.this.getView().hideLoading();
            }

            // An empty override, so the base start handling is not run for this request.
            @Override
            public void onNetWorkStart() {
            }
        });
    }

    /**
     * 提交分数
     */
    public void submitScores(String examGroupId, String markingGroupId, String clazzId,
                             ArrayList<SubmitScoreBody> body, String type, int page) {
        // The quota is fetched alongside the submission, and zip pairs the two responses. If
        // either call fails, the success callback is not reached and onNetWorkError runs instead.
        Observable observable = RxRequestManager.getInstance().getService()
                .getGroupQuota(examGroupId, markingGroupId, clazzId).map(new AuthFailureChecker<>());
        Observable zip = Observable.zip(RxRequestManager.getInstance().getService()
                .submitScore(body).map(new AuthFailureChecker<>()), observable, OldScorePresenterImpl::buildQuotaResult);

        params = null;
        params = new HashMap<>();
        params.put("body", body);
        params.put("examGroupId", examGroupId);
        params.put("markingGroupId", markingGroupId);
        params.put("clazzId", clazzId);
        request("teacher/marking/submit", zip, new ViewStatusObserver<ScoreResult>(getView(),
                WeakCache.buildBugLog("teacher/marking/submit,teacher/marking/group/quota/{examGroupId}/{markingGroupId}/{clazzId}", params)) {
            @Override
            public void onNetWorkSuccess(ScoreResult entity) {
                if (OldScorePresenterImpl.this.getView() == null) {
                    return;
                }
                OldScorePresenterImpl.this.getView().showAnswerItem(entity, type, page);
            }

            // An empty override, so the base start handling is skipped here as well.
            @Override
            public void onNetWorkStart() {
            }

            @Override
            public void onNetWorkError(Throwable ex) {
                super.onNetWorkError(ex);
                if (OldScorePresenterImpl.this.getView() == null) {
                    return;
                }
                OldScorePresenterImpl.this.getView().hideLoading();
            }
        });
    }

    /**
     * 恢复答案图片
     */
    public void restoreAnswerImage(String sptId) {
        params = null;
        params = new HashMap<>();
        params.put("sptId", sptId);

        Observable observable = RxRequestManager.getInstance().getService()
                .restoreAnswerImage(sptId);
        requestEntity("teacher/marking/restore/answer-image/{sptId}", observable,
                new NetCallback<String>(getView(), WeakCache.buildBugLog("teacher/marking/restore/answer-image/{sptId}", params)) {

                    @Override
                    protected void onSuccess(String imageUrl) {
                        // The image is fetched only when the view is a ScoreFileView, because both
                        // load outcomes cast the view to that type.
                        if (OldScorePresenterImpl.this.getView() instanceof ScoreFileView) {
                            ImageLoader.loadFile(OldScorePresenterImpl.this.getView().getCurrentActivity(), imageUrl, new SimpleTarget<File>() {

                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    // When the load fails, the progress indicator is hidden and
                                    // any annotations on the view are cleared.
                                    super.onLoadFailed(errorDrawable);
                                    OldScorePresenterImpl.this.getView().hideProgress();
                                    ((ScoreFileView) OldScorePresenterImpl.this.getView()).clearAnnotations();
                                }

                                @Override
                                public void onResourceReady(File resource, Transition<? super File> transition) {
                                    // When the load succeeds, the downloaded File is passed to
                                    // exportFile after the progress indicator is hidden.
                                    OldScorePresenterImpl.this.getView().hideProgress();
                                    ((ScoreFileView) OldScorePresenterImpl.this.getView()).exportFile(resource);
                                }
                            });
                        }
                    }

                    // An empty override, so completion does no base handling and the progress
                    // indicator is left to the image callbacks.
                    @Override
                    public void onNetWorkComplete() {
                    }
                });
    }

    /**
     * 提交后取分组配额数据构建结果
     */
    private static ScoreResult buildQuotaResult(BaseEntity data, BaseEntity body) throws Throwable {
        // data is the submission response and is not read. body is the quota from the second zip
        // source, so the result carries only the quota, with no score list.
        return new ScoreResult().setGroupQuota(((GroupQuotaEntity) body.getData()));
    }

    /**
     * 类型为 5 时附带分页大小，否则为空
     *
     * @param page     类型
     * @param pageSize 分页大小
     */
    HashMap<String, Integer> buildPageSizeParams(int page, int pageSize) {
        // The page argument acts as a mode switch. For example, page 5 with pageSize 20 gives
        // {"pageSize": 20}, while page 1 gives an empty map, so the page size is sent only in that
        // one case.
        HashMap<String, Integer> map = new HashMap<>();
        if (page == 5) {
            map.put("pageSize", pageSize);
        }
        return map;
    }

    /**
     * 空结果
     */
    private static ScoreResult buildEmptyResult(BaseEntity body) throws Throwable {
        // The argument is not read; success is signalled by a non-null, empty result reaching the
        // observer.
        return new ScoreResult();
    }
}
