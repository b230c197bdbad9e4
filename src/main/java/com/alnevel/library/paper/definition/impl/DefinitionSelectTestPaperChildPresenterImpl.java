/*
 * Loads the textbook module tree for one module id and reports it to the view, using the inherited
 * cache map as the key set for the request's bug log; on destroy the request is cancelled by its
 * url tag unless the lifecycle reports CREATED.
 */
package com.alnevel.library.paper.definition.impl;

import app.support.WeakCache;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import contract.TestPaperChildView;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.entity.definition.TextBookModuleTreeEntity;

import java.util.HashMap;
import java.util.List;

import app.util.AppUtils;

import callback.NetCallback;

import app.network.RxRequestManager;

public class DefinitionSelectTestPaperChildPresenterImpl extends MVPresenterImpl<TestPaperChildView> {
    public DefinitionSelectTestPaperChildPresenterImpl(TestPaperChildView view) {
        super(view);
    }

    /**
     * An empty result calls showStatus with 0 and the module id instead of delivering data;
     * otherwise the data is delivered first and the status switches to success afterwards.
     */
    public void loadModuleTree(String moduleId, boolean isStatusLayoutEmpty) {
        // Replacing the map on each call keeps the log limited to this request's moduleId.
        cache = null;
        cache = new HashMap<>();
        cache.put("moduleId", moduleId);
        requestEntity("third-api/textbook/module/tree/{moduleId}", RxRequestManager.getInstance().getService().getModuleTree(moduleId),
                new NetCallback<List<TextBookModuleTreeEntity>>(getView(), WeakCache.buildBugLog("third-api/textbook/module/tree/{moduleId}", cache)) {
                    @Override
                    protected void onSuccess(List<TextBookModuleTreeEntity> entities) {
                        if (getView() == null) return;
                        if (AppUtils.isListEmpty(entities)) {
                            getView().showStatus(0, moduleId);
                            return;
                        }
                        getView().onModuleDataLoaded(moduleId, entities);
                        getView().onChangeRootUI("StatusLayout:Success");
                    }
                });
    }


    @Override
    public void onDestroy(LifecycleOwner owner) {
        cache = null;
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel("third-api/textbook/module/tree/{moduleId}");
        }
        super.onDestroy(owner);
    }
}
