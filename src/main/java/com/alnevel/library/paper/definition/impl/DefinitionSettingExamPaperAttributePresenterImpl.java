/*
 * Sends paper print requests and saves exam template data for the attribute-settings view. Each
 * public method replaces the shared cache map with the request body, builds a bug log from it, and
 * passes a tagged observable and a callback to requestEntity. onDestroy later cancels requests by
 * that same tag. The print methods stop early with a toast when no class is selected. The template
 * submission has no such check and reports success through onExamTplSubmitted.
 */
package com.alnevel.library.paper.definition.impl;

import app.support.WeakCache;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.network.RxRequestManager;

import contract.DefinitionSettingExamPaperAttributeView;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.body.definition.SendPrintBody;


import app.util.AppUtils;

import toast.ToastUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;

import app.observer.CategoryCallback;
import callback.NetCallback;

public class DefinitionSettingExamPaperAttributePresenterImpl extends MVPresenterImpl<DefinitionSettingExamPaperAttributeView> {
    public DefinitionSettingExamPaperAttributePresenterImpl(DefinitionSettingExamPaperAttributeView view) {
        super(view);
    }

    /**
     * 发送打印
     */
    public void sendPaperPrint(SendPrintBody body, int subject) {
        // The check runs before cache is touched, so an empty class selection only shows the toast
        // and sends nothing.
        if (AppUtils.isListEmpty(body.getClazzIds())) {
            ToastUtils.showToast("请选择班级");
            return;
        }
        // A fresh map for each call keeps the bug log limited to this request's body rather than
        // values left from an earlier call.
        cache = null;
        cache = new HashMap<>();
        cache.put("body", body);
        Observable observable;
        String sign;
        // The subject decides both the service method and the tag, and the tag must match a string
        // cancelled in onDestroy for this request to be cancellable.
        if (AppUtils.isTypeThreeSixFiftyOne(subject)) {
            observable = RxRequestManager.getInstance().getService().sendMathFineQualityPrint(body);
            sign = "teacher/paper/math/fine-quality/send-print";
        } else {
            observable = RxRequestManager.getInstance().getService().sendEnglishFineQualityPrint(body);
            sign = "teacher/paper/english/fine-quality/send-print";
        }
        requestEntity(sign, observable
                , new CategoryCallback<>(getView(), 2, WeakCache.buildBugLog(sign, cache)));
    }

    /**
     * 发送打印
     */
    public void sendMathRecordPrint(SendPrintBody body) {
        // This print path checks getClazzIdList, not the getClazzIds list checked by
        // sendPaperPrint, so the body must be filled through this field.
        if (AppUtils.isListEmpty(body.getClazzIdList())) {
            ToastUtils.showToast("请选择班级");
            return;
        }
        cache = null;
        cache = new HashMap<>();
        cache.put("body", body);
        requestEntity("teacher/paper/math-record/send-print"
                , RxRequestManager.getInstance().getService().sendMathRecordPrint(body)
                , new CategoryCallback<>(getView(), 2, WeakCache.buildBugLog("base/clazz/send-print/{grade}/{subjectId}", cache)));
    }

    public void submitExamTplData(SendPrintBody body) {
        cache = null;
        cache = new HashMap<>();
        cache.put("body", body);
        requestEntity("teacher/paper/math-record/add/exam-tplData"
                , RxRequestManager.getInstance().getService().addExamTplData(body)
                , new NetCallback<Object>(getView(), false, WeakCache.buildBugLog("teacher/paper/math-record/add/exam-tplData", cache)) {
                    @Override
                    protected void onSuccess(Object entity) {
                        // The response can arrive after the view has detached, so the callback
                        // returns instead of calling a null view.
                        if (getView() == null) {
                            return;
                        }
                        getView().onExamTplSubmitted();
                    }
                });
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        cache = null;
        // Pending print requests are cancelled by tag unless the owner's state is exactly CREATED,
        // and cache is cleared in every case before the superclass teardown runs.
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel("teacher/paper/math-record/send-print");
            RxRequestManager.getInstance().cancel("teacher/paper/math/fine-quality/send-print");
            RxRequestManager.getInstance().cancel("teacher/paper/english/fine-quality/send-print");
        }
        super.onDestroy(owner);
    }
}
