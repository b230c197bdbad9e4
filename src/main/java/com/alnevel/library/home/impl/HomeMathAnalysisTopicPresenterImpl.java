/*
 * Fetches the math fine-quality topic report for one paper and passes it to a generic
 * single-entity view, switching the root layout by outcome. The request is tagged with its
 * endpoint path for cancellation on destroy, and the log reads the inherited cache without setting
 * it.
 */
package com.alnevel.library.home.impl;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.entity.home.HomeMathAnalysisTopicEntity;

import app.support.WeakCache;
import callback.NetCallback;
import app.network.RxRequestManager;
import app.util.AppUtils;
import base.BaseView2;

/**
 * className: HomeMathAnalysisTopicPresenterImpl
 * packname: com.alnevel.library.home.impl
 */
public class HomeMathAnalysisTopicPresenterImpl extends MVPresenterImpl<BaseView2<HomeMathAnalysisTopicEntity>> {
    public HomeMathAnalysisTopicPresenterImpl(BaseView2<HomeMathAnalysisTopicEntity> listener) {
        super(listener);
    }
    /**
     * Unlike the other loaders, this leaves the inherited cache untouched, so the log carries
     * whatever the cache holds, possibly null.
     */
    public void loadTopicReport(String paperId){
        requestEntity("teacher/paper/math/fine-quality/report/{paperId}", RxRequestManager.getInstance().getService().getMathQualityReport(paperId), new NetCallback<HomeMathAnalysisTopicEntity>(getView(), WeakCache.buildBugLog("teacher/paper/math/fine-quality/report/{paperId}", cache)) {
            @Override
            protected void onSuccess(HomeMathAnalysisTopicEntity result) {
                if(getView() == null) return;
                // A report whose topic list is null is shown as empty, even when the report object
                // itself exists.
                if(AppUtils.isNull(result)||AppUtils.isNull(result.getTopicInfos())){
                    getView().onChangeRootUI("StatusLayout:Empty");
                    return;
                }
                getView().onChangeRootUI("StatusLayout:Success");
                getView().onViewSuccess(result);
            }

            @Override
            public void onNetWorkError(Throwable e) {
                // The view is re-checked after the base handler, since the screen may be gone by
                // then.
                super.onNetWorkError(e);
                if(getView() == null) return;
                getView().onChangeRootUI("StatusLayout:Error");
            }
        });
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Cancels only when the owner's state is not CREATED.
        if(owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED){
            RxRequestManager.getInstance().cancel("teacher/paper/math/fine-quality/report/{paperId}");
        }
        super.onDestroy(owner);
    }
}
