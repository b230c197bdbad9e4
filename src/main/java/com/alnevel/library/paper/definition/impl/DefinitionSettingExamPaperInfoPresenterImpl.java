/*
 * Fetches the saved exam template for one exam group and delivers it through a CategoryCallback
 * typed as SendPrintBody, and onDestroy cancels that fetch by its tag.
 */
package com.alnevel.library.paper.definition.impl;

import app.support.WeakCache;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.network.RxRequestManager;

import contract.DefinitionSettingExamPaperInfoView;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.body.definition.SendPrintBody;


import java.util.HashMap;

import app.observer.CategoryCallback;

public class DefinitionSettingExamPaperInfoPresenterImpl extends MVPresenterImpl<DefinitionSettingExamPaperInfoView> {
    public DefinitionSettingExamPaperInfoPresenterImpl(DefinitionSettingExamPaperInfoView view) {
        super(view);
    }

    public void loadExamTplData(String examGroupId) {
        cache = null;
        cache = new HashMap<>();
        // Only the group id goes into the bug-log map, which replaces any map left from an earlier
        // load.
        cache.put("examGroupId", examGroupId);
        requestEntity("teacher/paper/math-record/get/exam-tplData/{examGroupId}"
                , RxRequestManager.getInstance().getService().getExamTplData(examGroupId)
                , new CategoryCallback<SendPrintBody>(getView(), 2, WeakCache.buildBugLog("teacher/paper/math-record/get/exam-tplData/{examGroupId}", cache)) {

                });
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        cache = null;
        // The fetch is cancelled unless the lifecycle state is exactly CREATED, and cache is
        // dropped either way.
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel("teacher/paper/math-record/get/exam-tplData/{examGroupId}");
        }
        super.onDestroy(owner);
    }
}
