/*
 * Drives a picker for collected topics: it pages through a teacher's collected math topics, lists
 * collection folders and replaces a topic in an intelligent paper. List requests go through
 * requestListData, tagged with the class's simple name, and land in a ListCallback with an item
 * index. Folder and replace results call showFolders and onReplaced on the view.
 * searchCollectTopics chains the two lookups, fetching folders first and then the first page of
 * topics from the first folder.
 */
package com.alnevel.library.paper.intellect.impl;

import app.support.WeakCache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.net.AuthFailureChecker;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.body.definition.CollectTopicBody;
import com.alnevel.library.net.body.definition.IntellectReplaceBody;
import com.alnevel.library.net.entity.BaseEntity;
import com.alnevel.library.net.entity.definition.FolderEntity;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.network.RxRequestManager;
import app.util.AppUtils;

import base.BaseView;

import contract.IntellectCollectionSelectView;

import callback.NetCallback;
import app.observer.ListCallback;

public class IntellectCollectionSelectTopicPresenterImpl extends MVPresenterImpl<IntellectCollectionSelectView> {

    public IntellectCollectionSelectTopicPresenterImpl(IntellectCollectionSelectView view) {
        super(view);
    }

    /**
     * 获取收藏题目列表
     */
    public void loadCollectTopics(String folderId, boolean clear, int page, int index, int currentCount, ArrayList<String> topicIds, int firstClass) {
        cache = new HashMap<>();
        // Each page asks for 20 topics, and the body is also stored in cache for the error log.
        final CollectTopicBody body = new CollectTopicBody(topicIds, folderId, page, currentCount, 20, firstClass);
        cache.put("body", body);
        // The index is handed to ListCallback with the results; the call is tagged with the class
        // name rather than a path template.
        requestListData(getClass().getSimpleName(), RxRequestManager.getInstance().getService().getCollectTopics(body), new ListCallback<>((BaseView) getView(), index, WeakCache.buildBugLog("teacher/paper/math/search-topics-collect", cache)));
    }

    /**
     * 获取收藏文件夹
     */
    public void loadFolders() {
        requestEntity("teacher/paper/math/topic-folder/get-list", RxRequestManager.getInstance().getService().getTopicFolderList(), new NetCallback<List<FolderEntity>>(getView(), true, WeakCache.buildBugLog("teacher/paper/math/topic-folder/get-list", cache)) {
            @Override
            protected void onSuccess(@Nullable List<FolderEntity> data) {
                if (getView() == null) return;
                // false marks folders loaded on their own; searchCollectTopics passes true when
                // folders arrive as part of a search.
                getView().showFolders(data, false);
            }
        });
    }

    /**
     * 搜索收藏时带出收藏夹
     */
    public void searchCollectTopics(String folderId, boolean clear, int currentCount, ArrayList<String> topicIds, int firstClass) {
        // The folder list is checked by AuthFailureChecker, then replaced in the stream by the
        // topic request, so ListCallback only receives topic data.
        requestListData(getClass().getSimpleName(), ((Observable) RxRequestManager.getInstance().getService().getTopicFolderList().map(new AuthFailureChecker<>()))
                        .flatMap((Function<BaseEntity, ObservableSource>) entity -> {
                            if (getView() != null) {
                                // Folders are shown before the topic request starts, provided the
                                // view is still attached.
                                getView().showFolders((List) entity.getData(), true);
                            }
                            // without folders the first page is searched in folder "-1"
                            if (AppUtils.isListEmpty((List) entity.getData())) {
                                final CollectTopicBody body = new CollectTopicBody(topicIds, "-1", 1, currentCount, 20, firstClass);
                                return RxRequestManager.getInstance().getService().getCollectTopics(body);
                            } else {
                                // The first folder in the returned list is searched, starting at
                                // page 1 with the same page size of 20.
                                final CollectTopicBody body = new CollectTopicBody(topicIds, ((FolderEntity) ((List) entity.getData()).get(0)).getFolderId(), 1, currentCount, 20, firstClass);
                                return RxRequestManager.getInstance().getService().getCollectTopics(body).map(new AuthFailureChecker<>());
                            }
                        })
                , new ListCallback<>((BaseView) getView(), 0, WeakCache.buildBugLog("teacher/paper/math/topic-folder/get-list,teacher/paper/math/search-topics-collect", null)));
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        cache = null;
        // Requests are cancelled unless the owner still reports CREATED.
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel("teacher/paper/math/search-topics-collect",//数学题目收藏列表
                    "teacher/paper/math/topic-folder/get-list",//数学教师收藏文件夹
                    "teacher/paper/math/topic-basket/remove-topic-by-id/{basketId}/{topicId}",//数学移除篮子题目
                    "teacher/paper/math/intelligence/replace/topic",//数学替换题目
                    "teacher/paper/math-record/remove/topic-from-paper/{examGroupId}/{topicId}",//移除试卷题目
                    "teacher/paper/math/topic-basket/add-topic");//添加到试题篮
        }
        super.onDestroy(owner);
    }

    /**
     * 替换题目
     */
    public void replaceTopic(String basketId, String topicId, String examGroupId, String newTopicId, int position) {
        final IntellectReplaceBody body = new IntellectReplaceBody(basketId, topicId, examGroupId, newTopicId);
        // The map is rebuilt to hold only the replace body, for this request's error log.
        cache = null;
        cache = new HashMap<>();
        cache.put("body", body);
        requestEntity("teacher/paper/math/intelligence/replace/topic", RxRequestManager.getInstance().getService().replaceIntellectTopic(body), new NetCallback<Object>(getView(), true, WeakCache.buildBugLog("teacher/paper/math/intelligence/replace/topic", cache)) {
            @Override
            protected void onSuccess(@Nullable Object data) {
                if (getView() == null) {
                    return;
                }
                // The caller's position comes back unchanged so the view can update that item.
                getView().onReplaced(position);
            }
        });
    }

}
