/*
 * Presenter that loads a topic's detail for a TopicChildView, either the general detail through a
 * CategoryCallback or the English detail through a custom ViewStatusObserver. Each request tag is
 * the route template with the ids appended, and the ids are kept in fields so onDestroy can
 * rebuild the same tags. Because the fields are overwritten on each call, onDestroy rebuilds only
 * the tags of the latest calls. The English path shows the Empty layout when the response or its
 * data is null, and otherwise passes the data to onEnglishTopicLoaded.
 */
package com.alnevel.library.read.impl;

import app.network.RxRequestManager;
import app.support.WeakCache;
import app.util.AppUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.entity.BaseEntity;
import com.alnevel.library.net.entity.PaperEnglishTopicDetailEntity;

import java.util.HashMap;
import java.util.Map;

import contract.TopicChildView;

import app.observer.ViewStatusObserver;
import app.observer.CategoryCallback;

public class TopicDetailsChildPresenterImpl extends MVPresenterImpl<TopicChildView> {

    private Map<String, Object> requestParams = new HashMap<>();
    /**
     * Start as empty strings, so if nothing was loaded onDestroy builds tags that are just the
     * templates, without "null" appended.
     */
    private String topicId = "";
    private String examGroupId = "";

    public TopicDetailsChildPresenterImpl(TopicChildView mView) {
        super(mView);
    }

    //获取详情
    public void loadTopicDetail(String topicId) {
        requestParams = null;
        requestParams = new HashMap<>();
        requestParams.put("topicId", topicId);
        // Mode 0 here matches the 0 passed to getRalroDexDetail below.
        requestParams.put("mode", 0);
        this.topicId = topicId;
        // The tag is the template with topicId appended; for topicId "42" it ends in "{mode}42",
        // and onDestroy must rebuild exactly this string.
        requestEntity("teacher/paper/topic/detail/{topicId}/{mode}" + topicId, RxRequestManager.getInstance().getService().getRalroDexDetail(topicId, 0), new CategoryCallback<>(getView(), 0, WeakCache.buildBugLog("teacher/paper/topic/detail/{topicId}/{mode}", requestParams)));
    }

    //获取英语评阅详情
    public void loadEnglishTopicDetail(String examGroupId, String topicId) {
        requestParams = null;
        requestParams = new HashMap<>();
        requestParams.put("examGroupId", examGroupId);
        requestParams.put("topicId", topicId);
        this.examGroupId = examGroupId;
        this.topicId = topicId;
        // The tag appends examGroupId and then topicId with no separator, the same order onDestroy
        // uses.
        requestEntity("teacher/paper/english/topic-detail/{examGroupId}/{topicId}" + examGroupId + topicId, RxRequestManager.getInstance().getService().getEnglishTopicSmallDetail(examGroupId, topicId), new ViewStatusObserver<BaseEntity<PaperEnglishTopicDetailEntity>>(getView(), WeakCache.buildBugLog("teacher/paper/english/topic-detail/{examGroupId}/{topicId}", requestParams)) {
            // Overridden with an empty body, so the base completion step does not run for this
            // request.
            @Override
            public void onNetWorkComplete() {

            }

            @Override
            public void onNetWorkSuccess(BaseEntity<PaperEnglishTopicDetailEntity> entity) {
                if (getView() == null) {
                    return;
                }
                // A null wrapper or null data shows the Empty layout and stops, so
                // onEnglishTopicLoaded always receives non-null data.
                if (AppUtils.isNull(entity) || AppUtils.isNull(entity.getData())) {
                    getView().onChangeRootUI("StatusLayout:Empty");
                    return;
                }
                getView().onEnglishTopicLoaded(entity.getData());
            }
        }.setStatusLayout(true));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        requestParams = null;
        // Tags are rebuilt from the current field values, so they match only the most recent load
        // of each kind.
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel(
                    "teacher/paper/topic/detail/{topicId}/{mode}" + topicId,
                    "teacher/paper/english/topic-detail/{examGroupId}/{topicId}" + examGroupId + topicId
            );
        }
        super.onDestroy(owner);
    }
}
