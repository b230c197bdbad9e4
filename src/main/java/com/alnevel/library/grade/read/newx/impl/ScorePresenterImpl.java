/*
 * Shared base for marking-screen presenters: it loads annotation labels, submits marking,
 * arbitration and problem results, and restores an answer image that is downloaded and exported as
 * a file. Each request is sent under a fixed key. Each submit or restore first puts its input into
 * a fresh requestParams map, and the request's bug log is built from that map. Submit callbacks
 * hand the outcome to the view's submitTask, while label and image results reach the view only
 * when it is also a FileExportView. onDestroy cancels marking requests by key, including keys with
 * 0 and 1 prefixes, and then drops requestParams.
 */
package com.alnevel.library.grade.read.newx.impl;

import com.bumptech.glide.request.target.SimpleTarget;

import app.support.WeakCache;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.body.grade.ArbitrationTaskSubmitBody;
import com.alnevel.library.net.body.grade.ProblemTaskSubmitBody;
import com.alnevel.library.net.body.grade.TaskSubmitBody;
import com.alnevel.library.net.entity.AnnotationEntity;
import com.alnevel.library.net.entity.BaseEntity;
import com.alnevel.library.net.entity.TaskSubmitEntity;

import presenter.ScorePresenter;

import grade.marking.view.ScoreTaskView;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.ImageLoader;

import callback.NetCallback;
import app.observer.ViewStatusObserver;

import app.network.RxRequestManager;

import app.net.AuthFailureChecker;
import app.net.ApiException;

import com.bumptech.glide.request.transition.Transition;

import grade.marking.view.FileExportView;

public abstract class ScorePresenterImpl extends MVPresenterImpl<ScoreTaskView> implements ScorePresenter {
    /**
     * Each request that builds a bug log from this map replaces it rather than clearing it, so a
     * map already passed to an earlier request is not altered by a later one.
     */
    protected Map<String, Object> requestParams = new HashMap<>();
    private final String labelManId = "teacher/marking/labels";
    private final String submitTaskManId = "teacher/marking/v2/submit";
    /**
     * The braced segment stays literal because this string is only a request key; the actual sptId
     * goes into requestParams.
     */
    private final String restoreAnswerImageManId = "teacher/marking/restore/answer-image/{sptId}";

    private final String submitProblemManId = "teacher/marking/v2/problem/submit";
    /**
     * Used here only as one of the keys cancelled in onDestroy.
     */
    private final String remarkPatternModelManId = "teacher/marking/v2/special-answer/remark";

    ScorePresenterImpl(ScoreTaskView view) {
        super(view);
    }

    public void loadLabels() {
        // Labels take no inputs, so the bug log is built with null instead of a params map.
        requestEntity(labelManId, RxRequestManager.getInstance().getService().getLabels(), new NetCallback<List<AnnotationEntity>>(getView(), WeakCache.buildBugLog(labelManId, null)) {
            @Override
            protected void onSuccess(List<AnnotationEntity> data) {
                // Views that are not a FileExportView ignore the labels, and a null list is
                // dropped for any view.
                if (getView() instanceof FileExportView && data != null)
                    ((FileExportView) getView()).showAnnotations(data);
            }
        });
    }

    /**
     * 提交评卷任务
     *
     * @param body 提交任务请求体
     */
    public void submitTask(TaskSubmitBody body, String taskId, int loadingMode, List<String> students) {
        requestParams = null;
        requestParams = new HashMap<>();
        requestParams.put("body", body);
        // AuthFailureChecker is mapped over the response before the observer sees it; of the three
        // submits, only this observer passes the extra true flag.
        request(submitTaskManId, RxRequestManager.getInstance().getService().submitTask(body).map(new AuthFailureChecker<>()), new ViewStatusObserver<BaseEntity<TaskSubmitEntity>>(getView(), true, WeakCache.buildBugLog(submitTaskManId, requestParams)) {
            @Override
            public void onNetWorkSuccess(BaseEntity<TaskSubmitEntity> value) {
                // A response without data is ignored, so the view's submitTask is not called.
                if (getView() != null && value.getData() != null)
                    getView().submitTask(value.getData(), taskId, loadingMode, students);
            }

            @Override
            public void onNetWorkError(Throwable e) {
                super.onNetWorkError(e);
                if (getView() == null) return;
                if (e instanceof ApiException) {
                    // Error code 10003 shows the server message and returns early, so loading is
                    // not hidden here; any other ApiException hides loading, and other errors get
                    // only the base handling.
                    if (TextUtils.equals(((ApiException) e).getCode(), "10003")) {
                        getView().showMessage(e.getMessage());
                        return;
                    }
                    getView().hideLoading();
                }
            }
        });
    }

