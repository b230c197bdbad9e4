/*
 * Holds the shared logic of the deprecated score presenters: the params map each request fills for
 * its bug log, page-size map building, and the marking actions common to all views. Those actions
 * are loading annotation labels, submitting problem and regular scores, and restoring an answer
 * image. Requests go through the inherited request and requestEntity methods under a tag string,
 * and onDestroy cancels a fixed list of those tags before calling the parent. The submit paths
 * report success through showAnswerItem with the caller's topic and position, and on error hide
 * loading only when the view is non-null.
 */
package com.alnevel.library.grade.subject.read.oldx.impl;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.request.target.SimpleTarget;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.body.grade.SubmitScoreBody;
import com.alnevel.library.net.entity.AnnotationEntity;
import com.alnevel.library.net.entity.BaseEntity;
import com.alnevel.library.net.entity.GroupQuotaEntity;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.AuthFailureChecker;

import app.network.RxRequestManager;

import callback.NetCallback;
import app.observer.ViewStatusObserver;

import app.presenter.ScorePresenter;

import result.ScoreResult;

import app.support.WeakCache;

import app.util.ImageLoader;

import app.score.view.ScoreFileView;
import app.score.view.ScoreView;

/**
 * Abstract with a package-private constructor, so any subclass must live in this package, as
 * OldScoreImpl does.
 */
@Deprecated
public abstract class OldScorePresenterImpl extends MVPresenterImpl<ScoreView> implements ScorePresenter {
    /**
     * Values of the request currently being set up, passed to buildBugLog. Methods assign a new
     * map before filling it, and onDestroy sets the field to null.
     */
    protected Map<String, Object> params = new HashMap<>();

    OldScorePresenterImpl(ScoreView view) {
        super(view);
    }

    /**
     * Ignores the submit response and returns an empty ScoreResult, so submitProblem's success
     * only signals that the call completed.
     */
    private static ScoreResult emptyResult(BaseEntity submitEntity) throws Throwable {
        return new ScoreResult();
    }

    /**
     * zip combiner for submitScore: the submit entity is discarded and only the quota data, cast
     * to GroupQuotaEntity, is kept.
     */
    private static ScoreResult toQuotaResult(BaseEntity submitEntity, BaseEntity entity) throws Throwable {
        return new ScoreResult().setGroupQuota((GroupQuotaEntity) entity.getData());
    }

    /**
     * Returns a new map on each call. Type 5 with size 20 gives {pageSize=20}; any other type
     * gives an empty map and size is ignored.
     */
    HashMap<String, Integer> buildPageParams(int type, int size) {
        HashMap<String, Integer> map = new HashMap<>();
        // only type 5 sends a page size
        if (type == 5) {
            map.put("pageSize", size);
        }
        return map;
    }

    /**
     * Nulls params, cancels every listed tag, then calls the parent onDestroy. The list has twelve
     * endpoint templates, each prefixed once with 1 and once with 0 to match the flag the load
     * methods prepend, plus one unprefixed template.
     */
    @Override
    public void onDestroy(LifecycleOwner owner) {
        params = null;
        String[] tag = new String[]{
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
                "topic/math/answer/{topicId}"
        };
        RxRequestManager.getInstance().cancel(tag);
        super.onDestroy(owner);
    }

    /**
     * Fetches annotation labels and passes a non-null list to a ScoreFileView; other views ignore
     * it. params is not used here, and the bug log gets null.
     */
    public void loadLabels() {
        requestEntity("teacher/marking/labels", RxRequestManager.getInstance().getService().getLabels(), new NetCallback<List<AnnotationEntity>>(getView(), WeakCache.buildBugLog("teacher/marking/labels", null)) {
            @Override
            protected void onSuccess(List<AnnotationEntity> labelEntities) {
                if (OldScorePresenterImpl.this.getView() instanceof ScoreFileView && labelEntities != null) {
                    ((ScoreFileView) OldScorePresenterImpl.this.getView()).showAnnotations(labelEntities);
                }
            }
        });
    }

