/*
 * Requests one topic's detail through the shared request manager and hands the result to the view
 * callback. The request is tagged with its URL pattern so that onDestroy can cancel it. The
 * parameter map only feeds the log entry built for that request, and each call replaces it.
 */
package com.alnevel.library.grade.subject.topic;

import app.support.WeakCache;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alnevel.library.bridge.MVPresenterImpl;

import app.ralrodex.RalroDexDetailCallback;

import java.util.HashMap;
import java.util.Map;

import app.observer.CategoryCallback;

import app.network.RxRequestManager;

public class RalroDexDetailPresenterImpl extends MVPresenterImpl<RalroDexDetailCallback> {

    protected Map<String, Object> requestParams = new HashMap<>();


    public RalroDexDetailPresenterImpl(RalroDexDetailCallback callback) {
        super(callback);
    }

    public void loadTopicDetail(String mode, String topicId, String poolId) {
        requestParams = null;
        requestParams = new HashMap<>();
        requestParams.put("topicId", topicId);
        requestParams.put("mode", mode);
        requestParams.put("poolId", poolId);
        // Integer.parseInt(mode) throws NumberFormatException for a null or non-numeric mode
        // before any request starts; for example "2" becomes 2.
        requestEntity("teacher/paper/topic/detail/{topicId}/{mode}",
                RxRequestManager.getInstance().getService().getRalroDexDetail(topicId, Integer.parseInt(mode)),
                new CategoryCallback<>(getView(), 0, WeakCache.buildBugLog("teacher/paper/topic/detail/{topicId}/{mode}", requestParams)));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        requestParams = null;
        // Cancellation is skipped while the owner is still in the CREATED state. Otherwise
        // requests under three tags are cancelled, two of which loadTopicDetail never starts.
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel("teacher/paper/topic/detail/{topicId}/{mode}",
                    "teacher/paper/english/topic-detail/{examGroupId}/{topicId}", "qxk/marking/topic-info");
        }

        super.onDestroy(owner);
    }
}
