/*
 * Requests the list of classes for print sending by grade and subject and delivers it through a
 * CategoryCallback, and onDestroy cancels the request by its tag.
 */
package com.alnevel.library.paper.definition.impl;

import app.support.WeakCache;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.network.RxRequestManager;

import contract.DefinitionSettingExamPaperObjectView;

import com.alnevel.library.bridge.MVPresenterImpl;


import java.util.HashMap;

import app.observer.CategoryCallback;

public class DefinitionSettingExamPaperObjectPresenterImpl extends MVPresenterImpl<DefinitionSettingExamPaperObjectView> {
    public DefinitionSettingExamPaperObjectPresenterImpl(DefinitionSettingExamPaperObjectView view) {
        super(view);
    }

    public void sendClazzPrint(String grade, int subjectId) {
        cache = null;
        cache = new HashMap<>();
        cache.put("gradeId", grade);
        cache.put("subjectId", subjectId);
        // grade arrives as a string and is parsed with Integer.parseInt while the request is
        // built, so a value such as "7a" throws NumberFormatException before any request starts.
        // The cache keeps the raw string under gradeId.
        requestEntity("base/clazz/send-print/{grade}/{subjectId}"
                , RxRequestManager.getInstance().getService().getSendPrintClazzList(Integer.parseInt(grade), subjectId)
                , new CategoryCallback<>(getView(), 0, WeakCache.buildBugLog("base/clazz/send-print/{grade}/{subjectId}", cache)));

    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        cache = null;
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel("base/clazz/send-print/{grade}/{subjectId}");
        }
        super.onDestroy(owner);
    }
}