    /**
     * Submits problem scores. The response only passes the auth check and is replaced by an empty
     * ScoreResult before it reaches the view.
     */
    public void submitProblem(String problemId, String answer, String bodyJson, ArrayList<SubmitScoreBody> submitBody, String topic, int position) {
        Observable observable = RxRequestManager.getInstance().getService()
                .submitProblemScore(submitBody).map(new AuthFailureChecker<>());
        params = null;
        params = new HashMap<>();
        params.put("body", submitBody);
        request("teacher/marking/problem/submit", observable.map((Function<BaseEntity, ScoreResult>) OldScorePresenterImpl::emptyResult),
                new ViewStatusObserver<ScoreResult>(getView(), WeakCache.buildBugLog("teacher/marking/problem/submit", params)) {
            @Override
            public void onNetWorkSuccess(ScoreResult scoreResult) {
                if (OldScorePresenterImpl.this.getView() == null) return;
                OldScorePresenterImpl.this.getView().showAnswerItem(scoreResult, topic, position);
            }

            @Override
            public void onNetWorkError(Throwable throwable) {
                // super runs first so the base error handling still happens; hideLoading follows
                // only if the view is non-null.
                super.onNetWorkError(throwable);
                if (OldScorePresenterImpl.this.getView() == null) return;
                OldScorePresenterImpl.this.getView().hideLoading();
            }

            // Left empty without calling super, so ViewStatusObserver's own start handling is
            // skipped for this request.
            @Override
            public void onNetWorkStart() {
            }
        });
    }

    /**
     * Asks the server to restore an answer image and, for a ScoreFileView, loads the returned
     * string as a file through ImageLoader. Progress is hidden in the image callbacks: a
     * successful load exports the file, and a failed load clears the annotations.
     */
    public void restoreAnswerImage(String sptId) {
        params = null;
        params = new HashMap<>();
        params.put("sptId", sptId);
        requestEntity("teacher/marking/restore/answer-image/{sptId}", RxRequestManager.getInstance().getService().restoreAnswerImage(sptId),
                new NetCallback<String>(getView(), WeakCache.buildBugLog("teacher/marking/restore/answer-image/{sptId}", params)) {

                    @Override
                    protected void onSuccess(String response) {
                        if (OldScorePresenterImpl.this.getView() instanceof ScoreFileView) {
                            ImageLoader.loadFile(OldScorePresenterImpl.this.getView().getCurrentActivity(), response, new SimpleTarget<File>() {
                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    OldScorePresenterImpl.this.getView().hideProgress();
                                    ((ScoreFileView) OldScorePresenterImpl.this.getView()).clearAnnotations();
                                }

                                @Override
                                public void onResourceReady(File resource, com.bumptech.glide.request.transition.Transition<? super File> transition) {
                                    OldScorePresenterImpl.this.getView().hideProgress();
                                    ((ScoreFileView) OldScorePresenterImpl.this.getView()).exportFile(resource);
                                }
                            });
                        }
                    }

                    // Empty and without super, so NetCallback's own completion step is skipped;
                    // the image callbacks above hide progress instead.
                    @Override
                    public void onNetWorkComplete() {

                    }
                });
    }

    /**
     * Submits scores and fetches the group quota for the class, zipping the two so the view
     * receives the quota with the caller's topic and position. If either call fails, zip errors
     * and onNetWorkError hides loading.
     */
    public void submitScore(String examGroupId, String markingGroupId, String clazzId, ArrayList<SubmitScoreBody> submitBody, String topic, int position) {
        Observable quotaObservable = RxRequestManager.getInstance()
                .getService().getGroupQuota(examGroupId, markingGroupId, clazzId)
                .map(new AuthFailureChecker<>());
        Observable apply = Observable.zip(RxRequestManager.getInstance()
                        .getService().submitScore(submitBody)
                        .map(new AuthFailureChecker<>()),
                quotaObservable, OldScorePresenterImpl::toQuotaResult);
        params = null;
        params = new HashMap<>();
        params.put("body", submitBody);
        params.put("examGroupId", examGroupId);
        params.put("markingGroupId", markingGroupId);
        params.put("clazzId", clazzId);

        // The bug log joins both endpoint templates, since one tag covers the zipped pair.
        request("teacher/marking/submit", apply, new ViewStatusObserver<ScoreResult>(getView(), WeakCache.buildBugLog("teacher/marking/submit,teacher/marking/group/quota/{examGroupId}/{markingGroupId}/{clazzId}", params)) {

            @Override
            public void onNetWorkSuccess(ScoreResult scoreResult) {
                if (OldScorePresenterImpl.this.getView() == null) return;
                OldScorePresenterImpl.this.getView().showAnswerItem(scoreResult, topic, position);
            }

            @Override
            public void onNetWorkError(Throwable throwable) {
                super.onNetWorkError(throwable);
                if (OldScorePresenterImpl.this.getView() == null) return;
                OldScorePresenterImpl.this.getView().hideLoading();
            }

            @Override
            public void onNetWorkStart() {

            }
        });
    }

}
