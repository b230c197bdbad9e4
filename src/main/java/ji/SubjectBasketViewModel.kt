/*
 * Holds the network calls behind a subject's topic basket: adding one topic, previewing the paper,
 * and removing topics one at a time or by type. Each method runs inside rxHttpRequest, awaits an
 * RxHttp call in onRequest, and then posts a value to one private MutableLiveData. The screen
 * reads that value through the matching getter. The isCustom flag picks between the custom-paper
 * endpoints and the topic-basket endpoints.
 */
package ji

import androidx.lifecycle.MutableLiveData

import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.paper.subject.entity.AddChooseTopic
import com.alnevel.library.paper.subject.entity.DeleteTopic
import com.alnevel.library.paper.subject.entity.SubjectTopicBasketEntity
import com.alnevel.library.paper.subject.entity.TopicBasketPreviewEntity

import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import app.widget.rxHttpRequest

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class SubjectBasketViewModel : BaseViewModel() {
    private val preview = MutableLiveData<TopicBasketPreviewEntity>()
    private val basket = MutableLiveData<SubjectTopicBasketEntity>()
    private val topicTypeCount = MutableLiveData<Int>()
    private val deleteResult = MutableLiveData<DeleteTopic>()
    private val addResult = MutableLiveData<AddChooseTopic>()

    /**
     * The server reply is not used; only the LiveData echo of the arguments tells observers that
     * the call finished.
     */
    fun addChooseBasketTopic(subjectId: Int, topicId: String, topicType: Int, sort: Int, isOptional: Int) {
        rxHttpRequest {
            onRequest {
                RxHttp.postJson("qxk/paper/topic-basket/add-topic/$subjectId").add("isOptional", isOptional)
                    .add("topicId", topicId).add("topicType", topicType).toParser(AddChooseTopicType()).await()

                // This runs only after await returns, so a failed add posts nothing. sort is not
                // sent to the server and is only echoed back here.
                addResult.value = AddChooseTopic(
                    topicType,
                    topicId,
                    sort,
                    isOptional
                )
            }

            // Adding shows a dialog-style loading state, while preview uses LOADING_XML and the
            // two removals set none here.
            loadingState = LoadingType.LOADING_DIALOG
        }
    }

    fun getAddResult() = addResult

    fun getPreviewPaper(isCustom: Boolean, param: String) {
        rxHttpRequest {
            // isCustom selects the custom review path. Otherwise the basket review path is used.
            val url = when {
                isCustom -> "qxk/paper/custom/review/%1\$s"
                else -> "qxk/paper/topic-basket/review/%1\$s"

            }
            onRequest {
                // RxHttp fills %1$s with param, so param "42" on the basket path requests
                // qxk/paper/topic-basket/review/42.
                preview.value = RxHttp.get(url, param)
                    .toParser(PreviewPaperType())
                    .await()
            }

            // The tag is the unformatted template, so it is the same for every param on a given
            // branch.
            tag = url
            loadingState = LoadingType.LOADING_XML
        }
    }

    fun getPreview() = preview

    /**
     * Only subjectId and topicId go into the URL. topicType and sort go only into the posted
     * DeleteTopic.
     */
    fun removeBasketByTopicId(subjectId: String, topicId: String, topicType: Int, isCustom: Boolean, sort: Int) {
        rxHttpRequest {
            onRequest {
                if (isCustom) {
                    RxHttp.deleteJson("qxk/paper/custom/topic/%1\$s/%2\$s", subjectId, topicId)
                        .toParser(RemoveCustomTopicResponse())
                        .await()
                } else {
                    RxHttp.deleteJson("qxk/paper/topic-basket/topic/%1\$s/%2\$s", subjectId, topicId)
                        .toParser(RemoveBasketTopicResponse())
                        .await()
                }
                // Posted the same way on both branches, so observers cannot tell custom removals
                // from basket removals.
                deleteResult.value = DeleteTopic(topicType, topicId, sort)
            }

            // The tag is the basket template even when the custom endpoint was called.
            tag = "qxk/paper/topic-basket/topic/%1\$s/%2\$s"
        }
    }

    /**
     * Removes all topics of one topicType. Here the type is sent as a form field on a DELETE
     * request, not as a path segment.
     */
    fun removeBasketByTopicType(subjectId: String, topicType: Int, isCustom: Boolean) {
        rxHttpRequest {
            onRequest {
                if (isCustom) {
                    RxHttp.deleteForm("qxk/paper/custom/topic-list/%1\$s", subjectId)
                        .add("topicType", topicType)
                        .toParser(RemoveCustomTopicTypeResponse())
                        .await()
                } else {
                    RxHttp.deleteForm("qxk/paper/topic-basket/topic-list/%1\$s", subjectId)
                        .add("topicType", topicType)
                        .toParser(RemoveBasketTopicTypeResponse())
                        .await()
                }
                // topicTypeCount receives the topicType that was passed in, not a number returned
                // by the server.
                topicTypeCount.value = topicType
            }

            // As in the single-topic removal, the tag is the basket template on both branches.
            tag = "qxk/paper/topic-basket/topic-list/%1\$s"
        }
    }

    fun getDeleteResult() = deleteResult

    fun getTopicTypeCount() = topicTypeCount

    /**
     * Each nested converter fixes the payload type for PagedEntityConverter. The results of the
     * add and remove parsers are discarded.
     */
    class AddChooseTopicType : PagedEntityConverter<Any>()

    class PreviewPaperType : PagedEntityConverter<TopicBasketPreviewEntity>()

    class RemoveCustomTopicResponse : PagedEntityConverter<Any>()

    class RemoveBasketTopicResponse : PagedEntityConverter<Int>()

    class RemoveCustomTopicTypeResponse : PagedEntityConverter<Any>()

    class RemoveBasketTopicTypeResponse : PagedEntityConverter<Any>()
}
