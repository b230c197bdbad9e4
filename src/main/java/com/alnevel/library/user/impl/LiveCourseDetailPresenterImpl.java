/*
 * Loads a course's live chapter list together with the nearest live session and zips the two
 * responses into one UserLiveZipEntity. Both calls pass through ResponseCodeChecker before zip, so
 * the callback runs only after both have emitted. The ListCallback shows the empty layout when
 * there are no chapters. Otherwise it flags the chapter whose chapterId matches the near-live
 * chapter and passes the list to the view.
 */
package com.alnevel.library.user.impl;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.net.callback.ListCallback;
import app.net.ResponseCodeChecker;
import app.network.RxRequestManager;
import app.support.WeakCache;
import app.util.AppUtils;
import app.util.JsonUtils;
import contract.LiveCourseDetailView;

import com.google.gson.JsonElement;
import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.entity.BaseEntity;
import com.alnevel.library.net.entity.LiveCourseDetailEntity;
import com.alnevel.library.net.entity.UserNearLiveEntity;
import com.alnevel.library.user.entity.UserLiveZipEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveCourseDetailPresenterImpl extends MVPresenterImpl<LiveCourseDetailView> {
    /**
     * Holds both request paths for the bug log. Each load replaces it, and onDestroy sets it to
     * null.
     */
    private Map<String, Object> requestParams = new HashMap<>();

    public LiveCourseDetailPresenterImpl(LiveCourseDetailView view) {
        super(view);
    }

    public void loadCourseDetail(String courseId, int mode, int pageIndex) {
        Observable observable =
                RxRequestManager.getInstance()
                        .getService()
                        .getLiveDetail("v1/course/live-detail?courseId=" + courseId)
                        .map(new ResponseCodeChecker<>());
        Observable nearLiveObservable = RxRequestManager.getInstance().getService().getNearLive("v1/course/near-live")
                .map(new ResponseCodeChecker<>());
        requestParams = null;
        requestParams = new HashMap<>();
        requestParams.put("liveCourseDetailListPath", "v1/course/live-detail?courseId=" + courseId);
        requestParams.put("nearLivePath", "v1/course/near-live");
        // zip pairs the detail response with the near-live response. The detail data is cast to a
        // raw List, the near-live data is kept as an untyped object, and the third slot is null.
        Observable<UserLiveZipEntity> observableAll = Observable.zip(
                observable,
                nearLiveObservable,
                (BaseEntity liveCourseDetailEntityBaseEntity,
                 BaseEntity userNearLiveEntityBaseEntity) ->
                        new UserLiveZipEntity((List) liveCourseDetailEntityBaseEntity.getData(),
                                userNearLiveEntityBaseEntity.getData(), null)
        );

        // Tagged with the class's simple name, which onDestroy cancels.
        RxRequestManager.getInstance().request(this.getClass().getSimpleName(), observableAll,
                new ListCallback<UserLiveZipEntity>(getView(), mode, WeakCache.buildBugLog("business/convert-request/zbkte", requestParams)) {
                    @Override
                    public void onDataReady(UserLiveZipEntity userLiveZipEntity) {
                        if (LiveCourseDetailPresenterImpl.this.getView() == null) {
                            return;
                        }

                        // No chapters means the empty layout and no other view call, even if
                        // near-live data arrived.
                        if (AppUtils.isListEmpty(userLiveZipEntity.getDetailEntityList())) {
                            LiveCourseDetailPresenterImpl.this.getView().onChangeRootUI("StatusLayout:Empty");
                            return;
                        }

                        // The near-live data has no fixed type, so it is turned into a JSON tree
                        // to check whether it is an array or an object.
                        JsonElement jsonElement = JsonUtils.getGson().toJsonTree(userLiveZipEntity.getUserNearLiveEntity());

                        List<LiveCourseDetailEntity> detailEntities = new ArrayList<>();

                        // the near-live data is only used when it comes as a JSON object
                        if (jsonElement.isJsonArray() || userLiveZipEntity.getUserNearLiveEntity() == null) {
                            // On this branch the chapter list is shown as received, with no button
                            // flags set and no onNearLiveLoaded call.
                            detailEntities = userLiveZipEntity.getDetailEntityList();
                        } else {
                            // Re-serialising the object and parsing it as UserNearLiveEntity gives
                            // a typed value, whatever the response was first deserialised into.
                            UserNearLiveEntity liveEntity = JsonUtils.fromJson(JsonUtils.toJsonString(jsonElement.getAsJsonObject()), UserNearLiveEntity.class);
                            LiveCourseDetailPresenterImpl.this.getView().onNearLiveLoaded(liveEntity);
                            // If the parse gives null, detailEntities stays empty, and the view
                            // gets an empty list under the success layout.
                            if (liveEntity != null) {
                                for (LiveCourseDetailEntity entity : userLiveZipEntity.getDetailEntityList()) {
                                    // Only chapters whose chapterId equals the near-live chapterId
                                    // get the open-live button. For example, with chapters A and B
                                    // and near-live chapter B, only B is flagged.
                                    entity.setShowOpenLiveBtn(entity.getChapterId().equals(liveEntity.getChapterId()));
                                    detailEntities.add(entity);
                                }
                            }
                        }

                        // The success layout is set before the data arrives, on both the array
                        // branch and the object branch.
                        LiveCourseDetailPresenterImpl.this.getView().onChangeRootUI("StatusLayout:Success");
                        LiveCourseDetailPresenterImpl.this.getView().onViewSuccess(detailEntities);
                    }
                });
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        requestParams = null;
        // Cancels the class-name tag only when the owner's state is not CREATED.
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel(this.getClass().getSimpleName());
        }
        super.onDestroy(owner);
    }
}
