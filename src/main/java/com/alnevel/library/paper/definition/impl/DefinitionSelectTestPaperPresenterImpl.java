/*
 * Drives a chain of requests that prepares the test-paper selection screen. loadTopicBasket
 * fetches the paper for an exam group, stores it in BasketCache, saves the textbook id in
 * preferences and calls loadSubjectTextbooks. That call saves the matching subject id and calls
 * loadTextBooks, whose result reaches the view with a success or empty status.
 * loadTopicBasketByIds is a separate entry point that fetches a basket by subject and textbook
 * module, caches it under the basket id and sets up the pager. The inherited cache map holds the
 * current request's parameters for the bug log and is replaced by most loaders.
 */
package com.alnevel.library.paper.definition.impl;

import app.support.WeakCache;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import contract.SelectTestPaperView;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.db.entity.DbTopicBasketEntity;
import com.alnevel.library.net.entity.definition.SubjectTextbookEntity;
import com.alnevel.library.net.entity.definition.TextBookModuleEntity;
import com.alnevel.library.net.entity.definition.TopicBasketEntity;

import toast.ToastUtils;

import java.util.HashMap;
import java.util.List;

import app.util.JsonUtils;
import app.util.NumberUtils;
import app.util.AppUtils;
import app.util.SpUtils;

import callback.NetCallback;

import app.network.RxRequestManager;

import cache.BasketCache;

public class DefinitionSelectTestPaperPresenterImpl extends MVPresenterImpl<SelectTestPaperView> {
    public DefinitionSelectTestPaperPresenterImpl(SelectTestPaperView view) {
        super(view);
    }

    /**
     * Shows the loading state when the request starts and the error state on network failure; a
     * null entity leads to the empty state and stops the chain.
     */
    public void loadTopicBasket(String examGroupId) {
        cache = null;
        cache = new HashMap<>();
        cache.put("examGroupId", examGroupId);
        requestEntity("teacher/paper/math-record/get/simple-math-paper/{examGroupId}", RxRequestManager.getInstance().getService().getSimpleMathPaper(examGroupId),
                new NetCallback<TopicBasketEntity>(getView(), WeakCache.buildBugLog("teacher/paper/math-record/get/simple-math-paper/{examGroupId}", cache)) {
                    @Override
                    protected void onSuccess(TopicBasketEntity entity) {
                        if (getView() == null) return;
                        if (entity == null) {
                            getView().onChangeRootUI("StatusLayout:Empty");
                            return;
                        }
                        // The network entity is copied into its database form through a JSON round
                        // trip, then keyed by exam group id so later lookups by that id find it.
                        DbTopicBasketEntity basketEntity = JsonUtils.fromJson(JsonUtils.toJson(entity), DbTopicBasketEntity.class);
                        if (AppUtils.isNotNull(basketEntity)) {
                            basketEntity.setKey(entity.getExamGroupId());
                        }
                        // Updates the stored basket when one already exists for this exam group
                        // id, otherwise inserts it.
                        if (AppUtils.isNotNull(basketEntity) && AppUtils.isNotNull(BasketCache.get(entity.getExamGroupId()))) {
                            BasketCache.update(basketEntity);
                        } else {
                            BasketCache.insert(basketEntity);
                        }
                        // A textbook id of 0 is replaced by the one saved under textBookId in
                        // preferences, or 0 if none was saved. For example, "0" with a saved 12
                        // becomes "12", and 12 is what gets stored and passed on.
                        if (Integer.parseInt(entity.getTextbookId()) == 0) {
                            int textBookId = SpUtils.getInt("textBookId", 0);
                            entity.setTextbookId(String.valueOf(textBookId));
                        }
                        // Saves the resolved id as reuseTextBookId, then continues the chain with
                        // the same id.
                        SpUtils.putInt("reuseTextBookId", Integer.parseInt(entity.getTextbookId()));
                        loadSubjectTextbooks(examGroupId, entity.getTextbookId());
                    }

                    @Override
                    public void onNetWorkError(Throwable e) {
                        super.onNetWorkError(e);
                        if (getView() == null) return;
                        getView().onChangeRootUI("StatusLayout:Error");
                    }

                    @Override
                    public void onNetWorkStart() {
                        if (getView() == null) return;
                        getView().onChangeRootUI("StatusLayout:Loading");
                    }
                });
    }

