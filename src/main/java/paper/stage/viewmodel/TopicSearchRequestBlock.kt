/*
 * Sets up a paged wrong-topic search on an RxHttpRequest: it posts the StageWrongBody as JSON,
 * stores the returned page in topicPage, and picks its loading behaviour from the constructor
 * flags.
 */
package paper.stage.viewmodel

import ui.ext.toJson
import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import app.widget.RxHttpRequest
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.paper.stage.entity.StageWrongBody
import com.alnevel.library.paper.stage.entity.StageWrongTopicEntity
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class TopicSearchRequestBlock(
    private val useXmlLoading: Boolean,
    private val showLoading: Boolean,
    private val viewModel: StageWrongViewModel,
    private val body: StageWrongBody,
) : (RxHttpRequest) -> Unit {
    override fun invoke(rxHttpRequest: RxHttpRequest) {
        rxHttpRequest.apply {
            // pageIndex is raised only after await returns, so a failed request leaves the same
            // page to be asked for again, and reusing one body walks the pages in order.
            onRequest = {
                viewModel.topicPage.value =
                    RxHttp.postJson("qxk/academic/wrong-topic-re-practice/topics")
                        .addAll(body.toJson())
                        .toParser(object : PagedEntityConverter<NewListEntity<StageWrongTopicEntity>>() {})
                        .await()
                body.pageIndex += 1
            }
            tag = "qxk/academic/wrong-topic-re-practice/topics"
            // LOADING_XML when useXmlLoading is true, otherwise LOADING_NULL.
            loadingState  = if (useXmlLoading) {
                LoadingType.LOADING_XML
            } else {
                LoadingType.LOADING_NULL
            }
            this.showLoading = this@TopicSearchRequestBlock.showLoading
        }
    }
}
