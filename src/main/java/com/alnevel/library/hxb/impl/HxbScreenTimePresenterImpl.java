/*
 * Fetches five separate sets of a student's screen-time statistics and passes each result to a
 * UseStatsView. Each loader rebuilds the shared params map and builds a bug log from its path
 * template and that map. It then calls requestEntity with the same template string, a service call
 * and a callback bound to the current view and bug log. On success, data goes to a matching show
 * method only while a view is attached. On failure, the message is shown, then logged or reported,
 * and the loader either triggers relogin or passes its own state code to showState. onDestroy
 * clears the map and cancels the requests by their templates.
 */
package com.alnevel.library.hxb.impl;

import app.support.WeakCache;
import app.support.Logger;

import paper.callback.UseStatsView;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.bridge.core.net.BugLogMsgBody;
import com.alnevel.library.net.entity.HxbConditionEntity;
import com.alnevel.library.net.entity.HxbTimeDistributionEntity;
import com.alnevel.library.net.entity.HxbTopicDetailsEntity;
import com.alnevel.library.net.entity.HxbUseRankEntity;
import com.alnevel.library.net.entity.HxbUseTimeEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.AppUtils;

import callback.NetCallback;
import app.observer.CategoryCallback;

import app.network.RxRequestManager;

import app.net.ApiException;

import user.UserManager;

/**
 * Callbacks read getView() again each time they fire instead of holding a captured view, so the
 * null checks drop any result that arrives after the view is gone.
 */
public class HxbScreenTimePresenterImpl extends MVPresenterImpl<UseStatsView> {
    public HxbScreenTimePresenterImpl(UseStatsView useStatsView) {
        super(useStatsView);
    }

    /**
     * All five loaders share this field, and each replaces it with a new map before building its
     * bug log, so it holds only the latest call's keys. After loadAll it holds just studentId from
     * loadUseCondition, which runs last. onDestroy sets it to null.
     */
    private Map<String, Object> params = new HashMap<>();

    /**
     * Starts the five requests one after another without waiting on any of them. clazzId is used
     * only by loadUseRank. Results and failures come back separately through each loader's own
     * callback, and nothing here orders those callbacks.
     */
    public void loadAll(String clazzId, String studentId) {
        loadUseTime(studentId);
        loadTimeDistribution(studentId);
        loadUseRank(clazzId, studentId);
        loadTopicDetails(studentId);
        loadUseCondition(studentId);
    }

    /**
     * Requests the condition list for studentId and hands it to showConditions. A failure that
     * does not lead to relogin ends in showState(4).
     */
    public void loadUseCondition(String studentId) {
        params = null;
        params = new HashMap<>();
        params.put("studentId", studentId);
        // The bug log is built from the same path template that is passed to requestEntity,
        // together with the map just filled.
        BugLogMsgBody bugLog = WeakCache.buildBugLog("teacher/paper/hxb/student/{studentId}/hxb/use/condition", params);

        requestEntity("teacher/paper/hxb/student/{studentId}/hxb/use/condition", RxRequestManager.getInstance().getService().getUseCondition(studentId), new NetCallback<List<HxbConditionEntity>>(getView(), bugLog) {
            @Override
            protected void onSuccess(List<HxbConditionEntity> data) {
                // A result that arrives after the view has gone is dropped rather than shown.
                if (HxbScreenTimePresenterImpl.this.getView() == null) return;
                HxbScreenTimePresenterImpl.this.getView().showConditions(data);
            }

            // The view check comes first, so once the view is gone nothing is shown or reported,
            // not even the message. ApiException messages are only logged locally. Every other
            // error is written into the bug log and reported.
            @Override
            public void onNetWorkError(Throwable e) {
                if (HxbScreenTimePresenterImpl.this.getView() == null) return;
                AppUtils.showMessage(e.getMessage());
                if (e instanceof ApiException) {
                    Logger.error(e.getMessage());
                } else {
                    bugLog.setServiceErrorMsg(e.getMessage());
                    RxRequestManager.getInstance().reportBugLog(bugLog);
                }
                // TextUtils.equals is null-safe, so an error with no message fails this test and
                // falls through to showState. A match with this fixed message triggers relogin and
                // returns before any state change.
                if (TextUtils.equals(e.getMessage(), "\u8eab\u4efd\u9a8c\u8bc1\u5931\u8d25,\u8bf7\u91cd\u65b0\u767b\u5f55")) {
                    UserManager.relogin(true);
                    return;
                }
                if (HxbScreenTimePresenterImpl.this.getView() == null) return;
                // Each loader passes its own state code: use time 0, distribution 1, rank 2, topic
                // details 3, condition 4.
                HxbScreenTimePresenterImpl.this.getView().showState(4);
            }
        });
    }


