/*
 * Drives a marking screen. loadProgress fetches the progress of one exam group and switches the
 * view between the empty and success states. finishCorrect marks the marking of that group as
 * finished and shows a message on success. The progress request is tagged with its URL template
 * and the finish request with the class's simple name, and onDestroy cancels both tags.
 */
package com.alnevel.library.read.impl;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.network.RxRequestManager;
import app.support.WeakCache;
import app.util.AppUtils;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.entity.StartCorrectCommentEntity;
import com.alnevel.library.read.R;

import com.alnevel.library.net.entity.BaseEntity;
import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;


import contract.StartCorrectCommentView;

import app.observer.IndexedNetCallback;
import callback.NetCallback;

@Deprecated
public class StartCorrectCommentPresenterImpl extends MVPresenterImpl<StartCorrectCommentView> {
    private Map<String, Object> params;

    public StartCorrectCommentPresenterImpl(StartCorrectCommentView rootView) {
        super(rootView);
        this.params=new HashMap<>();
    }

    /**
     * index is passed through to IndexedNetCallback together with the view.
     */
    public void loadProgress(String examGroupId, int index) {
        String urlKey ="teacher/marking/progress/{examGroupId}";
        params = null;
        params = new HashMap();
        params.put("examGroupId", examGroupId);
        Observable<BaseEntity<StartCorrectCommentEntity>> observable=RxRequestManager.getInstance().getService().getCorrectCommentProgress(examGroupId);
        requestEntity(urlKey,observable,new IndexedNetCallback<StartCorrectCommentEntity>(getMvpView(),index, WeakCache.buildBugLog(urlKey,params)) {
            @Override
            public void onSuccess(StartCorrectCommentEntity res) {
                // getProcess() must not return null. An empty list gives the empty state;
                // otherwise the entity goes to the view before the success state.
                if(res.getProcess().isEmpty()){
                    getMvpView().onChangeRootUI("StatusLayout:Empty");
                }else{
                    getMvpView().onCorrectProgressLoaded(res);
                    getMvpView().onChangeRootUI("StatusLayout:Success");
                }
            }
        });
    }

    /**
     * 完成阅卷
     */
    public void finishCorrect(String examGroupId) {
        // The URL template names the request in the bug log only. The request itself is tagged
        // with the class's simple name, which is the tag onDestroy cancels.
        String urlKey ="teacher/marking/finish/{examGroupId}";
        params = null;
        params = new HashMap();
        params.put("examGroupId", examGroupId);
        requestEntity(getClass().getSimpleName(), RxRequestManager.getInstance().getService().studentCorrectSuccess(examGroupId),new NetCallback<String>(getMvpView(), WeakCache.buildBugLog(urlKey,params)) {
            @Override
            protected void onSuccess(String entity) {
                // The view is told first, then the text of the read_complete_read_btn string
                // resource is shown as a message.
                getMvpView().onComplete();
                AppUtils.showMessage(AppUtils.getString(R.string.read_complete_read_btn));
            }
        });
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Cancels both tags only when the owner's state is not CREATED; params is left as it is.
        if(owner.getLifecycle().getCurrentState()!= Lifecycle.State.CREATED){
            String urlKey = "teacher/marking/progress/{examGroupId}";
            RxRequestManager.getInstance().cancel(urlKey,getClass().getSimpleName());
        }
        super.onDestroy(owner);
    }
}
