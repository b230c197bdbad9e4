/*
 * Loads the micro-topic special list once and maps the outcome onto the root status layout. A null
 * or empty list shows Empty, a non-empty list shows Success and is passed to onViewSuccess, and a
 * network error shows Error. The single request tag is cancelled on destroy.
 */
package com.alnevel.library.home.impl;

import app.support.WeakCache;
import callback.NetCallback;
import app.network.RxRequestManager;
import app.util.AppUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.entity.home.HomeMicroTopicsEntity;

import home.callback.MicroTopicsListener;

import java.util.List;

public class HomeMicroTopicsPresenterImpl extends MVPresenterImpl<MicroTopicsListener> {

  public HomeMicroTopicsPresenterImpl(MicroTopicsListener view) {
    super(view);
  }

  // /teacher/paper/micro/topic/specials 微专题列表
  public void loadMicroTopics() {
    // The inherited cache goes to the bug log as it stands; this presenter never fills it.
    requestEntity("teacher/paper/micro/topic/specials", RxRequestManager.getInstance().getService().getMicroTopicSpecials(), new NetCallback<List<HomeMicroTopicsEntity>>(getView(), WeakCache.buildBugLog("teacher/paper/micro/topic/specials", cache)) {
      @Override
      protected void onSuccess(List<HomeMicroTopicsEntity> entity) {
        if (HomeMicroTopicsPresenterImpl.this.getView() == null) return;
        if (AppUtils.isListEmpty(entity))
          HomeMicroTopicsPresenterImpl.this.getView().onChangeRootUI("StatusLayout:Empty");
        else {
          HomeMicroTopicsPresenterImpl.this.getView().onChangeRootUI("StatusLayout:Success");
          HomeMicroTopicsPresenterImpl.this.getView().onViewSuccess(entity);
        }
      }

      @Override
      public void onNetWorkError(Throwable e) {
        super.onNetWorkError(e);
        if (HomeMicroTopicsPresenterImpl.this.getView() == null) return;
        HomeMicroTopicsPresenterImpl.this.getView().onChangeRootUI("StatusLayout:Error");
      }
    });
  }

  @Override
  public void onDestroy(LifecycleOwner owner) {
    // Cancels only when the lifecycle state is not CREATED, then lets the base presenter finish
    // teardown. This presenter keeps no map of its own to clear.
    if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
      RxRequestManager.getInstance().cancel("teacher/paper/micro/topic/specials");
    }
    super.onDestroy(owner);
  }
}
