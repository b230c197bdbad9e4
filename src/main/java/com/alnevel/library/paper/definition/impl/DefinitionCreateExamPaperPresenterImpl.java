/*
 * Loads the subject and textbook list for the exam paper creation screen and saves a default
 * choice to the server. On a successful load it picks the chosen subject and textbook module
 * through PaperDefinitionHelper, stores their ids with SpUtils, and then updates the grade label
 * and the textbook picker in the view. Empty results and network errors both hide the grade view,
 * but with different codes.
 */
package com.alnevel.library.paper.definition.impl;

import app.support.WeakCache;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import contract.ExamPaperCreateView;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.body.definition.SubjectTextbookEntityBody;
import com.alnevel.library.net.entity.definition.SubjectTextbookEntity;

import toast.ToastUtils;

import java.util.HashMap;
import java.util.List;

import app.util.SpUtils;
import app.util.AppUtils;

import paper.definition.helper.PaperDefinitionHelper;

import callback.NetCallback;

import app.network.RxRequestManager;

public class DefinitionCreateExamPaperPresenterImpl extends MVPresenterImpl<ExamPaperCreateView> {

    public DefinitionCreateExamPaperPresenterImpl(ExamPaperCreateView view) {
        super(view);
    }

    /**
     * The show flag goes to NetCallback together with the view. Both failure paths call
     * hideProgress before hideGradeView, so the view learns which kind of failure happened from
     * the argument: 0 for an empty list and 1 for a network error.
     */
    public void loadSubjectTextbooks(boolean show) {
        requestEntity("teacher/paper/math/get/subject-textbook/list",
                RxRequestManager.getInstance().getService().getSubjectTextbookList(),
                new NetCallback<List<SubjectTextbookEntity>>(getMvpView(), show, WeakCache.buildBugLog("teacher/paper/math/get/subject-textbook/list", cache)) {
                    @Override
                    protected void onSuccess(List<SubjectTextbookEntity> list) {
                        if (getMvpView() == null) return;
                        if (AppUtils.isListEmpty(list)) {
                            getMvpView().hideProgress();
                            getMvpView().hideGradeView(0);
                            return;
                        }

                        getMvpView().hideProgress();
                        getMvpView().onChangeRootUI("StatusLayout:Success");
                        // The chosen subject and module ids are written to SpUtils before the view
                        // is updated, so they are already stored when the view receives
                        // onGradeChanged and onTextbookListChanged.
                        int subjectIndex = PaperDefinitionHelper.findChosenSubjectIndex(list);
                        SubjectTextbookEntity subjectTextbookEntity = list.get(subjectIndex);
                        SpUtils.put("SP_SUBJECT_ID_KEY", subjectTextbookEntity.getSubjectId());
                        int moduleIndex = PaperDefinitionHelper.findChosenModuleIndex(subjectTextbookEntity);
                        SubjectTextbookEntity.TextbookModuleBean bean = subjectTextbookEntity.getTextbookModuleList().get(moduleIndex);
                        SpUtils.put("textBookId", bean.getTextbookModuleId());
                        // The label is the subject name and the module name joined by two tab
                        // characters, for example "Math\t\tBook 1".
                        getMvpView().onGradeChanged(subjectTextbookEntity.getSubjectName() + "\t\t" + bean.getName());
                        getMvpView().onTextbookListChanged(list, subjectIndex, moduleIndex);
                    }

                    @Override
                    public void onNetWorkError(Throwable e) {
                        super.onNetWorkError(e);
                        if (getMvpView() != null) {
                            getMvpView().hideProgress();
                            getMvpView().hideGradeView(1);
                        }
                        // The toast shows the error message even when the view has already been
                        // detached.
                        ToastUtils.show(e.getMessage());
                    }
                }
        );
    }

    /**
     * The server stores this subject and module pair as the default. The response is ignored, and
     * the body is kept in cache only for the bug log.
     */
    public void saveDefaultTextbook(int subjectId, int moduleId) {
        cache = null;
        cache = new HashMap<>();
        SubjectTextbookEntityBody body = new SubjectTextbookEntityBody(subjectId, moduleId);
        cache.put("body", body);
        requestEntity("teacher/paper/math/subject-textbook/preserve-default",
                RxRequestManager.getInstance().getService().saveDefaultSubjectTextbook(body),
                new NetCallback<Object>(getMvpView(), WeakCache.buildBugLog("teacher/paper/math/subject-textbook/preserve-default", cache)) {
                    @Override
                    protected void onSuccess(Object object) {

                    }
                }
        );
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        cache = null;
        // Both URLs match the request keys used by loadSubjectTextbooks and saveDefaultTextbook.
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED)
            RxRequestManager.getInstance().cancel("teacher/paper/math/get/subject-textbook/list", "teacher/paper/math/subject-textbook/preserve-default");
        super.onDestroy(owner);
    }
}
