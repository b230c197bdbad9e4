/*
 * Read-only variant of the marking-progress presenter: it fetches overall or per-class progress
 * for an exam group and picks between the Empty and Success root layouts from the reply. An empty
 * progress list always leads to Empty, and only a non-empty list is handed to showAllProgress or
 * showAllClazzProgress. Pending requests are cancelled in onDestroy unless the lifecycle is in
 * CREATED.
 */
package com.alnevel.library.read.impl;

import app.network.RxRequestManager;
import app.support.WeakCache;
import app.util.AppUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.entity.PairsReviewProgressEntity;
import com.alnevel.library.net.entity.PairsSingleReviewProgressEntity;

import java.util.HashMap;
import java.util.Map;

import base.CourseDetailListView;

import contract.PairsSeeReviewProgressView;

import app.observer.IndexedNetCallback;

public class PairsSeeReviewProgressPresenterImpl extends MVPresenterImpl<PairsSeeReviewProgressView> {
    /**
     * Replaced with a new map by each load method and set to null in onDestroy. It only feeds the
     * debug log.
     */
    private Map<String, Object> requestParams = new HashMap<>();

    public PairsSeeReviewProgressPresenterImpl(PairsSeeReviewProgressView view) {
        super(view);
    }


    /**
     * True when any teacher has status 1. An empty list gives false, and a null list throws
     * NullPointerException from the loop.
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
        this.requestParams = null;
        this.requestParams = new HashMap<>();
        this.requestParams.put("examGroupId", examGroupId);
        // The request tag is the class's simple name, not the endpoint path used in the log, so
        // onDestroy cancels by getClass().getSimpleName() as well. Both sides resolve to the same
        // name for any runtime class.
        requestEntity(getClass().getSimpleName(), RxRequestManager.getInstance().getService().getAllProgress(examGroupId), new IndexedNetCallback<PairsReviewProgressEntity>((CourseDetailListView) getView(), i, WeakCache.buildBugLog("teacher/marking/v2/all-progress/{examGroupId}", requestParams)) {
            @Override
            public void onSuccess(PairsReviewProgressEntity pairsReviewProgressEntity) {
                if (PairsSeeReviewProgressPresenterImpl.this.getView() == null) {
                    return;
                }
                // Both empty branches produce Empty, so isFinished() does not change the outcome.
                // An empty list with isFinished() true falls to the else-if and still shows Empty.
                if (AppUtils.isListEmpty(pairsReviewProgressEntity.getProgresses()) && !pairsReviewProgressEntity.isFinished()) {
                    PairsSeeReviewProgressPresenterImpl.this.getView().onChangeRootUI("StatusLayout:Empty");
                } else if (AppUtils.isListEmpty(pairsReviewProgressEntity.getProgresses())) {
                    PairsSeeReviewProgressPresenterImpl.this.getView().onChangeRootUI("StatusLayout:Empty");
                } else {
                    PairsSeeReviewProgressPresenterImpl.this.getView().showAllProgress(pairsReviewProgressEntity);
                    ((PairsSeeReviewProgressView) PairsSeeReviewProgressPresenterImpl.this.getView()).onChangeRootUI("StatusLayout:Success");
                }
            }
        });
    }

    public void loadAllClazzProgress(String examGroupId, int i) {
        this.requestParams = null;
        this.requestParams = new HashMap<>();
        this.requestParams.put("examGroupId", examGroupId);
        requestEntity("teacher/marking/v2/all-clazz-progress/{examGroupId}", RxRequestManager.getInstance().getService().getAllClazzProgress(examGroupId), new IndexedNetCallback<PairsSingleReviewProgressEntity>((CourseDetailListView) getView(), i, WeakCache.buildBugLog("teacher/marking/v2/all-clazz-progress/{examGroupId}", requestParams)) {
            @Override
            public void onSuccess(PairsSingleReviewProgressEntity pairsSingleReviewProgressEntity) {
                if (PairsSeeReviewProgressPresenterImpl.this.getView() == null) {
                    return;
                }
                // Same outcome as above: an empty list shows Empty whether getIsFinished() is 0 or
                // not, and only a non-empty list reaches showAllClazzProgress.
                if (AppUtils.isListEmpty(pairsSingleReviewProgressEntity.getProgresses()) && pairsSingleReviewProgressEntity.getIsFinished() == 0) {
                    PairsSeeReviewProgressPresenterImpl.this.getView().onChangeRootUI("StatusLayout:Empty");
                } else if (AppUtils.isListEmpty(pairsSingleReviewProgressEntity.getProgresses())) {
                    PairsSeeReviewProgressPresenterImpl.this.getView().onChangeRootUI("StatusLayout:Empty");
                } else {
                    PairsSeeReviewProgressPresenterImpl.this.getView().showAllClazzProgress(pairsSingleReviewProgressEntity);
                    PairsSeeReviewProgressPresenterImpl.this.getView().onChangeRootUI("StatusLayout:Success");
                }
            }
        });
    }

    @Override
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        this.requestParams = null;
        if (lifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            // The two tags match those given to requestEntity by the two load methods.
            RxRequestManager.getInstance().cancel(getClass().getSimpleName(), "teacher/marking/v2/all-clazz-progress/{examGroupId}");
        }
        super.onDestroy(lifecycleOwner);
    }


}
