/*
 * Presenter for the marking-progress screen. Each load or submit method builds a fresh
 * requestParams map for the debug log and passes a service call to requestEntity under a
 * path-shaped tag. The reply is then routed back to the attached PairsReviewProgressView. Success
 * callbacks re-read getView() and skip view calls once it is detached, though some toasts are
 * still shown. The tags given to requestEntity reappear in onDestroy, where the matching requests
 * are cancelled unless the lifecycle is in CREATED. hasActiveTeacher is a plain helper with no
 * network use.
 */
package com.alnevel.library.read.impl;

import app.network.RxRequestManager;
import app.support.WeakCache;
import app.util.AppUtils;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.body.JudgementRuleBody;
import com.alnevel.library.net.body.QuickConfigBlankBody;
import com.alnevel.library.net.entity.PairsClassBlendReadEntity;
import com.alnevel.library.net.entity.PairsReviewProgressEntity;
import com.alnevel.library.net.entity.PairsSingleReviewProgressEntity;
import com.alnevel.library.read.R;

import java.util.HashMap;
import java.util.Map;

import base.CourseDetailListView;

import contract.PairsReviewProgressView;

import callback.NetCallback;
import app.observer.IndexedNetCallback;

public class PairsReviewProgressPresenterImpl extends MVPresenterImpl<PairsReviewProgressView> {
    /**
     * Holds the parameters of the latest request only. Each request method swaps in a new map
     * rather than clearing this one, so a map already passed to WeakCache.buildBugLog is not
     * altered by the next call. onDestroy sets it to null.
     */
    private Map<String, Object> requestParams = new HashMap<>();

    public PairsReviewProgressPresenterImpl(PairsReviewProgressView view) {
        super(view);
    }

    public void completeTask(String examGroupId) {
        requestParams = null;
        requestParams = new HashMap<>();
        requestParams.put("examGroupId", examGroupId);
        // This tag string must match the one listed in onDestroy for the request to be cancelled
        // there.
        requestEntity("teacher/marking/v2/finally-complete/task/{examGroupId}", RxRequestManager.getInstance().getService().finallyCompleteTask(examGroupId), new NetCallback<String>(getView(), true, WeakCache.buildBugLog("teacher/marking/v2/finally-complete/task/{examGroupId}", requestParams)) {
            @Override
            protected void onSuccess(String bool) {
                // The view is notified and its progress hidden only while it is attached, but the
                // success toast below is shown either way.
                if (AppUtils.isNotNull(PairsReviewProgressPresenterImpl.this.getView())) {
                    ((PairsReviewProgressView) PairsReviewProgressPresenterImpl.this.getView()).onCompleteReadSuccess();
                    ((PairsReviewProgressView) PairsReviewProgressPresenterImpl.this.getView()).hideProgress();
                }
                AppUtils.showMessage(AppUtils.getString(R.string.read_complete_read_success));
            }
        });
    }


    public void loadAssignTaskList(String examGroupId) {
        requestParams = null;
        requestParams = new HashMap<>();
        requestParams.put("examGroupId", examGroupId);
        // The reply entity goes to onAssignTaskList unchanged. When the view is gone the reply is
        // dropped.
        requestEntity("teacher/marking/v2/assign-task-list/{examGroupId}", RxRequestManager.getInstance().getService().getAssignTaskList(examGroupId), new NetCallback<PairsClassBlendReadEntity>(getView(), true, WeakCache.buildBugLog("teacher/marking/v2/assign-task-list/{examGroupId}", requestParams)) {
            @Override
            public void onSuccess(PairsClassBlendReadEntity entity) {
                if (AppUtils.isNull(PairsReviewProgressPresenterImpl.this.getView())) {
                    return;
                }

                ((PairsReviewProgressView) PairsReviewProgressPresenterImpl.this.getView()).onAssignTaskList(entity);
            }
        });
    }

    /**
     * Returns true as soon as any teacher in the batch has status 1, and false when none does or
     * the list is empty. The teacher list must be non-null, because the enhanced for dereferences
     * it.
     */
    public boolean hasActiveTeacher(PairsReviewProgressEntity.ProgressesBean.BatchProgressesBean batchProgressesBean) {
        for (PairsReviewProgressEntity.ProgressesBean.BatchProgressesBean.TeachersBean teachersBean : batchProgressesBean.getTeachers()) {
            if (teachersBean.getStatus() == 1) {
                return true;
            }
        }
        return false;
    }

