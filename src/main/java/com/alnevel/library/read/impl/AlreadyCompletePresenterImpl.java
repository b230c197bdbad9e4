/*
 * Requests the teacher's completed marking tasks one page at a time: status 1 plus the page index.
 * The response goes to a BaseTopicActivity callback that wraps the view. Requests are tagged with
 * the class's simple name so that onDestroy can cancel them.
 */
package com.alnevel.library.read.impl;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alnevel.library.bridge.MVPresenterImpl;

import java.util.HashMap;
import java.util.Map;

import app.support.WeakCache;

import paging.TaskListView;

import app.contract.AlreadyCompleteView;

import callback.BaseTopicActivity;

import app.network.RxRequestManager;

public class AlreadyCompletePresenterImpl extends MVPresenterImpl<AlreadyCompleteView> {
    private Map<String, Object> requestParams = new HashMap<>();

    public AlreadyCompletePresenterImpl(AlreadyCompleteView view) {
        super(view);
    }

    /**
     * Status is always 1 here. The type argument is passed to BaseTopicActivity to tell the initial
     * load, refresh and load more apart.
     */
    public void loadTasks(int index, int type) {
        requestParams = null;
        // The map is rebuilt on each call, so the logged parameters describe only this request.
        requestParams = new HashMap<>();
        requestParams.put("status", 1);
        requestParams.put("pageIndex", index);
        // The view is cast to TaskListView, so the AlreadyCompleteView passed to the constructor
        // must also implement that type or this line throws ClassCastException.
        requestListData(getClass().getSimpleName(), RxRequestManager.getInstance().getService().getTeacherTasks(1, index), new BaseTopicActivity<>((TaskListView) getView(), type, WeakCache.buildBugLog("teacher/marking/tasks/{status}/{pageIndex}", requestParams)));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        requestParams = null;
        // Pending requests are cancelled unless the owner is in the CREATED state.
        if (!owner.getLifecycle().getCurrentState().equals(Lifecycle.State.CREATED)) {
            RxRequestManager.getInstance().cancel(getClass().getSimpleName());
        }
        super.onDestroy(owner);
    }
}
