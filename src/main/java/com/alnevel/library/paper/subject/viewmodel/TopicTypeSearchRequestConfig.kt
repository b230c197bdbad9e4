/*
 * Configures an RxHttpRequest for the paged topic search, giving it the suspend call that runs
 * searchTopicTypes with a shared body.
 */
package com.alnevel.library.paper.subject.viewmodel

import app.loading.LoadingType
import app.widget.RxHttpRequest
import com.alnevel.library.net.body.subject.SubjectSearchTopicBody

internal class TopicTypeSearchRequestConfig(private val isXmlLoading: Boolean,
                                                                 private val isRefresh: Boolean,
                                                                 private val viewModel: SubjectSelectTopicViewModel,
                                                                 private val body: SubjectSearchTopicBody) : (RxHttpRequest) -> Unit {
    override fun invoke(it: RxHttpRequest) {
        // The same body is kept across calls, so each successful run moves on to the next page.
        it.request { viewModel.searchTopicTypes(body) }
        // Same path that searchTopicTypes posts to.
        it.url("qxk/topic/list-for-page")
        // The XML loading view is shown only when isXmlLoading is true; otherwise LOADING_NULL is
        // passed.
        it.loading(if (isXmlLoading) LoadingType.LOADING_XML else LoadingType.LOADING_NULL)
        it.refresh(isRefresh)
    }
}
