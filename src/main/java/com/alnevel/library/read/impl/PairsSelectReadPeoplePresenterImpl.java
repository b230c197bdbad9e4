/*
 * Presenter for picking marking teachers. It loads school subject extensions, grades and subjects
 * for filter lists, and loads the teachers of a grade. Those teachers are merged with the ones
 * already chosen for a task before being shown. Lists are narrowed and marked through
 * ZalmeVoHelper, and the first letters of the result feed the view's letter index. Success
 * callbacks recheck the view, since it may be detached while a request is in flight. onDestroy
 * cancels the grade-teacher and subject-extend requests unless the lifecycle is in CREATED.
 */
package com.alnevel.library.read.impl;

import app.network.RxRequestManager;
import app.zalmevo.ZalmeVoHelper;
import app.support.WeakCache;
import app.util.AppUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.entity.GradeAllEntity;
import com.alnevel.library.net.entity.PairsClassBlendReadEntity;
import com.alnevel.library.net.entity.ReadPeopleEntity;
import com.alnevel.library.net.entity.SelectReadPeopleEntity;
import com.alnevel.library.net.entity.SubjectEntity;
import com.alnevel.library.read.entity.PairsBriraRexEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import contract.PairsSelectReadPeopleView;

import callback.NetCallback;
import app.observer.CategoryCallback;

public class PairsSelectReadPeoplePresenterImpl extends MVPresenterImpl<PairsSelectReadPeopleView> {
    private Map<String, Object> requestParams = new HashMap<>();

    public PairsSelectReadPeoplePresenterImpl(PairsSelectReadPeopleView view) {
        super(view);
    }


    /**
     * The str argument is not read, and the request takes no parameters, so the log gets an empty
     * map. A null or empty reply leaves the view untouched.
     */
    public void loadSchoolExtend(String str) {
        this.requestParams = null;
        this.requestParams = new HashMap<>();
        requestEntity("base/subject/school/extend", RxRequestManager.getInstance().getService().getSchoolSubjectExtend(), new NetCallback<List<ReadPeopleEntity>>(getView(), false, WeakCache.buildBugLog("base/subject/school/extend", requestParams)) {
            @Override
            protected void onSuccess(List<ReadPeopleEntity> list) {
                if (list != null && !list.isEmpty() && AppUtils.isNotNull(PairsSelectReadPeoplePresenterImpl.this.getView())) {
                    ((PairsSelectReadPeopleView) PairsSelectReadPeoplePresenterImpl.this.getView()).onSchoolSubjectExtend(list);
                }
            }
        });
    }



    public void loadGrades() {
        this.requestParams = null;
        this.requestParams = new HashMap<>();
        // A null or empty grade list is dropped without telling the view, so the view keeps what
        // it showed before.
        requestEntity("business/grade/school", RxRequestManager.getInstance().getService().getSchoolGrades(), new NetCallback<List<GradeAllEntity>>(getView(), false, WeakCache.buildBugLog("business/grade/school", requestParams)) {
            @Override
            protected void onSuccess(List<GradeAllEntity> list) {
                if (list != null && !list.isEmpty() && PairsSelectReadPeoplePresenterImpl.this.getView() != null && AppUtils.isNotNull(PairsSelectReadPeoplePresenterImpl.this.getView())) {
                    ((PairsSelectReadPeopleView) PairsSelectReadPeoplePresenterImpl.this.getView()).onGradeList(list);
                }
            }
        });
    }

    public void loadSubjects() {
        this.requestParams = null;
        this.requestParams = new HashMap<>();
        // Same rule as loadGrades: only a non-empty subject list reaches onSubjectList.
        requestEntity("business/subject/school", RxRequestManager.getInstance().getService().getSchoolSubjects(), new NetCallback<List<SubjectEntity>>(getView(), false, WeakCache.buildBugLog("business/subject/school", requestParams)) {
            @Override
            protected void onSuccess(List<SubjectEntity> list) {
                if (list != null && !list.isEmpty() && PairsSelectReadPeoplePresenterImpl.this.getView() != null && AppUtils.isNotNull(PairsSelectReadPeoplePresenterImpl.this.getView())) {
                    ((PairsSelectReadPeopleView) PairsSelectReadPeoplePresenterImpl.this.getView()).onSubjectList(list);
                }
            }
        });
    }

