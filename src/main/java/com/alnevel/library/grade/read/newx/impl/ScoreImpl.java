/*
 * Builds RxJava pipelines that fetch marking-task data for a ScoreTaskView and turn each response
 * into an AdapterItem. Most loaders first put their request body or path values into the inherited
 * requestParams map for a bug log. They then call a service endpoint, check the response with
 * AuthFailureChecker where it is applied, and convert it with one of the static mappers at the
 * bottom. Next they switch to the main thread, preload answer images, and pass the observable to
 * request() with a ReportEvent. Several loaders accept cached list data instead of calling the
 * network. Some also start loadTopicAnswers, which leaves requestParams holding the answer
 * request's values.
 */
package com.alnevel.library.grade.read.newx.impl;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import app.util.AppUtils;
import app.util.ImageLoader;
import app.util.JsonUtils;
import app.support.WeakCache;
import app.net.AuthFailureChecker;
import app.scoretask.AnswerImagePreloader;
import app.network.RxRequestManager;
import app.grade.ui.FileListCallback;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import toast.ToastUtils;

import com.google.gson.reflect.TypeToken;
import com.alnevel.library.grade.R;
import com.alnevel.library.net.body.SpecialAnswerBody;
import com.alnevel.library.net.body.grade.TaskPageBody;
import com.alnevel.library.net.entity.BaseEntity;
import com.alnevel.library.net.entity.FileEntity;
import com.alnevel.library.net.entity.NewListEntity;
import com.alnevel.library.net.entity.ScoreTaskEntity;
import com.alnevel.library.net.entity.TopicAnswerEntity;

import grade.marking.view.ScoreTaskView;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import model.AdapterItem;

import callback.NetCallback;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

/**
 * Every public method here points requestParams at a fresh map rather than clearing the old one.
 * The exception is the cache branches, which leave the field as the previous call set it.
 */
@SuppressLint("WrongConstant")
public class ScoreImpl extends ScorePresenterImpl {
    public ScoreImpl(ScoreTaskView mView) {
        super(mView);
    }

