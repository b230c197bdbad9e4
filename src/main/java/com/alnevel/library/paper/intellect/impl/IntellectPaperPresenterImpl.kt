/*
 * Presenter without a view (it passes null) and with a protected constructor. On destroy it clears
 * paramsMap and, unless the lifecycle is CREATED, cancels requests tagged with the replace-paper
 * path.
 */
package com.alnevel.library.paper.intellect.impl

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.network.RxRequestManager
import com.alnevel.library.bridge.MVPresenterImpl
import base.BaseView2

class IntellectPaperPresenterImpl protected constructor() : MVPresenterImpl<BaseView2<*>>(null) {

    override fun onDestroy(owner: LifecycleOwner) {
        paramsMap = null
        if (owner.lifecycle.currentState != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel(
                "teacher/paper/math/intelligence/replace-paper/{examGroupId}/{paper}",
            )
        }
        super.onDestroy(owner)
    }
}
