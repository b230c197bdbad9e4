/*
 * A presenter with no view and a protected constructor that only does lifecycle cleanup. On
 * destroy it clears paramsMap and cancels the textbook module tree request, unless the owner is in
 * the CREATED state.
 */
package com.alnevel.library.paper.intellect.impl

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.alnevel.library.bridge.MVPresenterImpl
import base.BaseView2

import app.network.RxRequestManager

/**
 * 考试范围的MVP Presenter层实现
 */
class IntellectExamRangePresenterImpl protected constructor() : MVPresenterImpl<BaseView2<*>>(null) {

    override fun onDestroy(owner: LifecycleOwner) {
        paramsMap = null
        val event = owner.lifecycle.currentState
        if (event != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel("third-api/textbook/module/tree/{moduleId}")
        }
        super.onDestroy(owner)
    }
}