    public void loadAllProgress(String examGroupId, int i) {
        requestParams = null;
        requestParams = new HashMap<>();
        requestParams.put("examGroupId", examGroupId);
        // The view is cast to CourseDetailListView for IndexedNetCallback, so the attached view
        // must implement that type or this line throws ClassCastException. The index i is passed
        // through unchanged.
        requestEntity("teacher/marking/v2/all-progress/{examGroupId}", RxRequestManager.getInstance().getService().getAllProgress(examGroupId), new IndexedNetCallback<PairsReviewProgressEntity>((CourseDetailListView) getView(), i, WeakCache.buildBugLog("teacher/marking/v2/all-progress/{examGroupId}", requestParams)) {
            @Override
            public void onSuccess(PairsReviewProgressEntity pairsReviewProgressEntity) {
                if (AppUtils.isNull(PairsReviewProgressPresenterImpl.this.getView())) {
                    return;
                }
                // An empty progress list first calls updateState(0) but does not stop the flow.
                // onAllProgress and the Success root layout still follow, so the view receives the
                // empty entity too.
                if (AppUtils.isListEmpty(pairsReviewProgressEntity.getProgresses())) {
                    PairsReviewProgressPresenterImpl.this.getView().updateState(0);
                }
                PairsReviewProgressPresenterImpl.this.getView().onAllProgress(pairsReviewProgressEntity);
                ((PairsReviewProgressView) PairsReviewProgressPresenterImpl.this.getView()).onChangeRootUI("StatusLayout:Success");
            }
        });
    }

    public void loadAllClazzProgress(String examGroupId, int i) {
        requestParams = null;
        requestParams = new HashMap<>();
        requestParams.put("examGroupId", examGroupId);
        requestEntity("teacher/marking/v2/all-clazz-progress/{examGroupId}", RxRequestManager.getInstance().getService().getAllClazzProgress(examGroupId), new IndexedNetCallback<PairsSingleReviewProgressEntity>((CourseDetailListView) getView(), i, WeakCache.buildBugLog("teacher/marking/v2/all-clazz-progress/{examGroupId}", requestParams)) {
            @Override
            public void onSuccess(PairsSingleReviewProgressEntity pairsSingleReviewProgressEntity) {
                if (PairsReviewProgressPresenterImpl.this.getView() == null) {
                    return;
                }
                // Unlike loadAllProgress, updateState(0) here needs both an empty list and
                // getIsFinished() == 0. For example, an empty list with getIsFinished() of 1 skips
                // it and goes straight to onAllClazzProgress.
                if (AppUtils.isListEmpty(pairsSingleReviewProgressEntity.getProgresses()) && pairsSingleReviewProgressEntity.getIsFinished() == 0) {
                    PairsReviewProgressPresenterImpl.this.getView().updateState(0);
                }
                PairsReviewProgressPresenterImpl.this.getView().onAllClazzProgress(pairsSingleReviewProgressEntity);
                ((PairsReviewProgressView) PairsReviewProgressPresenterImpl.this.getView()).onChangeRootUI("StatusLayout:Success");
            }
        });
    }

