/*
 * Loads one exam's training analysis and creates a wrong-question training from chosen topics,
 * passing results to WrongExamAnalysisView. Each request method first rebuilds the shared
 * paramsMap, hands it to WeakCache.buildBugLog, then sends the call through requestEntity, tagged
 * by its path string. onDestroy clears paramsMap and cancels both tags, so those strings must stay
 * identical to the ones given to requestEntity.
 */
package com.alnevel.library.paper.wrong.impl

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.network.RxRequestManager
import app.support.WeakCache
import com.alnevel.library.bridge.MVPresenterImpl
import com.alnevel.library.net.body.wrong.TopicEntity
import com.alnevel.library.net.body.wrong.TrainingCreateBody
import com.alnevel.library.net.entity.wrong.ExamAnalysisEntity
import com.alnevel.library.net.entity.wrong.WrongTrainingCreateEntity
import contract.WrongExamAnalysisView
import callback.NetCallback

/**
 * 考试分析
 */
class WrongExamAnalysisPresenterImpl(view: WrongExamAnalysisView) :
    MVPresenterImpl<WrongExamAnalysisView>(view) {

    /**
     * Fetches the analysis through getPracticeResults. A null entity shows the Empty status; a
     * non-null one sets Success and then goes to onViewSuccess.
     */
    fun loadAnalysis(examId: String) {
        paramsMap = null
        // Filled before the callback is built so the bug log carries this request's examId.
        paramsMap = HashMap<String, Any>().apply { put("examId", examId) }
        requestEntity(
            "teacher/academic/v2/training/analysis/{examId}", RxRequestManager.getInstance().service.getPracticeResults(examId),
            object : NetCallback<ExamAnalysisEntity>(view, WeakCache.buildBugLog("teacher/academic/v2/training/analysis/{examId}", paramsMap)) {
                override fun onSuccess(entity: ExamAnalysisEntity?) {
                    if (view == null) return
                    if (entity == null) {
                        view.onChangeRootUI("StatusLayout:Empty")
                        return
                    }
                    view.onChangeRootUI("StatusLayout:Success")
                    view.onViewSuccess(entity)
                }

                // The base handler runs first, and the Error status is set only while a view is
                // still attached.
                override fun onNetWorkError(e: Throwable) {
                    super.onNetWorkError(e)
                    if (view == null) return
                    view.onChangeRootUI("StatusLayout:Error")
                }

            })
    }

    fun createTraining(examId: String, examGroupId: String, topicList: MutableList<TopicEntity>) {
        paramsMap = null
        paramsMap = HashMap()
        // The third argument is 0 here, while the detail presenter builds the same body with 1.
        val trainingBody = TrainingCreateBody(examId, examGroupId, 0, topicList)
        // Stored under body so the bug log built next records the whole request body.
        paramsMap!!["body"]=trainingBody
        requestEntity(
            "teacher/paper/math/training/create",
            RxRequestManager.getInstance().service.createMathWrongAndTest(trainingBody),
            object : NetCallback<WrongTrainingCreateEntity>(
                view,
                true,
                WeakCache.buildBugLog("teacher/paper/math/training/create", paramsMap)
            ) {
                override fun onSuccess(entity: WrongTrainingCreateEntity?) {
                    if (view == null) return
                    if (entity == null) {
                        view.onChangeRootUI("StatusLayout:Empty")
                        return
                    }
                    view.onChangeRootUI("StatusLayout:Success")
                    // Only the examGroupId of the created training reaches the view.
                    view.onTrainingCreated(entity.examGroupId)
                }
            })
    }
    override fun onDestroy(owner: LifecycleOwner) {
        paramsMap = null
        // Both tags must match the ones used in loadAnalysis and createTraining. Nothing is
        // cancelled while the owner reports CREATED.
        if (owner.lifecycle.currentState != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel(
                "teacher/academic/v2/training/analysis/{examId}",
                "teacher/paper/math/training/create"
            )
        }
        super.onDestroy(owner)
    }
}
