/*
 * Sends marking requests for annotation labels, three kinds of score submission and trace restore,
 * and routes each result back to the SubjectScoreView. Views that also implement AnnotationView
 * get the label list and the restored trace file; others ignore them. Before each call, paramCache
 * is replaced with a fresh map of that call's inputs, which goes to WeakCache.buildBugLog. Restore
 * also sends this map as its query parameters. onDestroy cancels a fixed set of request tags
 * unless the owner is in the CREATED state, and then drops the map.
 */
package com.alnevel.library.grade.subject.read.newx.impl;

import com.bumptech.glide.request.target.SimpleTarget;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.request.transition.Transition;

import app.support.WeakCache;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.body.grade.ArbitrationTaskSubjectSubmitBody;
import com.alnevel.library.net.body.grade.ProblemTaskSubjectSubmitBody;
import com.alnevel.library.net.entity.AnnotationEntity;
import com.alnevel.library.net.entity.BaseEntity;
import com.alnevel.library.net.entity.SubjectTaskSubmitBody;
import com.alnevel.library.net.entity.TaskSubjectSubmitEntity;

import grade.contract.AnnotationView;
import grade.contract.SubjectScoreView;

import app.net.ApiException;
import app.net.AuthFailureChecker;

import app.util.ImageLoader;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network.RxRequestManager;

import callback.NetCallback;
import app.observer.ViewStatusObserver;

import grade.contract.SubjectScorePresenter;

/**
 * Shared base for the scoring presenters: labels, the three submit paths and trace restore, with
 * pending requests cancelled on destroy. It is abstract, so a concrete subclass supplies the rest
 * of SubjectScorePresenter.
 */
public abstract class ScorePresenterImpl extends MVPresenterImpl<SubjectScoreView> implements SubjectScorePresenter {

    /**
     * Holds the inputs of the most recent submit or restore call. Each of those methods assigns a
     * new map before using it, so it never relies on what is already here. After onDestroy the
     * field is null until the next such call.
     */
    protected Map<String, Object> paramCache = new HashMap<>();

    /**
     * Package-private, so concrete subclasses must be declared in this same package.
     */
    ScorePresenterImpl(SubjectScoreView view) {
        super(view);
    }

    /**
     * 加载标注列表
     */
    public void loadLabels() {
        // The first argument is the request tag; onDestroy cancels a tag built from this path.
        requestEntity("teacher/marking/labels", RxRequestManager.getInstance().getService().getLabels(), new NetCallback<List<AnnotationEntity>>(getMvpView(), WeakCache.buildBugLog("teacher/marking/labels", null)) {
            @Override
            protected void onSuccess(List<AnnotationEntity> list) {
                // Labels are shown only when the view implements AnnotationView and the list is
                // non-null. Otherwise the response is dropped without notice.
                if (getMvpView() instanceof AnnotationView && list != null) {
                    ((AnnotationView) getMvpView()).showAnnotations(list);
                }

            }
        });

    }

    /**
     * 仲裁任务提交
     *
     * @param body 提交对象
     */
    public void submitArbitration(ArbitrationTaskSubjectSubmitBody body, String markingGroupId, int score) {
        // The field is reassigned rather than cleared, so the map given to buildBugLog holds only
        // this submission's body.
        paramCache = null;
        paramCache = new HashMap<>();
        paramCache.put("body", body);
        // AuthFailureChecker is applied to the response before the observer sees it.
        request("qxk/marking/arbitration/submit", RxRequestManager.getInstance().getService().submitArbitration(body).map(new AuthFailureChecker<>())
                , new ViewStatusObserver<BaseEntity<TaskSubjectSubmitEntity>>(getMvpView(), WeakCache.buildBugLog("qxk/marking/arbitration/submit", paramCache)) {
                    @Override
                    public void onNetWorkSuccess(BaseEntity<TaskSubjectSubmitEntity> stringBaseEntity) {
                        // The view may already be detached when the response arrives.
                        if (getMvpView() == null) return;
                        // Hands the server's entity to the view together with the caller's
                        // markingGroupId and score, which are captured from this call.
                        getMvpView().onSubmitTask(stringBaseEntity.getData(), markingGroupId, score);
                    }

                    @Override
                    public void onNetWorkError(Throwable e) {
                        // Base error handling runs first, even when the view is gone.
                        // onSubmitComplete then lets the view leave its submitting state.
                        super.onNetWorkError(e);
                        if (getMvpView() == null) return;
                        getMvpView().onSubmitComplete();
                    }

                    // The empty body replaces the base observer's start handling for this request
                    // only.
                    @Override
                    public void onNetWorkStart() {
                    }
                });
    }

    /**
     * 打勾 + 错题集
     */
    public void submitProblem(ProblemTaskSubjectSubmitBody body, String markingGroupId, int score) {
        paramCache = null;
        paramCache = new HashMap<>();
        paramCache.put("body", body);
        request("qxk/marking/problem/submit", RxRequestManager.getInstance().getService().submitProblem(body).map(new AuthFailureChecker<>())
                , new ViewStatusObserver<BaseEntity<TaskSubjectSubmitEntity>>(getMvpView(), WeakCache.buildBugLog("teacher/marking/v2/problem/submit", paramCache)) {
                    @Override
                    public void onNetWorkSuccess(BaseEntity<TaskSubjectSubmitEntity> stringBaseEntity) {
                        if (getMvpView() == null) return;
                        // The server's data is not used. The view gets a newly constructed entity,
                        // so only that class's default field values reach onSubmitTask.
                        getMvpView().onSubmitTask(new TaskSubjectSubmitEntity(), markingGroupId, score);
                    }

                    @Override
                    public void onNetWorkError(Throwable e) {
                        // Same order as in submitArbitration: base handling first, then the view
                        // is told the submission ended.
                        super.onNetWorkError(e);
                        if (getMvpView() == null) return;
                        getMvpView().onSubmitComplete();
                    }
                });
    }

