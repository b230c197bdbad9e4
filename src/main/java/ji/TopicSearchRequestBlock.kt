/*
 * Configures an RxHttpRequest to run a topic search through TopicTypeSearchLoader over a shared
 * search body. The two flags choose the loading view style and whether it is shown.
 */
package ji

import com.alnevel.library.net.body.subject.SubjectSearchTopicBody
import app.loading.LoadingType
import app.widget.RxHttpRequest

internal class TopicSearchRequestBlock(

    private val loadingXml: Boolean,

    private val showLoading: Boolean,

    private val body: SubjectSearchTopicBody,

    private val viewModel: ResemblanceTopicViewModel

) : (RxHttpRequest) -> Unit {

    override fun invoke(request: RxHttpRequest) {
        with(request) {
            // Each run reuses the same body, so TopicTypeSearchLoader's pageIndex increment
            // carries into the next run.
            onRequest {
                TopicTypeSearchLoader(
                    body,
                    viewModel
                ).load()
            }
            // The tag is the same path that the search posts to.
            tag = "qxk/topic/list-for-page"
            loadingType = if (loadingXml) {
                LoadingType.LOADING_XML
            } else {
                LoadingType.LOADING_NULL
            }
            setShowLoading(this@TopicSearchRequestBlock.showLoading)
        }
    }
}
