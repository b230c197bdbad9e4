/*
 * Lets the user pick topics from collection folders and add them to, or remove them from, a topic
 * basket or a recorded paper. loadFolders fetches the folder list, hands it to the view, and then
 * chains straight into the first topic page of the first folder, or of folder "-1" when there are
 * none. loadTopics fetches further pages under the same request tag, and reloadFolders refreshes
 * only the folder list. toggleBasketTopic sends an add or remove call and, only on success,
 * updates the local basket entity through PaperDefinitionHelper and passes it to the view.
 * onDestroy cancels everything by the class name tag and the URL strings.
 */
package com.alnevel.library.paper.definition.impl;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.net.AuthFailureChecker;

import contract.CollectionSelectTopicView;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.db.entity.DbTopicBasketEntity;
import com.alnevel.library.net.body.definition.AddTopicBody;
import com.alnevel.library.net.body.definition.CollectTopicBody;
import com.alnevel.library.net.entity.BaseEntity;
import com.alnevel.library.net.entity.CollectionSelectTopicEntity;
import com.alnevel.library.net.entity.definition.FolderEntity;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.support.WeakCache;
import app.network.RxRequestManager;
import app.observer.ListCallback;
import callback.NetCallback;
import app.util.AppUtils;
import paper.definition.helper.PaperDefinitionHelper;

public class DefinitionCollectionSelectTopicPresenterImpl extends MVPresenterImpl<CollectionSelectTopicView> {

    public DefinitionCollectionSelectTopicPresenterImpl(CollectionSelectTopicView view) {
        super(view);
    }

    /**
     * The type is the topic type for the first page. The ListCallback gets request code 0, while
     * later pages from loadTopics carry the caller's code.
     */
    public void loadFolders(String search, boolean isRecord, final int type) {
        Observable observable = RxRequestManager.getInstance().getService().getTopicFolderList()
                .map(new AuthFailureChecker<>());
        // The folder list is fetched first and then chained into the first topic page. The class
        // name is the request tag, which loadTopics shares.
        requestListData(getClass().getSimpleName(), observable
                        .flatMap((Function<BaseEntity, ObservableSource>) entity -> buildCollectTopicPage(type, entity)),
                new ListCallback<>(getMvpView(), 0, WeakCache.buildBugLog("teacher/paper/math/topic-folder/get-list,teacher/paper/math/search-topics-collect", null)));
    }

    /**
     * Runs inside flatMap on the folder response, so onFoldersLoaded (flagged true) reaches the
     * view before the topic page is requested. The throws clause is needed because RxJava 3
     * functions may throw Throwable.
     */
    private ObservableSource buildCollectTopicPage(int type, BaseEntity entity) throws Throwable {
        if (getMvpView() != null) {
            getMvpView().onFoldersLoaded((List) entity.getData(), true);
        }
        // Without any folder the topics of the default folder "-1" are requested
        if (AppUtils.isListEmpty((List) entity.getData())) {
            CollectTopicBody collectTopicBody = new CollectTopicBody(
                    new ArrayList<>(), "-1", 1,
                    type, 20, null);
            return RxRequestManager.getInstance().getService().getCollectTopics(collectTopicBody);
        }
        // With folders [A, B], this body asks for folder A with the same 1 and 20 as the empty
        // case above.
        CollectTopicBody collectTopicBody = new CollectTopicBody(
                new ArrayList<>(),
                ((List<FolderEntity>) entity.getData()).get(0).getFolderId(),
                1, type, 20, null);
        return RxRequestManager.getInstance().getService().getCollectTopics(collectTopicBody)
                .map(new AuthFailureChecker<>());
    }

    /**
     * onFoldersLoaded is called with false here, which tells the view this is a refresh rather
     * than the first load done in buildCollectTopicPage. The bug log receives whatever map the
     * last method left in cache.
     */
    public void reloadFolders() {
        String url = "teacher/paper/math/topic-folder/get-list";
        requestEntity(url, RxRequestManager.getInstance().getService().getTopicFolderList(),
                new NetCallback<List<FolderEntity>>(getMvpView(), true, WeakCache.buildBugLog(url, cache)) {
                    @Override
                    protected void onSuccess(List<FolderEntity> list) {
                        if (getMvpView() == null) return;
                        getMvpView().onFoldersLoaded(list, false);
                    }
                });
    }

