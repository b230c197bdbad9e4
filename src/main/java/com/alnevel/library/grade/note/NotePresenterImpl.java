/*
 * Sends the marking-label network requests for an annotation view and passes their results back to
 * it. Each call gives requestEntity a route string, the matching service call and a callback that
 * carries the view and a bug log built from the route and its parameters. requestParams exists
 * only to feed that log and is rebuilt by each call that logs parameters. On destroy the same
 * three route strings are passed to cancel, unless the owner is still in the CREATED state.
 */
package com.alnevel.library.grade.note;

import app.support.WeakCache;

import app.grade.listener.AnnotationListener;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.body.grade.AnnotationBody;

import java.util.HashMap;
import java.util.Map;

import callback.NetCallback;
import app.observer.CategoryCallback;

import app.network.RxRequestManager;

public class NotePresenterImpl extends MVPresenterImpl<AnnotationListener> {
    /**
     * Replaced with a new map by loadLabel and addLabel, and set to null on destroy.
     */
    private Map<String, Object> requestParams = new HashMap<>();

    public NotePresenterImpl(AnnotationListener view) {
        super(view);
    }

    /**
     * @param labelId 标签id
     */
    public void loadLabel(final int labelId) {
        requestParams = null;
        requestParams = new HashMap<>();
        requestParams.put("labelId", labelId);
        // The anonymous callback captures labelId, so on success the view gets back the same id
        // that was requested.
        requestEntity("teacher/marking/label/{labelId}", RxRequestManager.getInstance().getService().markingLabel(labelId), new NetCallback<String>(getView(), WeakCache.buildBugLog("teacher/marking/label/{labelId}", requestParams)) {
            @Override
            protected void onSuccess(String s) {
                NotePresenterImpl.this.getView().onLabelSuccess(labelId);
            }
        });
    }

    /**
     * 获取标签列表
     */
    public void loadLabels(int mode) {
        // The log gets null parameters because the list request takes none; mode is handed to
        // CategoryCallback unchanged.
        requestEntity("teacher/marking/labels", RxRequestManager.getInstance().getService().getLabels(), new CategoryCallback<>(getView(), mode, WeakCache.buildBugLog("teacher/marking/labels", null)));
    }

    /**
     * 添加标签
     *
     * @param label 标签
     */
    public void addLabel(String label) {
        requestParams = null;
        requestParams = new HashMap<>();
        // The logged body and the sent body are two separate AnnotationBody objects built from the
        // same label.
        requestParams.put("body", new AnnotationBody(label));
        requestEntity("teacher/marking/label/add", RxRequestManager.getInstance().getService().addMarkingLabel(new AnnotationBody(label)), new NetCallback<String>(getView(), WeakCache.buildBugLog("teacher/marking/label/add", requestParams)) {
            @Override
            protected void onSuccess(String s) {
                NotePresenterImpl.this.getView().onLabelAdded();
            }
        });
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        requestParams = null;
        // Cancellation is skipped while the owner reports CREATED; in any other state all three
        // routes are cancelled before the base class runs.
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel("teacher/marking/label/add", "teacher/marking/label/{labelId}", "teacher/marking/labels");
        }
        super.onDestroy(owner);
    }
}
