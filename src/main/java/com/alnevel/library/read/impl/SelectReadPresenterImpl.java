/*
 * Loads marking-progress rows for a SelectReadView in two ways: by exam group and class with
 * loadGroupProgress, or by exam group and exam with loadClazzProgress. Both deliver the same
 * entity list type and handle it the same way. No rows give the empty state, rows give the list
 * plus the success state, and a network failure gives the error state. Each request is tagged with
 * its own URL template so onDestroy can cancel both. Each call also replaces the params map used
 * for its bug log.
 */
package com.alnevel.library.read.impl;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.network.RxRequestManager;
import app.support.WeakCache;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.entity.PairsMyProgressEntity;

import com.alnevel.library.net.entity.BaseEntity;
import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import contract.SelectReadView;

import callback.NetCallback;

public class SelectReadPresenterImpl extends MVPresenterImpl<SelectReadView> {
    private Map<String, Object> params;
    public SelectReadPresenterImpl(SelectReadView rootView) {
        super(rootView);
        this.params=new HashMap<>();
    }


    /**
     * id fills the {clazzId} path value and the clazzId params entry.
     */
    public void loadGroupProgress(String examGroupId, String id) {
        String urlKey = "teacher/marking/group/{examGroupId}/{clazzId}";
        params = null;
        params = new HashMap();
        params.put("examGroupId", examGroupId);
        params.put("clazzId", id);
        Observable<BaseEntity<List<PairsMyProgressEntity>>> observable = RxRequestManager.getInstance().getService().getGroupProgress(examGroupId, id);
        requestEntity(urlKey, observable, new NetCallback<List<PairsMyProgressEntity>>(getMvpView(), WeakCache.buildBugLog(urlKey,params)) {
            @Override
            protected void onSuccess(List<PairsMyProgressEntity> list) {
                if (getMvpView() == null) {
                    return;
                }
                // A null list and an empty list both count as no data and give the empty state.
                if (list == null || list.isEmpty()) {
                    getMvpView().onChangeRootUI("StatusLayout:Empty");
                } else {
                    getMvpView().onViewSuccess(list);
                    getMvpView().onChangeRootUI("StatusLayout:Success");
                }
            }

            @Override
            public void onNetWorkError(Throwable e) {
                // super runs first for the shared error handling. The error state is set only
                // while the view is still attached.
                super.onNetWorkError(e);
                if (getMvpView() == null) {
                    return;
                }
                getMvpView().onChangeRootUI("StatusLayout:Error");
            }
        });
    }

    /**
     * Same flow as loadGroupProgress except for the URL, the service call and the examId path
     * value. A change to the result handling has to be made in both methods.
     */
    public void loadClazzProgress(String examGroupId, String examId) {
        String urlKey = "teacher/marking/v2/my-clazz-progress/{examGroupId}/{examId}";
        params = null;
        params = new HashMap();
        params.put("examGroupId", examGroupId);
        params.put("examId", examId);
        Observable<BaseEntity<List<PairsMyProgressEntity>>> observable = RxRequestManager.getInstance().getService().getMyClazzProgress(examGroupId, examId);
        requestEntity(urlKey, observable, new NetCallback<List<PairsMyProgressEntity>>(getMvpView(), WeakCache.buildBugLog(urlKey,params)) {
            @Override
            protected void onSuccess(List<PairsMyProgressEntity> list) {
                if (getMvpView() == null) {
                    return;
                }
                if (list == null || list.isEmpty()) {
                    getMvpView().onChangeRootUI("StatusLayout:Empty");
                } else {
                    getMvpView().onViewSuccess(list);
                    getMvpView().onChangeRootUI("StatusLayout:Success");
                }
            }

            @Override
            public void onNetWorkError(Throwable e) {
                super.onNetWorkError(e);
                if (getMvpView() == null) {
                    return;
                }
                getMvpView().onChangeRootUI("StatusLayout:Error");
            }
        });
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        params = null;
        // Both tags are cancelled together, so whichever load is running stops. Nothing is
        // cancelled while the owner is in the CREATED state.
        if(owner.getLifecycle().getCurrentState()!= Lifecycle.State.CREATED){
            String groupProgressKey = "teacher/marking/group/{examGroupId}/{clazzId}";
            String clazzProgressKey = "teacher/marking/v2/my-clazz-progress/{examGroupId}/{examId}";
            RxRequestManager.getInstance().cancel(groupProgressKey,clazzProgressKey);
        }
        super.onDestroy(owner);
    }
}
