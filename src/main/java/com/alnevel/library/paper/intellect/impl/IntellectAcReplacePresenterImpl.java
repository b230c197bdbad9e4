/*
 * Loads the math topic basket for a subject and textbook, mirrors it into the local BasketCache,
 * then tells the view the basket is ready. The request is registered under its path template,
 * which onDestroy also passes to RxRequestManager.cancel. The status layout is driven through
 * onChangeRootUI as the request starts, fails, returns nothing or succeeds.
 */
package com.alnevel.library.paper.intellect.impl;

import app.support.WeakCache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.db.entity.DbTopicBasketEntity;
import com.alnevel.library.net.entity.definition.TopicBasketEntity;

import java.util.HashMap;

import app.network.RxRequestManager;
import app.util.AppUtils;
import app.util.JsonUtils;

import teaching.callback.IntellectReplaceView;

import cache.BasketCache;

import callback.NetCallback;

public class IntellectAcReplacePresenterImpl extends MVPresenterImpl<IntellectReplaceView> {

    public IntellectAcReplacePresenterImpl(IntellectReplaceView view) {
        super(view);
    }

    /**
     * 获取题籃
     */
    public void loadTopicBasket(int subjectId, int textbookId) {
        // The shared cache map is rebuilt with the request parameters so the error log built below
        // records them.
        cache = null;
        cache = new HashMap<>();
        cache.put("subjectId", subjectId);
        cache.put("textBookId", textbookId);
        requestEntity("teacher/paper/math/v2/topic-basket/{subjectId}/{textBookId}", RxRequestManager.getInstance().getService().getTopicBasket(subjectId, textbookId), new NetCallback<TopicBasketEntity>(getView(), WeakCache.buildBugLog("teacher/paper/math/v2/topic-basket/{subjectId}/{textBookId}", cache)) {
            @Override
            protected void onSuccess(@Nullable TopicBasketEntity data) {
                if (getView() == null) {
                    return;
                }
                if (data == null) {
                    // A null body shows the empty state and skips both the cache and
                    // onBasketReady.
                    getView().onChangeRootUI("StatusLayout:Empty");
                    return;
                }
                getView().onChangeRootUI("StatusLayout:Success");
                // Serialising the network entity and parsing it back as DbTopicBasketEntity copies
                // its matching fields into the database type.
                final DbTopicBasketEntity entity = JsonUtils.fromJson(JsonUtils.toJson(data), DbTopicBasketEntity.class);
                if (AppUtils.isNotNull(entity)) {
                    // Each basket is keyed by its exam group id, so a key already present is
                    // updated and a new key is inserted.
                    entity.setKey(data.getExamGroupId());
                    if (AppUtils.isNotNull(BasketCache.get(data.getExamGroupId()))) {
                        BasketCache.update(entity);
                    } else {
                        BasketCache.insert(entity);
                    }
                    // The view is notified only when the conversion produced an entity, so a
                    // failed parse leaves the success layout shown with no ready basket.
                    getView().onBasketReady(data.getBasketId(), data.getExamGroupId(), false);
                }
            }

            @Override
            public void onNetWorkError(Throwable e) {
                super.onNetWorkError(e);
                if (getView() == null) {
                    return;
                }
                getView().onChangeRootUI("StatusLayout:Error");
            }

            @Override
            public void onNetWorkStart() {
                if (getView() == null) {
                    return;
                }
                getView().onChangeRootUI("StatusLayout:Loading");
            }
        });
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        cache = null;
        // Pending requests are cancelled unless the owner's lifecycle still reads CREATED; the
        // list covers several paths besides the one this class sends.
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel("third-api/textbook/list/{subjectId}",//教材列表
                    "teacher/paper/math/v2/topic-basket/{subjectId}/{textBookId}",//数学获取已添加的篮子
                    "third-api/textbook/module/tree/{moduleId}",//教材模块树
                    "teacher/paper/math-record/get/simple-math-paper/{examGroupId}");
        }
        super.onDestroy(owner);
    }
}
