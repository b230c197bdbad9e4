/*
 * Presenter that loads marking-problem lists for a QuestionVolumeView. Both load methods wrap
 * their arguments in a MarkingProblemBody, record it in requestParams for the bug log and call
 * requestListData with a ListCallback. loadProblemsPage uses the stock callback with the caller's
 * page and the class's simple name as its tag, while loadProblems fixes state 1 and page 0 and
 * overrides success and error to drive the found, empty and error view calls. onDestroy cancels
 * both tags.
 */
package com.alnevel.library.read.impl;

import app.net.ApiException;
import app.network.RxRequestManager;
import app.support.Logger;
import app.support.WeakCache;
import app.util.AppUtils;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.bridge.core.net.BugLogMsgBody;
import com.alnevel.library.net.body.MarkingProblemBody;
import com.alnevel.library.net.entity.StartCorrectQuestionVolumeEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import base.BaseView;

import contract.QuestionVolumeView;

import app.observer.ListCallback;

import user.UserManager;

@Deprecated
public class StartCorrectQuestionVolumePresenterImpl extends MVPresenterImpl<QuestionVolumeView> {

    private Map<String, Object> requestParams = new HashMap<>();

    public StartCorrectQuestionVolumePresenterImpl(QuestionVolumeView mView) {
        super(mView);
    }

    public void loadProblemsPage(int state, int page, String classId, String examGroupId) {
        // The constructor takes class id, state, then group id, so the state sits between the two
        // ids here.
        MarkingProblemBody body = new MarkingProblemBody(classId, state, examGroupId);
        requestParams = null;
        requestParams = new HashMap<>();
        requestParams.put("body", body);
        // This request is tagged with the class's simple name rather than the route, so it can be
        // cancelled separately from loadProblems, while the bug log still names the route.
        requestListData(this.getClass().getSimpleName(), RxRequestManager.getInstance().getService().getMarkingProblems(body), new ListCallback<StartCorrectQuestionVolumeEntity>((BaseView) getView(), page, WeakCache.buildBugLog("teacher/marking/problems", requestParams)));
    }

    public void loadProblems(String clazzId, String paperId) {
        // paperId is passed in the third position, where loadProblemsPage passes examGroupId, and
        // the state is fixed at 1.
        MarkingProblemBody body = new MarkingProblemBody(clazzId, 1, paperId);
        requestParams = null;
        requestParams = new HashMap<>();
        requestParams.put("body", body);
        // Kept in a local so the error handler below can fill in the service message on this same
        // object and report it.
        BugLogMsgBody bug = WeakCache.buildBugLog("teacher/marking/problems", requestParams);
        requestListData("teacher/marking/problems", RxRequestManager.getInstance().getService().getMarkingProblems(body), new ListCallback<StartCorrectQuestionVolumeEntity>((BaseView) getView(), 0, bug) {
            @Override
            public void onNetWorkSuccess(List<StartCorrectQuestionVolumeEntity> list) {
                if (getView() == null) {
                    return;
                }
                // Only a non-null empty list counts as empty; a null list takes the else branch
                // and is passed to onViewSuccess as is.
                if (list != null && list.isEmpty()) {
                    getView().onChangeRootUI("StatusLayout:Success");
                    getView().onProblemsEmpty();
                } else {
                    getView().onProblemsFound();
                    getView().onViewSuccess(list);
                    getView().onChangeRootUI("StatusLayout:Success");
                }
            }

            @Override
            public void onNetWorkError(Throwable e) {
                // The message is shown for every error; ApiException is only logged locally, while
                // any other error is reported to the server with the bug log.
                AppUtils.showMessage(e.getMessage());
                if (e instanceof ApiException) {
                    Logger.error(e.getMessage());
                } else {
                    bug.setServiceErrorMsg(e.getMessage());
                    RxRequestManager.getInstance().reportBugLog(bug);
                }
                // An exact match on the fixed login-failure message starts re-login and returns
                // before any view update.
                if (TextUtils.equals(e.getMessage(), "身份验证失败,请重新登录")) {
                    UserManager.reLogin(true);
                    return;
                }
                // The view can be gone by the time the error arrives, so it is checked before the
                // status and error callbacks.
                if (getView() == null) {
                    return;
                }
                getView().onChangeRootUI("StatusLayout:Success");
                getView().onProblemsError();
            }
        });
    }


    @Override
    public void onDestroy(LifecycleOwner owner) {
        requestParams = null;
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            // Cancels both tags, the simple-name tag used by loadProblemsPage and the route tag
            // used by loadProblems, under the same not-CREATED condition as the other presenters.
            RxRequestManager.getInstance().cancel(this.getClass().getSimpleName(),
                    "teacher/marking/problems");
        }
        super.onDestroy(owner);
    }
}
