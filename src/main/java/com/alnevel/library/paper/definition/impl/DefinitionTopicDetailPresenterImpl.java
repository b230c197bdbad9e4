/*
 * Drives a topic detail screen: each public method rebuilds the shared params map, picks a service
 * call and a path string, and passes both to requestEntity with a callback that forwards the
 * result to the view only while it is still attached. The params map is the bug log built by
 * WeakCache.buildBugLog for that request, and for collecting it is also sent as request data.
 * checkSchoolTopicExist always chains the topic detail load after the school check, and
 * syncTopicBasket chains a basket lookup into an add or remove with flatMap. onDestroy cancels
 * pending requests by the same path strings.
 */
package com.alnevel.library.paper.definition.impl;

import app.support.WeakCache;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import contract.DefinitionTopicDetailView;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.db.entity.DbTopicBasketEntity;
import com.alnevel.library.net.body.definition.AddTopicBody;
import com.alnevel.library.net.body.definition.ErrorCorrectionBody;
import com.alnevel.library.net.entity.BaseEntity;
import com.alnevel.library.net.entity.CollectFolderEntity;
import com.alnevel.library.net.entity.TopicDetailEntity;
import com.alnevel.library.net.entity.TopicSchoolResult;
import com.alnevel.library.net.entity.definition.TopicBasketEntity;

import toast.ToastUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import paper.definition.helper.PaperDefinitionHelper;

import app.observer.CategoryCallback;
import callback.NetCallback;

import app.network.RxRequestManager;

import app.util.AppUtils;

public class DefinitionTopicDetailPresenterImpl extends MVPresenterImpl<DefinitionTopicDetailView> {
    /**
     * Holds the log map for the latest request; every public method assigns a new map, so a
     * callback built by an earlier call keeps the map it was given.
     */
    protected Map<String, Object> params = new HashMap<>();

    public DefinitionTopicDetailPresenterImpl(DefinitionTopicDetailView target) {
        super(target);
    }

    //校本题库状态
    public void checkSchoolTopicExist(String topicId) {
        // Assigning a new map instead of calling clear() means a map already handed to a pending
        // request is not emptied by this call.
        params = null;
        params = new HashMap<>();
        params.put("topicId", topicId);
        // The school status is requested first; the topic detail request is started only from this
        // callback, so the view receives the school result before the detail.
        requestEntity("teacher/schtk/school-topic-exist/{sourceId}", RxRequestManager.getInstance().getService().checkSchoolTopicExist(topicId), new NetCallback<TopicSchoolResult>(getView(), WeakCache.buildBugLog("teacher/schtk/school-topic-exist/{sourceId}", params)) {
            @Override
            protected void onSuccess(TopicSchoolResult topicSchoolResult) {
                if (getView() != null) {
                    getView().onSchoolResultLoaded(topicSchoolResult);
                }
                // The detail load goes to a CategoryCallback with category 0, so its result
                // reaches the view through that callback rather than through code here.
                requestEntity("topic/math/detail/{topicId}", RxRequestManager.getInstance().getService().getTopicDetail(topicId), new CategoryCallback<>(getView(), 0, WeakCache.buildBugLog("topic/math/detail/{topicId}", params)));
            }

            @Override
            public void onNetWorkError(Throwable t) {
                // A failed school check still loads the detail, so the screen is not left empty;
                // super.onNetWorkError is not called here, unlike the other callbacks, so
                // NetCallback's default error handling is skipped for this check.
                requestEntity("topic/math/detail/{topicId}", RxRequestManager.getInstance().getService().getTopicDetail(topicId), new CategoryCallback<>(getView(), 0, WeakCache.buildBugLog("topic/math/detail/{topicId}", params)));
            }
        });
    }

