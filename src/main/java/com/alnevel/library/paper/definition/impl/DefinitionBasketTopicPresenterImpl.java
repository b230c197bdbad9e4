/*
 * Removes topics from a topic basket or a recorded paper and loads the topics already selected,
 * passing the results to a BasketTopicView. Each public method chooses one of two service calls
 * and a URL template from the isRecord flag. It then fills the inherited cache map with the
 * request parameters for the bug log and sends the request with a callback that first checks that
 * the view is still attached. onDestroy cancels requests by these same template strings, so a
 * template changed in one place must be changed in the other.
 */
package com.alnevel.library.paper.definition.impl;

import app.support.WeakCache;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import contract.BasketTopicView;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.entity.definition.BasketTopicsEntity;

import app.net2.NetClient;
import app.network.RxRequestManager;
import callback.NetCallback;
import app.util.AppUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;

public class DefinitionBasketTopicPresenterImpl extends MVPresenterImpl<BasketTopicView> {

    public DefinitionBasketTopicPresenterImpl(BasketTopicView view) {
        super(view);
    }

    /**
     * The position is not sent to the server; it is handed back to the view on success so the
     * matching row can be dropped. The basketId holds an exam group id when isRecord is true, for
     * example removeSpecifiedTopic(basketId, topicId) on the math-record path.
     */
    public void removeTopic(final int position, final String basketId, String topicId, boolean isRecord) {
        Observable observable;
        String url;
        if (isRecord) {
            observable = RxRequestManager.getInstance().getService().removeSpecifiedTopic(basketId, topicId);
            url = "teacher/paper/math-record/remove/topic-from-paper/{examGroupId}/{topicId}";
        } else {
            observable = RxRequestManager.getInstance().getService().removeTopicFromBasket(basketId, topicId);
            url = "teacher/paper/math/topic-basket/remove-topic-by-id/{basketId}/{topicId}";
        }
        // The bug log map gets both "basketId" and "examGroupId" with the same value, so it names
        // the id under whichever key the chosen template uses.
        cache = null;
        cache = new HashMap<>();
        cache.put("basketId", basketId);
        cache.put("examGroupId", basketId);
        cache.put("topicId", topicId);
        requestEntity(url, observable, new NetCallback<Object>(getMvpView(), WeakCache.buildBugLog(url, cache)) {
            @Override
            protected void onSuccess(Object o) {
                // The response can arrive after the view has been detached, so a null view ends
                // the callback here.
                if (getMvpView() == null) return;
                getMvpView().removeTopic(position);
            }
        });
    }

    /**
     * Like removeTopic, the basket id doubles as the exam group id for the record endpoint.
     * topicType goes into both the service call and the log map.
     */
    public void loadSelectedTopics(String basketId, boolean isRecord, int topicType, int requestCode) {
        Observable observable;
        String url;
        if (isRecord) {
            observable = RxRequestManager.getInstance().getService().getScoresToSingle(basketId, topicType);
            url = "teacher/paper/math-record/get/selected-topics/{examGroupId}/{topicType}";
        } else {
            observable = RxRequestManager.getInstance().getService().getBasketSelectedTopics(basketId, topicType);
            url = "teacher/paper/math/selected-topics/{basketId}/{topicType}";
        }
        cache = null;
        cache = new HashMap<>();
        cache.put("basketId", basketId);
        cache.put("topicType", topicType);
        cache.put("examGroup", basketId);

        // Unlike removeTopic, this request goes through NetClient rather than the inherited
        // requestEntity, but it keeps the same URL string that onDestroy cancels.
        NetClient.getInstance().request(url, observable, new NetCallback<List<BasketTopicsEntity>>(getMvpView(), true, WeakCache.buildBugLog(url, cache)) {
            @Override
            protected void onSuccess(List<BasketTopicsEntity> list) {
                if (getMvpView() == null) return;
                // An empty list switches the root layout to its Empty status and skips
                // onViewSuccess, so the view never receives an empty list.
                if (AppUtils.isListEmpty(list)) {
                    getMvpView().onChangeRootUI("StatusLayout:Empty");
                    return;
                }
                getMvpView().onViewSuccess(list);
            }
        });
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Pending requests are cancelled unless the owner is only in the CREATED state
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            // Each of these four strings must equal a url value set in removeTopic or
            // loadSelectedTopics, or that request is not cancelled.
            RxRequestManager.getInstance().cancel("teacher/paper/math/selected-topics/{basketId}/{topicType}",
                    "teacher/paper/math-record/get/selected-topics/{examGroupId}/{topicType}",
                    "teacher/paper/math-record/remove/topic-from-paper/{examGroupId}/{topicId}",
                    "teacher/paper/math/topic-basket/remove-topic-by-id/{basketId}/{topicId}");
        }
        super.onDestroy(owner);
    }
}
