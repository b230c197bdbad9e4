/*
 * Presenter that sends the device identity and push token to the notification endpoint and cancels
 * its requests on teardown. Requests go through requestEntity, keyed by their path so onDestroy
 * can cancel them by the same string.
 */
package com.dratalio.zsyte.mvp.presenter.impl;

import app.support.WeakCache;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.network.RxRequestManager;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.entity.MainBody;

import java.util.HashMap;
import java.util.Map;

import callback.NetCallback;

import app.listener.ObjectListener;

public class MainPresenterImpl extends MVPresenterImpl<ObjectListener> {
    private Map<String, Object> requestParams = new HashMap<>();

    public MainPresenterImpl(ObjectListener callback) {
        super(callback);
    }


    public void uploadEvent(String identify, String pushToken) {
        MainBody mainBody = new MainBody(identify, pushToken);
        // The map is rebuilt on every call so the bug-log entry carries only this call's body.
        requestParams = null;
        requestParams = new HashMap<>();
        requestParams.put("body", mainBody);
        // The same MainBody is both the request payload and the logged body.
        requestEntity("notify/device/push-token", RxRequestManager.getInstance().getService().uploadPushToken(mainBody),
                new NetCallback<Object>(getView(), WeakCache.buildBugLog("notify/device/push-token", requestParams)) {
                    @Override
                    protected void onSuccess(Object entity) {
                    }
                });

    }




    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        requestParams = null;
        // Cancels by path key both the push-token request and the QR login verification request,
        // unless the owner's lifecycle state is CREATED.
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel("notify/device/push-token", "auth/teacher/qrcode/login/{qrId}/verify");
        }

        super.onDestroy(owner);
    }
}
