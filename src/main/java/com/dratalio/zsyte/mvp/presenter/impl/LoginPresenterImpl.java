/*
 * Presenter with no attached view whose only work is teardown: it drops its request map and
 * cancels the login request.
 */
package com.dratalio.zsyte.mvp.presenter.impl;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.network.RxRequestManager;

import com.alnevel.library.bridge.MVPresenterImpl;
import base.BaseView2;

import java.util.Map;

public class LoginPresenterImpl extends MVPresenterImpl<BaseView2> {
    private Map<String, Object> requestParams;

    protected LoginPresenterImpl() {
        super(null);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        requestParams = null;
        // The request is cancelled under its path key unless the owner's lifecycle state is
        // CREATED.
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel("basic/mte/login");
        }
        super.onDestroy(owner);
    }
}