    //题目收藏
    public void updateCollectTopic(final boolean state, boolean collectTo, TopicDetailEntity topicDetailEntity, int folderId) {
        params = null;
        params = new HashMap<>();
        params.put("topicId", topicDetailEntity.getTopicId());
        // A folderId of 0 leaves the key out: folderId 0 gives a map holding only topicId, while
        // folderId 5 adds folderId=5; this map is passed to collectTopic as request data, not only
        // to the log.
        if (folderId != 0) {
            params.put("folderId", folderId);
        }
        Observable<BaseEntity<Object>> observable;
        String path;
        // The path is chosen together with the observable because requestEntity and the cancel in
        // onDestroy identify the request by this string.
        if (state) {
            observable = RxRequestManager.getInstance().getService().collectTopic(String.valueOf(topicDetailEntity.getSubjectId()), topicDetailEntity.getTopicId(), params);
            path = "teacher/paper/math/collect-topic/{subjectId}/{topicId}";
        } else {
            observable = RxRequestManager.getInstance().getService().cancelCollectTopic(String.valueOf(topicDetailEntity.getSubjectId()), topicDetailEntity.getTopicId());
            path = "teacher/paper/math/cancel/collect-topic/{subjectId}/{topicId}";
        }

        requestEntity(path, observable, new NetCallback<Object>(getView(), WeakCache.buildBugLog(path, params)) {

            @Override
            protected void onSuccess(Object o) {
                if (getView() == null) return;
                getView().onCollectResult(state);
            }

            @Override
            public void onNetWorkError(Throwable t) {
                super.onNetWorkError(t);
                if (getView() == null) return;
                //处理收藏过后收藏失败
                if (TextUtils.equals(t.getMessage(), "该题已被收藏")) {
                    getView().onCollectResult(state);
                }
            }
        });
    }

    //收藏文件夹列表
    public void loadCollectFolders(int type) {
        params = null;
        params = new HashMap<>();
        requestEntity("teacher/paper/math/collect-folder/get-list/{type}", RxRequestManager.getInstance().getService().getCollectFolderList(type), new NetCallback<ArrayList<CollectFolderEntity>>(getView(), true, WeakCache.buildBugLog("teacher/paper/math/collect-folder/get-list/{type}", params)) {
            @Override
            protected void onSuccess(ArrayList<CollectFolderEntity> collectFolderEntity) {
                if (getView() == null) return;
                getView().onCollectFoldersLoaded(collectFolderEntity);
            }

            @Override
            public void onNetWorkError(Throwable t) {
                super.onNetWorkError(t);
                // The toast is shown without checking getView(), so it appears even after the view
                // has detached.
                ToastUtils.show("获取收藏文件夹失败");
            }
        });
    }

    //校本题库
    public void updateSchoolTopic(final boolean state, TopicDetailEntity topicDetailEntity) {
        String path;
        params = null;
        params = new HashMap<>();
        params.put("topicId", topicDetailEntity.getTopicId());
        Observable<BaseEntity<Object>> observable;
        if (state) {
            observable = RxRequestManager.getInstance().getService().addSchoolTopic(topicDetailEntity.getTopicId());
            path = "teacher/schtk/school-topic/add/{topicId}";
        } else {
            String removeTopicType = "1";
            // Only ids of length 9 or 10 send a null remove type; for example a 9-character id
            // gives null, while an 8- or 11-character id sends "1".
            if ((topicDetailEntity.getTopicId().length() >= 9) && (topicDetailEntity.getTopicId().length() <= 10)) {
                removeTopicType = null;
            }
            observable = RxRequestManager.getInstance().getService().removeSchoolTopic(topicDetailEntity.getTopicId(), removeTopicType);
            path = "teacher/schtk/school-topic/remove/{topicId}";
        }
        requestEntity(path, observable, new NetCallback<Object>(getView(), WeakCache.buildBugLog(path, params)) {
            @Override
            protected void onSuccess(Object o) {
                if (getView() == null) return;
                getView().onSchoolCollectResult(state, true);
            }

            @Override
            public void onNetWorkError(Throwable t) {
                super.onNetWorkError(t);
                if (getView() == null) return;
                //处理收藏过后收藏失败
                if (TextUtils.equals(t.getMessage(), "该试题已被收藏") ||
                        TextUtils.equals(t.getMessage(), "该试题已经被加入校本题库,请勿重复添加")) {
                    // Success reports true as the second argument and these duplicate-add messages
                    // report false, so the view can tell a real change from a topic that was
                    // already present.
                    getView().onSchoolCollectResult(state, false);
                }
            }
        });
    }

