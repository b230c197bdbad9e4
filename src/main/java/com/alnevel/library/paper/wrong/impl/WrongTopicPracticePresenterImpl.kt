/*
 * Drives a practice screen through a chain of requests. loadSemesters fetches recent semesters,
 * picks the first one with status 1, and fills the semester tab and the first grade tab. It then
 * calls loadClazzList, which keeps the classes that match that semester and grade, publishes them,
 * and loads page one of exam practice for the first class. mergeEntity collects the semester,
 * grade and class lists across these callbacks. paramsMap is rebuilt before each request only to
 * feed its bug log, and onDestroy cancels the three requests by their path strings.
 */
package com.alnevel.library.paper.wrong.impl

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import callback.NetCallback
import callback.PageNetCallback
import com.alnevel.library.bridge.MVPresenterImpl
import com.alnevel.library.net.entity.definition.SemesterEntity
import com.alnevel.library.net.entity.wrong.ClazzEntity
import com.alnevel.library.net.entity.wrong.ExamPracticeEntity
import com.alnevel.library.paper.wrong.entity.WrongPracticeMergeEntity
import contract.PagingListener
import app.paper.exam.ExamAnalysisHelper
import app.network.RxRequestManager
import app.support.WeakCache
import app.util.AppUtils

class WrongTopicPracticePresenterImpl(view: PagingListener) : MVPresenterImpl<PagingListener>(view) {

    /**
     * One instance is shared by every callback: loadSemesters sets its semester and grade lists,
     * and loadClazzList sets its class list. The view receives all three lists in onMergeLoaded
     * only when loadSemesters has run first.
     */
    private val mergeEntity = WrongPracticeMergeEntity()

    fun loadClazzList(semesterId: String?, grade: String?, isRefresh: Boolean) {
        // buildBugLog is evaluated when the callback object is constructed, so it reads the map
        // exactly as built here.
        paramsMap = null
        paramsMap = HashMap<String, Any?>().apply {
            this["semesterId"] = semesterId
        }
        val result = mutableListOf<ClazzEntity>()
        val observable = RxRequestManager.getInstance().service.dossierDetailList(semesterId)
        // This path literal is also listed in onDestroy's cancel call, so keep the two in step.
        requestEntity("base/clazz/admin-and-teaching/all/{semesterId}",
            observable,
            object : NetCallback<List<ClazzEntity>>(
                view,
                WeakCache.buildBugLog("base/clazz/admin-and-teaching/all/{semesterId}", paramsMap)
            ) {
                override fun onSuccess(data: List<ClazzEntity>?) {
                    if (view == null) return
                    // A null or empty reply calls showStatus(0) and stops, so no tab is updated
                    // and no exam page is requested.
                    if (AppUtils.isListEmpty(data)) {
                        view.showStatus(0)
                        return
                    }
                    view.onChangeRootUI("StatusLayout:Success")
                    // Grade is not sent to the server, so matching happens here. TextUtils.equals
                    // treats two nulls as equal. For example, with semester s1 and grade g1, the
                    // entries (s1,g1) and (s1,g2) keep only the first.
                    data?.let { list ->
                        list.filter { TextUtils.equals(it.semesterId, semesterId) && TextUtils.equals(it.grade, grade) }
                            .forEach { result.add(it) }
                        mergeEntity.clazzEntities = result
                        //刷新 班级 tab
                        view.onMergeLoaded(mergeEntity)
                        //默认选中第一个班级
                        if (result.isEmpty()) {
                            view.updateTabValue(2, "", "")
                            loadExamPractice("", 1, 0, isRefresh)
                            view.setClazzId("")
                        } else {
                            view.updateTabValue(2, result[0].clazzName, result[0].clazzId)
                            // Page 1 with loadType 0 requests the first page for the first class.
                            loadExamPractice(result[0].clazzId, 1, 0, isRefresh)
                            view.setClazzId(result[0].clazzId)
                        }
                    }
                }

                override fun onNetWorkError(e: Throwable?) {
                    super.onNetWorkError(e)
                    if (view == null) return
                    view.showStatus(1)
                }
            })
    }

    /**
     * The anonymous callback overrides nothing, so the paged result and loadType are handled
     * entirely by PageNetCallback. pageIndex is not recorded in the bug-log params.
     */
    fun loadExamPractice(clazzId: String?, pageIndex: Int, loadType: Int, isRefresh: Boolean) {
        paramsMap = null
        paramsMap = HashMap<String, Any?>().apply {
            this["clazzId"] = clazzId
            this["examType"] = 0
        }
        // subjectId 3, examType 0
        val observable = RxRequestManager.getInstance().service
            .getExaminationTesting(clazzId, 3, 0, pageIndex)
        requestListData("teacher/academic/v2/exam/{clazzId}/{subjectId}/{examType}/{pageIndex}",
            observable,
            object : PageNetCallback<ExamPracticeEntity>(
                view,
                loadType,
                WeakCache.buildBugLog("teacher/academic/v2/exam/{clazzId}/{subjectId}/{examType}/{pageIndex}", paramsMap)
            ) {

            })

    }

    /**
     * Entry point of the chain; the class list and exam practice are loaded only from inside its
     * success callback.
     */
    fun loadSemesters() {
        paramsMap = null
        paramsMap = HashMap()
        val observable = RxRequestManager.getInstance().service.getLogsRecentSemester()
        requestEntity("base/semester/lately-two",
            observable, object : NetCallback<List<SemesterEntity>>(
                view,
                WeakCache.buildBugLog("base/semester/lately-two", paramsMap)
            ) {
                override fun onSuccess(data: List<SemesterEntity>?) {
                    if (view == null) return
                    if (AppUtils.isListEmpty(data)) {
                        view.showStatus(0)
                        return
                    }
                    view.onChangeRootUI("StatusLayout:Success")
                    data?.let {
                        mergeEntity.semesterEntities = it
                        // Grade tabs are rebuilt on each call. The unguarded index 0 below
                        // requires this to return at least one entry.
                        mergeEntity.gradeEntities =
                            ExamAnalysisHelper.buildGradeTabs()
                        // The first semester with status 1 wins, and break ensures only one
                        // class-list load. If none has status 1, no tab is set and nothing further
                        // is requested.
                        for (semesterEntity in mergeEntity.semesterEntities) {
                            if (semesterEntity.status == 1) {
                                view.updateTabValue(
                                    0,
                                    semesterEntity.semesterName,
                                    semesterEntity.semesterId
                                )
                                view.updateTabValue(
                                    1,
                                    mergeEntity.gradeEntities[0].content,
                                    mergeEntity.gradeEntities[0].id
                                )
                                loadClazzList(
                                    semesterEntity.semesterId,
                                    mergeEntity.gradeEntities.get(0).id,
                                    true
                                )
                                break
                            }
                        }
                    }
                }

                override fun onNetWorkError(e: Throwable) {
                    super.onNetWorkError(e)
                    if (view == null) return
                    view.showStatus(1)
                }
            })
    }

    override fun onDestroy(owner: LifecycleOwner) {
        paramsMap = null
        // Cancellation is skipped when the owner is still in the CREATED state. super.onDestroy
        // runs last in either case.
        if (owner.lifecycle.currentState != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel(
                "base/semester/lately-two",
                "base/clazz/admin-and-teaching/all/{semesterId}",
                "teacher/academic/v2/exam/{clazzId}/{subjectId}/{examType}/{pageIndex}"
            )
        }
        super.onDestroy(owner)
    }

    companion object
}