    /**
     * Requests one page of a topic's tasks by page number, then starts the topic's answer load.
     * The body uses the seven-argument form with empty strings in the second and sixth places and
     * topicId last.
     */
    @Override
    public void loadTopicTaskPage(String taskId, String topicId, int viewModel, int fileCount, int page, boolean showDialog, int requestCode, int markType) {
        requestParams = null;
        requestParams = new HashMap<>();
        TaskPageBody body = new TaskPageBody(taskId, "", showDialog, page, markType, "", topicId);
        requestParams.put("body", body);
        // toPageResultC unwraps the list entity from the response data. The preloader then runs on
        // the main thread with the activity, the same 0 that the ReportEvent gets, and fileCount.
        Observable<AdapterItem> observable = RxRequestManager.getInstance().getService()
                .getObjectiveTaskPage(body)
                .map(new AuthFailureChecker<>())
                .map(ScoreImpl::toPageResultC)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new AnswerImagePreloader(getView().getCurrentActivity(), 0, fileCount));
        // The key prefixes requestCode to the endpoint path, so calls to the same endpoint with
        // different request codes get different keys. Only some loaders pass showDialog on to the
        // ReportEvent, as here.
        request(requestCode + "teacher/marking/v2/task-page", observable, new ReportEvent(getView(), 0, requestCode,
                WeakCache.buildBugLog("teacher/marking/v2/task-page", requestParams)).setShowDialog(showDialog));
        // After this call, requestParams holds the answer request's examGroupId and topicId
        // instead of this page's body.
        loadTopicAnswers(topicId, viewModel, taskId);
    }

    @Override
    public void loadTaskPageList(String taskId, String topicId, String studentId, int viewModel, int fileCount, boolean showDialog, int requestCode, int markType) {
        requestParams = null;
        requestParams = new HashMap<>();
        TaskPageBody body = new TaskPageBody(taskId, topicId, showDialog, fileCount, markType, studentId);
        requestParams.put("body", body);
        Observable<AdapterItem> observable = RxRequestManager.getInstance().getService()
                .getObjectiveTaskPage(body)
                .map(new AuthFailureChecker<>())
                .map(ScoreImpl::toPageResultA)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new AnswerImagePreloader(getView().getCurrentActivity(), 16, viewModel));
        request(requestCode + "teacher/marking/v2/task-page", observable, new ReportEvent(getView(), 16, requestCode,
                WeakCache.buildBugLog("teacher/marking/v2/task-page", requestParams)));
    }

    /**
     * Either replays cached list data or fetches the arbitration page from the V2 endpoint. Both
     * branches use the same preloader and ReportEvent code 9, and fromCache records which branch
     * ran.
     */
    @Override
    public void loadArbitrationPage(String taskId, String topicId, String studentId, int viewModel, int fileCount, boolean showDialog, int requestCode, int markType, NewListEntity<ScoreTaskEntity> cacheData) {
        Observable<AdapterItem> observable;
        boolean fromCache = false;
        // Cached data is reused unless the view model is 5
        if (AppUtils.isNotNull(cacheData) && 5 != viewModel) {
            fromCache = true;
            // Cached data is already the inner list entity, so toJudgeResultOrNull hands it
            // straight to fromArbitrationList. The network branch has to unwrap getData() first.
            observable = Observable.just(cacheData)
                    .map(ScoreImpl::toJudgeResultOrNull)
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(new AnswerImagePreloader(getView().getCurrentActivity(), 9, viewModel));
        } else {
            requestParams = null;
            requestParams = new HashMap<>();
            TaskPageBody body = new TaskPageBody(taskId, topicId, showDialog, fileCount, markType, studentId);
            requestParams.put("body", body);
            // The V2 response is mapped without AuthFailureChecker, and toArbitrationResult casts
            // its data to a NewListEntity.
            observable = RxRequestManager.getInstance().getService()
                    .getObjectiveTaskPageV2(body)
                    .map(ScoreImpl::toArbitrationResult)
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(new AnswerImagePreloader(getView().getCurrentActivity(), 9, viewModel));
        }
        // On the cache branch requestParams is not reassigned, so this bug log receives the map
        // from whichever call last set it.
        request(requestCode + "teacher/marking/v2/arbitration-task-page", observable, new ReportEvent(getView(), 9, requestCode,
                WeakCache.buildBugLog("teacher/marking/v2/arbitration-task-page", requestParams), fromCache));
    }

    /**
     * Mirrors loadArbitrationPage, endpoint and request key included. It converts with the
     * second-arbitration factory methods and reports under code 10.
     */
    @Override
    public void loadSecondArbitrationPage(String taskId, String topicId, String studentId, int viewModel, int fileCount, boolean showDialog, int requestCode, int markType, NewListEntity<ScoreTaskEntity> cacheData) {
        Observable<AdapterItem> observable;
        boolean fromCache = false;
        if (AppUtils.isNotNull(cacheData) && 5 != viewModel) {
            fromCache = true;
            observable = Observable.just(cacheData)
                    .map(ScoreImpl::toSecondResultOrNull)
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(new AnswerImagePreloader(getView().getCurrentActivity(), 10, viewModel));
        } else {
            requestParams = null;
            requestParams = new HashMap<>();
            TaskPageBody body = new TaskPageBody(taskId, topicId, showDialog, fileCount, markType, studentId);
            requestParams.put("body", body);
            observable = RxRequestManager.getInstance().getService()
                    .getObjectiveTaskPageV2(body)
                    .map(ScoreImpl::toSecondResult)
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(new AnswerImagePreloader(getView().getCurrentActivity(), 10, viewModel));
        }
        request(requestCode + "teacher/marking/v2/arbitration-task-page", observable, new ReportEvent(getView(), 10, requestCode,
                WeakCache.buildBugLog("teacher/marking/v2/arbitration-task-page", requestParams), fromCache));
    }

    /**
     * Cached data goes to toPageResultD. The network branch calls getTaskPage with direction 1 and
     * checks auth before toPageResultE unwraps the data.
     */
    @Override
    public void loadTaskPage(String taskId, String topicId, String studentId, int viewModel, int fileCount, boolean showDialog, int requestCode, int markType, NewListEntity<ScoreTaskEntity> cacheData) {
        Observable<AdapterItem> observable;
        boolean fromCache = false;
        if (AppUtils.isNotNull(cacheData) && 5 != viewModel) {
            fromCache = true;
            observable = Observable.just(cacheData)
                    .map(ScoreImpl::toPageResultD)
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(new AnswerImagePreloader(getView().getCurrentActivity(), 2, viewModel));
        } else {
            requestParams = null;
            requestParams = new HashMap<>();
            TaskPageBody body = new TaskPageBody(taskId, topicId, showDialog, fileCount, markType, studentId);
            // Direction is set only on the network body. loadTaskPageDetail sends -1 to the same
            // endpoint.
            body.setDirection(1);
            requestParams.put("body", body);
            observable = RxRequestManager.getInstance().getService()
                    .getTaskPage(body)
                    .map(new AuthFailureChecker<>())
                    .map(ScoreImpl::toPageResultE)
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(new AnswerImagePreloader(getView().getCurrentActivity(), 2, viewModel));
        }
        request(requestCode + "teacher/marking/v2/task-page", observable, new ReportEvent(getView(), 2, requestCode,
                WeakCache.buildBugLog("teacher/marking/v2/task-page", requestParams), fromCache));
    }

    /**
     * Like loadTaskPageList, except that it converts with fromTaskPage instead of fromTaskList and
     * reports under code 15.
     */
    @Override
    public void loadPagedTaskPageList(String taskId, String topicId, String studentId, int viewModel, int fileCount, boolean showDialog, int requestCode, int markType) {
        requestParams = null;
        requestParams = new HashMap<>();
        TaskPageBody body = new TaskPageBody(taskId, topicId, showDialog, fileCount, markType, studentId);
        requestParams.put("body", body);
        Observable<AdapterItem> observable = RxRequestManager.getInstance().getService()
                .getObjectiveTaskPage(body)
                .map(new AuthFailureChecker<>())
                .map(ScoreImpl::toPageResultB)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new AnswerImagePreloader(getView().getCurrentActivity(), 15, viewModel));
        request(requestCode + "teacher/marking/v2/task-page", observable, new ReportEvent(getView(), 15, requestCode,
                WeakCache.buildBugLog("teacher/marking/v2/task-page", requestParams)));
    }

    /**
     * Shares loadTaskPage's endpoint and cache rule, but sets direction -1, uses the fromTaskPage
     * factory on both branches and reports under code 1.
     */
    @Override
    public void loadTaskPageDetail(String taskId, String topicId, String studentId, int viewModel, int fileCount, boolean showDialog, int requestCode, int markType, NewListEntity<ScoreTaskEntity> cacheData) {
        Observable<AdapterItem> observable;
        boolean fromCache = false;
        if (AppUtils.isNotNull(cacheData) && 5 != viewModel) {
            fromCache = true;
            observable = Observable.just(cacheData)
                    .map(ScoreImpl::toPageResultF)
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(new AnswerImagePreloader(getView().getCurrentActivity(), 1, viewModel));
        } else {
            requestParams = null;
            requestParams = new HashMap<>();
            TaskPageBody body = new TaskPageBody(taskId, topicId, showDialog, fileCount, markType, studentId);
            body.setDirection(-1);
            requestParams.put("body", body);
            observable = RxRequestManager.getInstance().getService()
                    .getTaskPage(body)
                    .map(new AuthFailureChecker<>())
                    .map(ScoreImpl::toPageResultG)
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(new AnswerImagePreloader(getView().getCurrentActivity(), 1, viewModel));
        }
        request(requestCode + "teacher/marking/v2/task-page", observable, new ReportEvent(getView(), 1, requestCode,
                WeakCache.buildBugLog("teacher/marking/v2/task-page", requestParams), fromCache));
    }

    /**
     * Fetches a task page, marks one entry as selected through selectStudentTask, then loads the
     * topic's answers. sort fills the fourth body argument and taskType the sixth.
     */
    @Override
    public void loadStudentTaskPage(String taskId, String topicId, String studentId, int viewModel, String taskType, int fileCount, int sort, boolean showDialog, int requestCode, int markType) {
        requestParams = null;
        requestParams = new HashMap<>();
        TaskPageBody body = new TaskPageBody(taskId, topicId, showDialog, sort, markType, taskType, studentId);
        requestParams.put("body", body);
        // The lambda captures taskType because selectStudentTask compares it against each item's
        // student id.
        Observable<AdapterItem> observable = RxRequestManager.getInstance().getService()
                .getTaskPage(body)
                .map(new AuthFailureChecker<>())
                .map(data -> selectStudentTask(taskType, data))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new AnswerImagePreloader(getView().getCurrentActivity(), 0, fileCount));
        request(requestCode + "teacher/marking/v2/task-page", observable, new ReportEvent(getView(), 0, requestCode,
                WeakCache.buildBugLog("teacher/marking/v2/task-page", requestParams)).setShowDialog(showDialog));
        loadTopicAnswers(topicId, viewModel, taskId);
    }

    /**
     * Fetches one student's task for a topic using path values instead of a body, and reports
     * under code 5.
     */
    @Override
    public void loadStudentProblem(String taskId, String topicId, String studentId, int viewModel, int fileCount, boolean showDialog, int requestCode) {
        Observable<AdapterItem> observable = RxRequestManager.getInstance().getService()
                .getStudentProblem(taskId, topicId, studentId)
                .map(ScoreImpl::toStudentProblemResult)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new AnswerImagePreloader(getView().getCurrentActivity(), 5, fileCount));
        requestParams = null;
        requestParams = new HashMap<>();
        requestParams.put("examGroupId", taskId);
        requestParams.put("topicId", topicId);
        requestParams.put("studentId", studentId);
        // The key and the bug log use the path template with its placeholders, while the actual
        // values are kept in requestParams.
        request(requestCode + "teacher/marking/v2/student-problem/{examGroupId}/{topicId}/{studentId}", observable, new ReportEvent(getView(), 5, requestCode,
                WeakCache.buildBugLog("teacher/marking/v2/student-problem/{examGroupId}/{topicId}/{studentId}", requestParams)).setShowDialog(showDialog));
        loadTopicAnswers(topicId, viewModel, taskId);
    }

    /**
     * Loads a page of arbitration tasks by page number, preselects the first pending entry via
     * markFirstPendingAndWrap, and loads the topic's answers. No AuthFailureChecker is applied to
     * this V2 response.
     */
    @Override
    public void loadArbitrationTasks(String taskId, String topicId, String studentId, int viewModel, int fileCount, int page, boolean showDialog, int requestCode, int markType) {
        requestParams = null;
        requestParams = new HashMap<>();
        TaskPageBody body = new TaskPageBody(taskId, topicId, showDialog, page, markType, studentId);
        requestParams.put("body", body);
        Observable<AdapterItem> observable = RxRequestManager.getInstance().getService()
                .getObjectiveTaskPageV2(body)
                .map(ScoreImpl::markFirstPendingAndWrap)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new AnswerImagePreloader(getView().getCurrentActivity(), 8, fileCount));
        request(requestCode + "teacher/marking/v2/arbitration-task-page", observable, new ReportEvent(getView(), 8, requestCode,
                WeakCache.buildBugLog("teacher/marking/v2/arbitration-task-page", requestParams)).setShowDialog(showDialog));
        loadTopicAnswers(topicId, viewModel, taskId);
    }

    /**
     * Fetches the unmarked task list with the four-argument body, which has no showDialog or page
     * value. It converts the list found directly in the response data.
     */
    @Override
    public void loadNotMarkTasks(String taskId, String topicId, String studentId, int viewModel, int fileCount, int requestCode, int markType) {
        requestParams = null;
        requestParams = new HashMap<>();
        TaskPageBody body = new TaskPageBody(taskId, topicId, markType, studentId);
        requestParams.put("body", body);
        Observable<AdapterItem> observable = RxRequestManager.getInstance().getService()
                .getUnMarkingTaskList(body)
                .map(ScoreImpl::toNotMarkListResult)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new AnswerImagePreloader(getView().getCurrentActivity(), 3, fileCount));
        request(requestCode + "teacher/marking/v2/not-mark/task-list", observable, new ReportEvent(getView(), 3, requestCode,
                WeakCache.buildBugLog("teacher/marking/v2/not-mark/task-list", requestParams)));
        loadTopicAnswers(topicId, viewModel, taskId);
    }

    /**
     * Cached data is a list entity and is read through getList(). The network response carries the
     * list directly in its data, which toTaskListResult casts.
     */
    @Override
    public void loadNotMarkTasksWithCache(String taskId, String topicId, String studentId, int viewModel, int requestCode, int markType, NewListEntity<ScoreTaskEntity> cacheData) {
        Observable<AdapterItem> observable;
        boolean fromCache = false;
        if (AppUtils.isNotNull(cacheData) && 5 != viewModel) {
            fromCache = true;
            observable = Observable.just(cacheData)
                    .map(ScoreImpl::toListResultFromList)
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(new AnswerImagePreloader(getView().getCurrentActivity(), 4, viewModel));
        } else {
            requestParams = null;
            requestParams = new HashMap<>();
            TaskPageBody body = new TaskPageBody(taskId, topicId, markType, studentId);
            requestParams.put("body", body);
            observable = RxRequestManager.getInstance().getService()
                    .getUnMarkingTaskList(body)
                    .map(ScoreImpl::toTaskListResult)
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(new AnswerImagePreloader(getView().getCurrentActivity(), 4, viewModel));
        }
        request(requestCode + "teacher/marking/v2/not-mark/task-list", observable, new ReportEvent(getView(), 4, requestCode,
                WeakCache.buildBugLog("teacher/marking/v2/not-mark/task-list", requestParams), fromCache));
    }

    /**
     * Fetches the image URLs of a student's paper, downloads each one as a File, and calls
     * callback once with all files in URL order. An empty result only shows a toast, and the
     * callback is not called.
     */
    @Override
    public void loadStudentPaperImages(String taskId, String studentId, FileListCallback callback) {
        requestParams = null;
        requestParams = new HashMap<>();
        requestParams.put("examGroupId", taskId);
        requestParams.put("studentId", studentId);
        request("teacher/marking/v2/stu-paper-img/{examGroupId}/{studentId}", RxRequestManager.getInstance().getService()
                .getStudentPaperImages(taskId, studentId)
                .map(new AuthFailureChecker<>()), new NetCallback<List<String>>(getView(), WeakCache.buildBugLog("teacher/marking/v2/stu-paper-img/{examGroupId}/{studentId}", requestParams)) {
            @Override
            protected void onSuccess(List<String> cacheData) {
                if (AppUtils.isListEmpty(cacheData)) {
                    ToastUtils.show(R.string.grade_score_empty_original_original);
                    return;
                }

                List<FileEntity> fileEntityList = new ArrayList<>();
                for (int position = 0; position < cacheData.size(); position++) {
                    // Copied into an effectively final local so the anonymous target can record
                    // which URL position it belongs to.
                    int finalPosition = position;
                    ImageLoader.load(ScoreImpl.this.getView().getCurrentActivity(), cacheData.get(finalPosition), new SimpleTarget<File>() {

                        @Override
                        public void onResourceReady(File resource, Transition<? super File> transition) {
                            // Downloads finish in any order, so each entry keeps its position. For
                            // three URLs finishing as 2, 0, 1, the list grows to [2], [2,0],
                            // [2,0,1] and is sorted to [0,1,2] once its size reaches 3.
                            fileEntityList.add(new FileEntity(finalPosition, resource));
                            // Deliver once every image has finished, in the original order
                            if (fileEntityList.size() == cacheData.size()) {
                                // Subtracting indices cannot overflow here, because every index
                                // lies between 0 and the list size.
                                Collections.sort(fileEntityList, (o1, o2) -> o1.getIndex() - o2.getIndex());
                                callback.onFilesLoaded(fileEntityList);
                            }
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            // A failed download still adds an entry, a placeholder File at that
                            // index, so the count can reach the list size and the callback still
                            // fires.
                            onResourceReady(new File("file://error"), null);
                        }
                    });
                }
            }
        });
    }

    /**
     * Loads reference answers for the topic. viewModel 8 selects the English endpoint, which needs
     * taskId and topicId and is parsed as a list. Any other value uses the maths endpoint keyed by
     * topicId alone, which is parsed as one answer.
     */
    public void loadTopicAnswers(String topicId, int viewModel, String taskId) {
        requestParams = null;
        requestParams = new HashMap<>();
        requestParams.put("examGroupId", taskId);
        requestParams.put("topicId", topicId);
        boolean loadSubjectAnswer = viewModel == 8;
        // The two endpoints have different result types, so a raw Observable is used and the
        // callback receives a plain Object.
        Observable observable = loadSubjectAnswer ? RxRequestManager.getInstance().getService().getEnglishAnswer(taskId, topicId).map(new AuthFailureChecker<>()) : RxRequestManager.getInstance().getService().getStandardMathsAnswer(topicId).map(new AuthFailureChecker<>());
        // The request key is the maths path in both branches; only the bug-log path follows the
        // chosen endpoint.
        request("topic/math/answer/{topicId}", observable, new NetCallback<Object>(getView(), false, WeakCache.buildBugLog(loadSubjectAnswer ? "teacher/paper/english/topic-answer/{examGroupId}/{topicId}" : "topic/math/answer/{topicId}", requestParams)) {
            @Override
            protected void onSuccess(Object cacheData) {
                if (cacheData == null) {
                    return;
                }
                if (loadSubjectAnswer) {
                    // The Object is serialised back to JSON and parsed into the expected type. A
                    // null, unparsed or empty list shows nothing.
                    List<TopicAnswerEntity> itemList = JsonUtils.parseList(JsonUtils.toJsonString(cacheData), new TypeToken<List<TopicAnswerEntity>>() {
                    });
                    if (AppUtils.isListEmpty(itemList)) {
                        return;
                    }
                    ((ScoreTaskView) ScoreImpl.this.getView()).showAnswers(itemList);
                    return;
                }
                TopicAnswerEntity itemList = JsonUtils.parseObject(JsonUtils.toJsonString(cacheData), TopicAnswerEntity.class);
                if (AppUtils.isNull(itemList)) {
                    return;
                }
                // The single maths answer is wrapped in a one-item list, so showAnswers gets the
                // same shape as in the English branch.
                List<TopicAnswerEntity> answerEntityList = new ArrayList<>();
                answerEntityList.add(itemList);
                ((ScoreTaskView) ScoreImpl.this.getView()).showAnswers(answerEntityList);
            }
        });
    }

    /**
     * Fetches the previous student's task score and converts it with fromPrevStudent. Unlike the
     * page loaders, it adds no image preloading or main-thread switch.
     */
    @Override
    public void loadPrevStudentProblem(String taskId, String topicId, String studentId, int requestCode, boolean showDialog, int fileCount) {
        Observable<AdapterItem> observable = RxRequestManager.getInstance().getService()
                .prevTaskScore(taskId, topicId, studentId)
                .map(new AuthFailureChecker<>())
                .map(ScoreImpl::toPrevStudentResult);
        requestParams = null;
        requestParams = new HashMap<>();
        requestParams.put("examGroupId", taskId);
        requestParams.put("topicId", topicId);
        requestParams.put("studentId", studentId);
        // The key appends studentId after the path template, so requests for different students
        // get different keys. ReportEvent receives code 6 and fileCount.
        request(fileCount + "teacher/marking/v2/prev-student-problem/{examGroupId}/{topicId}/{studentId}" + studentId, observable, new ReportEvent(getView(), 6, fileCount, WeakCache.buildBugLog("teacher/marking/v2/prev-student-problem/{examGroupId}/{topicId}/{studentId}", requestParams)));
    }

    /**
     * Counterpart of loadPrevStudentProblem, using the next-student endpoint, fromNextStudent and
     * ReportEvent code 7.
     */
    @Override
    public void loadNextStudentProblem(String taskId, String topicId, String studentId, int requestCode, boolean showDialog, int fileCount) {
        Observable<AdapterItem> observable = RxRequestManager.getInstance().getService()
                .nextStudentTaskScore(taskId, topicId, studentId)
                .map(new AuthFailureChecker<>())
                .map(ScoreImpl::toNextStudentResult);
        requestParams = null;
        requestParams = new HashMap<>();
        requestParams.put("examGroupId", taskId);
        requestParams.put("topicId", topicId);
        requestParams.put("studentId", studentId);
        request(fileCount + "teacher/marking/v2/next-student-problem/{examGroupId}/{topicId}/{studentId}" + studentId, observable, new ReportEvent(getView(), 7, fileCount, WeakCache.buildBugLog("teacher/marking/v2/next-student-problem/{examGroupId}/{topicId}/{studentId}", requestParams)));
    }

    /**
     * Sends a cancel request for a special answer and notifies the view on success. The logged
     * body and the sent body are separate objects built from the same four arguments.
     */
    @Override
    public void cancelSpecialAnswer(String taskId, String topicId, String studentId, String topicCode) {
        SpecialAnswerBody body = new SpecialAnswerBody(taskId, topicId, studentId, topicCode);
        requestParams = null;
        requestParams = new HashMap<>();
        requestParams.put("body", body);
        requestEntity("teacher/marking/v2/special-answer/cancel", RxRequestManager.getInstance().getService().cancelSpecialAnswer(new SpecialAnswerBody(taskId, topicId, studentId, topicCode)), new NetCallback<Object>(getView(), WeakCache.buildBugLog("teacher/marking/v2/special-answer/cancel", requestParams)) {
            @Override
            protected void onSuccess(Object cacheData) {
                ScoreImpl.this.getView().onCancelSpecialAnswerSuccess();
            }
        });
    }

    /**
     * Sends a remark with its new markStatus and, on success, hands that same markStatus back to
     * the view.
     */
    @Override
    public void remarkSpecialAnswer(String taskId, String topicId, int markStatus, String studentId, String remark, String topicCode) {
        SpecialAnswerBody body = new SpecialAnswerBody(taskId, topicId, markStatus, studentId, remark, topicCode);
        requestParams = null;
        requestParams = new HashMap<>();
        requestParams.put("body", body);
        requestEntity("teacher/marking/v2/special-answer/remark", RxRequestManager.getInstance().getService().remarkSpecialAnswer(body), new NetCallback<Object>(getView(), WeakCache.buildBugLog("teacher/marking/v2/special-answer/remark", requestParams)) {
            @Override
            protected void onSuccess(Object cacheData) {
                ScoreImpl.this.getView().onRemarkSuccess(markStatus);
            }
        });
    }

    /**
     * The V2 arbitration response wraps the list entity in its data, hence the cast of getData().
     */
    private static AdapterItem toArbitrationResult(NewListEntity cacheData) throws Throwable {
        return AdapterItem.fromArbitrationList((NewListEntity) cacheData.getData());
    }

    /**
     * Used only for cached data, which is already the list entity, so no unwrapping is needed.
     */
    private static AdapterItem toJudgeResultOrNull(NewListEntity cacheData) throws Throwable {
        return AdapterItem.fromArbitrationList(AppUtils.isNull(cacheData) ? null : cacheData);
    }

    /**
     * Cached-data counterpart of toSecondResult.
     */
    private static AdapterItem toSecondResultOrNull(NewListEntity cacheData) throws Throwable {
        return AdapterItem.fromSecondArbitrationList(AppUtils.isNull(cacheData) ? null : cacheData);
    }

    private static AdapterItem toSecondResult(NewListEntity cacheData) throws Throwable {
        return AdapterItem.fromSecondArbitrationList((NewListEntity) cacheData.getData());
    }

    /**
     * Selects only the first entry with status 0 and leaves the rest unchanged; for statuses [1,
     * 0, 0] only the second entry is selected. Entities are changed in place before wrapping. If
     * the data or its list is empty, this method selects nothing.
     */
    private static AdapterItem markFirstPendingAndWrap(NewListEntity cacheData) throws Throwable {
        if (AppUtils.isNotNull(cacheData.getData()) && !AppUtils.isListEmpty(((NewListEntity) cacheData.getData()).getList())) {
            for (ScoreTaskEntity item : (List<ScoreTaskEntity>) ((NewListEntity) cacheData.getData()).getList()) {
                if (item.getStatus() == 0) {
                    item.setSelect(true);
                    break;
                }
            }
        }
        return AdapterItem.fromTaskList((NewListEntity) cacheData.getData());
    }

    /**
     * Unwraps the list entity from the response data. A, C and E are identical, and they differ
     * from B and G only in using fromTaskList instead of fromTaskPage.
     */
    private static AdapterItem toPageResultA(NewListEntity cacheData) throws Throwable {
        return AdapterItem.fromTaskList(AppUtils.isNull(cacheData.getData()) ? null : (NewListEntity) cacheData.getData());
    }

    private static AdapterItem toPageResultB(NewListEntity cacheData) throws Throwable {
        return AdapterItem.fromTaskPage(AppUtils.isNull(cacheData.getData()) ? null : (NewListEntity) cacheData.getData());
    }

    private static AdapterItem toPageResultC(NewListEntity cacheData) throws Throwable {
        return AdapterItem.fromTaskList(AppUtils.isNull(cacheData.getData()) ? null : (NewListEntity) cacheData.getData());
    }

    /**
     * D and F receive cached data that is already the list entity, so they skip getData().
     */
    private static AdapterItem toPageResultD(NewListEntity cacheData) throws Throwable {
        return AdapterItem.fromTaskList(AppUtils.isNull(cacheData) ? null : cacheData);
    }

    private static AdapterItem toPageResultE(NewListEntity cacheData) throws Throwable {
        return AdapterItem.fromTaskList(AppUtils.isNull(cacheData.getData()) ? null : (NewListEntity) cacheData.getData());
    }

    private static AdapterItem toPageResultF(NewListEntity cacheData) throws Throwable {
        return AdapterItem.fromTaskPage(AppUtils.isNull(cacheData) ? null : cacheData);
    }

    private static AdapterItem toPageResultG(NewListEntity cacheData) throws Throwable {
        return AdapterItem.fromTaskPage(AppUtils.isNull(cacheData.getData()) ? null : (NewListEntity) cacheData.getData());
    }

    /**
     * Single-task responses: the data is cast to one ScoreTaskEntity rather than a list.
     */
    private static AdapterItem toNextStudentResult(BaseEntity cacheData) throws Throwable {
        return AdapterItem.fromNextStudent((ScoreTaskEntity) cacheData.getData());
    }

    private static AdapterItem toPrevStudentResult(BaseEntity cacheData) throws Throwable {
        return AdapterItem.fromPrevStudent((ScoreTaskEntity) cacheData.getData());
    }

    private static AdapterItem toStudentProblemResult(BaseEntity cacheData) throws Throwable {
        return AdapterItem.fromStudentTask((ScoreTaskEntity) cacheData.getData(), null);
    }

    // Selects the task of the given student, otherwise the first unmarked task with no check type or check type "1"
    private static AdapterItem selectStudentTask(String taskType, NewListEntity cacheData) throws Throwable {
        // Both selection passes run only when the data holds a non-empty list. Otherwise the data
        // is wrapped with nothing selected.
        if (AppUtils.isNotNull(cacheData.getData()) && !AppUtils.isListEmpty(((NewListEntity) cacheData.getData()).getList())) {
            boolean existed = false;
            for (ScoreTaskEntity item : (List<ScoreTaskEntity>) ((NewListEntity) cacheData.getData()).getList()) {
                // TextUtils.equals treats two nulls as equal, so a null taskType matches the first
                // item that has no student id.
                if (TextUtils.equals(item.getStudentId(), taskType)) {
                    item.setSelect(true);
                    existed = true;
                    break;
                }
            }
            if (!existed) {
                for (ScoreTaskEntity item : (List<ScoreTaskEntity>) ((NewListEntity) cacheData.getData()).getList()) {
                    // The test reduces to status 0 with a check type that is empty or exactly "1".
                    // For entries [{0, "2"}, {0, ""}], the second one is chosen.
                    if ((item.getStatus() == 0 && TextUtils.isEmpty(item.getCheckType())) || (item.getStatus() == 0 && !TextUtils.isEmpty(item.getCheckType()) && item.getCheckType().equals("1"))) {
                        item.setSelect(true);
                        break;
                    }
                }
            }
        }
        return AdapterItem.fromTaskList(AppUtils.isNull(cacheData.getData()) ? null : (NewListEntity) cacheData.getData());
    }

    /**
     * Cached list entity, so the list is read through getList().
     */
    private static AdapterItem toListResultFromList(NewListEntity cacheData) throws Throwable {
        return AdapterItem.fromList(cacheData.getList());
    }

    /**
     * Both network list mappers cast the response data to a raw List, and they are identical.
     */
    private static AdapterItem toTaskListResult(BaseEntity cacheData) throws Throwable {
        return AdapterItem.fromList((List) cacheData.getData());
    }

    private static AdapterItem toNotMarkListResult(BaseEntity cacheData) throws Throwable {
        return AdapterItem.fromList((List) cacheData.getData());
    }
}
