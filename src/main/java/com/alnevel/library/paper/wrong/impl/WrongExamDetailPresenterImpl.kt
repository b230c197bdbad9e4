/*
 * Loads per-topic analysis of one exam and creates a wrong-question training from chosen topics
 * for WrongExamDetailView. As in the analysis presenter, each call resets the shared paramsMap,
 * passes it to WeakCache.buildBugLog and sends the request through requestEntity under its path
 * tag. onDestroy later cancels those same tags.
 */
package com.alnevel.library.paper.wrong.impl

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.network.RxRequestManager
import app.support.WeakCache
import com.alnevel.library.bridge.MVPresenterImpl
import com.alnevel.library.net.body.wrong.TopicEntity
import com.alnevel.library.net.body.wrong.TrainingCreateBody
import com.alnevel.library.net.entity.wrong.ExamDetailEntity
import com.alnevel.library.net.entity.wrong.WrongTrainingCreateEntity
import contract.WrongExamDetailView
import callback.NetCallback

/**
 * 考试分析 考试细节
 */
class WrongExamDetailPresenterImpl(view: WrongExamDetailView) :
    MVPresenterImpl<WrongExamDetailView>(view) {

    /**
     * Requests getSingleExamFeatureTopic with sort fixed to "0". The sort value is not put in
     * paramsMap, so the log shows only examId.
     */
    fun loadAnalysis(examId: String) {
        paramsMap = null
        paramsMap = HashMap<String, Any>().apply { put("examId", examId) }
        requestEntity("teacher/academic/v2/exam/topics/analysis/{examId}/{sort}", RxRequestManager.getInstance().service.getSingleExamFeatureTopic(examId,"0"),
            object : NetCallback<ExamDetailEntity>(view, WeakCache.buildBugLog("teacher/academic/v2/exam/topics/analysis/{examId}/{sort}", paramsMap)) {
                override fun onSuccess(entity: ExamDetailEntity?) {
                    if (view == null) return
                    // A null body shows Empty. Unlike the analysis presenter, success sends the
                    // entity to onViewSuccess without setting the Success status here.
                    if (entity == null) {
                        view.onChangeRootUI("StatusLayout:Empty")
                        return
                    }
                    view.onViewSuccess(entity)
                }

                // Runs the base network-error handling, then marks the root as Error if a view
                // remains.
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
        // Same request as the analysis presenter's createTraining except for the third argument,
        // which is 1 here.
        val trainingBody = TrainingCreateBody(examId, examGroupId, 1, topicList)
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
                    // A null result shows Empty. Otherwise Success is set before the view receives
                    // the new examGroupId.
                    if (entity == null) {
                        view.onChangeRootUI("StatusLayout:Empty")
                        return
                    }
                    view.onChangeRootUI("StatusLayout:Success")
                    view.onTrainingCreated(entity.examGroupId)
                }
            })
    }
    override fun onDestroy(owner: LifecycleOwner) {
        paramsMap = null
        // Both tags must match the path strings given to requestEntity above. No cancel happens
        // while the owner is in CREATED.
        if (owner.lifecycle.currentState != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel(
                "teacher/academic/v2/exam/topics/analysis/{examId}/{sort}",
                "teacher/paper/math/training/create"
            )
        }
        super.onDestroy(owner)
    }
}
