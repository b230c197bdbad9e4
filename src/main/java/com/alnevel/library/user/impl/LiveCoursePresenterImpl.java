/*
 * Loads one page of a course list filtered by status, zips it with the nearest live session, and
 * hands the pair to a LiveListCallback. Requests are tagged with a fixed prefix plus the status.
 * The last status is stored so that onDestroy cancels the same tag.
 */
package com.alnevel.library.user.impl;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.net.callback.LiveListCallback;
import app.net.ResponseCodeChecker;
import app.network.RxRequestManager;
import app.support.WeakCache;
import contract.ListSource;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.entity.BaseEntity;
import com.alnevel.library.user.entity.UserLiveZipEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

public class LiveCoursePresenterImpl extends MVPresenterImpl<ListSource> {
    private Map<String, Object> requestParams = new HashMap<>();
    /**
     * The status of the latest load, kept because the cancel tag is built from it. After loads
     * with several statuses, onDestroy cancels only the tag of the last one.
     */
    private int status = 0;

    public LiveCoursePresenterImpl(ListSource view) {
        super(view);
    }

    public void loadCourseList(int status, int pageIndex, int mode) {
        // Each page holds 20 items. For example, status 1 and page 2 request
        // "v1/course/course-list?status=1&page=2&limit=20".
        Observable observable = RxRequestManager.getInstance().getService().getCourseList("v1/course/course-list?status=" + status + "&page=" + pageIndex + "&limit=20")
                .map(new ResponseCodeChecker<>());
        Observable nearLiveObservable = RxRequestManager.getInstance().getService().getNearLive("v1/course/near-live")
                .map(new ResponseCodeChecker<>());
        // The course-list data goes into the third slot of UserLiveZipEntity, and the chapter list
        // slot is null.
        Observable<UserLiveZipEntity> observableAll = Observable.zip(observable,
                nearLiveObservable,
                (BaseEntity userLiveStatusCountEntityBaseEntity,
                 BaseEntity userNearLiveEntityBaseEntity) ->
                        new UserLiveZipEntity(null, userNearLiveEntityBaseEntity.getData(), userLiveStatusCountEntityBaseEntity.getData())
        );
        requestParams = null;
        requestParams = new HashMap<>();
        requestParams.put("liveCourseListPath", "v1/course/course-list?status=" + status + "&page=" + pageIndex + "&limit=20");
        requestParams.put("nearLivePath", "v1/course/near-live");
        this.status = status;
        // For status 1 the tag is "business/convert-request/zbkte1".
        request("business/convert-request/zbkte" + status, observableAll,
                new LiveListCallback<>(getView(), mode, 0, WeakCache.buildBugLog("business/convert-request/zbkte", requestParams)));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        requestParams = null;
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            // Rebuilds the tag from the stored status, so it matches the last request's tag.
            RxRequestManager.getInstance().cancel("business/convert-request/zbkte" + status);
        }
        super.onDestroy(owner);
    }
}
