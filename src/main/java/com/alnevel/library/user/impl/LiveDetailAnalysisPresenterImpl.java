/*
 * Requests one page of detail statistics for a course and date, then passes the response to a
 * LiveDetailCallback with the given loadType. The request is tagged with the class's simple name,
 * which onDestroy cancels when the owner's state is not CREATED.
 */
package com.alnevel.library.user.impl;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.net.callback.LiveDetailCallback;
import app.network.RxRequestManager;
import app.support.WeakCache;
import contract.LiveDetailAnalysisView;

import com.alnevel.library.bridge.MVPresenterImpl;

import java.util.HashMap;
import java.util.Map;

public class LiveDetailAnalysisPresenterImpl extends MVPresenterImpl<LiveDetailAnalysisView> {

    private Map<String, Object> requestParams = new HashMap<>();

    public LiveDetailAnalysisPresenterImpl(LiveDetailAnalysisView view) {
        super(view);
    }

    public void loadDetailAnalysis(String courseId, String date, int page, int loadType) {
        requestParams = null;
        requestParams = new HashMap<>();
        // The same string goes to the bug log and to the service. For example, courseId "7", date
        // "d" and page 3 give "v1/course/detail-statistics?courseId=7&date=d&page=3".
        requestParams.put("path", "v1/course/detail-statistics?courseId=" + courseId + "&date=" + date + "&page=" + page);
        // No ResponseCodeChecker is applied before requestObject here.
        requestObject(this.getClass().getSimpleName(), RxRequestManager.getInstance().getService().getDetailStatistics("v1/course/detail-statistics?courseId=" + courseId + "&date=" + date + "&page=" + page)
                , new LiveDetailCallback<>(getView(), loadType, WeakCache.buildBugLog("business/convert-request/zbkte", requestParams)));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // requestParams is dropped before cancelling.
        requestParams = null;
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel(getClass().getSimpleName());
        }
        super.onDestroy(owner);
    }
}
