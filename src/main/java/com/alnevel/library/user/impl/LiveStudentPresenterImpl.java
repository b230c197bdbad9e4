/*
 * Loads one page of a course's students, 20 per page, and passes the response to a
 * LiveListCallback for the ListSource view. The request uses the fixed tag
 * "business/convert-request/zbkte", the same string onDestroy cancels.
 */
package com.alnevel.library.user.impl;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.net.callback.LiveListCallback;
import app.network.RxRequestManager;
import app.support.WeakCache;
import contract.ListSource;

import com.alnevel.library.bridge.MVPresenterImpl;

import java.util.HashMap;
import java.util.Map;

public class LiveStudentPresenterImpl extends MVPresenterImpl<ListSource> {

    private Map<String, Object> requestParams = new HashMap<>();

    public LiveStudentPresenterImpl(ListSource view) {
        super(view);
    }

    public void loadStudentList(String courseId, int page, int mode) {
        requestParams = null;
        requestParams = new HashMap<>();
        // The key here is "Path", with a capital P. For example, courseId "5" and page 1 give
        // "v1/course/student-list?courseId=5&page=1&limit=20".
        requestParams.put("Path", "v1/course/student-list?courseId=" + courseId + "&page=" + page + "&limit=20");
        // Passes 1 to LiveListCallback, where the course-list presenter passes 0.
        requestObject("business/convert-request/zbkte", RxRequestManager.getInstance().getService().getStudentList("v1/course/student-list?courseId=" + courseId + "&page=" + page + "&limit=20")
                , new LiveListCallback<>(getView(), mode, 1, WeakCache.buildBugLog("business/convert-request/zbkte", requestParams)));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        requestParams = null;
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            // Cancels the fixed tag only when the owner's state is not CREATED.
            RxRequestManager.getInstance().cancel("business/convert-request/zbkte");
        }
        super.onDestroy(owner);
    }
}