    /**
     * Follows the same request pattern as loadUseCondition for the use-time entity, which goes to
     * showUseTime. Its failures end in showState(0).
     */
    public void loadUseTime(String studentId) {
        params = null;
        params = new HashMap<>();
        params.put("studentId", studentId);
        BugLogMsgBody bugLog = WeakCache.buildBugLog("teacher/paper/hxb/student/{studentId}/hxb/use/time", params);
        requestEntity("teacher/paper/hxb/student/{studentId}/hxb/use/time", RxRequestManager.getInstance().getService().getUseTime(studentId), new NetCallback<HxbUseTimeEntity>(getView(), bugLog) {
            @Override
            protected void onSuccess(HxbUseTimeEntity data) {
                if (HxbScreenTimePresenterImpl.this.getView() == null) return;
                HxbScreenTimePresenterImpl.this.getView().showUseTime(data);
            }

            @Override
            public void onNetWorkError(Throwable e) {
                AppUtils.showMessage(e.getMessage());
                if (e instanceof ApiException) {
                    Logger.error(e.getMessage());
                } else {
                    bugLog.setServiceErrorMsg(e.getMessage());
                    RxRequestManager.getInstance().reportBugLog(bugLog);
                }
                if (TextUtils.equals(e.getMessage(), "\u8eab\u4efd\u9a8c\u8bc1\u5931\u8d25,\u8bf7\u91cd\u65b0\u767b\u5f55")) {
                    UserManager.relogin(true);
                    return;
                }
                if (HxbScreenTimePresenterImpl.this.getView() == null) return;
                HxbScreenTimePresenterImpl.this.getView().showState(0);
            }
        });
    }


    /**
     * Requests the time distribution list and hands it to showTimeDistribution. Failures end in
     * showState(1).
     */
    public void loadTimeDistribution(String studentId) {
        params = null;
        params = new HashMap<>();
        params.put("studentId", studentId);
        BugLogMsgBody bugLog = WeakCache.buildBugLog("teacher/paper/hxb/student/{studentId}/hxb/time/distribution", params);
        requestEntity("teacher/paper/hxb/student/{studentId}/hxb/time/distribution", RxRequestManager.getInstance().getService().getTimeDistribution(studentId), new NetCallback<List<HxbTimeDistributionEntity>>(getView(), bugLog) {
            @Override
            protected void onSuccess(List<HxbTimeDistributionEntity> data) {
                if (HxbScreenTimePresenterImpl.this.getView() == null) return;
                HxbScreenTimePresenterImpl.this.getView().showTimeDistribution(data);
            }

            @Override
            public void onNetWorkError(Throwable e) {
                if (HxbScreenTimePresenterImpl.this.getView() == null) return;
                AppUtils.showMessage(e.getMessage());
                if (e instanceof ApiException) {
                    Logger.error(e.getMessage());
                } else {
                    bugLog.setServiceErrorMsg(e.getMessage());
                    RxRequestManager.getInstance().reportBugLog(bugLog);
                }
                if (TextUtils.equals(e.getMessage(), "\u8eab\u4efd\u9a8c\u8bc1\u5931\u8d25,\u8bf7\u91cd\u65b0\u767b\u5f55")) {
                    UserManager.relogin(true);
                    return;
                }
                if (HxbScreenTimePresenterImpl.this.getView() == null) return;
                HxbScreenTimePresenterImpl.this.getView().showState(1);
            }
        });
    }

