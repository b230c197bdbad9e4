/*
 * Loads a micro-topic's detail, exports it and toggles its thumbs-up through the shared request
 * service. Each request is tagged with an endpoint string, and onDestroy cancels requests by those
 * tags. The detail load and the thumbs toggle rebuild the inherited cache map to hold mpId before
 * sending. The export uses whatever cache holds at that moment for its bug log. Every callback
 * checks for a null view before touching it, since the view may be detached when a response
 * arrives.
 */
package com.alnevel.library.home.impl;

import app.support.WeakCache;
import callback.NetCallback;
import app.network.RxRequestManager;
import app.util.AppUtils;
import app.util.JsonUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonElement;
import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.home.R;
import com.alnevel.library.net.entity.home.HomeMathMicroDetailEntity;

import home.callback.MathMicroDetailListener;

import toast.ToastUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;

public class HomeMathMicroTrainDetailPresenterImpl extends MVPresenterImpl<MathMicroDetailListener> {
  public HomeMathMicroTrainDetailPresenterImpl(MathMicroDetailListener view) {
    super(view);
  }


  /**
   * Drives the root status layout. A null entity shows Empty, a present one shows Success and is
   * then passed to onViewSuccess, and a network error shows Error.
   */
  public void loadMicroTopicDetail(String mpId) {
    cache = null;
    cache = new HashMap<>();
    cache.put("mpId", mpId);
    requestEntity("teacher/paper/micro/topic/specials/{mpId}", RxRequestManager.getInstance().getService().getMicroTopicDetail(mpId), new NetCallback<HomeMathMicroDetailEntity>(getView(), WeakCache.buildBugLog("teacher/paper/math/fine-quality/report/{paperId}", cache)) {
      @Override
      protected void onSuccess(HomeMathMicroDetailEntity entity) {
        if (HomeMathMicroTrainDetailPresenterImpl.this.getView() == null) return;
        if (AppUtils.isNull(entity)) HomeMathMicroTrainDetailPresenterImpl.this.getView().onChangeRootUI("StatusLayout:Empty");
        else {
          HomeMathMicroTrainDetailPresenterImpl.this.getView().onChangeRootUI("StatusLayout:Success");
          HomeMathMicroTrainDetailPresenterImpl.this.getView().onViewSuccess(entity);
        }
      }

      @Override
      public void onNetWorkError(Throwable e) {
        super.onNetWorkError(e);
        if (HomeMathMicroTrainDetailPresenterImpl.this.getView() == null) return;
        HomeMathMicroTrainDetailPresenterImpl.this.getView().onChangeRootUI("StatusLayout:Error");
      }
    });
  }

  /**
   * Gson turns the untyped result into a JSON tree. JSON null gives a toast about an empty
   * download address, and any other value is read as a string and passed to showMessage. Progress
   * is hidden on both success and network error, but only while a view is attached.
   */
  public void exportMicroTopic(String mpId) {
    requestEntity("teacher/paper/micro/topic/export/{mpId}", RxRequestManager.getInstance().getService().exportMicroTopic(mpId), new NetCallback<Object>(getView(), WeakCache.buildBugLog("teacher/paper/micro/topic/export/{mpId}", cache)) {
      @Override
      protected void onSuccess(Object entity) {
        if (HomeMathMicroTrainDetailPresenterImpl.this.getView() == null) return;
        HomeMathMicroTrainDetailPresenterImpl.this.getView().hideProgress();
        JsonElement element = JsonUtils.getGson().toJsonTree(entity);
        if (element.isJsonNull()) ToastUtils.show((AppUtils.getString(R.string.download_address_is_empty)));
        else HomeMathMicroTrainDetailPresenterImpl.this.getView().showMessage(element.getAsString());
      }

      @Override
      public void onNetWorkError(Throwable e) {
        super.onNetWorkError(e);
        if (HomeMathMicroTrainDetailPresenterImpl.this.getView() == null) return;
        HomeMathMicroTrainDetailPresenterImpl.this.getView().hideProgress();
      }
    });
  }

  //  /teacher/paper/micro/topic/add/thumbs/{mpId}            点赞
  //  /teacher/paper/micro/topic/cancel/thumbs/{mpId}        取消点赞
  public void toggleThumbs(boolean isAdd, String mpId) {
    // When isAdd is true the cancel request is sent, and when it is false the add request is sent.
    // desc names the endpoint actually sent, so the bug log and the request tag match it, and both
    // tags appear in the onDestroy cancel list.
    cache = null;
    cache = new HashMap<>();
    cache.put("mpId", mpId);
    Observable observable;
    String desc;
    if (isAdd) {
      desc = "teacher/paper/micro/topic/cancel/thumbs/{mpId}";
      observable = RxRequestManager.getInstance().getService().cancelThumbsUp(mpId);
    } else {
      desc = "teacher/paper/micro/topic/add/thumbs/{mpId}";
      observable = RxRequestManager.getInstance().getService().addThumbsUp(mpId);
    }
    requestEntity(desc, observable, new NetCallback<Object>(getView(), WeakCache.buildBugLog(desc, cache)) {
      @Override
      protected void onSuccess(Object entity) {
        if (HomeMathMicroTrainDetailPresenterImpl.this.getView() == null) return;
        // The view receives the negated flag, so a call with isAdd true reports false to
        // showLoading.
        HomeMathMicroTrainDetailPresenterImpl.this.getView().showLoading(!isAdd);
      }
    });
  }

  @Override
  public void onDestroy(LifecycleOwner owner) {
    // Drops cache first. Then cancels all four request tags, unless the owner's lifecycle reports
    // CREATED, before the base teardown runs.
    cache = null;
    if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
      RxRequestManager.getInstance().cancel("teacher/paper/micro/topic/specials/{mpId}", "teacher/paper/micro/topic/add/thumbs/{mpId}", "teacher/paper/micro/topic/cancel/thumbs/{mpId}", "teacher/paper/micro/topic/export/{mpId}");
    }
    super.onDestroy(owner);
  }
}