    /**
     * topicGroupTitle fills the body argument that buildCollectTopicPage sets to 1, with the same
     * 20 beside it. The simple class name tag matches loadFolders, so onDestroy cancels both
     * through one key.
     */
    public void loadTopics(int topicType, String folderId, boolean isRecord, int topicGroupTitle, int requestCode) {
        cache = new HashMap<>();
        CollectTopicBody collectTopicBody = new CollectTopicBody(
                new ArrayList<>(), folderId, topicGroupTitle,
                topicType, 20, null);
        cache.put("body", collectTopicBody);
        requestListData(getClass().getSimpleName(), RxRequestManager.getInstance().getService().getCollectTopics(collectTopicBody),
                new ListCallback<>(getMvpView(), requestCode, WeakCache.buildBugLog("teacher/paper/math/search-topics-collect", cache)));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // The cache is dropped before cancelling, so any later bug log built from the field
        // receives null.
        cache = null;
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            // These strings must match the request keys the methods above pass.
            RxRequestManager.getInstance().cancel(getClass().getSimpleName(),
                    "teacher/paper/math/search-topics-collect", "teacher/paper/math/topic-folder/get-list",
                    "teacher/paper/math/topic-basket/remove-topic-by-id/{basketId}/{topicId}",
                    "teacher/paper/math-record/remove/topic-from-paper/{examGroupId}/{topicId}",
                    "teacher/paper/math-record/add/topic-to-paper/{examGroupId}/{topicType}/{topicId}",
                    "teacher/paper/math/topic-basket/add-topic");
        }
        super.onDestroy(owner);
    }

    /**
     * isSelected true sends an add and false sends a remove, while record picks the recorded paper
     * endpoints over the basket ones. basketEntity.getKey() serves as either the basket id or the
     * exam group id. For example, isSelected false with record true calls
     * removeSpecifiedTopic(key, topicId).
     */
    public void toggleBasketTopic(View view, boolean record, CollectionSelectTopicEntity entity, int pos, boolean isSelected, DbTopicBasketEntity basketEntity) {
        String url;
        Observable observable;
        cache = null;
        cache = new HashMap<>();
        if (!isSelected) {
            cache.put("examGroupId", basketEntity.getKey());
            cache.put("basketId", basketEntity.getKey());
            cache.put("topicId", entity.getTopicId());
            if (record) {
                observable = RxRequestManager.getInstance().getService().removeSpecifiedTopic(basketEntity.getKey(), entity.getTopicId());
                url = "teacher/paper/math-record/remove/topic-from-paper/{examGroupId}/{topicId}";
            } else {
                observable = RxRequestManager.getInstance().getService().removeTopicFromBasket(basketEntity.getKey(), entity.getTopicId());
                url = "teacher/paper/math/topic-basket/remove-topic-by-id/{basketId}/{topicId}";
            }
        } else {
            if (record) {
                cache.put("examGroupId", basketEntity.getKey());
                cache.put("topicType", entity.getTopicType());
                cache.put("topicId", entity.getTopicId());
                observable = RxRequestManager.getInstance().getService()
                        .addTopicToPaper(basketEntity.getKey(), entity.getTopicType(), entity.getTopicId());
                url = "teacher/paper/math-record/add/topic-to-paper/{examGroupId}/{topicType}/{topicId}";
            } else {
                // The basket add endpoint takes a body, not path parameters, so the whole body is
                // logged under "body".
                AddTopicBody addTopicBody = new AddTopicBody(basketEntity.getKey(), entity.getTopicId(), entity.getTopicType());
                cache.put("body", addTopicBody);
                observable = RxRequestManager.getInstance().getService().addTopicToBasket(addTopicBody);
                url = "teacher/paper/math/topic-basket/add-topic";
            }
        }

        requestEntity(url, observable, new NetCallback<Object>(getMvpView(), WeakCache.buildBugLog(url, cache)) {
            @SuppressLint("WrongConstant")
            @Override
            protected void onSuccess(Object object) {
                if (getMvpView() == null) return;
                // The local basket state changes only after the server accepts the change, so a
                // failed request leaves it untouched. The updated basket goes to the view.
                DbTopicBasketEntity subjectIndex = PaperDefinitionHelper.updateBasketTopic(basketEntity, entity.getTopicId(), -1.0, entity.getTopicType(), isSelected);
                // The view receives the clicked view and position back, along with the updated
                // basket and the add or remove flag.
                getMvpView().onBasketChanged(view, entity.getTopicType(), pos, subjectIndex, isSelected);
            }
        });
    }
}
