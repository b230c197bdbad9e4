/*
 * Drives the paper-record list: loadSemesters fetches all semesters and calls loadTeachers for the
 * first one whose status is 1. loadTeachers then chooses a semester and teacher filter and calls
 * queryPage for page 1. mergeEntity is the shared state of this chain: semesters are stored by
 * loadSemesters, teachers and status popups by loadTeachers, and queryPage reads the teacher list
 * to expand an empty teacher filter. Survey loading, survey read marking and record removal are
 * separate single requests, and onDestroy cancels every request tag used here.
 */
package com.alnevel.library.paper.definition.impl;

import app.support.WeakCache;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import contract.DefinitionTestPaperRecordView;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.body.definition.OrganizePaperRecordBody;
import com.alnevel.library.net.entity.SurveyEntity;
import com.alnevel.library.net.entity.definition.SemesterEntity;
import com.alnevel.library.net.entity.definition.TeacherEntity;
import com.alnevel.library.net.entity.definition.TestPaperRecordEntity;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.definition.entity.OrganizePaperRecordMergeEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.SpUtils;
import app.util.AppUtils;

import paper.definition.helper.PopupDataFactory;

import app.observer.ListCallback;
import callback.NetCallback;

import user.UserManager;

import app.network.RxRequestManager;

public class DefinitionTestPaperRecordPresenterImpl extends MVPresenterImpl<DefinitionTestPaperRecordView> {
    /**
     * Filled step by step by the callbacks, so until loadTeachers succeeds, queryPage cannot
     * expand an empty teacher filter from it.
     */
    private OrganizePaperRecordMergeEntity mergeEntity = new OrganizePaperRecordMergeEntity();
    /**
     * Reused across calls: queryPage clears and refills this same list and hands it to each new
     * request body.
     */
    private List<String> teacherIds = new ArrayList<>();

    public DefinitionTestPaperRecordPresenterImpl(DefinitionTestPaperRecordView view) {
        super(view);
    }

    /**
     * Linear search by id in which TextUtils.equals treats two nulls as equal, and the method
     * returns null when nothing matches.
     */
    private TeacherEntity findTeacherById(List<TeacherEntity> data, String teacherId) {
        for (TeacherEntity entity : data) {
            if (TextUtils.equals(teacherId, entity.getTeacherId())) {
                return entity;
            }
        }
        return null;
    }

    /**
     * 加载问卷
     *
     * @param surveyType 问卷类型
     */
    public void loadSurvey(int surveyType) {
        cache = null;
        cache = new HashMap<>();
        // The first argument is fixed at 0 and only surveyType varies, and the view is notified
        // only when it is attached and the response entity is non-null.
        requestEntity("teacher/paper/math/intelligence/survey"
                , RxRequestManager.getInstance().getService().getIntelligenceSurvey(0, surveyType)
                , new NetCallback<SurveyEntity>(getView(), true, WeakCache.buildBugLog("teacher/paper/math/intelligence/survey", cache)) {
                    @Override
                    protected void onSuccess(SurveyEntity entity) {
                        if (getView() == null || entity == null) {
                            return;
                        }
                        getView().onSurveyLoaded(entity);
                    }
                });
    }

