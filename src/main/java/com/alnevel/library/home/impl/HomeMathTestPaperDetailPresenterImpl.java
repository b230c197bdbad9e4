/*
 * Fetches a math paper's topic list and produces PDF or Word download addresses for it.
 * loadCurrentSemester is the entry point for downloads. It asks the server for the current
 * semester and writes its semesterId into the DownloadBody. It then calls downloadTestPaperPdf
 * when wordType is 0 and exportTestPaperWord otherwise. Each request rebuilds the params map to
 * hold its input for the bug log, and onDestroy cancels all four endpoint tags.
 */
package com.alnevel.library.home.impl;

import app.support.WeakCache;
import app.observer.IndexedNetCallback;
import callback.NetCallback;
import app.network.RxRequestManager;
import app.util.AppUtils;
import app.util.JsonUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonElement;
import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.home.R;
import com.alnevel.library.net.body.home.DownloadBody;
import com.alnevel.library.net.entity.home.HomeMathTestPaperDetailEntity;

import home.callback.MathTestPaperDetailListener;

import toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import base.CourseDetailListView;

public class HomeMathTestPaperDetailPresenterImpl extends MVPresenterImpl<MathTestPaperDetailListener> {
    /**
     * Bug-log arguments for the latest request. Each method replaces the map with a new one, and
     * onDestroy sets it to null.
     */
    private Map<String, Object> params = new HashMap<>();

    public HomeMathTestPaperDetailPresenterImpl(MathTestPaperDetailListener view) {
        super(view);
    }

    //数学试卷pdf
    public void downloadTestPaperPdf(DownloadBody body) {
        params = null;
        params = new HashMap<>();
        params.put("body", body);
        // The result is turned into a Gson tree. JSON null gives the empty-address toast, and any
        // other value is read as a string and passed to showFailure. Progress is hidden on success
        // with a view and on network error.
        requestEntity("dmw/download/mathtype-pdf", RxRequestManager.getInstance().getService().downloadMathTypePdf(body), new NetCallback<Object>(getView(), true, WeakCache.buildBugLog("dmw/download/mathtype-pdf", params)) {
            @Override
            public void onSuccess(Object entity) {
                if (HomeMathTestPaperDetailPresenterImpl.this.getView() == null) return;
                HomeMathTestPaperDetailPresenterImpl.this.getView().hideProgress();
                JsonElement element = JsonUtils.getGson().toJsonTree(entity);
                if (element.isJsonNull()) ToastUtils.show(AppUtils.getString(R.string.download_address_is_empty));
                else HomeMathTestPaperDetailPresenterImpl.this.getView().showFailure(element.getAsString());
            }

            @Override
            public void onNetWorkError(Throwable e) {
                super.onNetWorkError(e);
                HomeMathTestPaperDetailPresenterImpl.this.getView().hideProgress();
            }
        });
    }

    //数学试卷Word
    public void exportTestPaperWord(DownloadBody body) {
        params = null;
        params = new HashMap<>();
        params.put("body", body);
        // Handled the same way as the PDF path. Only the endpoint, the service call and the
        // NetCallback flag (false here) differ.
        requestEntity("teacher/paper/math/fine-quality/export/paper/word", RxRequestManager.getInstance().getService().exportPaperWord(body), new NetCallback<Object>(getView(), false, WeakCache.buildBugLog("teacher/paper/math/fine-quality/export/paper/word", params)) {
            @Override
            public void onSuccess(Object entity) {
                if (HomeMathTestPaperDetailPresenterImpl.this.getView() == null) return;
                HomeMathTestPaperDetailPresenterImpl.this.getView().hideProgress();
                JsonElement element = JsonUtils.getGson().toJsonTree(entity);
                if (element.isJsonNull()) ToastUtils.show(AppUtils.getString(R.string.download_address_is_empty));
                else HomeMathTestPaperDetailPresenterImpl.this.getView().showFailure(element.getAsString());
            }

            @Override
            public void onNetWorkError(Throwable e) {
                super.onNetWorkError(e);
                HomeMathTestPaperDetailPresenterImpl.this.getView().hideProgress();
            }
        });
    }

    //  /teacher/paper/math/fine-quality/topic/{paperId}        试卷题目
    public void loadTestPaperTopics(String paperId, int pageIndex) {
        // pageIndex is passed to IndexedNetCallback, which needs the view to also be a
        // CourseDetailListView, or the cast throws ClassCastException. On success the entity goes
        // to onViewSuccess.
        params = null;
        params = new HashMap<>();
        params.put("paperId", paperId);
        requestEntity("teacher/paper/math/fine-quality/topic/{paperId}", RxRequestManager.getInstance().getService().getMathPaperTopics(paperId),
                new IndexedNetCallback<HomeMathTestPaperDetailEntity>((CourseDetailListView) getView(), pageIndex, WeakCache.buildBugLog("teacher/paper/math/fine-quality/topic/{paperId}", params)) {
                    @Override
                    public void onSuccess(HomeMathTestPaperDetailEntity entity) {
                        if (HomeMathTestPaperDetailPresenterImpl.this.getView() == null) return;
                        HomeMathTestPaperDetailPresenterImpl.this.getView().onViewSuccess(entity);
                    }
                });
    }

    //获取服务器当前学期
    public void loadCurrentSemester(DownloadBody body) {
        // The callback captures body and changes it after the response, so the same instance
        // carries the semester into the chained download request. No params are logged for this
        // call.
        requestEntity("base/semester/current", RxRequestManager.getInstance().getService().getCurrentSemester(), new NetCallback<Object>(getView(), true, WeakCache.buildBugLog("base/semester/current", null)) {
            // Left empty without calling super, so the base completion handling does not run for
            // this request. Progress is hidden by the null branches below or by the download that
            // follows.
            @Override
            public void onNetWorkComplete() {
            }

            @Override
            public void onSuccess(Object entity) {
                if (HomeMathTestPaperDetailPresenterImpl.this.getView() == null) return;
                else if (entity == null) HomeMathTestPaperDetailPresenterImpl.this.getView().hideProgress();
                else {
                    JsonElement element = JsonUtils.getGson().toJsonTree(entity);
                    if (element.isJsonNull()) HomeMathTestPaperDetailPresenterImpl.this.getView().hideProgress();
                    else {
                        // semesterId is set only when the result is a JSON object. For a primitive
                        // or array, the body keeps its earlier semesterId and the download still
                        // runs. Example: {"semesterId":"5"} sets "5", and then a wordType of 0
                        // leads to the PDF call.
                        if (element.isJsonObject())
                            body.setSemesterId(element.getAsJsonObject().get("semesterId").getAsString());
                        if (body.getWordType() == 0)
                            HomeMathTestPaperDetailPresenterImpl.this.downloadTestPaperPdf(body);
                        else HomeMathTestPaperDetailPresenterImpl.this.exportTestPaperWord(body);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Clears params, then cancels the four tags unless the owner reports CREATED.
        params = null;
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel("teacher/paper/math/fine-quality/topic/{paperId}", "teacher/paper/math/fine-quality/export/paper/word", "dmw/download/mathtype-pdf", "base/semester/current");
        }
        super.onDestroy(owner);
    }
}