    public void restoreAnswerImage(String sptId) {
        requestParams = null;
        requestParams = new HashMap<>();
        requestParams.put("sptId", sptId);
        requestEntity(restoreAnswerImageManId, RxRequestManager.getInstance().getService().restoreAnswerImage(sptId), new NetCallback<String>(getView(), WeakCache.buildBugLog(restoreAnswerImageManId, requestParams)) {
            // Overridden with an empty body, so the base completion handling does not run for this
            // request.
            @Override
            public void onNetWorkComplete() {

            }

            @Override
            protected void onSuccess(String data) {
                // The returned string is used both as the location to download and as the second
                // argument to exportFile, and only a FileExportView acts on it.
                if (getView() instanceof FileExportView) {
                    ImageLoader.loadFile(getView().getCurrentActivity(), data, new SimpleTarget<File>() {
                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            // A failed load hides the progress and tells the view the reset failed.
                            getView().hideProgress();
                            ((FileExportView) getView()).refresh();
                        }

                        @Override
                        public void onResourceReady(File resource, Transition<? super File> transition) {
                            // Progress is hidden before exporting, matching the failure path.
                            getView().hideProgress();
                            ((FileExportView) getView()).exportFile(resource, data);
                        }
                    });
                }
            }
        });
    }

    /**
     * 提交仲裁任务
     *
     * @param body 提交任务请求体
     */
    public void submitArbitration(ArbitrationTaskSubmitBody body, String taskId, int loadingMode, List<String> students) {
        // Arbitration uses an inline key string, not a field, for both the request and its bug
        // log.
        requestParams = null;
        requestParams = new HashMap<>();
        requestParams.put("body", body);
        request("teacher/marking/v2/arbitration/submit", RxRequestManager.getInstance().getService().arbitrationSubmitScore(body).map(new AuthFailureChecker<>()), new ViewStatusObserver<BaseEntity<TaskSubmitEntity>>(getView(), WeakCache.buildBugLog("teacher/marking/v2/arbitration/submit", requestParams)) {
            // An empty onNetWorkStart replaces the base start handling for arbitration submits.
            @Override
            public void onNetWorkStart() {

            }

            @Override
            public void onNetWorkSuccess(BaseEntity<TaskSubmitEntity> value) {
                if (getView() == null) return;
                // Unlike submitTask, the response data is forwarded without a null check.
                getView().submitTask(value.getData(), taskId, loadingMode, students);
            }

            @Override
            public void onNetWorkError(Throwable e) {
                super.onNetWorkError(e);
                if (getView() == null) return;
                // Every error hides loading after the base handling; no error code is treated
                // specially.
                getView().hideLoading();
            }
        });
    }

    /**
     * 提交问题任务
     *
     * @param body 提交任务请求体
     */
    public void submitProblem(ProblemTaskSubmitBody body, String taskId, int loadingMode, List<String> students) {
        requestParams = null;
        requestParams = new HashMap<>();
        requestParams.put("body", body);
        request(submitProblemManId, RxRequestManager.getInstance().getService().subjectTaskScoreSubmit(body).map(new AuthFailureChecker<>()), new ViewStatusObserver<BaseEntity<TaskSubmitEntity>>(getView(), WeakCache.buildBugLog(submitProblemManId, requestParams)) {
            @Override
            public void onNetWorkSuccess(BaseEntity<TaskSubmitEntity> value) {
                if (getView() == null) return;
                // A new empty TaskSubmitEntity is passed instead of the response data, so the view
                // gets its submit callback without the server's result.
                getView().submitTask(new TaskSubmitEntity(), taskId, loadingMode, students);
            }

            @Override
            public void onNetWorkError(Throwable e) {
                super.onNetWorkError(e);
                if (getView() == null) return;
                getView().hideLoading();
            }
        });
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Cancellation runs only when the lifecycle state is not CREATED; most keys appear twice,
        // once with a 1 prefix and once with a 0 prefix, and a few appear without a prefix.
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED)
            RxRequestManager.getInstance().cancel("1teacher/marking/labels", "1teacher/marking/v2/task-page", "1teacher/marking/v2/arbitration-task-page", "1teacher/marking/v2/not-mark/task-list", "1teacher/marking/v2/student-problem/{examGroupId}/{topicId}/{studentId}", "1teacher/marking/v2/prev-student-problem/{examGroupId}/{topicId}/{studentId}", "1teacher/marking/v2/next-student-problem/{examGroupId}/{topicId}/{studentId}", "1teacher/marking/v2/submit", "1teacher/marking/restore/answer-image/{sptId}",
                    "1teacher/marking/v2/problem/submit", "1teacher/marking/v2/arbitration/submit",
                    "0teacher/marking/v2/arbitration/submit",
                    "0teacher/marking/labels", "0teacher/marking/v2/task-page", "0teacher/marking/v2/arbitration-task-page", "0teacher/marking/v2/not-mark/task-list", "0teacher/marking/v2/student-problem/{examGroupId}/{topicId}/{studentId}", "0teacher/marking/v2/prev-student-problem/{examGroupId}/{topicId}/{studentId}", "0teacher/marking/v2/next-student-problem/{examGroupId}/{topicId}/{studentId}", "0teacher/marking/v2/submit", "0teacher/marking/restore/answer-image/{sptId}",
                    "0teacher/marking/v2/problem/submit",
                    "teacher/marking/topic/answer/{examGroupId}/{markingGroupId}", remarkPatternModelManId, "teacher/marking/v2/stu-paper-img/{examGroupId}/{studentId}", "teacher/marking/v2/special-answer/cancel", "topic/math/answer/{topicId}");
        super.onDestroy(owner);
        // Cleared after the base teardown; a later submit or restore would create a fresh map
        // anyway.
        requestParams = null;
    }
}
