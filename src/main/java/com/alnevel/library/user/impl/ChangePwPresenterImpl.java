/*
 * Presenter for a password screen. It checks the input, then sends either an old-password check or
 * a password change through the shared request manager, and it drives the view's submit button and
 * its start, finish and verify callbacks from each request's lifecycle. Both requests follow the
 * same path: build a body, store it in requestParams for the bug log, start the call with
 * requestEntity under a string tag, and react in a NetCallback. onNetWorkStart disables submit,
 * and success or a network error enables it again. onDestroy clears requestParams and cancels the
 * two tags these requests use.
 */
package com.alnevel.library.user.impl;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import callback.NetCallback;
import app.network.RxRequestManager;
import app.support.WeakCache;
import app.util.AppUtils;
import view.ChangePwView;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.body.ChangePwBody;
import com.alnevel.library.net.body.VerifyPwBody;
import com.alnevel.library.user.R;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

public class ChangePwPresenterImpl extends MVPresenterImpl<ChangePwView> {

    /**
     * Holds the latest request body under the key "body" for the bug log. Each request method
     * replaces the map, and onDestroy sets it to null.
     */
    private Map<String, Object> requestParams = new HashMap<>();

    public ChangePwPresenterImpl(ChangePwView view) {
        super(view);
    }

    /**
     * 修改密码
     */
    public void changePassword(String oldPassword, String password, String confirmPassword) {
        // An empty new or confirmation password shows the same message and returns before any
        // request. The submit button's state is left unchanged.
        if (TextUtils.isEmpty(password)) {
            AppUtils.showMessage(AppUtils.getString(R.string.user_pw_empty));
            return;
        }
        if (TextUtils.isEmpty(confirmPassword)) {
            AppUtils.showMessage(AppUtils.getString(R.string.user_pw_empty));
            return;
        }
        ChangePwBody body = new ChangePwBody(oldPassword, password, confirmPassword);
        // A fresh map per call keeps this request's bug log from holding an earlier request's
        // body.
        requestParams = null;
        requestParams = new HashMap<>();
        requestParams.put("body", body);
        Observable observable = RxRequestManager.getInstance().getService().modifyPassword(body);
        // The request is tagged with the modify path, which is one of the tags onDestroy cancels.
        // The bug log is built from that same path and requestParams.
        requestEntity("business/teacher/modify/myself/password", observable, new NetCallback<String>(getView(), WeakCache.buildBugLog("business/teacher/modify/myself/password", requestParams)) {
            @Override
            protected void onSuccess(String entity) {
                // The view may be gone by the time a response arrives, so every callback returns
                // early when getView() is null.
                if (ChangePwPresenterImpl.this.getView() == null) {
                    return;
                }
                // Submit is enabled again before onFinish, so the view still sees it enabled if
                // the screen stays open.
                ChangePwPresenterImpl.this.getView().setSubmitEnabled(true);
                ChangePwPresenterImpl.this.getView().onFinish();
            }

            @Override
            public void onNetWorkError(Throwable e) {
                // super runs before the null check, so the base callback's error handling happens
                // even when the view is gone. Submit is then enabled again so the user can retry.
                super.onNetWorkError(e);
                if (ChangePwPresenterImpl.this.getView() == null) {
                    return;
                }
                ChangePwPresenterImpl.this.getView().setSubmitEnabled(true);
            }

            @Override
            public void onNetWorkStart() {
                super.onNetWorkStart();
                if (ChangePwPresenterImpl.this.getView() == null) {
                    return;
                }
                // Submit stays disabled from the start of the request until success or a network
                // error enables it again.
                ChangePwPresenterImpl.this.getView().setSubmitEnabled(false);
            }
        });
    }

    /**
     * 校验旧密码是否正确
     */
    public void verifyOldPassword(String oldPassword) {
        // An empty old password shows its own message and sends no request.
        if (TextUtils.isEmpty(oldPassword)) {
            AppUtils.showMessage(AppUtils.getString(R.string.user_old_pw_empty));
            return;
        }
        VerifyPwBody body = new VerifyPwBody(oldPassword);
        requestParams = null;
        requestParams = new HashMap<>();
        requestParams.put("body", body);
        Observable observable = RxRequestManager.getInstance().getService().verifyPassword(body);
        // The request is tagged "business/feedback/add", the other tag onDestroy cancels. Its bug
        // log uses the verify path instead.
        requestEntity("business/feedback/add", observable, new NetCallback<String>(getView(), WeakCache.buildBugLog("business/teacher/verify/password", requestParams)) {
            @Override
            protected void onSuccess(String entity) {
                if (ChangePwPresenterImpl.this.getView() == null) {
                    return;
                }
                // Success calls onVerifySuccess, then onVerifyComplete, then enables submit. A
                // network error only enables submit and never calls onVerifyComplete.
                ChangePwPresenterImpl.this.getView().onVerifySuccess();
                ChangePwPresenterImpl.this.getView().onVerifyComplete();
                ChangePwPresenterImpl.this.getView().setSubmitEnabled(true);
            }

            @Override
            public void onNetWorkError(Throwable e) {
                super.onNetWorkError(e);
                if (ChangePwPresenterImpl.this.getView() == null) {
                    return;
                }
                ChangePwPresenterImpl.this.getView().setSubmitEnabled(true);
            }

            @Override
            public void onNetWorkStart() {
                super.onNetWorkStart();
                if (ChangePwPresenterImpl.this.getView() == null) {
                    return;
                }
                ChangePwPresenterImpl.this.getView().setSubmitEnabled(false);
                // onVerifyStart comes after submit is disabled, so the view sees the start before
                // any success call.
                ChangePwPresenterImpl.this.getView().onVerifyStart();
            }
        });
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // requestParams is dropped first. Requests are cancelled only when the owner's state is
        // not CREATED, and the superclass teardown runs last in every case.
        requestParams = null;
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel("business/feedback/add",
                    "business/teacher/modify/myself/password");
        }
        super.onDestroy(owner);
    }
}
