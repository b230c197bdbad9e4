/*
 * Drives a teacher's reuse-paper screen through chained network calls and reports each outcome to
 * a ReuseSelectPaperView. Every request method replaces the shared cache map, fills it with its
 * arguments for the bug log built by WeakCache.buildBugLog, and passes requestEntity a string key;
 * onDestroy passes those same strings to its cancel call. The basket methods run as checkBasket,
 * then loadTopicList when needed, then addTopicsToBasket. Downloads start at downloadPaper, which
 * fetches the current semester, writes its id into the body and then hands off to either the PDF
 * or the Word export. Both exports deliver a file string to the view together with the caller's
 * opinion value.
 */
package com.alnevel.library.paper.definition.impl;

import app.support.WeakCache;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import contract.ReuseSelectPaperView;

import com.google.gson.JsonElement;
import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.body.home.DownloadBody;
import com.alnevel.library.net.entity.DefinitionSelectPaperEntity;
import com.alnevel.library.net.entity.definition.BasketPaperReviewEntity;
import com.alnevel.library.net.entity.subject.BasketTopicsEntity;
import com.alnevel.library.net.entity.subject.BatchAddBasketEntity;
import com.alnevel.library.paper.R;

import toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.util.JsonUtils;
import app.util.AppUtils;

import callback.NetCallback;

import app.network.RxRequestManager;

public class DefinitionReuseSelectPaperPresenterImpl extends MVPresenterImpl<ReuseSelectPaperView> {

    public DefinitionReuseSelectPaperPresenterImpl(ReuseSelectPaperView view) {
        super(view);
    }

    /**
     * 加入到试题篮
     */
    public void addTopicsToBasket(String subjectId, ArrayList<BatchAddBasketEntity> mList) {
        // A fresh map per call holds only this request's parameters, here just subjectId, matching
        // the {subjectId} placeholder in the key.
        cache = null;
        cache = new HashMap<>();
        cache.put("subjectId", subjectId);
        // Last link of the basket chain: the entries are sent as the batch for this subject, and a
        // successful reply of any content moves the view to the subject preview.
        requestEntity("qxk/paper/topic-basket/add-topic/{subjectId}/batch", RxRequestManager.getInstance().getService().batchAddBasketTopics(subjectId, mList), new NetCallback<Object>(getMvpView(), true, WeakCache.buildBugLog("qxk/paper/topic-basket/add-topic/{subjectId}/batch", cache)) {
            @Override
            protected void onSuccess(Object o) {
                if (getMvpView() == null) return;
                getMvpView().jumpToSubjectPreview();
            }
        });
    }

    /**
     * 加载试题列表
     */
    public void loadTopicList(String subjectId, ArrayList<BatchAddBasketEntity> mList) {
        cache = null;
        cache = new HashMap<>();
        cache.put("subjectId", subjectId);
        // The returned topic list is never read, and success only leads on to the batch add. A
        // failed fetch therefore ends the chain without adding anything.
        requestEntity("qxk/paper/topic-basket/topic-list/{subjectId}", RxRequestManager.getInstance().getService().getBasketTopicList(subjectId), new NetCallback<Object>(getMvpView(), true, WeakCache.buildBugLog("qxk/paper/topic-basket/topic-list/{subjectId}", cache)) {

            @Override
            protected void onSuccess(Object o) {
                if (getMvpView() == null) return;
                addTopicsToBasket(subjectId, mList);
            }

        });
    }

    /**
     * 检查试题篮
     */
    public void checkBasket(String subjectId, ArrayList<BatchAddBasketEntity> mList) {
        cache = null;
        cache = new HashMap<>();
        cache.put("subjectId", subjectId);
        // This is the entry point of the basket chain: checkBasket, then loadTopicList when the
        // basket has topic types, then addTopicsToBasket. Every branch ends in addTopicsToBasket,
        // so the view gets jumpToSubjectPreview either way.
        requestEntity("qxk/paper/topic-basket/{subjectId}", RxRequestManager.getInstance().getService().getTopicBasketList(subjectId), new NetCallback<BasketTopicsEntity>(getMvpView(), true, WeakCache.buildBugLog("qxk/paper/topic-basket/{subjectId}", cache)) {

            @Override
            protected void onSuccess(BasketTopicsEntity basketTopicsEntity) {
                if (getMvpView() == null) return;
                if (basketTopicsEntity != null) {
                    // Only a type list that passes both checks takes the loadTopicList route.
                    // Otherwise, as with a null entity, the topics are added directly.
                    if (!AppUtils.isEmpty(basketTopicsEntity.getBasketTopicTypeList()) && basketTopicsEntity.getBasketTopicTypeList().size() > 0) {
                        loadTopicList(subjectId, mList);
                    } else {
                        addTopicsToBasket(subjectId, mList);
                    }
                } else {
                    addTopicsToBasket(subjectId, mList);
                }
            }
        });
    }

