/*
 * Holds the state of a test-paper selection screen in three LiveData fields, each written by one
 * request method: the module list of a text book, the topic basket for a subject and text book,
 * and the id of the last deleted basket. Each method runs its RxHttp call inside the onRequest
 * block of rxHttpRequest, parses the reply with one of the nested PagedEntityConverter subclasses
 * and assigns the result, so observers see new values only after that call returns.
 */
package app.selection.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network.SubjectUrl
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.definition.TextBookModuleEntity
import com.alnevel.library.net.entity.definition.TopicBasketEntity
import app.network.converter.PagedEntityConverter
import app.loading.LoadingType
import app.widget.rxHttpRequest
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class SelectTestPaperViewModel : BaseViewModel() {

    val textBookModules = MutableLiveData<ArrayList<TextBookModuleEntity>>()

    val topicBasket = MutableLiveData<TopicBasketEntity>()

    val deletedId = MutableLiveData<String>()

    /**
     * isLoad picks the loading type: true uses LOADING_XML, false uses LOADING_NULL.
     */
    fun loadTextBookModules(textBookId: String, examGroupId: String, isLoad: Boolean) {
        rxHttpRequest {
            onRequest {
                textBookModules.value =
                    RxHttp.get(SubjectUrl.MATH_TEXTBOOK_MODULES, textBookId)
                        .toParser(TextBookModuleListTypeToken()).await()
            }
            loadingType(if (isLoad) LoadingType.LOADING_XML else LoadingType.LOADING_NULL)
        }
    }

    fun loadTopicBasket(subjectId: String, textBookId: String) {
        rxHttpRequest {
            onRequest {
                topicBasket.value = RxHttp.get(SubjectUrl.MATH_TOPIC_BASKET, subjectId, textBookId).toParser(TopicBasketTypeToken()).await()
            }
            // only evaluated, the loading type is not applied
            LoadingType.LOADING_NULL
        }
    }

    /**
     * isAlternative chooses between the alternative and the regular delete endpoint; both get the
     * same three JSON fields.
     */
    fun deleteBasket(basketId: String, topicType: Int, isAlternative: Boolean) {
        val url = if (isAlternative) SubjectUrl.MATH_DELETE_ALTERNATIVE_TOPIC_BASKET else SubjectUrl.MATH_DELETE_TOPIC_BASKET
        rxHttpRequest {
            onRequest {
                val request = RxHttp.deleteJson(url)
                    .add("topicType", topicType)
                    .add("examGroupId", basketId)
                    .add("basketId", basketId)
                // The parsed reply is discarded; deletedId is assigned only after await returns,
                // so observers hear of a deletion once the request has completed.
                request.toParser(DeleteResultTypeToken()).await()
                deletedId.value = basketId
            }
            // only evaluated, the loading type is not applied
            LoadingType.LOADING_NULL
        }
    }

    class TextBookModuleListTypeToken() : PagedEntityConverter<ArrayList<TextBookModuleEntity>>()

    class TopicBasketTypeToken() : PagedEntityConverter<TopicBasketEntity>()

    class DeleteResultTypeToken() : PagedEntityConverter<Any>()

}