    //精品题库信息
    public void loadFineQualityBasketInfo(int subjectId, int termCode) {
        params = null;
        params = new HashMap<>();
        params.put("subjectId", subjectId);
        // The log records termCode under the textBookId key; the same value is the second argument
        // to getTopicBasket.
        params.put("textBookId", termCode);
        requestEntity("teacher/paper/math/fine-quality/test/basket/info", RxRequestManager.getInstance().getService().getTopicBasket(subjectId, termCode), new NetCallback<TopicBasketEntity>(getView(), false, WeakCache.buildBugLog("teacher/paper/math/fine-quality/test/basket/info", params)) {
            @Override
            protected void onSuccess(TopicBasketEntity topicBasketEntity) {
                if (getView() == null) return;
                // A null basket entity produces no view call at all, so the view keeps whatever
                // basket it had.
                if (AppUtils.isNotNull(topicBasketEntity)) {
                    getView().onBasketLoaded(topicBasketEntity);
                }
            }
        });
    }

    //获取试题篮后加入或移除试题
    public void syncTopicBasket(final boolean state, int subjectId, int textBookId, String examGroupId, TopicDetailEntity topicDetailEntity, DbTopicBasketEntity dbTopicBasketEntity) {
        params = null;
        params = new HashMap<>();
        // The final local lets the flatMap lambda write into the same map the callback's bug log
        // was built from, even if a later call replaces the params field before the basket lookup
        // returns.
        final Map<String, Object> syncParams = params;
        // The add or remove request is only built after getTopicBasket emits, and its result is
        // what reaches onSuccess; a failure in either step ends the chain.
        requestEntity("teacher/paper/math/v2/topic-basket/{subjectId}/{textBookId}", RxRequestManager.getInstance().getService().getTopicBasket(subjectId, textBookId).flatMap((BaseEntity<TopicBasketEntity> basketEntity) -> buildTopicBasketRequest(state, topicDetailEntity, examGroupId, basketEntity, syncParams)), new NetCallback<Object>(getView(), WeakCache.buildBugLog("teacher/paper/math/v2/topic-basket/{subjectId}/{textBookId}", syncParams)) {
            @Override
            protected void onSuccess(Object o) {
                if (getView() == null) return;
                // The local basket record is updated only when one was passed in, with the fixed
                // -1.0 argument and the requested state.
                if (AppUtils.isNotNull(dbTopicBasketEntity)) {
                    PaperDefinitionHelper.updateBasketTopic(dbTopicBasketEntity, topicDetailEntity.getTopicId(), -1.0, topicDetailEntity.getTopicType(), state);
                }
                // The view receives null instead of a basket here, unlike updateTopicBasket, which
                // passes the record returned by the helper.
                getView().onBasketUpdated(null, state);
            }
        });
    }

    //试题篮与原卷的加入和移除
    public void updateTopicBasket(boolean state, boolean sync, TopicDetailEntity topicDetailEntity, DbTopicBasketEntity key) {
        params = null;
        params = new HashMap<>();
        //加入试题篮 加入原卷 原卷移除 试题篮移除
        Observable<BaseEntity<Object>> observable;
        String path;
        // Four cases: state picks add or remove and sync picks the paper record or the basket; for
        // example state=true, sync=false sends an AddTopicBody with key.getKey() as its first
        // argument to the basket add endpoint.
        if (state) {
            if (sync) {
                params.put("examGroupId", key.getKey());
                params.put("topicType", topicDetailEntity.getTopicType());
                params.put("topicId", topicDetailEntity.getTopicId());
                observable = RxRequestManager.getInstance().getService().addTopicToPaper(key.getKey(), topicDetailEntity.getTopicType(), topicDetailEntity.getTopicId());
                path = "teacher/paper/math-record/add/topic-to-paper/{examGroupId}/{topicType}/{topicId}";
            } else {
                AddTopicBody body = new AddTopicBody(key.getKey(), topicDetailEntity.getTopicId(), topicDetailEntity.getTopicType());
                params.put("body", body);
                observable = RxRequestManager.getInstance().getService().addTopicToBasket(body);
                path = "teacher/paper/math/topic-basket/add-topic";
            }
        } else {
            // key.getKey() is logged both as examGroupId and as basketId because which role it
            // plays depends on sync.
            params.put("examGroupId", key.getKey());
            params.put("basketId", key.getKey());
            params.put("topicId", topicDetailEntity.getTopicId());
            if (sync) {
                observable = RxRequestManager.getInstance().getService().removeSpecifiedTopic(key.getKey(), topicDetailEntity.getTopicId());
                path = "teacher/paper/math-record/remove/topic-from-paper/{examGroupId}/{topicId}";
            } else {
                observable = RxRequestManager.getInstance().getService().removeTopicFromBasket(key.getKey(), topicDetailEntity.getTopicId());
                path = "teacher/paper/math/topic-basket/remove-topic-by-id/{basketId}/{topicId}";
            }
        }
        requestEntity(path, observable, new NetCallback<Object>(getView(), WeakCache.buildBugLog(path, params)) {
            @Override
            protected void onSuccess(Object o) {
                if (getView() == null) return;
                // The local record is updated only on success and only while the view is attached,
                // and the helper's returned record is what the view receives.
                DbTopicBasketEntity finalBasket = PaperDefinitionHelper.updateBasketTopic(key, topicDetailEntity.getTopicId(), -1.0, topicDetailEntity.getTopicType(), state);
                getView().onBasketUpdated(finalBasket, state);
            }
        });
    }

