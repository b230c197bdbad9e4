/*
 * Backs a topic-detail screen and reports results to a PopupSwitchListener. The screen searches
 * school topics, toggles whether a topic is collected, and adds or removes a topic from either a
 * practice-book paper or a topic basket. The two search methods turn the checked popup filters
 * into integer ids and build a paged SchoolTopicFolderRecordBody through TopicSearchState. They
 * hand the result to a ListCallback tagged with the caller's request code. Each method refreshes
 * the shared cache map for the bug log, and onDestroy cancels requests by the same key strings
 * used to start them.
 */
package com.alnevel.library.paper.definition.impl;

import app.support.WeakCache;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import contract.PopupSwitchListener;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.db.entity.DbTopicBasketEntity;
import com.alnevel.library.net.body.definition.AddReuseTopicBody;
import com.alnevel.library.net.body.definition.AddTopicBody;
import com.alnevel.library.net.body.definition.SchoolTopicFolderRecordBody;
import com.alnevel.library.net.entity.CollectFolderEntity;
import com.alnevel.library.net.entity.definition.SchoolTopicFolderDetailEntity;
import com.alnevel.library.paper.definition.entity.popup.PopupEntity;

import toast.ToastUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


import app.util.SpUtils;

import paper.definition.helper.PaperDefinitionHelper;

import app.paper.topic2.TopicSearchState;

import app.observer.ListCallback;
import callback.NetCallback;

import app.network.RxRequestManager;

public class DefinitionSQBSelectTopicDetailPresenterImpl extends MVPresenterImpl<PopupSwitchListener> {
    public DefinitionSQBSelectTopicDetailPresenterImpl(PopupSwitchListener iView) {
        super(iView);
    }

    /**
     * 收藏文件夹列表
     */
    public void loadCollectFolders(int subjectId) {
        // cache is left empty here, so the bug log for this request carries no parameters.
        cache = null;
        cache = new HashMap<>();
        requestEntity("teacher/paper/math/collect-folder/get-list/{type}", RxRequestManager.getInstance().getService().getCollectFolderList(subjectId), new NetCallback<ArrayList<CollectFolderEntity>>(getMvpView(), true, WeakCache.buildBugLog("teacher/paper/math/collect-folder/get-list/{type}", cache)) {
            @Override
            protected void onSuccess(ArrayList<CollectFolderEntity> entity) {
                // The list is handed to the view without an empty check.
                getMvpView().onFolderListResult(entity);
            }

            @Override
            public void onNetWorkError(Throwable throwable) {
                super.onNetWorkError(throwable);
                // After the base handling, a fixed toast reports that the collect folders could
                // not be loaded.
                ToastUtils.show("获取收藏文件夹失败");
            }
        });
    }


    /**
     * 获取试题
     */
    public void loadTopicTypeTopics(List<PopupEntity> popupEntities, List<String> list, boolean isAllSubject, DbTopicBasketEntity mEntity, int curPage, int requestCode) {
        // Only checked popup entries count, and each id is parsed as an Integer. For example, ids
        // "1", "2" and "4" with 1 and 4 checked give [1, 4]. A non-numeric id throws
        // NumberFormatException.
        List<Integer> integers = new ArrayList<>();
        for (PopupEntity popupEntity : popupEntities) {
            if (popupEntity.isChecked()) {
                integers.add(Integer.valueOf(popupEntity.getId()));
            }
        }
        cache = null;
        cache = new HashMap<>();
        // The subject id comes from mEntity when isAllSubject is true, so it must parse as an int.
        // Otherwise it is read from preferences under SP_SUBJECT_ID_KEY, falling back to 3 when
        // unset.
        SchoolTopicFolderRecordBody recordBody = TopicSearchState.buildFolderRecordByType(integers, list,
                isAllSubject ? Integer.parseInt(mEntity.getSubjectId()) : SpUtils.getInt("SP_SUBJECT_ID_KEY", 3), curPage);
        cache.put("body", recordBody);
        // requestCode is passed through so the view can tell the results apart.
        requestListData("teacher/schtk/school-topic/query-for-page", RxRequestManager.getInstance().getService().querySchoolTopicPage(recordBody), new ListCallback<>(getMvpView(), requestCode , WeakCache.buildBugLog("teacher/schtk/school-topic/query-for-page", cache)));
    }

    /**
     * 获取试题
     */
    public void loadDifficultyTopics(List<PopupEntity> popupEntities, List<String> list, boolean isAllSubject, DbTopicBasketEntity mEntity, int curPage, int requestCode) {
        List<Integer> integers = new ArrayList<>();
        for (PopupEntity popupEntity : popupEntities) {
            if (popupEntity.isChecked()) {
                integers.add(Integer.valueOf(popupEntity.getId()));
            }
        }
        cache = null;
        cache = new HashMap<>();
        // This is the same as queryTopicsByFolder, except the body comes from
        // buildFolderRecordByGroup.
        SchoolTopicFolderRecordBody recordBody = TopicSearchState.buildFolderRecordByGroup(integers, list,
                isAllSubject ? Integer.parseInt(mEntity.getSubjectId()) : SpUtils.getInt("SP_SUBJECT_ID_KEY", 3), curPage);
        cache.put("body", recordBody);
        // Both search methods use this one key, so its single entry in onDestroy's cancel list
        // covers either of them.
        requestListData("teacher/schtk/school-topic/query-for-page", RxRequestManager.getInstance().getService().querySchoolTopicPage(recordBody), new ListCallback<>(getMvpView(), requestCode, WeakCache.buildBugLog("teacher/schtk/school-topic/query-for-page", cache)));
    }