    @Override
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        requestParams = null;
        // Cancellation is skipped when the owner is in the CREATED state. Otherwise every tag
        // listed is cancelled before the base class tears down, including those this class passes
        // to requestEntity.
        if (lifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel(
                    "teacher/marking/v2/finally-complete/task/{examGroupId}",
                    "teacher/marking/v2/assign-task-list/{examGroupId}",
                    "teacher/marking/v2/judgement-rule",
                    "teacher/marking/v2/all-progress/{examGroupId}",
                    "teacher/marking/v2/stop-or-complete/task/{examGroupId}",
                    "teacher/marking/v2/submit-assign-task/{examGroupId}",
                    "teacher/marking/v2/all-clazz-progress/{examGroupId}",
                    "teacher/marking/v2/stop-or-complete/task/{examGroupId}/{examId}",
                    "teacher/marking/v2/auto-marking/quick-config-blank"
            );
        }
        super.onDestroy(lifecycleOwner);
    }



    public void submitAssignTask(String examGroupId) {
        requestParams = null;
        requestParams = new HashMap<>();
        requestParams.put("examGroupId", examGroupId);
        // Unlike completeTask, this NetCallback is built without the boolean argument. The view
        // only hears of success, through onSubmitAssignTaskSuccess.
        requestEntity("teacher/marking/v2/submit-assign-task/{examGroupId}", RxRequestManager.getInstance().getService().submitAssignTask(examGroupId), new NetCallback<String>(getView(), WeakCache.buildBugLog("teacher/marking/v2/submit-assign-task/{examGroupId}", requestParams)) {
            @Override
            protected void onSuccess(String bool) {
                if (AppUtils.isNotNull(PairsReviewProgressPresenterImpl.this.getView())) {
                    ((PairsReviewProgressView) PairsReviewProgressPresenterImpl.this.getView()).onSubmitAssignTaskSuccess();
                }
            }
        });
    }

    public void submitQuickConfig(String examGroupId) {
        // The second constructor argument is the fixed string "0". The body reference itself is
        // stored as the only log parameter, under "body".
        QuickConfigBlankBody quickConfigBlankBody = new QuickConfigBlankBody(examGroupId, "0");
        requestParams = null;
        requestParams = new HashMap<>();
        requestParams.put("body", quickConfigBlankBody);
        // This call goes to RxRequestManager.requestWithEntity directly rather than through the
        // presenter's requestEntity. Its tag is still in the onDestroy cancel list.
        RxRequestManager.getInstance().requestWithEntity("teacher/marking/v2/auto-marking/quick-config-blank", RxRequestManager.getInstance().getService().quickConfigBlank(quickConfigBlankBody), new NetCallback<String>(getView(), WeakCache.buildBugLog("teacher/marking/v2/auto-marking/quick-config-blank", requestParams)) {
            @Override
            protected void onSuccess(String result) {
                // The confirmation toast is shown before the view check, so it appears even after
                // the view is detached. The view is then asked to refresh if it is still present.
                AppUtils.showMessage("发送成功，请等待自动批改完成");
                if (AppUtils.isNotNull(PairsReviewProgressPresenterImpl.this.getView())) {
                    ((PairsReviewProgressView) PairsReviewProgressPresenterImpl.this.getView()).refresh();
                }
            }

            @Override
            public void onNetWorkError(Throwable th) {
                // The base class's error handling runs first. Afterwards, if a view is still
                // attached, the root layout is set back to Success.
                super.onNetWorkError(th);
                if (PairsReviewProgressPresenterImpl.this.getView() == null) {
                    return;
                }
                ((PairsReviewProgressView) PairsReviewProgressPresenterImpl.this.getView()).onChangeRootUI("StatusLayout:Success");
            }
        });
    }

    public void submitJudgementRule(String examGroupId, String localKeDFZhi, String bankEmptyContent) {
        // The three arguments go into the body in the order received.
        JudgementRuleBody judgementRuleBody = new JudgementRuleBody(examGroupId, localKeDFZhi, bankEmptyContent);

        requestParams = null;
        requestParams = new HashMap<>();
        requestParams.put("body", judgementRuleBody);
        requestEntity("teacher/marking/v2/judgement-rule", RxRequestManager.getInstance().getService().setJudgementRule(judgementRuleBody), new NetCallback<String>(getView(), true, WeakCache.buildBugLog("teacher/marking/v2/judgement-rule", requestParams)) {
            @Override
            protected void onSuccess(String bool) {
                if (AppUtils.isNotNull(PairsReviewProgressPresenterImpl.this.getView())) {
                    ((PairsReviewProgressView) PairsReviewProgressPresenterImpl.this.getView()).onJudgementRuleSuccess();
                }
            }
        });
    }

    /**
     * appCompatTextView is declared final so the anonymous callback can capture it and hand the
     * same widget back through onStopOrCompleteSuccess.
     */
    public void stopOrCompleteTask(final AppCompatTextView appCompatTextView, String examGroupId, String examId) {
        requestParams = null;
        requestParams = new HashMap<>();
        requestParams.put("examGroupId", examGroupId);
        // Both path values are logged, matching the two placeholders in the tag.
        requestParams.put("examId", examId);
        requestEntity("teacher/marking/v2/stop-or-complete/task/{examGroupId}/{examId}", RxRequestManager.getInstance().getService().requestStopOrComplete(examGroupId, examId), new NetCallback<Object>(getView(), true, WeakCache.buildBugLog("teacher/marking/v2/stop-or-complete/task/{examGroupId}/{examId}", requestParams)) {
            @Override
            protected void onSuccess(Object result) {
                if (AppUtils.isNotNull(PairsReviewProgressPresenterImpl.this.getView())) {
                    ((PairsReviewProgressView) PairsReviewProgressPresenterImpl.this.getView()).onStopOrCompleteSuccess(appCompatTextView);
                }
                // Shows the same string resource as completeTask, whether or not a view is
                // attached.
                AppUtils.showMessage(AppUtils.getString(R.string.read_complete_read_success));
            }

            @Override
            public void onNetWorkError(Throwable th) {
                super.onNetWorkError(th);
                if (PairsReviewProgressPresenterImpl.this.getView() == null) {
                    return;
                }
                ((PairsReviewProgressView) PairsReviewProgressPresenterImpl.this.getView()).onChangeRootUI("StatusLayout:Success");
            }
        });
    }


}
