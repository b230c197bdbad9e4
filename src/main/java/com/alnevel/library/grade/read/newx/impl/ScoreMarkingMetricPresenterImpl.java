/*
 * Fetches the scoring metrics for one marking task and pushes them to the metrics view. The
 * request body is kept in the cache map so the request's bug log can record it. loadMetrics starts
 * the request, and its callback either shows the metrics or reports a count; onDestroy drops the
 * cache and cancels the pending request by its key.
 */
package com.alnevel.library.grade.read.newx.impl;

import app.support.WeakCache;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.body.grade.ScoreMarkingMetricsEntity;
import com.alnevel.library.net.body.grade.TaskIndicatorsBody;

import java.util.HashMap;

import app.util.AppUtils;

import app.observer.IndexedNetCallback;

import app.network.RxRequestManager;

import base.CourseDetailListView;

import grade.marking.view.ScoreMarkingMetricsView;

public class ScoreMarkingMetricPresenterImpl extends MVPresenterImpl<ScoreMarkingMetricsView> {
    private final String manId = "teacher/marking/v2/task-metrics";

    public ScoreMarkingMetricPresenterImpl(ScoreMarkingMetricsView view) {
        super(view);
    }

    public void loadMetrics(String taskId, int loadingMode) {
        // Replacing the map instead of clearing it leaves any map already handed to an earlier
        // request's bug log unchanged.
        cache = null;
        cache = new HashMap<>();
        TaskIndicatorsBody body = new TaskIndicatorsBody(taskId);
        cache.put("body", body);
        requestEntity(manId, RxRequestManager.getInstance().getService().getTaskIndicators(body), new IndexedNetCallback<ScoreMarkingMetricsEntity>(getView(), loadingMode, WeakCache.buildBugLog(manId, cache)) {
            @Override
            public void onDataReceived(ScoreMarkingMetricsEntity data) {
                if (getView() == null) return;
                // A null response and a response with an empty metric list are handled alike: the
                // view gets 0 and the success state is never set.
                if (AppUtils.isNull(data) || AppUtils.isListEmpty(data.getMetricList())) {
                    getView().onScoreCountUpdated(0);
                    return;
                }
                getView().showMetrics(data);
                getView().onChangeRootUI("StatusLayout:Success");
            }

            @Override
            public void onNetWorkError(Throwable e) {
                super.onNetWorkError(e);
                if (getView() == null) return;
                // Runs after the base error handling, so a network failure reports 1 where an
                // empty result reports 0.
                getView().onScoreCountUpdated(1);
            }
        });
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        cache = null;
        // Cancellation is skipped while the owner's lifecycle reports CREATED.
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED)
            RxRequestManager.getInstance().cancel(manId);
        super.onDestroy(owner);
    }
}
