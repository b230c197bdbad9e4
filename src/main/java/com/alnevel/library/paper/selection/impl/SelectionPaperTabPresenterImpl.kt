/*
 * Loads the quality paper category tabs for a PaperHomeView and cancels that fixed-key request on
 * destroy unless the owner reports CREATED.
 */
package com.alnevel.library.paper.selection.impl

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.alnevel.library.bridge.MVPresenterImpl
import app.observer.CategoryCallback
import app.network.RxRequestManager
import paper.home.PaperHomeView
import app.support.WeakCache

class SelectionPaperTabPresenterImpl(view: PaperHomeView) : MVPresenterImpl<PaperHomeView>(view) {
    fun loadCategories() {
        cache = null
        cache = HashMap()
        // The same map is both the query parameters for getFineQualityTitle and the bug-log
        // payload, so examType 0 goes to both.
        cache?.put("examType", 0)
        requestEntity(
            "teacher/paper/math/fine-quality/v2/category/app",
            RxRequestManager.getInstance().service.getFineQualityTitle(cache),
            CategoryCallback(
                getMvpView(),
                0,
                WeakCache.buildBugLog(
                    "teacher/paper/math/fine-quality/v2/category/app",
                    cache
                )
            )
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        cache = null
        // The cancelled key is the same string passed to requestEntity above, so the two must stay
        // in step.
        if (owner.lifecycle.currentState != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel("teacher/paper/math/fine-quality/v2/category/app")
        }
        super.onDestroy(owner)
    }
}