    /**
     * 获取真实过id
     */
    public void convertTopicIds(ArrayList<String> topicList) {
        cache = null;
        cache = new HashMap<>();
        // The cache map is itself the request body here, so its single key topicList is what the
        // server receives; renaming the key changes the request.
        cache.put("topicList", topicList);
        requestEntity("qxk/topic/topicId-convert-dtl", RxRequestManager.getInstance().getService().convertTopicIds(cache), new NetCallback<Map<String, DefinitionSelectPaperEntity>>(getMvpView(), true, WeakCache.buildBugLog("qxk/topic/topicId-convert-dtl", cache)) {
            @Override
            protected void onSuccess(Map<String, DefinitionSelectPaperEntity> map) {
                // A null map ends the call without notifying the view. Otherwise the view gets the
                // converted map together with the original id list it was built from.
                if (map == null) return;
                if (getMvpView() == null) return;
                getMvpView().onTopicsReused(map, topicList);
            }
        });
    }

    /**
     * downloadPaper calls this when the body's wordType is 0, after semesterId has been set; the
     * body is sent as is and also stored in cache for the bug log.
     */
    public void downloadMathTypePdf(DownloadBody wordPdfBody, int opinion) {
        cache = null;
        cache = new HashMap<>();
        cache.put("body", wordPdfBody);
        requestEntity("dmw/download/mathtype-pdf", RxRequestManager.getInstance().getService().downloadMathTypePdf(wordPdfBody), new NetCallback<Object>(getMvpView(), true, WeakCache.buildBugLog("dmw/download/mathtype-pdf", cache)) {

            @Override
            public void onSuccess(Object entity) {
                getMvpView().hideProgress();
                // The reply is read as a Gson tree. A JSON null shows the empty-address toast and
                // stops. A JSON string reply such as "file-1" becomes a primitive whose
                // getAsString gives file-1, which is passed on with opinion unchanged.
                JsonElement element = JsonUtils.getGson().toJsonTree(entity);
                if (element.isJsonNull()) {
                    ToastUtils.show(AppUtils.getString(R.string.download_address_is_empty));
                    return;
                }
                getMvpView().onFileSelected(element.getAsString(), opinion);
            }

            @Override
            public void onNetWorkError(Throwable throwable) {
                // Base error handling runs first. Progress is then hidden here, because onSuccess,
                // which normally hides it, is not reached.
                super.onNetWorkError(throwable);
                if (getMvpView() == null) return;
                getMvpView().hideProgress();
            }
        });

    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // The cancel list below holds all nine request keys used in this class, so a new request
        // method needs its key added there as well.
        cache = null;
        // Cancellation is skipped when the owner's lifecycle reads CREATED. In any other state
        // every key is cancelled before the base onDestroy runs.
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            //取消网络请求
            RxRequestManager.getInstance().cancel(
                    "teacher/paper/math-record/review/paper/{examGroupId}",
                    "teacher/paper/math-record/add/{examGroupId}",
                    "qxk/paper/topic-basket/{subjectId}",
                    "qxk/paper/topic-basket/add-topic/{subjectId}/batch",
                    "qxk/paper/topic-basket/topic-list/{subjectId}",
                    "qxk/topic/topicId-convert-dtl",
                    "base/semester/current",
                    "dmw/download/mathtype-pdf",
                    "teacher/paper/math/fine-quality/export/paper/word");
        }
        super.onDestroy(owner);
    }

    /**
     * Same handling as downloadMathTypePdf but for the Word export; downloadPaper calls it for any
     * wordType other than 0.
     */
    public void downloadWordPaper(DownloadBody downloadBody, int opinion) {
        cache = null;
        cache = new HashMap<>();
        cache.put("body", downloadBody);
        requestEntity("teacher/paper/math/fine-quality/export/paper/word", RxRequestManager.getInstance().getService().exportPaperWord(downloadBody), new NetCallback<Object>(getMvpView(), true, WeakCache.buildBugLog("teacher/paper/math/fine-quality/export/paper/word", cache)) {

            @Override
            public void onSuccess(Object entity) {
                getMvpView().hideProgress();
                JsonElement element = JsonUtils.getGson().toJsonTree(entity);
                if (element.isJsonNull()) {
                    ToastUtils.show(AppUtils.getString(R.string.download_address_is_empty));
                    return;
                }
                getMvpView().onFileSelected(element.getAsString(), opinion);
            }

            @Override
            public void onNetWorkError(Throwable throwable) {
                super.onNetWorkError(throwable);
                if (getMvpView() == null) return;
                getMvpView().hideProgress();
            }
        });

    }

    /**
     * 创建试卷
     */
    public void addMathRecord(String subjectId, int homework) {
        cache = null;
        cache = new HashMap<>();
        // The cache doubles as the request body. examGroupId (taken from the subjectId argument)
        // and homework are sent alongside the path id, so these key names are part of the request.
        cache.put("examGroupId", subjectId);
        cache.put("homework", homework);
        requestEntity("teacher/paper/math-record/add/{examGroupId}", RxRequestManager.getInstance().getService().addMathRecord(subjectId, cache), new NetCallback<String>(getMvpView(), true, WeakCache.buildBugLog("teacher/paper/math-record/add/{examGroupId}", cache)) {
            @Override
            protected void onSuccess(String id) {
                // A null id returns without notifying the view; otherwise onBasketSaved receives
                // the id from the reply.
                if (id == null) return;
                if (getMvpView() == null) return;
                getMvpView().onBasketSaved(id);
            }
        });
    }

    /**
     * 加载试题
     */
    public void loadReviewPaper(String id) {
        cache = null;
        cache = new HashMap<>();
        cache.put("examGroupId", id);
        requestEntity("teacher/paper/math-record/review/paper/{examGroupId}", RxRequestManager.getInstance().getService().getTheBillDisplayData(id), new NetCallback<BasketPaperReviewEntity>(getMvpView(), true, WeakCache.buildBugLog("teacher/paper/math-record/review/paper/{examGroupId}", cache)) {
            @Override
            protected void onSuccess(BasketPaperReviewEntity basketPaperReviewEntity) {
                if (getMvpView() == null) return;
                // A null entity or an empty topic-type list shows the Empty status and skips
                // onViewSuccess. Otherwise Success is set before the data reaches the view.
                if (AppUtils.isNull(basketPaperReviewEntity) || AppUtils.isEmpty(basketPaperReviewEntity.getMathReviewTopicTypeResDTOList())) {
                    getMvpView().onChangeRootUI("StatusLayout:Empty");
                    return;
                }
                getMvpView().onChangeRootUI("StatusLayout:Success");
                getMvpView().onViewSuccess(basketPaperReviewEntity);
            }

            @Override
            public void onNetWorkError(Throwable throwable) {
                // After the base handling, a network failure switches the root layout to its Error
                // status.
                super.onNetWorkError(throwable);
                if (getMvpView() == null) return;
                getMvpView().onChangeRootUI("StatusLayout:Error");
            }
        });
    }

    /**
     * 获取当前学期后下载试卷
     */
    public void downloadPaper(DownloadBody downloadBody, int opinion) {
        // No cache is built for this call, so the bug log receives null. The download body is
        // changed only after the semester reply arrives.
        requestEntity("base/semester/current", RxRequestManager.getInstance().getService().getCurrentSemester(), new NetCallback<Object>(getMvpView(), true, WeakCache.buildBugLog("base/semester/current", null)) {
            @Override
            public void onSuccess(Object entity) {
                // A null reply or a JSON null hides progress and stops, so neither download runs.
                if (entity == null) {
                    getMvpView().hideProgress();
                    return;
                }
                JsonElement element = JsonUtils.getGson().toJsonTree(entity);
                if (element.isJsonNull()) {
                    getMvpView().hideProgress();
                    return;
                }
                // semesterId is copied only when the reply is a JSON object. Any other non-null
                // shape leaves the body's existing semesterId and still proceeds to a download.
                if (element.isJsonObject()) {
                    downloadBody.setSemesterId(element.getAsJsonObject().get("semesterId").getAsString());
                }
                // wordType 为 0 时下载 mathtype pdf，否则导出 word
                if (downloadBody.getWordType() == 0) {
                    downloadMathTypePdf(downloadBody, opinion);
                } else {
                    downloadWordPaper(downloadBody, opinion);
                }
            }

            @Override
            public void onNetWorkComplete() {

            }
        });
    }
}
