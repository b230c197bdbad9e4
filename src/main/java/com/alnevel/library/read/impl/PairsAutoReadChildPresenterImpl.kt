/*
 * Loads pages of automatic marking results and runs the check and resubmit actions. Each method
 * resets paramsMap with its request body for the bug log, sends the request under a tag that can
 * be cancelled, and reports back to the view with the caller's index. Page loads drive the view's
 * loading and success states.
 */
package com.alnevel.library.read.impl

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import callback.NetCallback
import com.alnevel.library.bridge.MVPresenterImpl
import com.alnevel.library.net.body.PairsAutoCheckPageBody
import com.alnevel.library.net.entity.PairsAutoCheckPageEntity
import contract.PairsAutoReadView
import app.network.RxRequestManager
import app.support.WeakCache

class PairsAutoReadChildPresenterImpl(view: PairsAutoReadView<*>) :
    MVPresenterImpl<PairsAutoReadView<*>>(view) {
    /**
     * Kept under the narrower type so the callbacks can reach PairsAutoReadView methods.
     */
    val autoReadView: PairsAutoReadView<*> = view

    /**
     * 分页加载自动批阅结果
     */
    fun checkPage(
        topicId: String,
        examGroupId: String,
        examId: String,
        pageNum: Int,
        pageSize: Int,
        index: Int
    ) {
        paramsMap = null
        paramsMap = HashMap()
        // The trailing 10 is sent unchanged on every page request.
        val body = PairsAutoCheckPageBody(topicId, examGroupId, examId, pageNum, pageSize, 10)
        paramsMap["body"] = body
        requestEntity(
            "teacher/marking/v2/auto/check-page" + pageNum,
            RxRequestManager.getInstance().getService().checkAutoMarkingPage(body),
            object : NetCallback<PairsAutoCheckPageEntity?>(
                autoReadView,
                false,
                WeakCache.buildBugLog(
                    "teacher/marking/v2/auto/check-page",
                    paramsMap
                )
            ) {
                override fun onNetWorkStart() {
                    if (autoReadView == null) {
                        return
                    }
                    // Only index 0 switches the root UI to loading.
                    if (index == 0) {
                        autoReadView.onChangeRootUI("StatusLayout:Loading")
                    }
                }

                override fun onNetWorkError(t: Throwable?) {
                    // Errors go to the view with the index and do not change the root UI state.
                    autoReadView.onCheckPageError(index)
                }

                override fun onSuccess(entity: PairsAutoCheckPageEntity?) {
                    if (autoReadView == null) {
                        return
                    }
                    // A null entity leaves the root UI in whatever state it was in.
                    entity?.apply {
                        autoReadView.onChangeRootUI("StatusLayout:Success")
                        autoReadView.onCheckPageSuccess(entity, index)
                    }
                }
            })
    }

    /**
     * 重新提交
     */
    fun resubmit(topicId: String, examGroupId: String, examId: String, index: Int) {
        paramsMap = null
        paramsMap = HashMap()
        // This three-argument constructor takes examGroupId, examId and topicId, in a different
        // order from the paging one.
        val body = PairsAutoCheckPageBody(examGroupId, examId, topicId)
        paramsMap["body"] = body
        requestEntity(
            "teacher/marking/v2/auto/resubmit",
            RxRequestManager.getInstance().getService().resubmitAutoMarking(body),
            object : NetCallback<Any?>(
                view, true,
                WeakCache.buildBugLog(
                    "teacher/marking/v2/auto/resubmit",
                    paramsMap
                )
            ) {
                override fun onSuccess(t: Any?) {
                    if (autoReadView == null) {
                        return
                    }
                    view.onResubmitSuccess(
                        index
                    )
                }
            })
    }

    /**
     * 自动批阅检查
     */
    fun check(topicId: String, examGroupId: String, examId: String, index: Int) {
        paramsMap = null
        paramsMap = HashMap()
        val body = PairsAutoCheckPageBody(examGroupId, examId, topicId)
        paramsMap["body"] = body
        requestEntity(
            "teacher/marking/v2/auto/check",
            RxRequestManager.getInstance().getService().checkAutoMarking(body),
            object : NetCallback<Any?>(
                view, true,
                WeakCache.buildBugLog(
                    "teacher/marking/v2/auto/check",
                    paramsMap
                )
            ) {
                override fun onSuccess(t: Any?) {
                    if (autoReadView == null) {
                        return
                    }
                    // A successful check is reported through onResubmitSuccess, the same callback
                    // that resubmit uses.
                    view.onResubmitSuccess(
                        index
                    )
                }
            })
    }

    override fun onDestroy(owner: LifecycleOwner) {
        paramsMap = null
        // Cancels the check-page and check tags unless the state is CREATED.
        if (owner.lifecycle.currentState != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel(
                "teacher/marking/v2/auto/check-page",
                "teacher/marking/v2/auto/check"
            )
        }
        super.onDestroy(owner)
    }
}
