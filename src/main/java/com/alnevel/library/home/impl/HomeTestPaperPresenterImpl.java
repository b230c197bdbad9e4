/*
 * Loads one page of math quality papers for a filter body and hands the response to
 * PaperListCallback, which delivers it to the view. onDestroy cancels the request by its endpoint
 * tag.
 */
package com.alnevel.library.home.impl;

import app.support.WeakCache;
import app.network.RxRequestManager;
import papercallback.PaperListCallback;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.body.home.FineQualityTopicBody;

import home.callback.QualityPaperInfoListener;

import java.util.HashMap;


public class HomeTestPaperPresenterImpl extends MVPresenterImpl<QualityPaperInfoListener> {
    public HomeTestPaperPresenterImpl(QualityPaperInfoListener view) {
        super(view);
    }

    public void loadTestPaper(FineQualityTopicBody topicBody, int pageIndex) {
        // The inherited cache is replaced with a new map holding the body, so the bug log records
        // this request's filter.
        cache = null;
        cache = new HashMap<>();
        cache.put("body", topicBody);
        // requestMathPaperSearch is used instead of requestEntity; PaperListCallback takes the
        // load mode (0 first load, 1 refresh, 2 load-more) in pageIndex.
        requestMathPaperSearch("teacher/paper/math/fine-quality/v2/list", RxRequestManager.getInstance().getService().getMathQualityPaperList(topicBody), new PaperListCallback(getView(), pageIndex, WeakCache.buildBugLog("teacher/paper/math/fine-quality/v2/list", cache)));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        cache = null;
        // Cancellation is skipped when the owner reports CREATED; cache is dropped either way.
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel("teacher/paper/math/fine-quality/v2/list");
        }
        super.onDestroy(owner);
    }
}
