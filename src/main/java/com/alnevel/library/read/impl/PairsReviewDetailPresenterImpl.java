/*
 * Presenter that loads the to-do counts for an exam group, optionally after first checking whether
 * the user may see disputed problems. checkProblemAuth either goes straight to loadTodoCount or
 * first requests the problem permission and feeds the result in as the showProblem flag. Both
 * request keys end with the exam group id, and lastExamGroupId records the latest id so onDestroy
 * can rebuild those keys to cancel them.
 */
package com.alnevel.library.read.impl;

import app.network.RxRequestManager;
import app.support.WeakCache;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.entity.TodoCountEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

import contract.TodoCountView;

import callback.NetCallback;

public class PairsReviewDetailPresenterImpl extends MVPresenterImpl<TodoCountView> {
    private Map<String, Object> params = new HashMap<>();
    /**
     * onDestroy rebuilds the suffixed request keys from this value, so only requests for the most
     * recently used exam group id match.
     */
    private String lastExamGroupId;

    public PairsReviewDetailPresenterImpl(TodoCountView iView) {
        super(iView);
    }

    /**
     * 加载阅卷详情
     */
    public void loadTodoCount(String examGroupId, boolean showProblem, boolean needUpdate) {
        // The service observable is created before any state is updated.
        Observable service = RxRequestManager.getInstance().getService().getMyTodoCount(examGroupId);
        lastExamGroupId = examGroupId;
        params = null;
        params = new HashMap<>();
        params.put("examGroupId", examGroupId);
        // 请求标识附带examGroupId
        String serviceName="teacher/marking/v2/my-todo-count/{examGroupId}" + examGroupId;
        // The bug log uses the template path without the id suffix.
        requestEntity(serviceName, service, new NetCallback<TodoCountEntity>(getView(), false, WeakCache.buildBugLog("teacher/marking/v2/my-todo-count/{examGroupId}",params)) {
            @Override
            protected void onSuccess(TodoCountEntity data) {
                if (getView() == null) {
                    return;
                }
                getView().onChangeRootUI("StatusLayout:Success");
                // Both flags are set on the returned entity before it reaches the view, so the
                // view gets them together with the counts.
                data.setNeedUpdate(needUpdate);
                data.setShowProblem(showProblem);
                getView().onTodoCountLoaded(data);
            }

            @Override
            public void onNetWorkError(Throwable e) {
                super.onNetWorkError(e);
                // The Error layout is shown only when needUpdate is true; otherwise a failure
                // leaves the layout unchanged.
                if (needUpdate && getView() != null) {
                    getView().onChangeRootUI("StatusLayout:Error");
                }
            }
        });
    }

    /**
     * 检查有异议题目权限
     *
     * @param examGroupId 试卷组ID
     * @param needUpdate  是否需要更新
     */
    public void checkProblemAuth(String examGroupId, boolean needUpdate) {
        // Without needUpdate the permission request is skipped and showProblem is passed as true.
        if (!needUpdate) {
            loadTodoCount(examGroupId, true, needUpdate);
            return;
        }
        // The Loading layout is shown before the permission request starts.
        getView().onChangeRootUI("StatusLayout:Loading");
        lastExamGroupId = examGroupId;
        params = null;
        params = new HashMap<>();
        params.put("examGroupId", examGroupId);
        Observable service = RxRequestManager.getInstance().getService().getProblemAuth(examGroupId);
        // 请求标识附带examGroupId
        requestEntity("teacher/marking/v2/problem-auth/{examGroupId}" + examGroupId, service, new NetCallback<Boolean>(getView(), false, WeakCache.buildBugLog("teacher/marking/v2/problem-auth/{examGroupId}",params)) {
            @Override
            protected void onSuccess(Boolean aBoolean) {
                if (getView() == null) {
                    return;
                }
                // A null Boolean counts as false; for example true leads to
                // loadTodoCount(examGroupId, true, needUpdate), which issues the second request.
                loadTodoCount(examGroupId, aBoolean != null && aBoolean, needUpdate);
            }

            @Override
            public void onNetWorkError(Throwable e) {
                super.onNetWorkError(e);
                if (getView() == null) {
                    return;
                }
                // A permission failure always shows the Error layout, unlike the
                // needUpdate-dependent case in loadTodoCount.
                getView().onChangeRootUI("StatusLayout:Error");
            }
        });
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            // These keys carry the examGroupId suffix of the most recent requests above.
            RxRequestManager.getInstance().cancel("teacher/marking/v2/my-todo-count/{examGroupId}" + lastExamGroupId, getClass().getSimpleName());
            // The same rebuild is done for the permission key, again with the class simple name as
            // a second key.
            RxRequestManager.getInstance().cancel("teacher/marking/v2/problem-auth/{examGroupId}" + lastExamGroupId, getClass().getSimpleName());
        }
        // Unlike the other presenters, params is not cleared here before the base teardown.
        super.onDestroy(owner);
    }
}
