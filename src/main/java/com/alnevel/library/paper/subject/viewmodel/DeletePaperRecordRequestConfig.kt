/*
 * Acts as a configuration function for an RxHttpRequest: it sends a JSON DELETE for one paper id,
 * then reports the list position to the view model, with a loading dialog shown.
 */
package com.alnevel.library.paper.subject.viewmodel

import app.loading.LoadingType
import app.widget.RxHttpRequest
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * desc ：删除卷子记录
 */
internal class DeletePaperRecordRequestConfig(
    private val paperId: String,
    private val model: SubjectRecordMeViewModel,
    private val position: Int
) : (RxHttpRequest) -> Unit {

    override fun invoke(httpRequest: RxHttpRequest) {
        httpRequest.onRequest {
            RxHttp.deleteJson("qxk/paper/%1\$s", paperId).toParser(DeletePaperRecordResponse()).await()
            // Reached only after await returns without throwing, so a failed delete leaves the
            // position unposted.
            model.delSuccessValue.value=position
        }
        httpRequest.loadingState(LoadingType.LOADING_DIALOG)
        httpRequest.tag("qxk/paper/%1\$s")
    }
}
