/*
 * Loads an English topic's detail by its code and lets CategoryCallback deliver the result to the
 * view. The code is recorded in params for the bug log.
 */
package com.alnevel.library.home.impl;

import app.support.WeakCache;
import app.observer.CategoryCallback;
import app.network.RxRequestManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alnevel.library.bridge.MVPresenterImpl;

import home.callback.RalroDexDetailListener;

import java.util.HashMap;
import java.util.Map;

/**
 * description：专项详情
 */
public class HomeTopicDetailPresenterImpl extends MVPresenterImpl<RalroDexDetailListener> {
    /**
     * Protected, so subclasses can read or replace it. It is rebuilt on each load and set to null
     * on destroy.
     */
    protected Map<String, Object> params = new HashMap<>();

    public HomeTopicDetailPresenterImpl(RalroDexDetailListener view) {
        super(view);
    }

    public void loadTopicDetail(String topicCode) {
        params = null;
        params = new HashMap<>();
        params.put("topicId", topicCode);
        // The callback's type argument is inferred from the service call's result type.
        requestEntity("topic/english/detail/{topicId}", RxRequestManager.getInstance().getService().getEnglishTopicDetail(topicCode), new CategoryCallback<>(getView(), 0, WeakCache.buildBugLog("topic/english/detail/{topicId}", params)));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        params = null;
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            // Cancels the detail tag unless the owner reports CREATED; params is already null at
            // this point.
            RxRequestManager.getInstance().cancel("topic/english/detail/{topicId}");
        }
        super.onDestroy(owner);
    }
}
