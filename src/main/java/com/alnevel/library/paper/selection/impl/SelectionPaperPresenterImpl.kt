/*
 * Requests one page of the quality paper list for a PaperListView and cancels that request when
 * the owning lifecycle is destroyed. loadPaperList stores the request key in requestUrl, and
 * onDestroy reads it, so only the key of the most recent load is cancelled.
 */
package com.alnevel.library.paper.selection.impl

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import base.BaseView
import com.alnevel.library.bridge.MVPresenterImpl
import com.alnevel.library.net.body.selction.FindQualityBody
import app.network.RxRequestManager
import papercallback.PaperListCallback
import paper.home.PaperListView
import app.support.WeakCache

class SelectionPaperPresenterImpl(view: PaperListView) : MVPresenterImpl<PaperListView?>(view) {
    private var requestUrl: String = ""
    fun loadPaperList(body: FindQualityBody, index: Int, tagType: String) {
        cache = null
        cache = HashMap()
        cache?.put("body", body)
        // The key carries the tagType suffix, so tagType "2" gives ".../v2/list2", while the bug
        // log below uses the bare path.
        requestUrl = "teacher/paper/math/fine-quality/v2/list$tagType"
        requestMathPaperSearch(
            requestUrl,
            RxRequestManager.getInstance().service.homeQualityPaperPage(body),
            PaperListCallback(
                getMvpView(),
                index,
                WeakCache.buildBugLog("teacher/paper/math/fine-quality/v2/list", cache)
            )
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        cache = null
        if (owner.lifecycle.currentState != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel(requestUrl)
        }
        super.onDestroy(owner)
    }
}
