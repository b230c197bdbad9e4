/*
 * Loads one student's usage details for a given module and shows them on a DetailsView.
 * loadModuleDetails stores the ids in params for the bug log and issues the request, using its
 * path template as the tag. The callback shows an empty layout for null data, or shows the details
 * and then the success layout. onDestroy cancels that tag unless the owner is in the CREATED
 * state.
 */
package com.alnevel.library.hxb.impl;

import paper.callback.DetailsView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.entity.BaseEntity;
import com.alnevel.library.net.entity.HxbModuleDetailsEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

import callback.NetCallback;

import app.network.RxRequestManager;
import app.support.WeakCache;

public class HxbModuleDetailsPresenterImpl extends MVPresenterImpl<DetailsView> {
    protected Map<String, Object> params = new HashMap();

    public HxbModuleDetailsPresenterImpl(DetailsView view) {
        super(view);
    }

    /**
     * module is sent as the moduleType value, both in the request and in the bug-log params.
     */
    public void loadModuleDetails(String studentId, int module) {
        params = null;
        params = new HashMap<>();
        params.put("studentId", studentId);
        params.put("moduleType", module);
        Observable<BaseEntity<HxbModuleDetailsEntity>> observable = RxRequestManager.getInstance()
                .getService()
                .getModuleDetails(studentId, module);

        // This literal is the request tag, and onDestroy cancels by an identical string, so the
        // two must stay equal for cancellation to work.
        String requestPath = "teacher/paper/hxb/student/{studentId}/hxb/module/{moduleType}/use/detail";
        requestEntity(requestPath,
                observable, new NetCallback<HxbModuleDetailsEntity>(getView(), true,
                        WeakCache.buildBugLog(requestPath, params)) {
                    @Override
                    protected void onSuccess(HxbModuleDetailsEntity data) {
                        if (HxbModuleDetailsPresenterImpl.this.getView() == null) return;
                        // A null payload switches the view to the empty layout instead of showing
                        // details.
                        if (null == data) {
                            HxbModuleDetailsPresenterImpl.this.getView().onChangeRootUI("StatusLayout:Empty");
                            return;
                        }
                        // Details are filled in before the layout switches to success, so the
                        // content is already in place when it becomes visible.
                        HxbModuleDetailsPresenterImpl.this.getView().showDetails(data);
                        HxbModuleDetailsPresenterImpl.this.getView().onChangeRootUI("StatusLayout:Success");
                    }
                });
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Clearing params here means the map is rebuilt only by the next loadModuleDetails call.
        params = null;
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel("teacher/paper/hxb/student/{studentId}/hxb/module/{moduleType}/use/detail");
        }
        super.onDestroy(owner);
    }
}