    /**
     * isCollectSuccess describes the current state: true cancels the existing collection and false
     * collects the topic. prams is sent as the subject id, and folderId is only echoed back to the
     * view.
     */
    public void collectTopic(String prams, String topicId, boolean noLongerAskAgain, int folderId, boolean isCollectSuccess, int collectFolderId) {
        cache = new HashMap<>();
        cache.put("subjectId", prams);
        cache.put("topicId", topicId);
        // A collect folder id of 0 is left out, so the map then carries only subjectId and
        // topicId.
        if (collectFolderId != 0) cache.put("folderId", collectFolderId);

        Observable getObservable;
        String url;
        if (isCollectSuccess) {
            url = "teacher/paper/math/cancel/collect-topic/{subjectId}/{topicId}";
            getObservable = RxRequestManager.getInstance().getService().cancelCollectTopic(prams, topicId);
        } else {
            url = "teacher/paper/math/collect-topic/{subjectId}/{topicId}";
            // Only the collect call sends cache as a parameter map; the cancel call takes just the
            // path values.
            getObservable = RxRequestManager.getInstance().getService().collectTopic(prams, topicId, cache);
        }
        requestEntity(url, getObservable, new NetCallback<Object>(getMvpView(), WeakCache.buildBugLog(url, cache)) {
            @Override
            protected void onSuccess(Object o) {
                if (getMvpView() == null) return;
                // The view gets the new state: 0 after a cancel, 1 after a collect.
                getMvpView().onCollectChanged(isCollectSuccess ? 0 : 1, folderId);
            }
        });
    }

    /**
     * isAdd picks adding or removing and isMathRecord picks the practice-book paper or the topic
     * basket, giving four endpoints. mEntity.getKey() supplies the paper or basket id in each
     * case.
     */
    public void organizeTopic(View view, boolean isMathRecord, SchoolTopicFolderDetailEntity entity, int position, boolean isAdd, DbTopicBasketEntity mEntity) {
        cache = null;
        cache = new HashMap<>();
        String url;
        Observable observable;
        if (isAdd) {
            //加入试题篮
            if (isMathRecord) {
                //练习册
                AddReuseTopicBody body = new AddReuseTopicBody(
                        mEntity.getKey(), entity.getTopicId(), entity.getTopicType());
                cache.put("body", body);
                cache.put("examGroupId", mEntity.getKey());
                cache.put("topicType", entity.getTopicType());
                cache.put("topicId", entity.getTopicId());
                url = "teacher/paper/math-record/add/topic-to-paper/{examGroupId}/{topicType}/{topicId}";
                observable = RxRequestManager.getInstance().getService().addTopicToPaper(mEntity.getKey(), entity.getTopicType(), entity.getTopicId());
            } else {
                //试题篮
                AddTopicBody body = new AddTopicBody(
                        mEntity.getKey(), entity.getTopicId(), entity.getTopicType());
                cache.put("body", body);
                // The basket add is the only one of the four branches whose service call takes a
                // request body; the others pass their ids as path values.
                url = "teacher/paper/math/topic-basket/add-topic";
                observable = RxRequestManager.getInstance().getService().addTopicToBasket(body);
            }
        } else {
            //移出试题篮
            cache.put("examGroupId", mEntity.getKey());
            cache.put("basketId", mEntity.getKey());
            cache.put("topicId", entity.getTopicId());
            if (isMathRecord) {
                //练习册
                url = "teacher/paper/math-record/remove/topic-from-paper/{examGroupId}/{topicId}";
                observable = RxRequestManager.getInstance().getService().removeSpecifiedTopic(mEntity.getKey(), entity.getTopicId());
            } else {
                //试题篮
                url = "teacher/paper/math/topic-basket/remove-topic-by-id/{basketId}/{topicId}";
                observable = RxRequestManager.getInstance().getService().removeTopicFromBasket(mEntity.getKey(), entity.getTopicId());
            }
        }
        requestEntity(url, observable, new NetCallback<Object>(getMvpView(), WeakCache.buildBugLog(url, cache)) {
            @SuppressLint("WrongConstant")
            @Override
            protected void onSuccess(Object o) {
                if (getMvpView() == null) return;
                // After success the local basket record is updated through PaperDefinitionHelper,
                // with -1.0 as its numeric argument and the add/remove flag. Its result goes to
                // the view along with the clicked view, topic type and position.
                getMvpView().onBasketChanged(view, entity.getTopicType(), position, PaperDefinitionHelper.updateBasketTopic(mEntity, entity.getTopicId(), -1.0, entity.getTopicType(), isAdd));
            }
        });
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Cancellation is skipped when the owner's state reads CREATED. The list holds each key
        // this class passes to requestEntity and requestListData.
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            //取消网络请求
            RxRequestManager.getInstance().cancel("teacher/schtk/school-topic/query-for-page",
                    "teacher/paper/math/cancel/collect-topic/{subjectId}/{topicId}",
                    "teacher/paper/math-record/remove/topic-from-paper/{examGroupId}/{topicId}",
                    "teacher/paper/math-record/add/topic-to-paper/{examGroupId}/{topicType}/{topicId}",
                    "teacher/paper/math/topic-basket/add-topic",
                    "teacher/paper/math/topic-basket/remove-topic-by-id/{basketId}/{topicId}",
                    "teacher/paper/math/collect-folder/get-list/{type}",
                    "teacher/paper/math/collect-topic/{subjectId}/{topicId}");
        }
        super.onDestroy(owner);
    }
}
