/*
 * Fetches a page of the paper library query for a SelectionSubjectPaperView through
 * requestPaperSearch, and QualityListCallback handles the result with the page index. requestUrl
 * remembers the last key so onDestroy can cancel it.
 */
package com.alnevel.library.paper.selection.impl

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import base.BaseView
import com.alnevel.library.bridge.MVPresenterImpl
import com.alnevel.library.net.body.selction.FindQualityHomeNewBody
import app.network.RxRequestManager
import papercallback.QualityListCallback
import paper.home.SelectionSubjectPaperView
import app.support.WeakCache

class SelectionSubjectPaperPresenterImpl(view: SelectionSubjectPaperView) :
    MVPresenterImpl<SelectionSubjectPaperView?>(view) {
    private var requestUrl: String = ""
    fun loadPaperList(body: FindQualityHomeNewBody, pageIndex: Int, tagType: String) {
        cache = null
        cache = HashMap()
        // The body is stored in cache only for the bug log built below; the service call takes the
        // body directly.
        cache?.put("body", body)
        // The key ends with tagType, so queries for different tags get different keys, and only
        // the last one is kept for cancelling.
        requestUrl = "qxk/paper/paper-lib/query$tagType"
        requestPaperSearch(
            requestUrl,
            RxRequestManager.getInstance().service.reCreatePaperList(body),
            QualityListCallback(
                getMvpView(),
                pageIndex,
                WeakCache.buildBugLog("qxk/paper/paper-lib/query", cache)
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
