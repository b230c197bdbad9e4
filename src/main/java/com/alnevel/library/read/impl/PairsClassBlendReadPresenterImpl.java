/*
 * Presenter for assigning marking work by class: it loads the assignment topic list, opens the
 * marking screen for one topic, and submits the assignment for an exam group. The two network
 * methods rebuild the shared params map for their bug logs and report back through
 * ClassBlendReadView, while openBriraRex only starts an activity and makes no request. onDestroy
 * cancels the list and submit keys unless the owner's lifecycle state is CREATED.
 */
package com.alnevel.library.read.impl;

import app.network.RxRequestManager;
import app.zalmevo.ZalmeVoHelper;
import app.support.WeakCache;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.entity.PairsClassBlendReadEntity;
import com.alnevel.library.read.activity.PairsBriraRexActivity;

import java.util.HashMap;
import java.util.Map;

import contract.ClassBlendReadView;

import app.observer.CategoryCallback;
import callback.NetCallback;

public class PairsClassBlendReadPresenterImpl extends MVPresenterImpl<ClassBlendReadView> {
    /**
     * Parameters of the latest request, used only to build its bug log; replaced on each network
     * call and cleared in onDestroy.
     */
    private Map<String, Object> params = new HashMap<>();

    public PairsClassBlendReadPresenterImpl(ClassBlendReadView iView) {
        super(iView);
    }

    /**
     * 加载班级分配任务
     */
    public void loadAssignTaskList(String examGroupId) {
        params = null;
        params = new HashMap<>();
        params.put("examGroupId", examGroupId);
        // The same string is cancelled in onDestroy, so a change here must be made there too.
        String serviceName = "teacher/marking/v2/assign-task-list/{examGroupId}";
        requestEntity(serviceName, RxRequestManager.getInstance().getService().getAssignTaskList(examGroupId),
                new CategoryCallback<PairsClassBlendReadEntity>(getView(), 0, WeakCache.buildBugLog(serviceName, params)) {
                    @Override
                    protected void onSuccess(PairsClassBlendReadEntity pairsClassBlendReadEntity) {
                        if (getView()==null){
                            return;
                        }
                        // An empty topic list shows the Empty layout and the entity is not passed
                        // to onViewSuccess at all.
                        if (pairsClassBlendReadEntity.getAssignTopics().isEmpty()) {
                            getView().onChangeRootUI("StatusLayout:Empty");
                        } else {
                            // The view receives the data before the root layout switches to
                            // Success.
                            getView().onViewSuccess(pairsClassBlendReadEntity);
                            getView().onChangeRootUI("StatusLayout:Success");
                        }
                    }
                });
    }

    /**
     * 开始某一题阅卷任务
     *
     * @param bean              分配任务bean
     * @param hasAutoReviewList 有无自动批改列表
     * @param isFirstMode       是否是第一种分配方式
     */
    public void openBriraRex(PairsClassBlendReadEntity.AssignTopicsBean bean,
                              String examGroupId,
                              boolean isFirstMode,
                              boolean hasAutoReviewList,
                              int type) {
        // With no attached view the screen is not opened, so a call after detach does nothing.
        if (getView() == null) {
            return;
        }
        // The bean must be non-null because its topic number is read and passed to the builder as
        // a separate argument next to the bean itself.
        PairsBriraRexActivity.start(ZalmeVoHelper.buildPairsBriraRex(
                bean,
                examGroupId,
                isFirstMode,
                hasAutoReviewList,
                type,
                bean.getTopicNo()));
    }

    /**
     * 提交分配
     */
    public void submitAssignTask(String examGroupId) {
        params = null;
        params = new HashMap<>();
        params.put("examGroupId", examGroupId);
        String serviceName = "teacher/marking/v2/submit-assign-task/{examGroupId}";
        // The submit key must match the second string cancelled in onDestroy.
        requestEntity(serviceName, RxRequestManager.getInstance().getService().submitAssignTask(examGroupId), new NetCallback<String>(getView(), WeakCache.buildBugLog(serviceName, params)) {
            @Override
            protected void onSuccess(String s) {
                if (getView() == null) {
                    return;
                }
                // Success only notifies the view; the root layout is left as it is.
                getView().onAssignTaskSubmitted();
            }
        });
    }

    /**
     * 分配阶段的生命周期管理
     */
    @Override
    public void onDestroy(LifecycleOwner owner) {
        params = null;
        // Requests are cancelled by key in every lifecycle state except CREATED.
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel(
                    "teacher/marking/v2/assign-task-list/{examGroupId}",
                    "teacher/marking/v2/submit-assign-task/{examGroupId}");
        }
        // Base teardown runs after cancellation.
        super.onDestroy(owner);
    }
}
