/*
 * Configures one page of the school record list request. When invoked with an RxHttpRequest, it
 * registers a fetch for the view model's current page under the given filters, then sets refresh,
 * loading style and request code.
 */
package com.alnevel.library.paper.subject.viewmodel

import app.loading.LoadingType
import app.widget.RxHttpRequest

/**
 * Request setup for one page of the school record list, passed to the request launcher as a
 * Function1 over RxHttpRequest.
 */
internal class SchoolRecordListRequestConfig(
    private val isRefresh: Boolean,
    private val isXml: Boolean,
    private val viewModel: SubjectRecordSchoolViewModel,
    private val subjectId: Int,
    private val semester: String,
    private val gradeId: Int,
    private val teacherId: String,
    private val homeWork: String
) : Function1<RxHttpRequest, Unit> {
    override fun invoke(rxHttpRequest: RxHttpRequest) {
        rxHttpRequest.setOnRequest {
            // Each fetched page replaces the LiveData value rather than appending to it; if await
            // throws, the increment below is skipped, so the next call asks for the same page.
            viewModel.listLiveData.value = SubjectRecordRepository.getSchoolList(
                viewModel.pageIndex,
                subjectId,
                semester,
                gradeId,
                teacherId,
                homeWork
            ).await()
            // 请求成功后页码后移
            viewModel.pageIndex++
        }
        rxHttpRequest.setRefresh(isRefresh)
        rxHttpRequest.setLoadingType(if (isXml) LoadingType.LOADING_XML else LoadingType.LOADING_NULL)
        rxHttpRequest.setRequestCode("qxk/paper/query")
    }
}
