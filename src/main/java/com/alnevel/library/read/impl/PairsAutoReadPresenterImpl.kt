/*
 * Clears paramsMap on destroy for the parent automatic marking view. Unless the owner is in the
 * CREATED state, it also cancels requests tagged "teacher/marking/v2/auto/check-page".
 */
package com.alnevel.library.read.impl

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.alnevel.library.bridge.MVPresenterImpl
import contract.PairsAutoReadParentView
import app.network.RxRequestManager

class PairsAutoReadPresenterImpl(view: PairsAutoReadParentView<*>) :
    MVPresenterImpl<PairsAutoReadParentView<*>>(view) {
    private val autoReadView: PairsAutoReadParentView<*> = view

    override fun onDestroy(owner: LifecycleOwner) {
        paramsMap = null
        if (owner.lifecycle.currentState != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel(
                "teacher/marking/v2/auto/check-page"
            )
        }
        super.onDestroy(owner)
    }
}