    /**
     * Requests the topic answer details and hands them to showTopicDetails. Failures end in
     * showState(3).
     */
    public void loadTopicDetails(String studentId) {
        params = null;
        params = new HashMap<>();
        params.put("studentId", studentId);
        BugLogMsgBody bugLog = WeakCache.buildBugLog("teacher/paper/hxb/student/{studentId}/topic/answer/detail", params);
        requestEntity("teacher/paper/hxb/student/{studentId}/topic/answer/detail", RxRequestManager.getInstance().getService().getTopicAnswerDetail(studentId), new NetCallback<HxbTopicDetailsEntity>(getView(), bugLog) {
            @Override
            protected void onSuccess(HxbTopicDetailsEntity data) {
                if (HxbScreenTimePresenterImpl.this.getView() == null) return;
                HxbScreenTimePresenterImpl.this.getView().showTopicDetails(data);
            }

            @Override
            public void onNetWorkError(Throwable e) {
                if (HxbScreenTimePresenterImpl.this.getView() == null) return;
                AppUtils.showMessage(e.getMessage());
                if (e instanceof ApiException) {
                    Logger.error(e.getMessage());
                } else {
                    bugLog.setServiceErrorMsg(e.getMessage());
                    RxRequestManager.getInstance().reportBugLog(bugLog);
                }
                if (TextUtils.equals(e.getMessage(), "\u8eab\u4efd\u9a8c\u8bc1\u5931\u8d25,\u8bf7\u91cd\u65b0\u767b\u5f55")) {
                    UserManager.relogin(true);
                    return;
                }
                if (HxbScreenTimePresenterImpl.this.getView() == null) return;
                HxbScreenTimePresenterImpl.this.getView().showState(3);
            }
        });
    }

    
    /**
     * Clears params first, then cancels the five requests unless the owner's lifecycle reports
     * CREATED. The parent's onDestroy always runs last.
     */
    @Override
    public void onDestroy(LifecycleOwner owner) {
        params = null;
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            // Each string matches the first argument that one loader passes to requestEntity. If a
            // loader's path changes, change it here too, or this call no longer names that
            // request.
            RxRequestManager.getInstance().cancel("teacher/paper/hxb/student/{studentId}/hxb/use/time");
            RxRequestManager.getInstance().cancel("teacher/paper/hxb/student/{studentId}/hxb/time/distribution");
            RxRequestManager.getInstance().cancel("teacher/paper/hxb/clazz/{clazzId}/student/{studentId}/hxb/rank");
            RxRequestManager.getInstance().cancel("teacher/paper/hxb/student/{studentId}/topic/answer/detail");
            RxRequestManager.getInstance().cancel("teacher/paper/hxb/student/{studentId}/hxb/use/condition");
        }
        super.onDestroy(owner);
    }

    /**
     * The only loader that needs clazzId, so both ids go into params. It uses CategoryCallback,
     * built with the view, 0 and the bug log, instead of NetCallback.
     */
    public void loadUseRank(String clazzId, String studentId) {
        params = null;
        params = new HashMap<>();
        params.put("studentId", studentId);
        params.put("clazzId", clazzId);

        BugLogMsgBody bugLog = WeakCache.buildBugLog("teacher/paper/hxb/clazz/{clazzId}/student/{studentId}/hxb/rank", params);
        requestEntity("teacher/paper/hxb/clazz/{clazzId}/student/{studentId}/hxb/rank", RxRequestManager.getInstance().getService().getUseRank(clazzId, studentId), new CategoryCallback<HxbUseRankEntity>(getView(), 0, bugLog) {
            @Override
            protected void onSuccess(HxbUseRankEntity data) {
                if (HxbScreenTimePresenterImpl.this.getView() == null) return;
                // The rank data follows this fixed key. The error path sends the same key before
                // showState(2), so onChangeRootUI receives it on both outcomes.
                HxbScreenTimePresenterImpl.this.getView().onChangeRootUI("StatusLayout:Success");
                HxbScreenTimePresenterImpl.this.getView().showUseRank(data);
            }

            @Override
            public void onNetWorkError(Throwable e) {
                if (HxbScreenTimePresenterImpl.this.getView() == null) return;
                AppUtils.showMessage(e.getMessage());
                if (e instanceof ApiException) {
                    Logger.error(e.getMessage());
                } else {
                    bugLog.setServiceErrorMsg(e.getMessage());
                    RxRequestManager.getInstance().reportBugLog(bugLog);
                }
                if (TextUtils.equals(e.getMessage(), "\u8eab\u4efd\u9a8c\u8bc1\u5931\u8d25,\u8bf7\u91cd\u65b0\u767b\u5f55")) {
                    UserManager.relogin(true);
                    return;
                }
                if (HxbScreenTimePresenterImpl.this.getView() == null) return;
                HxbScreenTimePresenterImpl.this.getView().onChangeRootUI("StatusLayout:Success");
                HxbScreenTimePresenterImpl.this.getView().showState(2);
            }
        });
    }


}
