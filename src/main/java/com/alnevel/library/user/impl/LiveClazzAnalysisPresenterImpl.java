/*
 * Loads class statistics for one course and date and hands them to a DataSource view. The response
 * passes through ResponseCodeChecker and reaches a StatusCallback bound to the caller's loadType.
 * The request is tagged with the class's simple name, the same tag onDestroy cancels.
 */
package com.alnevel.library.user.impl;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.net.callback.StatusCallback;
import app.net.ResponseCodeChecker;
import app.network.RxRequestManager;
import app.support.WeakCache;
import app.util.AppUtils;
import contract.DataSource;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.entity.LiveClazzAnalysisEntity;

import java.util.HashMap;
import java.util.Map;

public class LiveClazzAnalysisPresenterImpl extends MVPresenterImpl<DataSource> {

    public LiveClazzAnalysisPresenterImpl(DataSource view) {
        super(view);
    }

    /**
     * Replaced on each load with a map holding the request path for the bug log. onDestroy sets it
     * to null.
     */
    private Map<String, Object> requestParams = new HashMap<>();

    public void loadClassAnalysis(String courseId, String date, int loadType) {
        requestParams = null;
        requestParams = new HashMap<>();
        // The path is built by plain concatenation. For example, courseId "12" and date "d" give
        // "v1/course/class-statistics?courseId=12&date=d".
        requestParams.put("path", "v1/course/class-statistics?courseId=" + courseId + "&date=" + date);
        RxRequestManager.getInstance().request(this.getClass().getSimpleName(),
                RxRequestManager.getInstance().getService().getClassStatistics("v1/course/class-statistics?courseId=" + courseId + "&date=" + date)
                        .map(new ResponseCodeChecker<>()), new StatusCallback<LiveClazzAnalysisEntity>(getView(), loadType, WeakCache.buildBugLog("business/convert-request/zbkte", requestParams)) {
                    @Override
                    protected void onDataReady(LiveClazzAnalysisEntity liveClazzAnalysisEntity) {
                        if (LiveClazzAnalysisPresenterImpl.this.getView() == null) {
                            return;
                        }

                        // A null entity returns before any view call in this method.
                        if (AppUtils.isNull(liveClazzAnalysisEntity))
                            return;

                        // onAnalysisLoaded always receives the whole entity. The grade list then
                        // decides between the empty status layout and onViewSuccess.
                        LiveClazzAnalysisPresenterImpl.this.getView().onAnalysisLoaded(liveClazzAnalysisEntity);

                        if (AppUtils.isListEmpty(liveClazzAnalysisEntity.getGradeList())) {
                            LiveClazzAnalysisPresenterImpl.this.getView().onChangeRootUI("StatusLayout:Empty");
                        } else {
                            LiveClazzAnalysisPresenterImpl.this.getView().onViewSuccess(liveClazzAnalysisEntity.getGradeList());
                        }
                    }
                });
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        requestParams = null;
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            // The tag cancelled here is the same one the request used, and it is cancelled only
            // when the owner's state is not CREATED.
            RxRequestManager.getInstance().cancel(getClass().getSimpleName());
        }
        super.onDestroy(owner);
    }
}
