/*
 * Drives an English test paper detail screen with three requests: the paper detail, the current
 * semester, and a topic-and-answer download. loadSemesterThenDownload chains into
 * downloadTopicAnswerPaper, copying the semester id into the same DownloadBody before the download
 * starts. Each request is tagged with its endpoint path, and onDestroy cancels all three tags. The
 * params map only feeds the request logs and is rebuilt before each logged call.
 */
package com.alnevel.library.home.impl;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.home.R;
import com.alnevel.library.net.body.home.DownloadBody;
import com.alnevel.library.net.entity.home.HomeEnglishTestPaperDetailEntity;

import toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import app.support.WeakCache;
import home.callback.EnglishTestPaperDetailListener;
import app.observer.IndexedNetCallback;
import callback.NetCallback;
import app.network.RxRequestManager;
import app.util.AppUtils;
import app.util.JsonUtils;
import base.CourseDetailListView;

/**
 * className: HomeEnglishTestPaperDetailPresenterImpl
 * packname: com.alnevel.library.home.impl
 */
public class HomeEnglishTestPaperDetailPresenterImpl extends MVPresenterImpl<EnglishTestPaperDetailListener> {
    /**
     * Shared by the detail and download requests; whichever ran last decides what it holds.
     */
    private Map<String,Object> params = new HashMap<>();

    public HomeEnglishTestPaperDetailPresenterImpl(EnglishTestPaperDetailListener listener) {
        super(listener);
    }

    /**
     * 加载试卷详情
     *
     * @param paperId    试卷id
     * @param reason     加载原因
     */
    public void loadPaperDetail(String paperId, int reason) {
        // Replaces params so this request's log shows only the current paperId.
        params = null;
        params = new HashMap<>();
        params.put("paperId", paperId);
        // The view is cast to CourseDetailListView, so the listener must also implement that type
        // or this throws ClassCastException; reason is passed through to IndexedNetCallback
        // unchanged.
        requestEntity("teacher/paper/english/fine-quality/detail/{paperId}", RxRequestManager.getInstance().getService().getEnglishQualityDetail(paperId), new IndexedNetCallback<HomeEnglishTestPaperDetailEntity>((CourseDetailListView) getView(), reason, WeakCache.buildBugLog("teacher/paper/english/fine-quality/detail/{paperId}", params)) {
            @Override
            public void onSuccess(HomeEnglishTestPaperDetailEntity result) {
                if (getView() == null) return;
                // The result goes to the view without a null check, unlike the analysis
                // presenters.
                getView().onViewSuccess(result);
            }
        });
    }

    /**
     * 加载当前学期信息
     */
    public void loadSemesterThenDownload(DownloadBody body) {
        requestEntity("base/semester/current", RxRequestManager.getInstance().getService().getCurrentSemester(), new NetCallback<Object>(getView(), true, WeakCache.buildBugLog("base/semester/current", null)) {
            @Override
            public void onSuccess(Object o) {
                if (getView() == null) return;
                // With no semester data, the progress indicator is hidden and no download starts.
                if (null == o) {
                    getView().hideProgress();
                    return;
                }
                // Converts the untyped response into a Gson tree so the semesterId member can be
                // read without a dedicated class.
                JsonElement jsonElement = JsonUtils.getGson().toJsonTree(o);
                if (jsonElement.isJsonNull()) {
                    getView().hideProgress();
                    return;
                }
                // If the tree is not an object, the semester id is left as the body already had
                // it, and the download still proceeds.
                if (jsonElement.isJsonObject()) {
                    JsonObject asJsonObject = jsonElement.getAsJsonObject();
                    // Expects a semesterId member; Gson's get returns null when it is absent.
                    body.setSemesterId(asJsonObject.get("semesterId").getAsString());
                }
                // Reuses the same body object, now carrying the semester id, for the download
                // request.
                downloadTopicAnswerPaper(body);
            }

            @Override
            public void onNetWorkComplete() {}
        });
    }

    /**
     * 下载试卷
     */
    public void downloadTopicAnswerPaper(DownloadBody body) {
        // Logs the whole body, including the semester id set by the previous step.
        params = null;
        params=new HashMap<>();
        params.put("body",body);
        requestEntity("teacher/paper/english/fine-quality/download/topic-answer/paper",RxRequestManager.getInstance().getService().downloadEnglishTopicAnswerPaper(body),new NetCallback<Object>(getView(),false,WeakCache.buildBugLog("teacher/paper/english/fine-quality/download/topic-answer/paper",params)){
            @Override
            public void onSuccess(Object o) {
                if(getView()==null) return;
                // Progress is hidden before the result is checked, so it closes whether or not an
                // address comes back.
                getView().hideProgress();
                JsonElement jsonElement=JsonUtils.getGson().toJsonTree(o);
                // A null result means no download address, and the user gets a toast instead.
                if(jsonElement.isJsonNull()){
                    ToastUtils.show(AppUtils.getString(R.string.download_address_is_empty));
                    return;
                }
                // Reads the result as a single string, which getAsString requires to be a
                // primitive, and passes it to the view's showFailure.
                getView().showFailure(jsonElement.getAsString());
            }

            @Override
            public void onNetWorkError(Throwable e) {
                // Hides progress after the base error handling, since onSuccess will not run to do
                // it.
                super.onNetWorkError(e);
                if(getView()==null) return;
                getView().hideProgress();
            }
        });

    }


    @Override
    public void onDestroy(LifecycleOwner owner) {
        params=null;
        if(owner.getLifecycle().getCurrentState()!= Lifecycle.State.CREATED){
            // Cancels all three request tags together, so any step of the semester-then-download
            // chain still pending is dropped.
            RxRequestManager.getInstance().cancel("teacher/paper/english/fine-quality/detail/{paperId}","base/semester/current","teacher/paper/english/fine-quality/download/topic-answer/paper");
        }
        super.onDestroy(owner);
    }
}