    /**
     * Fetches every subject with its textbook modules to find which subject owns textbookId, then
     * loads the textbooks for that id. It does not replace cache, so its bug log holds the map
     * left by the previous loader.
     */
    public void loadSubjectTextbooks(String examGroupId, String textbookId) {
        requestEntity("teacher/paper/math/get/subject-textbook/list", RxRequestManager.getInstance().getService().getSubjectTextbookList(),
                new NetCallback<List<SubjectTextbookEntity>>(getView(), WeakCache.buildBugLog("teacher/paper/math/get/subject-textbook/list", cache)) {
                    @Override
                    protected void onSuccess(List<SubjectTextbookEntity> s) {
                        if (getView() == null) return;
                        // An empty list hides the progress indicator and shows the empty state,
                        // which ends the chain.
                        if (AppUtils.isListEmpty(s)) {
                            getView().hideProgress();
                            getView().onChangeRootUI("StatusLayout:Empty");
                            return;
                        }
                        // The break leaves only the inner loop, so when several subjects contain
                        // the module the last one scanned sets reuseSubjectId; if none does, the
                        // previously saved value stays.
                        for (SubjectTextbookEntity entity : s) {
                            for (SubjectTextbookEntity.TextbookModuleBean bean : entity.getTextbookModuleList()) {
                                if (bean.getTextbookModuleId() == Integer.parseInt(textbookId)) {
                                    SpUtils.putInt("reuseSubjectId", entity.getSubjectId());
                                    break;
                                }
                            }
                        }
                        // Continues the chain with the same id, converted to an int, and with
                        // isLoadLocalCache set to false.
                        loadTextBooks(NumberUtils.toInt(textbookId),examGroupId,false);
                    }

                    @Override
                    public void onNetWorkError(Throwable e) {
                        super.onNetWorkError(e);
                        if (getView() != null) {
                            getView().onChangeRootUI("StatusLayout:Error");
                        }
                        // On failure the error state is set only while the view exists, but the
                        // toast with the exception message is shown either way.
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    /**
     * Requests the textbook list for novelId, which fills the {subjectId} slot of the tag, and
     * forwards isLoadLocalCache to NetCallback. Any successful response hides the progress
     * indicator. An empty list shows the empty state; otherwise success is shown before the
     * modules and examGroupId reach the view.
     */
    public void loadTextBooks(int novelId, String examGroupId, boolean isLoadLocalCache) {
        cache = null;
        cache = new HashMap<>();
        cache.put("textBookId", novelId);
        requestEntity("third-api/textbook/list/{subjectId}", RxRequestManager.getInstance().getService().getTextbookList(novelId),
                new NetCallback<List<TextBookModuleEntity>>(getView(), isLoadLocalCache, WeakCache.buildBugLog("third-api/textbook/list/{subjectId}", cache)) {
                    @Override
                    protected void onSuccess(List<TextBookModuleEntity> s) {
                        if (getView() == null) return;
                        getView().hideProgress();
                        if (AppUtils.isListEmpty(s)) {
                            getView().onChangeRootUI("StatusLayout:Empty");
                            return;
                        }
                        getView().onChangeRootUI("StatusLayout:Success");
                        getView().onTextBookModulesLoaded(s, examGroupId);
                    }

                    @Override
                    public void onNetWorkError(Throwable e) {
                        super.onNetWorkError(e);
                        if (getView() == null) return;
                        getView().onChangeRootUI("StatusLayout:Error");
                    }
                });
    }

    /**
     * Fetches the topic basket for a subject and textbook module and shows success for any
     * non-null result. It caches the basket under its basket id, updating an existing entry or
     * inserting a new one, and sets up the pager with the basket and exam group ids and false. If
     * the JSON copy yields null, nothing is cached and the pager is not set up.
     */
    public void loadTopicBasketByIds(int subjectId, int textBookModuleId) {
        cache = null;
        cache = new HashMap<>();
        cache.put("subjectId", subjectId);
        cache.put("textBookId", textBookModuleId);
        requestEntity("teacher/paper/math/v2/topic-basket/{subjectId}/{textBookId}", RxRequestManager.getInstance().getService().getTopicBasket(subjectId, textBookModuleId),
                new NetCallback<TopicBasketEntity>(getView(), WeakCache.buildBugLog("teacher/paper/math/v2/topic-basket/{subjectId}/{textBookId}", cache)) {
                    @Override
                    protected void onSuccess(TopicBasketEntity entity) {
                        if (getView() == null) return;
                        if (entity == null) {
                            getView().onChangeRootUI("StatusLayout:Empty");
                            return;
                        }
                        getView().onChangeRootUI("StatusLayout:Success");
                        DbTopicBasketEntity basketEntity = JsonUtils.fromJson(JsonUtils.toJson(entity), DbTopicBasketEntity.class);
                        if (AppUtils.isNotNull(basketEntity)) {
                            basketEntity.setKey(entity.getBasketId());
                            if (AppUtils.isNotNull(BasketCache.get(entity.getBasketId()))) {
                                BasketCache.update(basketEntity);
                            } else {
                                BasketCache.insert(basketEntity);
                            }
                            getView().setupViewPager(entity.getBasketId(), entity.getExamGroupId(), false);
                        }
                    }

                    @Override
                    public void onNetWorkError(Throwable e) {
                        super.onNetWorkError(e);
                        if (getView() == null) return;
                        getView().onChangeRootUI("StatusLayout:Error");
                    }

                    @Override
                    public void onNetWorkStart() {
                        if (getView() == null) return;
                        getView().onChangeRootUI("StatusLayout:Loading");
                    }
                });
    }

    /**
     * Clears cache and, unless the lifecycle reports CREATED, cancels the textbook-list, basket
     * and simple-paper requests by their url tags.
     */
    @Override
    public void onDestroy(LifecycleOwner owner) {
        cache = null;
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel("third-api/textbook/list/{subjectId}",
                    "teacher/paper/math/v2/topic-basket/{subjectId}/{textBookId}",
                    "teacher/paper/math-record/get/simple-math-paper/{examGroupId}");
        }
        super.onDestroy(owner);
    }
}
