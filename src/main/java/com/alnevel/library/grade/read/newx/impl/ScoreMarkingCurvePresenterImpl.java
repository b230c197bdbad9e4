/*
 * Loads section metrics for one task and topic and passes them to a ScoreMarkingCurveView, or
 * switches the view to its empty state when no sections come back. The request body is kept in the
 * inherited cache map for the bug log, and onDestroy drops that map before the lifecycle-dependent
 * cancel.
 */
package com.alnevel.library.grade.read.newx.impl;

import app.support.WeakCache;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.util.AppUtils;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.body.grade.TaskIndicatorsBody;
import com.alnevel.library.net.entity.ScoreMarkingCurveEntity;

import grade.marking.view.ScoreMarkingCurveView;

import java.util.HashMap;

import app.network.RxRequestManager;

import callback.NetCallback;

public class ScoreMarkingCurvePresenterImpl extends MVPresenterImpl<ScoreMarkingCurveView> {
    public ScoreMarkingCurvePresenterImpl(ScoreMarkingCurveView mView) {
        super(mView);
    }

    public void loadMarkingCurve(String taskId, String topicId) {
        // A fresh map per call, so a map already handed to buildBugLog is never altered by a later
        // load.
        cache = null;
        cache = new HashMap<>();
        TaskIndicatorsBody body = new TaskIndicatorsBody(taskId, topicId);
        cache.put("body", body);
        requestEntity("teacher/marking/v2/task-metrics/section", RxRequestManager.getInstance().getService().assignMarkingTaskCurve(body), new NetCallback<ScoreMarkingCurveEntity>(getView(), WeakCache.buildBugLog("teacher/marking/v2/task-metrics/section", cache)) {

            @Override
            protected void onSuccess(ScoreMarkingCurveEntity cacheData) {
                // A null view ends the callback before any UI call.
                if (AppUtils.isNull(ScoreMarkingCurvePresenterImpl.this.getView())) {
                    return;
                }
                // A null entity and an empty section list both show the empty state instead of
                // calling onViewSuccess.
                if (AppUtils.isNull(cacheData) || AppUtils.isListEmpty(cacheData.getSectionList())) {
                    ScoreMarkingCurvePresenterImpl.this.getView().onChangeRootUI("StatusLayout:Empty");
                    return;
                }
                ScoreMarkingCurvePresenterImpl.this.getView().onViewSuccess(cacheData);
            }
        });
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        cache = null;
        // Requests are cancelled unless the lifecycle is still in the CREATED state, by the tag
        // loadMarkingCurve made its request with.
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel("teacher/marking/v2/task-metrics/section");
        }
        super.onDestroy(owner);
    }
}
