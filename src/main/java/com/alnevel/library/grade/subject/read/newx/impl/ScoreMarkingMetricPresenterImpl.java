/*
 * Loads task metrics for an exam group and reports the outcome to a ScoreMetricsView.
 * onMetricsLoadFailed receives 0 when the response holds no metrics and 1 on a network error.
 * Otherwise showMetrics runs, followed by a success root state. IndexedNetCallback receives
 * pageType together with the view.
 */
package com.alnevel.library.grade.subject.read.newx.impl;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.support.WeakCache;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.body.grade.ScoreMarkingMetricsEntity;

import grade.contract.ScoreMetricsView;

import java.util.HashMap;

import app.network.RxRequestManager;

import app.observer.IndexedNetCallback;

import app.util.AppUtils;

public class ScoreMarkingMetricPresenterImpl extends MVPresenterImpl<ScoreMetricsView> {

    public ScoreMarkingMetricPresenterImpl(ScoreMetricsView tView) {
        super(tView);
    }

    /**
     * pageType is not sent to the server; only IndexedNetCallback receives it.
     */
    public void loadMarkingMetrics(String examGroupId, int pageType) {
        cache = null;
        cache = new HashMap<>();
        requestEntity("qxk/marking/task-metrics/{examGroupId}", RxRequestManager.getInstance().getService().getTaskMetrics(examGroupId), new IndexedNetCallback<ScoreMarkingMetricsEntity>(getView(), pageType, WeakCache.buildBugLog("teacher/marking/v2/task-metrics", cache)) {
            @Override
            public void onSuccess(ScoreMarkingMetricsEntity entity) {
                // A null view stops handling before the data is inspected, so nothing is reported
                // once the view is gone.
                if (ScoreMarkingMetricPresenterImpl.this.getView() == null)
                    return;
                if (AppUtils.isNull(entity) || AppUtils.isListEmpty(entity.getMetricList())) {
                    ScoreMarkingMetricPresenterImpl.this.getView().onMetricsLoadFailed(0);
                    return;
                }
                ScoreMarkingMetricPresenterImpl.this.getView().showMetrics(entity);
                // The root state changes to success only after showMetrics has received the
                // entity.
                ScoreMarkingMetricPresenterImpl.this.getView().onChangeRootUI("StatusLayout:Success");
            }

            @Override
            public void onNetWorkError(Throwable e) {
                // The base callback's own error handling runs first. Then the view gets reason 1,
                // which separates a failed request from the empty-data reason 0.
                super.onNetWorkError(e);
                if (ScoreMarkingMetricPresenterImpl.this.getView() == null)
                    return;
                ScoreMarkingMetricPresenterImpl.this.getView().onMetricsLoadFailed(1);
            }
        });
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Clearing cache first drops the map built for the last request before cancellation and
        // superclass teardown.
        cache = null;
        // The cancel key is the key used to make the request in loadMarkingMetrics.
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED)
            RxRequestManager.getInstance().cancel("qxk/marking/task-metrics/{examGroupId}");
        super.onDestroy(owner);
    }
}
