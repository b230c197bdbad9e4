/*
 * Fetches the detail of one micro topic special by its id and passes it to a generic single-entity
 * view, setting the root layout to empty, success or error. The inherited cache is rebuilt per
 * call for logging and cleared on destroy, and the request is cancelled by its endpoint tag.
 */
package com.alnevel.library.home.impl;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.entity.home.HomeMathMicroDetailEntity;

import java.util.HashMap;

import app.support.WeakCache;
import callback.NetCallback;
import app.network.RxRequestManager;
import app.util.AppUtils;
import base.BaseView2;

/**
 * className: HomeMathMicroDetailPresenterImpl
 * packname: com.alnevel.library.home.impl
 */
public class HomeMathMicroDetailPresenterImpl extends MVPresenterImpl<BaseView2<HomeMathMicroDetailEntity>> {
    public HomeMathMicroDetailPresenterImpl(BaseView2<HomeMathMicroDetailEntity> view) {
        super(view);
    }
    public void loadMicroDetail(String mpId){
        // Builds a fresh cache so the log records only this mpId.
        cache = null;
        cache = new HashMap<>();
        cache.put("mpId", mpId);
        requestEntity("teacher/paper/micro/topic/specials/{mpId}",RxRequestManager.getInstance().getService().getMicroTopicDetail(mpId),new NetCallback<HomeMathMicroDetailEntity>(getView(),WeakCache.buildBugLog("teacher/paper/micro/topic/specials/{mpId}",cache)){
            @Override
            protected void onSuccess(HomeMathMicroDetailEntity result) {
                if(getView() == null)return;
                // Only a null result counts as empty here; any non-null detail, even a sparse one,
                // goes to onViewSuccess.
                if(AppUtils.isNull(result)){
                    getView().onChangeRootUI("StatusLayout:Empty");
                    return;
                }
                getView().onChangeRootUI("StatusLayout:Success");
                getView().onViewSuccess(result);
            }

            @Override
            public void onNetWorkError(Throwable e) {
                // The base error handling runs before the layout switches to the error state.
                super.onNetWorkError(e);
                if(getView() == null) return;
                getView().onChangeRootUI("StatusLayout:Error");
            }
        });
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // The cache is cleared first, then the request is cancelled only if the owner is not in
        // the CREATED state.
        cache = null;
        if(owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED){
            RxRequestManager.getInstance().cancel("teacher/paper/micro/topic/specials/{mpId}");
        }
        super.onDestroy(owner);
    }
}