    /**
     * 还原批改状态
     *
     * @param examGroupId  试卷组ID
     * @param studentId    学生ID
     * @param markingGroup 题组ID
     */
    public void restoreTrace(String examGroupId, String studentId, String markingGroup) {
        paramCache = null;
        paramCache = new HashMap<>();
        // The same map both feeds the bug log and is sent as the request parameters, so these key
        // names are what the service receives.
        paramCache.put("examGroupId", examGroupId);
        paramCache.put("studentId", studentId);
        // The markingGroup argument is sent under the key "topicId".
        paramCache.put("topicId", markingGroup);
        requestEntity("qxk/marking/restore-trace", RxRequestManager.getInstance().getService().restoreTrace(paramCache),  new NetCallback<String>(getMvpView(), WeakCache.buildBugLog("qxk/marking/restore-trace", paramCache)) {
                    @Override
                    protected void onSuccess(String url) {
                        // Only an AnnotationView can show the trace, so for other views the
                        // returned url is ignored.
                        if (getMvpView() instanceof AnnotationView) {
                            // Glide fetches the url into a local File. One of the two callbacks
                            // below finishes the load.
                            ImageLoader.loadFile(getMvpView().getCurrentActivity(), url, new SimpleTarget<File>() {
                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    // On failure the progress indicator is hidden and existing
                                    // annotations are removed, so no stale marks remain.
                                    getMvpView().hideProgress();
                                    ((AnnotationView) getMvpView()).clearAnnotations();
                                }

                                @Override
                                public void onResourceReady(File resource, Transition<? super File> transition) {
                                    // On success the downloaded file goes to the view through
                                    // onFileSaved.
                                    getMvpView().hideProgress();
                                    ((AnnotationView) getMvpView()).onFileSaved(resource);
                                }
                            });
                        }
                    }

                    // The empty override replaces the base completion handling. Progress is hidden
                    // by the image callbacks once the file load succeeds or fails.
                    @Override
                    public void onNetWorkComplete() {
                    }
                }
        );
    }

    /**
     * 科目卷提交
     *
     * @param body 提交对象
     */
    public void submitSubject(SubjectTaskSubmitBody body, String markingGroupId, int score) {
        paramCache = null;
        paramCache = new HashMap<>();
        paramCache.put("body", body);
        request("qxk/marking/submit", RxRequestManager.getInstance().getService().submitSubject(body).map(new AuthFailureChecker<>())
                , new ViewStatusObserver<BaseEntity<TaskSubjectSubmitEntity>>(getMvpView(), true, WeakCache.buildBugLog("teacher/marking/v2/submit", paramCache)) {
                    @Override
                    public void onNetWorkSuccess(BaseEntity<TaskSubjectSubmitEntity> stringBaseEntity) {
                        // Unlike the other submit paths, this one also skips a null response
                        // entity.
                        if (getMvpView() == null || stringBaseEntity == null) return;
                        getMvpView().onSubmitTask(stringBaseEntity.getData(), markingGroupId, score);
                    }

                    @Override
                    public void onNetWorkError(Throwable e) {
                        super.onNetWorkError(e);
                        if (getMvpView() == null) return;
                        // Only ApiException gets extra handling here. Code "10003" shows its
                        // message as a toast and does not call onSubmitComplete. Any other
                        // ApiException calls onSubmitComplete. Other throwables get only the base
                        // handling.
                        if (e instanceof ApiException) {
                            if (TextUtils.equals(((ApiException) e).getCode(), "10003")) {
                                getMvpView().showToast(e.getMessage());
                            } else {
                                getMvpView().onSubmitComplete();
                            }
                        }
                    }
                }
        );
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Cancellation is skipped when the owner is in the CREATED state. In any other state,
        // every listed tag is cancelled before the base teardown.
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel("1teacher/marking/labels", "1qxk/marking/task-page", "1teacher/marking/v2/arbitration-task-page", "1teacher/marking/v2/not-mark/task-list"
                    , "1teacher/marking/v2/student-problem/{examGroupId}/{topicId}/{studentId}", "1teacher/marking/v2/prev-student-problem/{examGroupId}/{topicId}/{studentId}"
                    , "1teacher/marking/v2/next-student-problem/{examGroupId}/{topicId}/{studentId}", "1teacher/marking/v2/submit", "1qxk/marking/restore-trace"
                    , "1teacher/marking/v2/problem/submit", "1teacher/marking/v2/arbitration/submit", "0teacher/marking/v2/arbitration/submit"
                    , "0teacher/marking/labels", "0teacher/marking/v2/task-page", "0teacher/marking/v2/arbitration-task-page", "0teacher/marking/v2/not-mark/task-list"
                    , "0teacher/marking/v2/student-problem/{examGroupId}/{topicId}/{studentId}", "0teacher/marking/v2/prev-student-problem/{examGroupId}/{topicId}/{studentId}"
                    , "0teacher/marking/v2/next-student-problem/{examGroupId}/{topicId}/{studentId}", "0teacher/marking/v2/submit", "0qxk/marking/restore-trace"
                    , "0teacher/marking/v2/problem/submit", "teacher/marking/topic/answer/{examGroupId}/{markingGroupId}","teacher/marking/v2/special-answer/remark"
                    , "teacher/marking/v2/stu-paper-img/{examGroupId}/{studentId}","teacher/marking/v2/special-answer/cancel","topic/math/answer/{topicId}");
        }
        // The map is dropped after the base teardown. Later submit or restore calls still work
        // because each one rebuilds the map first.
        super.onDestroy(owner);
        paramCache = null;
    }
}
