/*
 * Requests the paged list of hidden marking tasks and shows a single task again; each request also
 * logs its endpoint and parameters through WeakCache.buildBugLog. The params map is rebuilt before
 * each request and cleared on destroy, and a pending show request is cancelled at that point.
 */
package com.alnevel.library.read.impl;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import callback.BaseTopicActivity;
import callback.NetCallback;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.read.R;

import contract.SubjectApi;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

import paging.TaskListView;

import app.network.RxRequestManager;

import app.support.WeakCache;

import app.util.AppUtils;

public class PairsAlreadyHidePresenterImpl extends MVPresenterImpl<SubjectApi> {
    /**
     * Holds only the parameters of the latest request, for its bug log.
     */
    private Map<String, Object> params = new HashMap<>();

    public PairsAlreadyHidePresenterImpl(SubjectApi view) {
        super(view);
    }

    public void loadTasksByStatus(int index, int pageSize) {
        params = null;
        params = new HashMap<>();
        params.put("status", 2);
        params.put("pageIndex", index);
        // The status is fixed at 2 both in the call and in the log, and the view must implement
        // TaskListView or the cast throws ClassCastException.
        requestListData(getClass().getSimpleName(), RxRequestManager.getInstance().getService().getAlreadyHideTasks(2, index), new BaseTopicActivity<>((TaskListView) getView(), pageSize, WeakCache.buildBugLog("teacher/marking/tasks/{status}/{pageIndex}", params)));
    }

    public void showTask(String examGroupId, final int position, boolean newEvaluation) {
        Observable observable;
        String url;
        if (newEvaluation) {
            observable = RxRequestManager.getInstance().getService().showMarkingTaskV2(examGroupId);
            url = "teacher/marking/v2/task-show/{examGroupId}";
        } else {
            observable = RxRequestManager.getInstance().getService().showMarkingTask(examGroupId);
            url = "teacher/marking/task/show/{examGroupId}";
        }
        params = null;
        params = new HashMap<>();
        params.put("examGroupId", examGroupId);
        // The request key stays the v2 path in both branches, so it matches the string onDestroy
        // passes to cancel; only the logged url follows the chosen endpoint.
        requestEntity("teacher/marking/v2/task-show/{examGroupId}", observable, new NetCallback<String>(getView(), WeakCache.buildBugLog(url,params)) {
            @Override
            protected void onSuccess(String data) {
                if (getView() == null) {
                    return;
                }
                getView().onShowTaskSuccess(position);
                AppUtils.showMessage(AppUtils.getString(R.string.read_show_task_success));
            }
        });
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        params = null;
        // Cancellation is skipped while the owner's state is CREATED, and super.onDestroy runs
        // last in either case.
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel(getClass().getSimpleName(), "teacher/marking/v2/task-show/{examGroupId}");
        }
        super.onDestroy(owner);
    }
}
