package com.alnevel.library.paper.subject.viewmodel

import com.alnevel.libary.jetpack.state.LoadingMode
import com.alnevel.library.bridge.http.HttpRequestScope
import k.f_2
import k.i.i.p

/**
 * desc ：删除卷子记录
 */
internal class SubjectRecordMeViewModelOnDeletePaperRecordClosure(
    private val paperId: String,
    private val model: SubjectRecordMeViewModel,
    private val position: Int
) : (HttpRequestScope) -> Unit {

    /**
     * Builds the request that deletes the paper identified by paperId; the position lets observers
     * remove the matching list row.
     */
    override fun invoke(httpRequest: HttpRequestScope) {
        httpRequest.j {
            f_2.d(
                p.h("qxk/paper/%1\$s", paperId),
                SubjectRecordMeViewModelOnDeletePaperRecordInvokeSuspendInlinedToResponseClosure1x1x1()
            ).a()
            // Set only after the awaited delete call returns without throwing, so a failed delete
            // never removes the row.
            model.delSuccessValue.value=position
        }
        httpRequest.i(LoadingMode.LOADING_DIALOG)
        // The tag is the unformatted path template, so every delete request shares one tag
        // whatever the paperId.
        httpRequest.l("qxk/paper/%1\$s")
    }
}
