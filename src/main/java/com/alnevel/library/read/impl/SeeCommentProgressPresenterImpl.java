/*
 * Loads the marking progress of one exam group for a SeeCommentProgressView and switches the view
 * between the empty and success states. The request is tagged with its URL template, and onDestroy
 * cancels that tag.
 */
package com.alnevel.library.read.impl;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.network.RxRequestManager;
import app.support.WeakCache;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.entity.SeeCommentProgressEntity;

import com.alnevel.library.net.entity.BaseEntity;
import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;


import contract.SeeCommentProgressView;

import app.observer.IndexedNetCallback;

@Deprecated
public class SeeCommentProgressPresenterImpl extends MVPresenterImpl<SeeCommentProgressView> {
    private Map<String, Object> params;
    public SeeCommentProgressPresenterImpl(SeeCommentProgressView rootView) {
        super(rootView);
        this.params=new HashMap<>();
    }

    /**
     * The examQuestionId argument fills the {examGroupId} path value and the params entry of the
     * same name.
     */
    public void loadProgress(String examQuestionId, int index) {
        String urlKey = "teacher/marking/progress/{examGroupId}";
        params = null;
        params = new HashMap();
        params.put("examGroupId", examQuestionId);
        Observable<BaseEntity<SeeCommentProgressEntity>> observable=RxRequestManager.getInstance().getService().getCommentProgress(examQuestionId);
        requestEntity(urlKey,observable,new IndexedNetCallback<SeeCommentProgressEntity>(getMvpView(),index,WeakCache.buildBugLog(urlKey,params)) {
            @Override
            public void onSuccess(SeeCommentProgressEntity res) {
                if (getMvpView() == null) {
                    return;
                }
                // getProcess() must not return null here. An empty list only switches to the empty
                // state; otherwise the list is shown before the state changes to success.
                if(res.getProcess().isEmpty()){
                    getMvpView().onChangeRootUI("StatusLayout:Empty");
                }else{
                    getMvpView().showList(res.getProcess());
                    getMvpView().onChangeRootUI("StatusLayout:Success");
                }
            }
        });
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        params=null;
        // Cancels the progress request only when the owner is not in the CREATED state, after
        // dropping params.
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            String urlKey = "teacher/marking/progress/{examGroupId}";
            RxRequestManager.getInstance().cancel(urlKey);
        }
        super.onDestroy(owner);
    }
}