    //题目纠错
    public void submitErrorCorrection(String topicId, String remark, List<Integer> errorType, String pathStr) {
        // Only success is handled here; errors fall to NetCallback's default handling.
        ErrorCorrectionBody body = new ErrorCorrectionBody(topicId, remark, errorType, pathStr);
        params = null;
        params = new HashMap<>();
        params.put("body", body);
        requestEntity("topic/topic-error/add", RxRequestManager.getInstance().getService().addTopicError(body), new NetCallback<Object>(getView(), WeakCache.buildBugLog("topic/topic-error/add", params)) {
            @Override
            protected void onSuccess(Object o) {
                ToastUtils.show("提交成功");
            }
        });
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // params is nulled before the cancel step; pending requests keep the log maps they were
        // given.
        params = null;
        //非CREATED状态时取消请求
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            // These are the same path strings passed as the first argument to requestEntity above;
            // a path changed in one place and not the other would no longer match here.
            RxRequestManager.getInstance().cancel("topic/math/detail/{topicId}", "teacher/paper/math/topic-basket/add-topic",
                    "teacher/paper/math/topic-basket/remove-topic-by-id/{basketId}/{topicId}",
                    "teacher/schtk/school-topic/add/{topicId}", "teacher/schtk/school-topic/remove/{topicId}",
                    "teacher/paper/math/collect-topic/{subjectId}/{topicId}",
                    "teacher/paper/math/cancel/collect-topic/{subjectId}/{topicId}",
                    "teacher/paper/math-record/add/topic-to-paper/{examGroupId}/{topicType}/{topicId}",
                    "teacher/paper/math/collect-folder/get-list/{type}",
                    "teacher/paper/math-record/remove/topic-from-paper/{examGroupId}/{topicId}",
                    "topic/topic-error/add");
        }
        // The superclass teardown runs after any cancellation, whether or not the lifecycle state
        // led to a cancel.
        super.onDestroy(owner);
    }

    /**
     * Builds the add or remove call once the basket lookup has returned, using the basket id from
     * that response rather than any id passed by the caller. It writes into the given log map,
     * so the bug log for syncTopicBasket only holds these fields after the first request has
     * finished.
     */
    private ObservableSource<BaseEntity<Object>> buildTopicBasketRequest(boolean state, TopicDetailEntity topicDetailEntity, String examGroupId, BaseEntity<TopicBasketEntity> basketEntity, Map<String, Object> logParams) throws Throwable {
        Observable<BaseEntity<Object>> observable;
        if (state) {
            com.alnevel.library.net.body.definition.AddTopicBody body = new com.alnevel.library.net.body.definition.AddTopicBody(basketEntity.getData().getBasketId(), topicDetailEntity.getTopicId(), topicDetailEntity.getTopicType());
            logParams.put("body", body);
            observable = RxRequestManager.getInstance().getService().addTopicToBasket(body);
        } else {
            observable = RxRequestManager.getInstance().getService().removeTopicFromBasket(basketEntity.getData().getBasketId(), topicDetailEntity.getTopicId());
            // examGroupId is only written to the log; the remove request itself uses the basket id
            // from the lookup response.
            logParams.put("examGroupId", examGroupId);
            logParams.put("basketId", basketEntity.getData().getBasketId());
            logParams.put("topicId", topicDetailEntity.getTopicId());
        }
        return observable;
    }
}
