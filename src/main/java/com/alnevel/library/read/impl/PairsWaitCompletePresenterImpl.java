/*
 * Drives the list of marking tasks with status 0: loadTasks fetches one page of them, and hideTask
 * hides one task and tells the view which row to drop. Each call rebuilds the params map used for
 * its bug log. onDestroy cancels the hide request and the task-list request by their tags.
 */
package com.alnevel.library.read.impl;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.network.RxRequestManager;
import app.support.WeakCache;
import app.util.AppUtils;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.read.R;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

import paging.TaskListView;

import contract.PairsWaitCompleteView;

import callback.NetCallback;
import callback.BaseTopicActivity;
import com.alnevel.library.net.entity.BaseEntity;

public class PairsWaitCompletePresenterImpl extends MVPresenterImpl<PairsWaitCompleteView> {
    private Map<String, Object> params = new HashMap<>();

    public PairsWaitCompletePresenterImpl(PairsWaitCompleteView rootView) {
        super(rootView);
    }

    public void hideTask(String examGroupId, int index, boolean isNewLogic) {
        // isNewLogic picks both the URL template used in the bug log and the service call. The
        // request tag stays fixed below.
        String urlKey=isNewLogic? "teacher/marking/v2/task-hide/{examGroupId}": "teacher/marking/task/hide/{examGroupId}";
        Observable<BaseEntity<String>> observable = isNewLogic?RxRequestManager.getInstance().getService().hideTaskV2(examGroupId):
                RxRequestManager.getInstance().getService().hideTask(examGroupId);
        params = null;
        params = new HashMap();
        params.put("examGroupId", examGroupId);
        // both variants share the v2 tag, so onDestroy cancels either one
        requestEntity("teacher/marking/v2/task-hide/{examGroupId}", observable, new NetCallback<String>(getMvpView(), WeakCache.buildBugLog(urlKey,params)) {
            @Override
            protected void onSuccess(String s) {
                if(getMvpView()==null)return;
                // index is the position given by the caller. It is returned to the view unchanged
                // so the view can remove that row.
                getMvpView().onTaskHidden(index);
                AppUtils.showMessageRes(R.string.read_hide_task_success);
            }
        });
    }

    public void loadTasks(int pageIndex, int index) {
        params = null;
        params = new HashMap();
        params.put("status", 0);
        params.put("pageIndex", pageIndex);
        // The list request is tagged with the class's simple name, which is the tag onDestroy
        // cancels. The view must also implement TaskListView for this cast to succeed.
        requestListData(getClass().getSimpleName(), RxRequestManager.getInstance().getService().getMarkingTasks(0, pageIndex), new BaseTopicActivity<>((TaskListView) getMvpView(), index, WeakCache.buildBugLog("teacher/marking/tasks/{status}/{pageIndex}", params)));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Cancelling is skipped while the owner is in the CREATED state.
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel("teacher/marking/v2/task-hide/{examGroupId}",getClass().getSimpleName());
        }
        super.onDestroy(owner);
    }
}
