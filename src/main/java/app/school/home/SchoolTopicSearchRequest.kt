/*
 * Serves as the setup block for an RxHttpRequest. It posts the held search body, publishes the
 * parsed page to the view model's selectTopics, then advances body.pageIndex. Because the same
 * body object is mutated, running it again fetches the next page.
 */
package app.school.home

import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import app.widget.RxHttpRequest
import rxhttp.toParser
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.paper.school.entity.SchoolSearchTopicBody
import com.alnevel.library.paper.subject.entity.SubjectSelectTopicEntity
import rxhttp.wrapper.param.RxHttp
import ui.ext.toJson

class SchoolTopicSearchRequest(
    private val withLoading: Boolean,
    private val showLoading: Boolean,
    private val viewModel: KnowPointListViewModel,
    private val body: SchoolSearchTopicBody,
) : (RxHttpRequest) -> Unit {

    override fun invoke(rxHttpRequest: RxHttpRequest) {
        // pageIndex grows only after await returns. If the call throws, the increment is skipped
        // and the same page is requested next time.
        rxHttpRequest.onRequest = {
            viewModel.selectTopics.value = RxHttp.postJson("qxk/topic/school-list-for-page")
                .addAll(body.toJson())
                .toParser(object :
                    PagedEntityConverter<NewListEntity<SubjectSelectTopicEntity>>() {}).await()
            // 下一次请求取下一页
            body.pageIndex = body.pageIndex.plus(1)
        }

        rxHttpRequest.tag = "qxk/topic/school-list-for-page"
        // withLoading picks the loading type, and showLoading is set on its own.
        rxHttpRequest.loadingState = if (withLoading) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
        rxHttpRequest.showLoading = showLoading
    }
}
