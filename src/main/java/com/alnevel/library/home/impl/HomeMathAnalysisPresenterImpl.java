/*
 * Fetches the math fine-quality analysis for one paper and shows its topic-type difficulty,
 * switching the root layout to empty, success or error. The inherited cache is reset per call to
 * log the paper id and cleared on destroy, and the request is cancelled by its endpoint tag.
 */
package com.alnevel.library.home.impl;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.entity.home.HomeMathQualityAnalysisEntity;

import java.util.HashMap;

import app.support.WeakCache;
import home.callback.MathQualityListener;
import callback.NetCallback;
import app.network.RxRequestManager;
import app.util.AppUtils;

/**
 * packname: com.alnevel.library.home.impl
 */
public class HomeMathAnalysisPresenterImpl extends MVPresenterImpl<MathQualityListener> {
    public HomeMathAnalysisPresenterImpl(MathQualityListener listener) {
        super(listener);
    }

    /**
     * Replaces the inherited cache so the log holds just this paperId.
     */
    public void loadAnalysis(String paperId) {
        cache = null;
        cache = new HashMap<>();
        cache.put("paperId", paperId);
        // The first argument is the tag that onDestroy later passes to cancel; the two must stay
        // identical.
        requestEntity("teacher/paper/math/fine-quality/analysis/{paperId}", RxRequestManager.getInstance().getService().getMathQualityAnalysis(paperId), new NetCallback<HomeMathQualityAnalysisEntity>(getView(), WeakCache.buildBugLog("teacher/paper/math/fine-quality/analysis/{paperId}", cache)) {
            @Override
            protected void onSuccess(HomeMathQualityAnalysisEntity result) {
                if (getView() == null) return;
                // Treats a missing difficulty block the same as a missing result, so a partial
                // response shows the empty state.
                if (AppUtils.isNull(result) || AppUtils.isNull(result.getTopicTypeDifficulty())) {
                    getView().onChangeRootUI("StatusLayout:Empty");
                    return;
                }
                getView().onChangeRootUI("StatusLayout:Success");
                getView().showTopicTypeDifficulty(result.getTopicTypeDifficulty());
            }

            @Override
            public void onNetWorkError(Throwable e) {
                // Error state is applied after the base handling and only while a view is
                // attached.
                super.onNetWorkError(e);
                if (getView() == null) return;
                getView().onChangeRootUI("StatusLayout:Error");
            }
        });
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        cache = null;
        // Cancels only when the owner's state is not CREATED; the cache is cleared either way.
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel("teacher/paper/math/fine-quality/analysis/{paperId}");
        }
        super.onDestroy(owner);
    }
}
