/*
 * Presenter for the marking progress screen: it loads the user's own and class progress lists,
 * stops or completes and finishes marking tasks, starts blank auto-marking, loads blank image data
 * and rejects tasks. Every request replaces the shared params map with that call's ids or body,
 * which goes only into the bug log. The success handlers of the stop, finish and reject-pairs
 * actions report back the list position the caller passed, and most error handlers put the root
 * layout back to Success after the base error handling. onDestroy cancels all seven request keys
 * this class uses unless the owner's lifecycle state is CREATED.
 */
package com.alnevel.library.read.impl;

import app.network.RxRequestManager;
import app.support.WeakCache;
import app.util.AppUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.body.PairsRejectTaskBody;
import com.alnevel.library.net.body.QuickConfigBlankBody;
import com.alnevel.library.net.body.grade.TaskIndicatorsBody;
import com.alnevel.library.net.entity.BlankImageEntity;
import com.alnevel.library.net.entity.PairsMyProgressEntity;
import com.alnevel.library.read.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import base.CourseDetailListView;

import contract.MyProgressView;

import app.observer.IndexedNetCallback;
import callback.NetCallback;

public class PairsMyProgressPresenterImpl extends MVPresenterImpl<MyProgressView> {
    /**
     * Parameters of the last request, used only for its bug log; each method replaces it, so it
     * never holds keys from two calls.
     */
    private Map<String, Object> params = new HashMap<>();

    public PairsMyProgressPresenterImpl(MyProgressView iView) {
        super(iView);
    }

    /**
     * 加载自己阅卷进度
     *
     * @param examGroupId 试卷组ID
     */
    public void loadMyProgress(String examGroupId, int pageIndex) {
        params = null;
        params = new HashMap<>();
        params.put("examGroupId", examGroupId);
        String serviceName = "teacher/marking/v2/my-progress/{examGroupId}";
        // The view must also implement CourseDetailListView for this cast, and pageIndex goes to
        // the callback with the result.
        requestEntity(serviceName, RxRequestManager.getInstance().getService().getMyProgress(examGroupId), new IndexedNetCallback<List<PairsMyProgressEntity>>((CourseDetailListView) getView(),
                pageIndex, WeakCache.buildBugLog(serviceName, params)) {
            @Override
            public void onSuccess(List<PairsMyProgressEntity> pairsMyProgressEntities) {
                if (getView() == null) {
                    return;
                }
                // A null or empty list shows the Empty layout and showProgressList is not called.
                if (AppUtils.isListEmpty(pairsMyProgressEntities)) {
                    getView().onChangeRootUI("StatusLayout:Empty");
                } else {
                    getView().showProgressList(pairsMyProgressEntities);
                    getView().onChangeRootUI("StatusLayout:Success");
                }
            }
        });
    }

    /**
     * 加载班级阅卷进度
     *
     * @param examGroupId 试卷组ID
     */
    public void loadMyClazzProgress(String examGroupId, int pageIndex) {
        params = null;
        params = new HashMap<>();
        params.put("examGroupId", examGroupId);
        String serviceName = "teacher/marking/v2/my-clazz-progress/{examGroupId}";
        // Same flow as loadMyProgress but against the class progress endpoint; the same cast
        // precondition applies.
        requestEntity(serviceName, RxRequestManager.getInstance().getService().getMyClazzProgress(examGroupId), new IndexedNetCallback<List<PairsMyProgressEntity>>((CourseDetailListView) getView(),
                pageIndex, WeakCache.buildBugLog(serviceName, params)) {
            @Override
            public void onSuccess(List<PairsMyProgressEntity> pairsMyProgressEntities) {
                if (getView() == null) {
                    return;
                }
                // Both null and empty results end in the Empty layout, the same outcome
                // loadMyProgress gets from AppUtils.isListEmpty.
                if (pairsMyProgressEntities == null || pairsMyProgressEntities.isEmpty()) {
                    getView().onChangeRootUI("StatusLayout:Empty");
                } else {
                    getView().showProgressList(pairsMyProgressEntities);
                    getView().onChangeRootUI("StatusLayout:Success");
                }
            }
        });
    }