    /**
     * Without the arbitration box the teacher is removed from the list via ZalmeVoHelper; with
     * it a new entry flagged true is appended, so calling twice adds a duplicate.
     */
    public void applyTeacherSelection(List<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean> teachers, SelectReadPeopleEntity entity, boolean clickArbitrationBox, boolean isArbitrationTeacher) {
        if (!clickArbitrationBox) {
            if (AppUtils.isNotNull(getView())) {
                // The list returned by ZalmeVoHelper.removeTeacher is shown with an empty
                // arbitration name and id and a false flag.
                getView().showTeachers(ZalmeVoHelper.removeTeacher(teachers, entity), "", "", false);
            }
            return;
        }
        // The caller's list is changed in place, so the added entry stays in it after this method
        // returns.
        teachers.add(new PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean(entity.getSize(), entity.getMarkingNum(), entity.getTeacherId(), entity.getTeacherName(), entity.getInputNum(), true));

        if (AppUtils.isNotNull(getView())) {
            getView().showTeachers(teachers, entity.getTeacherName(), entity.getTeacherId(), isArbitrationTeacher);
        }
    }

    public void loadGradeTeachers(List<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean> teachers, PairsBriraRexEntity taskEntity, int gradeId) {
        // requestParams is not rebuilt here, so the log receives whatever map the previous load
        // left, or null after onDestroy.
        requestEntity("base/teacher/grade/{grade}", RxRequestManager.getInstance().getService().getDefinitionExpertList(gradeId), new CategoryCallback<List<SelectReadPeopleEntity>>(getView(), 0, WeakCache.buildBugLog("base/teacher/subject/{subjectId}", requestParams)) {
            @Override
            protected void onSuccess(List<SelectReadPeopleEntity> list) {
                if (AppUtils.isNotNull(PairsSelectReadPeoplePresenterImpl.this.getView())) {
                    // With no teachers, the Empty layout is shown and onViewSuccess still receives
                    // the null or empty list. The early return then skips showSelectedTeachers.
                    if (list == null || list.isEmpty()) {
                        PairsSelectReadPeoplePresenterImpl.this.getView().onChangeRootUI("StatusLayout:Empty");
                        PairsSelectReadPeoplePresenterImpl.this.getView().onViewSuccess(list);
                        return;
                    }
                    // Otherwise the already chosen teachers are shown with the task's arbitration
                    // teacher name, id and flag, before the fetched list is merged in.
                    PairsSelectReadPeoplePresenterImpl.this.getView().showTeachers(teachers, taskEntity.getPairsAssignTopicsBean().getArbTeacherName()
                            , taskEntity.getPairsAssignTopicsBean().getArbTeacherId()
                            , taskEntity.isAddArbitrationTeacher());
                }
                // Reached even when no view is attached; showSelectedTeachers returns at once in
                // that case.
                PairsSelectReadPeoplePresenterImpl.this.showSelectedTeachers(teachers, list, taskEntity);
            }
        });
    }


    @Override
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        this.requestParams = null;
        if (lifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            // These two tags match the ones passed to requestEntity by loadGradeTeachers and
            // loadSchoolExtend.
            RxRequestManager.getInstance().cancel("base/teacher/grade/{grade}", "base/subject/school/extend");
        }
        super.onDestroy(lifecycleOwner);
    }

    public void showSelectedTeachers(List<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean> cloneTeacherList, List<SelectReadPeopleEntity> list, PairsBriraRexEntity taskEntity) {
        // Nothing is shown unless a view is attached and both the clone list and the task entity
        // are non-null.
        if (getView() == null) {
            return;
        }
        if (AppUtils.isNotNull(cloneTeacherList) && AppUtils.isNotNull(taskEntity)) {
            // A TreeSet keeps the short letters sorted and unique, so letters B, A, B become the
            // index A, B. A null letter would make add throw NullPointerException under natural
            // ordering.
            TreeSet treeSet = new TreeSet();

            // subjects 6 and 51 are handled as subject 3
            if(taskEntity.getSubjects() == 6 || taskEntity.getSubjects()== 51) {
                // The remap is written back to taskEntity, so the caller's entity keeps subject 3
                // afterwards and later calls see 3.
                taskEntity.setSubjects(3);
            }

            // The fetched people are first filtered by the task's subject, then marked against the
            // chosen clone list, with taskEntity.isSubmit() passed along.
            List<SelectReadPeopleEntity> selectedPeople = ZalmeVoHelper.markSelectedPeople(cloneTeacherList, taskEntity.isSubmit(), ZalmeVoHelper.filterPeopleBySubject(list, taskEntity.getSubjects()));


            for (SelectReadPeopleEntity selectReadPeopleEntity : selectedPeople) {
                treeSet.add(selectReadPeopleEntity.getShortLetter());
            }
            if (AppUtils.isNotNull(getView())) {
                // The view receives the letter index, then the marked people, then the Success
                // layout, in this order.
                getView().setLetterIndex((String[]) treeSet.toArray(new String[0]));
                getView().onViewSuccess(selectedPeople);
                getView().onChangeRootUI("StatusLayout:Success");
            }
        }
    }
}
