/*
 * Sends three marking-label network requests through the shared RxRequestManager and reports
 * results to the view: marking a label, loading the label list, and adding a label. Each request
 * is registered under a path string, and onDestroy cancels those same three paths unless the
 * owner's lifecycle is in the CREATED state. The params map holds the arguments of the latest
 * single-label or add call and goes only into the bug log built for that call's callback.
 */
package com.alnevel.library.grade.subject.note;

import app.support.WeakCache;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.body.grade.AnnotationBody;

import java.util.HashMap;
import java.util.Map;

import contract.AdapterItem;

import app.observer.CategoryCallback;
import callback.NetCallback;

import app.network.RxRequestManager;

public class NotePresenterImpl extends MVPresenterImpl<AdapterItem> {

    private Map<String, Object> params = new HashMap<>();

    public NotePresenterImpl(AdapterItem view) {
        super(view);
    }

    /**
     * The anonymous callback captures labelId so the view learns which label succeeded; the
     * response string itself is not used.
     */
    public void loadLabel(int labelId) {
        params = null;
        params = new HashMap<>();
        params.put("labelId", labelId);
        requestEntity("teacher/marking/label/{labelId}",
                RxRequestManager.getInstance().getService().markingLabel(labelId),
                new NetCallback<String>(getView(), WeakCache.buildBugLog("teacher/marking/label/{labelId}", params)) {
                    @Override
                    protected void onDataSuccess(String data) {
                        NotePresenterImpl.this.getView().onLabelSuccess(labelId);
                    }
                });
    }

    /**
     * The all flag goes straight to CategoryCallback, which delivers the result to the view; no
     * params are logged for this request.
     */
    public void loadLabels(int all) {
        requestEntity("teacher/marking/labels",
                RxRequestManager.getInstance().getService().getLabels(),
                new CategoryCallback<>(getView(), all, WeakCache.buildBugLog("teacher/marking/labels", null)));
    }

    public void addLabel(String noteContent) {
        params = null;
        params = new HashMap<>();
        // The logged map and the request each get their own AnnotationBody built from the same
        // content string.
        params.put("body", new AnnotationBody(noteContent));
        requestEntity("teacher/marking/label/add",
                RxRequestManager.getInstance().getService().addMarkingLabel(new AnnotationBody(noteContent)),
                new NetCallback<String>(getView(), WeakCache.buildBugLog("teacher/marking/label/add", params)) {
                    @Override
                    protected void onDataSuccess(String data) {
                        NotePresenterImpl.this.getView().onLabelAdded();
                    }
                });
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        params = null;
        // Cancellation matches the path keys given to requestEntity, so a request added to this
        // class is cancelled here only if its key is also listed.
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel("teacher/marking/label/add",
                    "teacher/marking/label/{labelId}",
                    "teacher/marking/labels");
        }
        // Pending requests are cancelled before the base class finishes its own teardown.
        super.onDestroy(owner);
    }

}
