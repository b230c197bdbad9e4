/*
 * Presenter for the question-volume screen: both load methods post a MarkingProblemBody to the
 * app-problems service and pass the returned list to QuestionVolumeView. loadQuestionVolume uses a
 * caller status and index and the class simple name as request key; loadAppProblems fixes the
 * status at 1 and uses the service path. Their error handlers run without the base handler: they
 * show the message, log ApiExceptions or report other errors in the bug log, and log out on the
 * authentication failure message. onDestroy cancels both keys unless the owner is in the CREATED
 * state.
 */
package com.alnevel.library.read.impl;

import app.network.RxRequestManager;
import app.net.ApiException;
import app.support.Logger;
import app.support.WeakCache;
import app.util.AppUtils;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.bridge.core.net.BugLogMsgBody;
import com.alnevel.library.net.body.MarkingProblemBody;
import com.alnevel.library.net.entity.PairsQuestionVolumeEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import user.UserManager;

import base.BaseView;

import contract.QuestionVolumeView;

import app.observer.ListCallback;

public class PairsQuestionVolumePresenterImpl extends MVPresenterImpl<QuestionVolumeView> {
    /**
     * Parameters of the last request, kept only to build its bug log; each load replaces it.
     */
    private Map<String,Object> params=new HashMap<>();
    public PairsQuestionVolumePresenterImpl(QuestionVolumeView iView) {
        super(iView);
    }

    /**
     * 加载题卷任务
     */
    public void loadQuestionVolume(int pagerStatus,int index, String examGroupId, String subjectId) {
        // pagerStatus goes into the request body and is passed back to showQuestionVolume, so the
        // view knows which status the list belongs to.
        MarkingProblemBody body=new MarkingProblemBody(examGroupId,pagerStatus,subjectId);
        params=null;
        params=new HashMap<>();
        params.put("body",body);
        // The bug log is built once and captured by the callback so the error path can add the
        // error message to it before reporting.
        BugLogMsgBody bugLog = WeakCache.buildBugLog("teacher/marking/v2/app-problems", params);
        // The request key is the class simple name, which onDestroy also cancels, not the service
        // path.
        requestListData(getClass().getSimpleName(), RxRequestManager.getInstance().getService().getAppProblems(body), new ListCallback<PairsQuestionVolumeEntity>((BaseView) getView(),index,bugLog) {
            @Override
            public void onNetWorkSuccess(List<PairsQuestionVolumeEntity> data) {
                // The base success handling runs first here, unlike in loadAppProblems.
                super.onNetWorkSuccess(data);
                if (getView()==null){
                    return;
                }
                getView().showQuestionVolume(data,pagerStatus);
                getView().onChangeRootUI("StatusLayout:Success");
            }

            @Override
            public void onNetWorkError(Throwable e) {
                // No super call is made, so all error handling for this request happens in this
                // method.
                AppUtils.showMessage(e.getMessage());
                // ApiException messages are only logged; any other throwable gets its message
                // stored in the bug log, which is then reported.
                if(e instanceof ApiException){
                    Logger.error(e.getMessage());
                }else {
                    bugLog.setServiceErrorMsg(e.getMessage());
                    RxRequestManager.getInstance().reportBugLog(bugLog);
                }
                // An exact match on this message logs the user out and returns before the view
                // check, so logout happens even with no attached view.
                if(TextUtils.equals(e.getMessage(),"身份验证失败,请重新登录")){
                    UserManager.logout(true);
                    return;
                }
                if (getView()==null){
                    return;
                }
                // Error state 1 is shown; the empty case in loadAppProblems uses state 0.
                getView().showLoadState(1);
            }
        });
    }

    /**
     * 加载P1、P3试卷
     */
    public void loadAppProblems(String examGroupId, String subjectId) {
        // The status is fixed at 1 and index 0 is passed to the callback.
        MarkingProblemBody body=new MarkingProblemBody(examGroupId,1,subjectId);
        params=null;
        params=new HashMap<>();
        params.put("body",body);
        BugLogMsgBody bugLog = WeakCache.buildBugLog("teacher/marking/v2/app-problems", params);
        requestListData("teacher/marking/v2/app-problems", RxRequestManager.getInstance().getService().getAppProblems(body), new ListCallback<PairsQuestionVolumeEntity>((BaseView) getView(),0,bugLog) {
            @Override
            public void onNetWorkSuccess(List<PairsQuestionVolumeEntity> data) {
                if (getView() == null) {
                    return;
                }
                // Only a non-null empty list shows state 0; null data goes on to hideLoadState and
                // showQuestionVolume with status 1.
                if (data!=null&&data.isEmpty()){
                    getView().showLoadState(0);
                    return;
                }
                getView().hideLoadState();
                getView().showQuestionVolume(data,1);
                getView().onChangeRootUI("StatusLayout:Success");
            }

            @Override
            public void onNetWorkError(Throwable e) {
                // Same error flow as loadQuestionVolume: message, log or bug report, logout on the
                // authentication message, then state 1.
                AppUtils.showMessage(e.getMessage());
                if(e instanceof ApiException){
                    Logger.error(e.getMessage());
                }else {
                    bugLog.setServiceErrorMsg(e.getMessage());
                    RxRequestManager.getInstance().reportBugLog(bugLog);
                }
                if(TextUtils.equals(e.getMessage(),"身份验证失败,请重新登录")){
                    UserManager.logout(true);
                    return;
                }
                if (getView() == null) {
                    return;
                }
                getView().showLoadState(1);
            }
        });
    }

    /**
     * 阅卷阶段的生命周期管理
     */
    @Override
    public void onDestroy(LifecycleOwner owner) {
        params=null;
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            // Both keys are cancelled: the simple name used by loadQuestionVolume and the service
            // path used by loadAppProblems.
            RxRequestManager.getInstance().cancel(getClass().getSimpleName(), "teacher/marking/v2/app-problems");
        }
        super.onDestroy(owner);
    }
}