    public void removeRecord(TestPaperRecordEntity entity, int position) {
        cache = null;
        cache = new HashMap<>();
        cache.put("examGroupId", entity.getExamGroupId());

        // The list position is captured by the callback, so the view can drop that row once the
        // server confirms removal.
        requestEntity("teacher/paper/math-record/remove/{examGroupId}"
                , RxRequestManager.getInstance().getService().removeMathRecord(entity.getExamGroupId())
                , new NetCallback<Object>(getView(), true, WeakCache.buildBugLog("teacher/paper/math-record/send-print", cache)) {
                    @Override
                    protected void onSuccess(Object entity) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onRecordRemoved(position);
                    }
                });
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        cache = null;
        // Seven tags are cancelled in one call, unless the owner's state is exactly CREATED.
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel("teacher/paper/math-record/query-for-page", "teacher/paper/math-record/get/teacher-for-mathPaper/{semesterId}/{subjectId}", "teacher/paper/math/intelligence/survey", "teacher/paper/math-record/send-print", "teacher/paper/math-record/remove/{examGroupId}", "cms/api/survey/{userId}/read/{surveyId}", "base/semester/all");
        }
        super.onDestroy(owner);
    }

    /**
     * Builds the teacher filter, optionally saves the filter as a preference, then requests one
     * page of records, with senderStatus passed straight to the ListCallback.
     */
    public void queryPage(String semesterId, String teacherId, String subjectId
            , int pageNum, String status, int senderStatus, boolean preferred) {
        teacherIds.clear();
        // 未指定教师时按已加载的全部教师查询
        if (TextUtils.isEmpty(teacherId)) {
            // With no teachers loaded, the empty teacherId itself is added, so the list holds one
            // empty string. With teachers A and B loaded, an empty teacherId becomes the list [A,
            // B].
            if (!AppUtils.isNotNull(mergeEntity) || AppUtils.isListEmpty(mergeEntity.getTeacherEntities())) {
                teacherIds.add(teacherId);
            } else {
                for (TeacherEntity v : mergeEntity.getTeacherEntities()) {
                    teacherIds.add(v.getTeacherId());
                }
            }
        } else {
            teacherIds.add(teacherId);
        }
        // Only preferred calls persist the filter, and the saved values are the raw arguments, so
        // an all-teachers query stores an empty teacherId.
        if (preferred) {
            SpUtils.putString("semesterId", semesterId);
            SpUtils.putString("teacherId", teacherId);
            SpUtils.putString("status", status);
        }

        // Page size is fixed at 20. The chain from loadTeachers always asks for page 1, and later
        // pages need callers to pass a higher pageNum.
        OrganizePaperRecordBody body = new OrganizePaperRecordBody(semesterId, teacherIds, subjectId
                , status, pageNum, 20);
        cache = null;
        cache = new HashMap<>();
        cache.put("body", body);
        // This is the only request in this presenter sent through requestListData instead of
        // requestEntity.
        requestListData("teacher/paper/math-record/query-for-page"
                , RxRequestManager.getInstance().getService().queryMathRecordPage(body)
                , new ListCallback<>(getView(), senderStatus, WeakCache.buildBugLog("teacher/paper/math-record/query-for-page", cache)));

    }

    /**
     * Loads teachers for a semester and subject, then chooses the semester and teacher filter and
     * starts the first page query, forwarding preferred to queryPage.
     */
    public void loadTeachers(String semesterId, String subjectId, boolean preferred) {
        cache = null;
        cache = new HashMap<>();
        cache.put("semesterId", semesterId);
        requestEntity("teacher/paper/math-record/get/teacher-for-mathPaper/{semesterId}/{subjectId}"
                , RxRequestManager.getInstance().getService().getTeachersForMathPaper(semesterId, subjectId)
                , new NetCallback<List<TeacherEntity>>(getView(), WeakCache.buildBugLog("teacher/paper/math-record/get/teacher-for-mathPaper/{semesterId}/{subjectId}", cache)) {
                    @Override
                    protected void onSuccess(List<TeacherEntity> data) {
                        if (getView() == null) {
                            return;
                        }
                        // Teachers and status popups are stored before any branch, so every later
                        // path, including the early returns, leaves them in mergeEntity.
                        mergeEntity.setTeacherEntities(data);
                        mergeEntity.setPopupEntities(PopupDataFactory.recordStatusPopups());
                        getView().onChangeRootUI("StatusLayout:Success");
                        // If no semesters were stored before this response, the query uses an
                        // empty semester and all teachers, and onMergeEntityLoaded is not called
                        // on this path.
                        if (AppUtils.isListEmpty(mergeEntity.getSemesterEntities())) {
                            getView().setFilterTitles("", AppUtils.getString(R.string.definition_organize_paper_all_teacher), AppUtils.getString(R.string.definition_organize_paper_all_status));
                            queryPage("", "", subjectId, 1, "", 0, preferred);
                            return;
                        }
                        SemesterEntity entity = null;
                        // Each semester's checked flag is reset to whether its id equals
                        // semesterId. The last semester that is checked, or that has status 1 when
                        // preferred is set, wins. Example: with preferred true, semesters A and B
                        // both at status 1, and semesterId equal to A's id, entity ends as B
                        // because the loop keeps overwriting it.
                        for (SemesterEntity v : mergeEntity.getSemesterEntities()) {
                            v.setChecked(v.getSemesterId().equals(semesterId));
                            if ((preferred && v.getStatus() == 1) || v.isChecked()) {
                                entity = v;
                            }
                        }

                        getView().onMergeEntityLoaded(mergeEntity);
                        // With no matching semester the view still receives the merge entity, but
                        // no page query starts.
                        if (AppUtils.isNull(entity)) {
                            return;
                        }
                        // An empty teacher list for this semester leads to an all-teachers query
                        // with the all-teachers title.
                        if (AppUtils.isListEmpty(mergeEntity.getTeacherEntities())) {
                            getView().setFilterTitles(entity.getSemesterName(), AppUtils.getString(R.string.definition_organize_paper_all_teacher), AppUtils.getString(R.string.definition_organize_paper_all_status));
                            queryPage(entity.getSemesterId(), "", subjectId, 1, "", 0, preferred);
                            return;
                        }
                        // The signed-in user's teacher id is looked up in the loaded list. When it
                        // is found, the query is limited to that teacher and the title shows their
                        // name. Otherwise all teachers are queried.
                        TeacherEntity tmp = findTeacherById(mergeEntity.getTeacherEntities(), UserManager.getUser().getTeacherId());
                        if (AppUtils.isNotNull(tmp)) {
                            getView().setFilterTitles(entity.getSemesterName(), tmp.getTeacherName(), AppUtils.getString(R.string.definition_organize_paper_all_status));
                            queryPage(entity.getSemesterId(), tmp.getTeacherId(), subjectId, 1, "", 0, preferred);
                        } else {
                            getView().setFilterTitles(entity.getSemesterName(), AppUtils.getString(R.string.definition_organize_paper_all_teacher), AppUtils.getString(R.string.definition_organize_paper_all_status));
                            queryPage(entity.getSemesterId(), "", subjectId, 1, "", 0, preferred);
                        }

                    }

                    @Override
                    public void onNetWorkError(Throwable throwable) {
                        super.onNetWorkError(throwable);
                        if (getView() == null) {
                            return;
                        }
                        // The view state is set to 1 only after the superclass error handling has
                        // run and only while a view is attached.
                        getView().setViewState(1);
                    }
                });
    }

    /**
     * Fetches all semesters and starts the teacher load for the first one whose status is 1, with
     * preferred set to true.
     */
    public void loadSemesters(String subjectId) {
        cache = null;
        cache = new HashMap<>();
        requestEntity("base/semester/all"
                , RxRequestManager.getInstance().getService().getAllSemesters()
                , new NetCallback<List<SemesterEntity>>(getView(), WeakCache.buildBugLog("base/semester/all", cache)) {
                    @Override
                    protected void onSuccess(List<SemesterEntity> data) {
                        if (getView() == null) {
                            return;
                        }
                        // An empty semester list sets view state 0 and ends the chain, so no
                        // teacher or record request follows.
                        if (AppUtils.isListEmpty(data)) {
                            getView().setViewState(0);
                            return;
                        }
                        getView().onChangeRootUI("StatusLayout:Success");
                        mergeEntity.setSemesterEntities(data);
                        for (SemesterEntity v : mergeEntity.getSemesterEntities()) {
                            // The break limits the chain to one loadTeachers call. If no semester
                            // has status 1, nothing more is requested after the success layout is
                            // shown.
                            if (v.getStatus() == 1) {
                                loadTeachers(v.getSemesterId(), subjectId, true);
                                break;
                            }
                        }
                    }

                    @Override
                    public void onNetWorkError(Throwable throwable) {
                        super.onNetWorkError(throwable);
                        if (getView() == null) {
                            return;
                        }
                        getView().setViewState(1);
                    }
                });
    }

    public void markSurveyRead(int surveyId) {
        cache = null;
        cache = new HashMap<>();
        // The current user's teacher id fills the user id segment, and success triggers nothing in
        // the view.
        requestEntity("cms/api/survey/{userId}/read/{surveyId}"
                , RxRequestManager.getInstance().getService().readSurvey(UserManager.getUser().getTeacherId(), surveyId)
                , new NetCallback<Object>(getView(), true, WeakCache.buildBugLog("cms/api/survey/{userId}/read/{surveyId}", cache)) {
                    @Override
                    protected void onSuccess(Object entity) {

                    }
                });
    }
}
