/*
 * Loads the analysis of a topic basket or a recorded paper and switches the view's root layout
 * between Success, Empty and Error to match the result. The record flag picks the endpoint and
 * says whether the key is an exam group id or a basket id.
 */
package com.alnevel.library.paper.definition.impl;

import app.support.WeakCache;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import contract.ExamPaperAnalysisView;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.entity.definition.TopicBasketAnalysisEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

import app.network.RxRequestManager;
import callback.NetCallback;
import app.util.AppUtils;

public class DefinitionExamPaperAnalysisPresenterImpl extends MVPresenterImpl<ExamPaperAnalysisView> {

    public DefinitionExamPaperAnalysisPresenterImpl(ExamPaperAnalysisView view) {
        super(view);
    }

    public void loadAnalysis(boolean record, String key) {
        cache = null;
        // parameterMap and cache point to the same new map, so the id put below ends up in the bug
        // log built from cache.
        Map<String, Object> parameterMap = cache = new HashMap<>();
        Observable observable;
        String url;
        if (record) {
            parameterMap.put("examGroupId", key);
            observable = RxRequestManager.getInstance().getService().getPaperAnalysis(key);
            url = "teacher/paper/math-record/analysis/{examGroupId}";
        } else {
            parameterMap.put("basketId", key);
            observable = RxRequestManager.getInstance().getService().getBasketAnalysis(key);
            url = "teacher/paper/math/topic-basket/analysis/{basketId}";
        }
        requestEntity(url, observable, new NetCallback<TopicBasketAnalysisEntity>(getMvpView(), WeakCache.buildBugLog(url, cache)) {
            @Override
            protected void onSuccess(TopicBasketAnalysisEntity entity) {
                if (getMvpView() == null) return;

                // A null analysis shows the Empty status and is never passed to onViewSuccess.
                if (AppUtils.isNull(entity)) {
                    getMvpView().onChangeRootUI("StatusLayout:Empty");
                    return;
                }

                getMvpView().onChangeRootUI("StatusLayout:Success");
                getMvpView().onViewSuccess(entity);
            }

            @Override
            public void onNetWorkError(Throwable e) {
                // The base class handles the error first, and the view then shows the Error status
                // if it is still attached.
                super.onNetWorkError(e);
                if (getMvpView() == null) return;
                getMvpView().onChangeRootUI("StatusLayout:Error");
            }
        });
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        cache = null;
        // These are the two url values loadAnalysis can choose.
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED)
            RxRequestManager.getInstance().cancel("teacher/paper/math/topic-basket/analysis/{basketId}", "teacher/paper/math-record/analysis/{examGroupId}");
        super.onDestroy(owner);
    }
}
