/*
 * Loads the two trees a topic-selection screen can browse, the school topic folders and the
 * textbook unit tree, and reports each to a TopicSelectView. Both requests follow one pattern. An
 * empty result shows status view 0 and returns. A non-empty one is handed to the view before the
 * root layout is set to Success.
 */
package com.alnevel.library.paper.definition.impl;

import app.support.WeakCache;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import contract.TopicSelectView;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.entity.definition.SchoolTopicFolderEntity;
import com.alnevel.library.net.entity.definition.TextBookModuleTreeEntity;

import java.util.HashMap;
import java.util.List;

import app.util.AppUtils;

import callback.NetCallback;

import app.network.RxRequestManager;

public class DefinitionSQBSelectTopicPresenterImpl extends MVPresenterImpl<TopicSelectView> {
    public DefinitionSQBSelectTopicPresenterImpl(TopicSelectView view) {
        super(view);
    }

    /**
     * 试题文件夹列表
     */
    public void loadFolders() {
        // This method does not reset cache, so the bug log gets whatever map the field holds at
        // call time.
        requestEntity("teacher/schtk/folder/get-list", RxRequestManager.getInstance().getService().getSchoolTopicFolderList(), new NetCallback<List<SchoolTopicFolderEntity>>(getMvpView(), true, WeakCache.buildBugLog("teacher/schtk/folder/get-list", cache)) {
            @Override
            protected void onSuccess(List<SchoolTopicFolderEntity> entities) {
                if (getMvpView() == null) return;
                if (AppUtils.isEmpty(entities)) {
                    getMvpView().showStatusView(0);
                    return;
                }
                getMvpView().onFolderTreeLoaded(entities);
                getMvpView().onChangeRootUI("StatusLayout:Success");
            }
        });
    }

    /**
     * 教材树
     */
    public void loadTextbookTree(boolean isMath, int subjectId) {
        cache = null;
        cache = new HashMap<>();
        // The level argument is fixed at 3 and the map stays empty, so the bug log carries no
        // parameters.
        requestEntity("third-api/textbook/unit/tree/{subjectId}/{level}", RxRequestManager.getInstance().getService().getTextbookUnitTree(subjectId, 3), new NetCallback<List<TextBookModuleTreeEntity>>(getMvpView(), true, WeakCache.buildBugLog("third-api/textbook/unit/tree/{subjectId}/{level}", cache)) {
            @Override
            protected void onSuccess(List<TextBookModuleTreeEntity> moduleEntities) {
                if (getMvpView() == null) return;
                if (AppUtils.isEmpty(moduleEntities)) {
                    getMvpView().showStatusView(0);
                    return;
                }
                getMvpView().onTextBookTreeLoaded(moduleEntities);
                getMvpView().onChangeRootUI("StatusLayout:Success");
            }
        });
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // The shared map is dropped before cancelling, and cancellation is skipped when the
        // owner's state reads CREATED.
        cache = null;
        // This list holds only the keys this presenter registers.
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            //取消网络请求
            RxRequestManager.getInstance().cancel("third-api/textbook/unit/tree/{subjectId}/{level}",
                    "teacher/schtk/folder/get-list");
        }
        super.onDestroy(owner);
    }

}
