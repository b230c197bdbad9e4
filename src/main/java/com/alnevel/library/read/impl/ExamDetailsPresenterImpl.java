/*
 * Fetches one exam's details by group id and passes the response straight to a CategoryCallback
 * wrapping the view, with no extra handling on success. The parameter map is rebuilt on each call
 * and given to WeakCache.buildBugLog together with the endpoint path.
 */
package com.alnevel.library.read.impl;

import app.support.WeakCache;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alnevel.library.bridge.MVPresenterImpl;

import java.util.HashMap;
import java.util.Map;

import app.contract.ExamDetailsView;

import app.observer.CategoryCallback;

import app.network.RxRequestManager;

public class ExamDetailsPresenterImpl extends MVPresenterImpl<ExamDetailsView> {
    private Map<String, Object> requestParams = new HashMap<>();

    public ExamDetailsPresenterImpl(ExamDetailsView view) {
        super(view);
    }

    /**
     * @param examGroupId :考试id
     */
    public void loadExamDetails(String examGroupId) {
        requestParams = null;
        requestParams = new HashMap<>();
        requestParams.put("examGroupId", examGroupId);
        // The request is tagged with the endpoint path, so onDestroy cancels that tag as well as
        // the class name.
        requestEntity("teacher/marking/exam/{examGroupId}", RxRequestManager.getInstance().getService().getExamDetail(examGroupId), new CategoryCallback<>(getView(), 0, WeakCache.buildBugLog("teacher/marking/exam/{examGroupId}", requestParams)));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        requestParams = null;
        // Cancellation is skipped when the owner is in the CREATED state. In any other state, both
        // the class-name tag and the endpoint tag are cancelled.
        if (!owner.getLifecycle().getCurrentState().equals(Lifecycle.State.CREATED)) {
            RxRequestManager.getInstance().cancel(getClass().getSimpleName());
            RxRequestManager.getInstance().cancel("teacher/marking/exam/{examGroupId}");
        }
        super.onDestroy(owner);
    }
}
