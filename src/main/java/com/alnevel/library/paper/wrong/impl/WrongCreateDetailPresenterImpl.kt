/*
 * Presenter with no request methods of its own: it passes a null view to MVPresenterImpl and, on
 * destroy, clears paramsMap and cancels the training setting, review-paper and remove-topic
 * requests by their path tags.
 */
package com.alnevel.library.paper.wrong.impl

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.network.RxRequestManager
import com.alnevel.library.bridge.MVPresenterImpl
import base.BaseView2

class WrongCreateDetailPresenterImpl protected constructor() :
    MVPresenterImpl<BaseView2<*>>(null) {

    override fun onDestroy(owner: LifecycleOwner) {
        paramsMap = null
        // Cancellation is skipped if the owner reports CREATED.
        if (owner.lifecycle.currentState != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel(
                "teacher/paper/math/training/get/setting/{examGroupId}",
                "teacher/paper/math/training/review/paper/{examGroupId}",
                "teacher/paper/math/training/remove/topic/{examGroupId}/{topicId}"
            )
        }
        super.onDestroy(owner)
    }
}