    /**
     * 停止或完成阅卷任务
     *
     * @param examGroupId 试卷组ID
     * @param id          试卷ID
     * @param position    列表索引
     */
    public void stopOrCompleteTask(String examGroupId, String id, int position) {
        params = null;
        params = new HashMap<>();
        params.put("examGroupId", examGroupId);
        params.put("examId", id);
        // The key holds two placeholders, matching examGroupId and examId in params and the string
        // cancelled in onDestroy.
        String serviceName = "teacher/marking/v2/stop-or-complete/task/{examGroupId}/{examId}";
        requestEntity(serviceName, RxRequestManager.getInstance().getService().requestStopOrComplete(examGroupId, id), new NetCallback<Object>(getView(), true,
                WeakCache.buildBugLog(serviceName, params)) {
            @Override
            protected void onSuccess(Object o) {
                if (getView() == null) {
                    return;
                }
                // The layout is set to Success before the view is told which row changed, so the
                // list is shown when it updates.
                getView().onChangeRootUI("StatusLayout:Success");
                // position is the caller's list index, handed back unchanged so the view can
                // update that row.
                getView().onTaskStateChanged(position);
                AppUtils.showMessage(AppUtils.getString(R.string.read_complete_read_success));
            }

            @Override
            public void onNetWorkError(Throwable e) {
                // After the base error handling the layout goes back to Success, not Error, if the
                // view is still attached.
                super.onNetWorkError(e);
                if (getView() == null) {
                    return;
                }
                getView().onChangeRootUI("StatusLayout:Success");
            }
        });
    }

    /**
     * 阅卷进度、完成阅卷
     *
     * @param clazzId     班级ID
     * @param examGroupId 试卷组ID
     */
    public void finishProgress(String clazzId, String examGroupId, int position) {
        params = null;
        params = new HashMap<>();
        params.put("examGroupId", examGroupId);
        params.put("clazzId", clazzId);
        String serviceName = "teacher/marking/finish/{examGroupId}/{clazzId}";
        // The service method takes clazzId first, while the key and params list examGroupId first.
        requestEntity(serviceName, RxRequestManager.getInstance().getService().finishMarking(clazzId, examGroupId), new NetCallback<Object>(getView(), true, WeakCache.buildBugLog(serviceName, params)) {
            @Override
            protected void onSuccess(Object o) {
                if (getView() == null) {
                    return;
                }
                // Unlike stopOrCompleteTask, success here does not change the root layout; only
                // the row and the toast update.
                getView().onTaskStateChanged(position);
                AppUtils.showMessage(AppUtils.getString(R.string.read_complete_read_success));
            }

            @Override
            public void onNetWorkError(Throwable e) {
                super.onNetWorkError(e);
                // Like the other error handlers, this one checks for a detached view before use.
                if (getView() == null) {
                    return;
                }
                getView().onChangeRootUI("StatusLayout:Success");
            }
        });
    }

    /**
     * 阅卷进度、一键开启空白自动批改
     *
     * @param clazzId     班级ID
     * @param examGroupId 试卷组ID
     */
    public void submitQuickConfigBlank(String examGroupId, String clazzId) {
        // Here the whole request body goes into params, not the separate ids.
        QuickConfigBlankBody body = new QuickConfigBlankBody(examGroupId, clazzId);
        params = null;
        params = new HashMap<>();
        params.put("body", body);
        String serviceName = "teacher/marking/v2/auto-marking/quick-config-blank";
        // This request goes through request rather than requestEntity, so it is not tied to the
        // presenter's requestEntity handling, but the key is still in the cancel list.
        RxRequestManager.getInstance().request(serviceName, RxRequestManager.getInstance().getService().quickConfigBlank(body), new NetCallback<String>(getView(), WeakCache.buildBugLog(serviceName, params)) {
            @Override
            protected void onSuccess(String s) {
                if (getView() == null) {
                    return;
                }
                AppUtils.showMessage("发送成功，请等待自动批改完成");
                // On success the view is asked to refresh so the screen reloads after auto-marking
                // is requested.
                getView().refresh();
            }

            @Override
            public void onNetWorkError(Throwable e) {
                super.onNetWorkError(e);
                if (getView() == null) {
                    return;
                }
                // A failed request leaves the layout at Success so the current list stays visible.
                getView().onChangeRootUI("StatusLayout:Success");
            }
        });

    }

