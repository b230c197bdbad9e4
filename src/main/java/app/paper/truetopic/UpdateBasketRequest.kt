/*
 * A function object over RxHttpRequest: invoke hands the request a block to run and sets its
 * loading style. Inside the block the server call is awaited first, so the row's flag, the local
 * basket and the posted result change only once that call has returned without throwing. isAdd
 * picks both the server call and the direction of every local change.
 */
package app.paper.truetopic

import app.loading.LoadingType
import app.network.SubjectUrl
import app.network.converter.PagedEntityConverter
import app.widget.RxHttpRequest
import com.alnevel.library.db.entity.DbTopicBasketEntity
import com.alnevel.library.net.body.definition.AddTopicBody
import com.alnevel.library.paper.truetopic.entity.PageInfoEntity
import com.alnevel.library.paper.truetopic.entity.TestPaperRequestSuccess
import com.alnevel.library.paper.truetopic.utlis.ApiPaths
import paper.definition.helper.PaperDefinitionHelper
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import ui.ext.toJson

/**
 * Adds a topic to the basket or removes it from there; once the server accepts the change the
 * local basket is updated and posted with the row position through the view model's testPaper.
 */
class UpdateBasketRequest(
    private val isAdd: Boolean,
    private val basketEntity: DbTopicBasketEntity,
    private val pageInfoEntity: PageInfoEntity,
    private val viewModel: TrueTopicViewModel,
    private val position: Int
) : (RxHttpRequest) -> Unit {

    override fun invoke(request: RxHttpRequest) {
        request.onRequest {
            // The same topic id goes to the server call and to the local basket update, as a
            // string in the body and in the helper.
            val topicId = pageInfoEntity.topicId
            if (isAdd) {
                // Adding posts a JSON body built from the basket's key, the topic id and the topic
                // type; the parsed reply is not used.
                RxHttp.postJson(SubjectUrl.updateTopic)
                    .addAll(AddTopicBody(basketEntity.key, topicId.toString(), pageInfoEntity.topicType).toJson())
                    .toParser(object : PagedEntityConverter<Any>() {})
                    .await()
            } else {
                // Removing sends the basket key and topic id as the path's format arguments, with
                // no body.
                RxHttp.deleteJson(ApiPaths.topicBasketRemovePath, basketEntity.key, topicId)
                    .toParser(object : PagedEntityConverter<Any>() {})
                    .await()
            }
            // Keeps the shown row's basket flag in step with the server: true after an add, false
            // after a remove.
            pageInfoEntity.testBasketFlag = isAdd
            val basket = PaperDefinitionHelper.updateBasketTopic(
                basketEntity, topicId.toString(), -1.0, pageInfoEntity.topicType, isAdd
            )
            // The position lets the observer refresh just that row together with the updated
            // basket.
            viewModel.testPaper.value = TestPaperRequestSuccess(position, basket)
        }
        request.loadingState = LoadingType.LOADING_DIALOG
    }
}
