/*
 * Loads the subject and textbook list, selects a subject and a module by one of three routes,
 * shows their names and then loads that module's textbook entries. A non-empty success in
 * loadSubjectTextbooks always ends by calling loadTextbookModules, which can also be called alone
 * with a module id. Both callbacks switch the root layout between Empty, Success and Error states
 * depending on the response.
 */
package com.alnevel.library.paper.definition.impl;

import app.support.WeakCache;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.net.AuthFailureChecker;

import contract.DefinitionTextBookView;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.entity.definition.SubjectTextbookEntity;
import com.alnevel.library.net.entity.definition.TextBookModuleEntity;

import toast.ToastUtils;

import java.util.HashMap;
import java.util.List;

import app.util.SpUtils;
import app.util.AppUtils;

import paper.definition.helper.PaperDefinitionHelper;

import callback.NetCallback;

import app.network.RxRequestManager;

public class DefinitionTextBookPresenterImpl extends MVPresenterImpl<DefinitionTextBookView> {
    public DefinitionTextBookPresenterImpl(DefinitionTextBookView view) {
        super(view);
    }

    /**
     * Unlike the other loaders, this method does not rebuild cache, so the bug log is built from
     * whatever the shared cache holds at that moment.
     */
    public void loadSubjectTextbooks(boolean isRouterJump, String article) {

        requestEntity("teacher/paper/math/get/subject-textbook/list"
                , RxRequestManager.getInstance().getService().getSubjectTextbookList()
                , new NetCallback<List<SubjectTextbookEntity>>(getView(), WeakCache.buildBugLog("teacher/paper/math/get/subject-textbook/list", cache)) {
                    @Override
                    protected void onSuccess(List<SubjectTextbookEntity> entities) {
                        if (getView() == null) {
                            return;
                        }
                        // An empty list ends with the Empty layout and no module load.
                        if (AppUtils.isListEmpty(entities)) {
                            getView().hideProgress();
                            getView().onChangeRootUI("StatusLayout:Empty");
                            return;
                        }
                        getView().hideProgress();
                        getView().onChangeRootUI("StatusLayout:Success");
                        int index = 0;
                        int tmpIndex = 0;
                        SubjectTextbookEntity entity;
                        // A router jump uses the stored reuseTextBookId, defaulting to 0 when
                        // unset. An empty article uses the helper's chosen subject and module.
                        // Otherwise article is matched as text. Only the last two routes save the
                        // subject id under SP_SUBJECT_ID_KEY.
                        if (isRouterJump) {
                            index = PaperDefinitionHelper.findSubjectIndexByModuleId(entities, SpUtils.getInt("reuseTextBookId", 0));
                            // entities.get and the later module lookup rely on the helpers
                            // returning indexes in range, since an out-of-range index throws
                            // IndexOutOfBoundsException.
                            entity = entities.get(index);
                            tmpIndex = PaperDefinitionHelper.findModuleIndexById(entity, SpUtils.getInt("reuseTextBookId", 0));
                        } else if (TextUtils.isEmpty(article)) {
                            index = PaperDefinitionHelper.findChosenSubjectIndex(entities);
                            entity = entities.get(index);
                            SpUtils.put("SP_SUBJECT_ID_KEY", entity.getSubjectId());
                            tmpIndex = PaperDefinitionHelper.findChosenModuleIndex(entity);
                        } else {
                            index = PaperDefinitionHelper.findSubjectIndexByModuleIdText(entities, article);
                            entity = entities.get(index);
                            SpUtils.put("SP_SUBJECT_ID_KEY", entity.getSubjectId());
                            tmpIndex = PaperDefinitionHelper.findModuleIndexByIdText(entity, article);
                        }

                        SubjectTextbookEntity.TextbookModuleBean module = entity.getTextbookModuleList().get(tmpIndex);
                        // The header joins the subject name and module name with two tab
                        // characters.
                        getView().showGradeText(entity.getSubjectName() + "\t\t" + module.getName());
                        // The module request starts, with isRefresh true, before the view receives
                        // the list and the selected indexes.
                        loadTextbookModules(module.getTextbookModuleId(), true);
                        getView().onSubjectTextbooksLoaded(entities, index, tmpIndex);
                    }

                    @Override
                    public void onNetWorkError(Throwable throwable) {
                        super.onNetWorkError(throwable);
                        if (getView() != null) {
                            getView().hideProgress();
                            getView().onChangeRootUI("StatusLayout:Error");
                        }
                        // The toast is shown even when the view has already detached.
                        ToastUtils.showToast(throwable.getMessage());
                    }
                });
    }

    public void loadTextbookModules(int id, boolean isRefresh) {
        cache = null;
        cache = new HashMap<>();
        cache.put("textBookId", id);
        // Each response passes through AuthFailureChecker in map before it reaches the callback.
        requestEntity("third-api/textbook/list/{subjectId}"
                , RxRequestManager.getInstance().getService().getTextbookList(id).map(new AuthFailureChecker<>())
                , new NetCallback<List<TextBookModuleEntity>>(getView(), isRefresh, WeakCache.buildBugLog("third-api/textbook/list/{subjectId}", cache)) {
                    @Override
                    protected void onSuccess(List<TextBookModuleEntity> bean) {
                        if (getView() == null) {
                            return;
                        }
                        getView().hideProgress();
                        if (AppUtils.isListEmpty(bean)) {
                            getView().onChangeRootUI("StatusLayout:Empty");
                            return;
                        }
                        getView().onChangeRootUI("StatusLayout:Success");
                        // The module id is turned into a string and handed to the view together
                        // with the entries.
                        getView().showTextbookModules(bean, String.valueOf(id));
                    }

                    @Override
                    public void onNetWorkError(Throwable throwable) {
                        super.onNetWorkError(throwable);
                        if (getView() == null) {
                            return;
                        }
                        // Unlike the subject-list error path, this one neither hides progress nor
                        // shows a toast.
                        getView().onChangeRootUI("StatusLayout:Error");
                    }
                }
        );
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        cache = null;
        // Cancellation by tag is skipped when the owner's state is exactly CREATED, and cache is
        // cleared regardless.
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel("teacher/paper/math/get/subject-textbook/list", "teacher/paper/math/subject-textbook/preserve-default");
        }
        super.onDestroy(owner);
    }
}
