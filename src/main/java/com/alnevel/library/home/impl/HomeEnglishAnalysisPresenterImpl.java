/*
 * Fetches the English fine-quality analysis for one paper and maps the outcome to the view's root
 * status layout: empty, success or error. The endpoint path doubles as the request tag, and
 * onDestroy cancels the request by that same tag. The inherited cache map holds the paper id only
 * so that the request log can include it.
 */
package com.alnevel.library.home.impl;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.entity.home.HomeEnglishQualityAnalysisEntity;

import java.util.HashMap;

import app.support.WeakCache;
import home.callback.EnglishQualityListener;
import callback.NetCallback;
import app.network.RxRequestManager;
import app.util.AppUtils;

/**
 * className: HomeEnglishAnalysisPresenterImpl
 * packname: com.alnevel.library.home.impl
 */
public class HomeEnglishAnalysisPresenterImpl extends MVPresenterImpl<EnglishQualityListener> {
    public HomeEnglishAnalysisPresenterImpl(EnglishQualityListener listener) {
        super(listener);
    }

    /**
     * Each call replaces the inherited cache with a new map, so the log for this request carries
     * only the current paperId.
     */
    public void loadAnalysis(String paperId) {
        cache = null;
        cache = new HashMap<>();
        cache.put("paperId", paperId);
        // The request key string must match the one passed to cancel in onDestroy, or the pending
        // call is not cancelled.
        requestEntity("teacher/paper/english/fine-quality/analysis/{paperId}", RxRequestManager.getInstance().getService().getEnglishQualityAnalysis(paperId), new NetCallback<HomeEnglishQualityAnalysisEntity>(getView(), WeakCache.buildBugLog("teacher/paper/english/fine-quality/analysis/{paperId}", cache)) {
            @Override
            protected void onSuccess(HomeEnglishQualityAnalysisEntity result) {
                // The view may already be detached when the response arrives, so every callback
                // checks it before use.
                if (getView() == null) return;
                // Shows empty both when the whole result is null and when its topic-type analysis
                // is null, and returns before the success state is set.
                if (AppUtils.isNull(result) || AppUtils.isNull(result.getEnglishPaperAnalysisTopicType())) {
                    getView().onChangeRootUI("StatusLayout:Empty");
                    return;
                }
                getView().onChangeRootUI("StatusLayout:Success");
                getView().showTopicTypeAnalysis(result.getEnglishPaperAnalysisTopicType());
            }

            @Override
            public void onNetWorkError(Throwable e) {
                // Runs the base error handling first, then switches the layout to the error state.
                super.onNetWorkError(e);
                if (getView() == null) return;
                getView().onChangeRootUI("StatusLayout:Error");
            }
        });
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        cache = null;
        // Cancels only when the owner's current state is something other than CREATED; in that one
        // state the pending request is left running.
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel("teacher/paper/english/fine-quality/analysis/{paperId}");
        }
        super.onDestroy(owner);
    }
}
