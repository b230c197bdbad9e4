/*
 * Loads the class list for choosing which classes sit an exam, picking one of two endpoints by
 * semester. Both requests report through a CategoryCallback to the IntellectExamClassView.
 * onDestroy cancels both tagged requests, since either may be in flight.
 */
package com.alnevel.library.paper.intellect.impl

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import app.support.WeakCache

import app.observer.CategoryCallback

import com.alnevel.library.bridge.MVPresenterImpl

import contract.IntellectExamClassPresenter
import contract.IntellectExamClassView

import app.network.RxRequestManager

/**
 * 选择班级列表的MVP Presenter实现类
 */
class IntellectExamClassPresenterImpl(
    /**
     * View层回调的[IntellectExamClassView]对象
     */
    private val view: IntellectExamClassView
) : MVPresenterImpl<IntellectExamClassView>(view), IntellectExamClassPresenter {
    
    /**
     * 加载班级列表，学期ID为空时加载送印班级
     * @param gradeId
     * @param subjectId
     * @param semesterId
     */
    override fun loadClassList(gradeId: Int, subjectId: Int, semesterId: String) {
        // All three arguments go into a fresh paramsMap, so the bug log records them even when
        // semesterId is not sent.
        paramsMap = null
        paramsMap = HashMap()
        paramsMap!!["gradeId"] = gradeId
        paramsMap!!["subjectId"] = subjectId
        paramsMap!!["semesterId"] = semesterId
        // An empty semesterId selects the send-print class list, which takes only grade and
        // subject. For example, grade 7, subject 2 and semester "" call the send-print endpoint,
        // while semester "S1" calls the per-semester list.
        if (semesterId.isEmpty()) {
            requestEntity(
                "base/clazz/send-print/{grade}/{subjectId}",
                RxRequestManager.getInstance().service.getSendPrintClazzList(gradeId, subjectId),
                CategoryCallback(
                    mvpView(),
                    0,
                    WeakCache.buildBugLog("base/clazz/send-print/{grade}/{subjectId}", paramsMap)
                )
            )
        } else {
            requestEntity(
                "base/clazz/get-list/{semesterId}/{grade}/{subjectId}",
                RxRequestManager.getInstance().service.getClassList(gradeId, subjectId, semesterId),
                CategoryCallback(
                    mvpView(),
                    0,
                    WeakCache.buildBugLog("base/clazz/get-list/{semesterId}/{grade}/{subjectId}", paramsMap)
                )
            )
        }
    }
    
    override fun onDestroy(owner: LifecycleOwner) {
        paramsMap = null
        val event = owner.lifecycle.currentState
        // Both tags are cancelled, unless the owner's state is CREATED, because either branch of
        // loadClassList may have started the request.
        if (event != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel("base/clazz/send-print/{grade}/{subjectId}")
            RxRequestManager.getInstance().cancel("base/clazz/get-list/{semesterId}/{grade}/{subjectId}")
        }
        // The qualified super selects MVPresenterImpl's onDestroy among the supertypes.
        super<MVPresenterImpl>.onDestroy(owner)
    }
}
