/*
 * A presenter with no view and a protected constructor whose only behaviour is lifecycle cleanup.
 * On destroy it clears paramsMap and cancels the request tagged for paper creation, unless the
 * owner is in the CREATED state.
 */
package com.alnevel.library.paper.intellect.impl

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.alnevel.library.bridge.MVPresenterImpl
import base.BaseView2

import app.network.RxRequestManager

/**
 * 组卷创建的MVP Presenter实现
 */
class IntellectExamCreatePresenterImpl protected constructor() : MVPresenterImpl<BaseView2<*>>(null) {

    override fun onDestroy(owner: LifecycleOwner) {
        paramsMap = null
        val event = owner.lifecycle.currentState
        if (event != Lifecycle.State.CREATED) {
            RxRequestManager
                .getInstance()
                .cancel("teacher/paper/math/intelligence/create")
        }
        super.onDestroy(owner)
    }
}