    /**
     * 加载空白图片自动批改数据
     *
     * @param examGroupId 试卷组ID
     */
    public void loadBlankImageAutoMarking(String examGroupId) {
        params = null;
        params = new HashMap<>();
        params.put("examGroupId", examGroupId);
        String serviceName = "teacher/marking/v2/blank-image/auto-marking/{examGroupId}";
        // A fixed index of 5 is given to the callback in place of a caller page index; the cast to
        // CourseDetailListView applies here too.
        requestEntity(serviceName, RxRequestManager.getInstance().getService().getBlankImageAutoMarking(examGroupId), new IndexedNetCallback<BlankImageEntity>((CourseDetailListView) getView(),
                5, WeakCache.buildBugLog(serviceName, params)) {
            @Override
            public void onSuccess(BlankImageEntity blankImageEntity) {
                if (getView() == null) {
                    return;
                }
                // A null entity gives the Empty layout; a non-null one is shown but the root
                // layout is not changed.
                if (blankImageEntity == null) {
                    getView().onChangeRootUI("StatusLayout:Empty");
                    return;
                }
                getView().showBlankImage(blankImageEntity);
            }
        });

    }


    /**
     * 单题拒绝结果,请求自动判分
     *
     * @param examId 试卷ID
     */
    public void rejectTask(String examId) {
        // The body carries only the exam id; params holds the body itself.
        TaskIndicatorsBody body = new TaskIndicatorsBody(examId);
        params = null;
        params = new HashMap<>();
        params.put("body", body);
        // This key is shared with rejectPairsTask, so the single reject-task entry in onDestroy
        // cancels requests from either method.
        String serviceName = "teacher/marking/v2/reject-task";

        requestEntity(serviceName, RxRequestManager.getInstance().getService().rejectTask(body), new NetCallback<Object>(getView(), WeakCache.buildBugLog(serviceName, params)) {
            @Override
            protected void onSuccess(Object o) {
                if (getView() == null) {
                    return;
                }
                // The view is notified before the toast; no row position is involved here.
                getView().onRejectTaskSuccess();
                AppUtils.showMessage("开启空白解答题自动判分");
            }

            @Override
            public void onNetWorkError(Throwable e) {
                super.onNetWorkError(e);
                if (getView() == null) {
                    return;
                }
                getView().onChangeRootUI("StatusLayout:Success");
            }
        });
    }

    /**
     * 阅卷阶段的生命周期管理
     */
    @Override
    public void onDestroy(LifecycleOwner owner) {
        params = null;
        // Each request key used in this class appears once in this list, with reject-task covering
        // both reject methods.
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel(
                    "teacher/marking/v2/reject-task",
                    "teacher/marking/v2/my-progress/{examGroupId}",
                    "teacher/marking/finish/{examGroupId}/{clazzId}",
                    "teacher/marking/v2/my-clazz-progress/{examGroupId}",
                    "teacher/marking/v2/stop-or-complete/task/{examGroupId}/{examId}",
                    "teacher/marking/v2/auto-marking/quick-config-blank",
                    "teacher/marking/v2/blank-image/auto-marking/{examGroupId}");
        }
        super.onDestroy(owner);
    }

    /**
     * 退回阅卷任务
     *
     * @param examGroupId 试卷组ID
     */
    public void rejectPairsTask(String examGroupId, int subjectId, String topicNumbers, int position) {
        // The body holds the exam group, subject id and topic numbers string; position is used
        // only in the success handler.
        PairsRejectTaskBody body = new PairsRejectTaskBody(examGroupId, subjectId, topicNumbers);
        params = null;
        params = new HashMap<>();
        params.put("body", body);
        String serviceName = "teacher/marking/v2/reject-task";
        requestEntity(serviceName, RxRequestManager.getInstance().getService().rejectPairsTask(body), new NetCallback<String>(getView(),
                WeakCache.buildBugLog(serviceName, params)) {
            @Override
            protected void onSuccess(String s) {
                if (getView() == null) {
                    return;
                }
                // The returned row is updated by position before the toast confirms the return.
                getView().onTaskStateChanged(position);
                AppUtils.showMessage(AppUtils.getString(R.string.read_toast_return_success));
            }

            @Override
            public void onNetWorkError(Throwable e) {
                super.onNetWorkError(e);
                if (getView() == null) {
                    return;
                }
                // On failure the layout is restored to Success, as in the other action handlers.
                getView().onChangeRootUI("StatusLayout:Success");
            }
        });
    }
}
