/*
 * Loads the per-section marking curve for one topic of an exam group and reports it to a
 * ScoreCurveView. A null entity or an empty section list switches the root UI to its empty state;
 * otherwise the entity goes to onViewSuccess. The request uses a fixed key, and onDestroy may
 * cancel that key before handing off to the superclass.
 */
package com.alnevel.library.grade.subject.read.newx.impl;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.support.WeakCache;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.entity.ScoreMarkingCurveEntity;

import grade.contract.ScoreCurveView;

import java.util.HashMap;

import app.network.RxRequestManager;

import callback.NetCallback;

import app.util.AppUtils;

public class ScoreMarkingCurvePresenterImpl extends MVPresenterImpl<ScoreCurveView> {

    public ScoreMarkingCurvePresenterImpl(ScoreCurveView tView) {
        super(tView);
    }

    /**
     * cache is replaced with an empty map before it is passed to the bug log, so no ids are
     * recorded. The service receives topicId first and examGroupId second.
     */
    public void loadMarkingCurve(String examGroupId, String topicId) {
        cache = null;
        cache = new HashMap<>();
        requestEntity("qxk/marking/task-metrics/{examGroupId}/section/{topicId}", RxRequestManager.getInstance().getService().getTaskMetricsSections(topicId, examGroupId), new NetCallback<ScoreMarkingCurveEntity>(getView(), WeakCache.buildBugLog("qxk/marking/task-metrics/{examGroupId}/section/{topicId}", cache)) {
            @Override
            protected void onSuccess(ScoreMarkingCurveEntity entity) {
                // Each branch checks the view for null before calling it, so a missing view ends
                // the callback without effect.
                if (AppUtils.isNull(entity) || AppUtils.isListEmpty(entity.getSectionList())) {
                    if (AppUtils.isNotNull(ScoreMarkingCurvePresenterImpl.this.getView()))
                        ScoreMarkingCurvePresenterImpl.this.getView().onChangeRootUI("StatusLayout:Empty");
                    return;
                }
                if (AppUtils.isNotNull(ScoreMarkingCurvePresenterImpl.this.getView())) {
                    ScoreMarkingCurvePresenterImpl.this.getView().onViewSuccess(entity);
                }
            }
        });
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Clearing cache first drops the map built for the last request before cancellation and
        // superclass teardown.
        cache = null;
        // The cancel key here is the key used to make the request in loadMarkingCurve.
        // Cancelling is skipped while the owner is in CREATED state.
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED)
            RxRequestManager.getInstance().cancel("qxk/marking/task-metrics/{examGroupId}/section/{topicId}");
        super.onDestroy(owner);
    }
}
