/*
 * Presenter for the arbitration screen: it marks an exam group's task as finally complete and
 * loads that group's arbitration progress, passing results to the attached ArbitrationView. Each
 * request method replaces the shared params map with the exam group id, which feeds only the
 * bug-log record for that call. The service path strings act as request keys, and onDestroy
 * cancels both keys unless the owner's lifecycle state is CREATED.
 */
package com.alnevel.library.read.impl;

import app.network.RxRequestManager;
import app.support.WeakCache;
import app.util.AppUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.entity.PairsArbitrationProgressEntity;
import com.alnevel.library.read.R;

import java.util.HashMap;
import java.util.Map;

import base.CourseDetailListView;

import contract.ArbitrationView;

import app.observer.IndexedNetCallback;
import callback.NetCallback;

public class PairsArbitrationTaskPresenterImpl extends MVPresenterImpl<ArbitrationView> {
    /**
     * Holds the parameters of the most recent request for its bug-log record; every request method
     * replaces it, so it never describes more than the last call.
     */
    private Map<String, Object> params = new HashMap<>();

    public PairsArbitrationTaskPresenterImpl(ArbitrationView iView) {
        super(iView);
    }

    /**
     * 完成阅读任务
     */
    public void completeTask(String examGroupId) {
        // A fresh map is made per call so no key from an earlier request is carried into this
        // request's bug log.
        params = null;
        params = new HashMap<>();
        params.put("examGroupId", examGroupId);
        // This string is both the key passed to requestEntity and the key onDestroy cancels, so
        // the two must stay identical.
        String serviceName = "teacher/marking/v2/finally-complete/task/{examGroupId}";
        requestEntity(serviceName, RxRequestManager.getInstance().getService().finallyCompleteTask(examGroupId), new NetCallback<String>(getView(), true, WeakCache.buildBugLog(serviceName,params)) {
            @Override
            protected void onSuccess(String s) {
                // The response can arrive after the view has detached, so the callback returns
                // without touching it.
                if (getView() == null) {
                    return;
                }
                getView().onComplete();
                AppUtils.showMessage(AppUtils.getString(R.string.read_complete_read_btn));
                // Progress is hidden only after onComplete and the toast, and only on success.
                getView().hideProgress();
            }
        });
    }

    /**
     * 加载仲裁任务
     */
    public void loadArbitrationProgress(String examGroupId, int pageIndex) {
        params = null;
        params = new HashMap<>();
        params.put("examGroupId", examGroupId);
        String serviceName = "teacher/marking/v2/arbitration-progress/{examGroupId}";
        // getView() is cast to CourseDetailListView, so the attached view must implement that type
        // as well or the cast throws when this method runs.
        requestEntity(serviceName, RxRequestManager.getInstance().getService().getArbitrationProgress(examGroupId), new IndexedNetCallback<PairsArbitrationProgressEntity>((CourseDetailListView) getView(), pageIndex,WeakCache.buildBugLog(serviceName,params)) {
            @Override
            public void onSuccess(PairsArbitrationProgressEntity entity) {
                if (getView() == null) {
                    return;
                }
                // Empty is chosen only when the progress list is empty and the entity is not
                // finished; for example an empty list with finished true still reaches
                // setArbitrationProgress and the Success layout.
                if (AppUtils.isListEmpty(entity.getProgresses()) && !entity.isFinished()) {
                    getView().onChangeRootUI("StatusLayout:Empty");
                } else {
                    getView().setArbitrationProgress(entity);
                    getView().onChangeRootUI("StatusLayout:Success");
                }
            }
        });
    }

    /**
     * 阅卷阶段的生命周期管理
     */
    @Override
    public void onDestroy(LifecycleOwner owner) {
        params = null;
        // Cancellation is skipped when the owner is in the CREATED state; in any other state both
        // request keys are cancelled before the base class tears down.
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel(
                    "teacher/marking/v2/finally-complete/task/{examGroupId}",
                    "teacher/marking/v2/arbitration-progress/{examGroupId}");
        }
        // The base teardown runs last, after params is cleared and the requests are cancelled.
        super.onDestroy(owner);
    }
}
