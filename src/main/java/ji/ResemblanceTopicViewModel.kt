/*
 * Fetches topic search results, the topic basket, topic types and tags, a custom paper's structure
 * and a paged list of exams that used a topic, and publishes each parsed response into a LiveData
 * for the UI to observe. Each public method wraps its calls in rxHttpRequest: onRequest awaits the
 * parsed response and assigns it, and the other fields pick the loading indicator. The only shared
 * mutable state is pageIndex, which loadSchoolUsers advances and searchTopics resets when reset is
 * true.
 */
package ji

import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.network.converter.BaseEntityDataConverter
import app.network.converter.PagedEntityConverter
import app.widget.rxHttpRequest
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.body.subject.SubjectSearchTopicBody
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.net.entity.subject.SubjectTopicTagEntity
import com.alnevel.library.net.entity.subject.SubjectTopicTypeEntity
import com.alnevel.library.paper.subject.entity.QueryPaperEntity
import com.alnevel.library.paper.subject.entity.SchoolUserEntity
import com.alnevel.library.paper.subject.entity.SubjectSelectTopicEntity
import com.alnevel.library.paper.subject.entity.SubjectTopicBasketEntity
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import ui.ext.toJson

class ResemblanceTopicViewModel : BaseViewModel() {

    val selectTopics = MutableLiveData<NewListEntity<SubjectSelectTopicEntity>>()
    val schoolUsers = MutableLiveData<NewListEntity<SchoolUserEntity>>()
    val topicTypes = MutableLiveData<ArrayList<SubjectTopicTypeEntity>>()
    val topicTags = MutableLiveData<ArrayList<SubjectTopicTagEntity>>()
    val paper = MutableLiveData<QueryPaperEntity>()
    val basket = MutableLiveData<SubjectTopicBasketEntity>()
    /**
     * Receives the parsed response of the replace call in replaceTopic, typed Any? by
     * BasketTopicAddType.
     */
    val operationResult = MutableLiveData<Any?>()
    /**
     * Not computed here: addOrRemoveTopic copies in the caller's count once its add or delete
     * request has returned.
     */
    val selectedCount = MutableLiveData<Int>()

    // next page of the exam list to request in loadSchoolUsers
    var pageIndex = 1

    /**
     * With reset true, pageIndex goes back to 1 before the request. The search itself sends every
     * field of body as JSON and does not add pageIndex. showLoading false runs the request with
     * LOADING_NULL instead of a dialog.
     */
    fun searchTopics(reset: Boolean, showLoading: Boolean, body: SubjectSearchTopicBody) {
        body.apply {
            if (reset) {
                pageIndex = 1
            }
        }
        rxHttpRequest {
            onRequest = {
                selectTopics.value = RxHttp.postJson("qxk/paper/topic/search")
                    .addAll(body.toJson())
                    .toParser(SelectTopicListType())
                    .await()
            }
            loadingState = if (showLoading) LoadingType.LOADING_DIALOG else LoadingType.LOADING_NULL
        }
    }

    /**
     * The new topic id goes out as newTopicId and the old one as oldTopicId. After the replace
     * call is awaited, the basket is fetched again in the same block, so basket is refreshed only
     * once the replace response has arrived.
     */
    fun replaceTopic(subjectId: String, replaceTopicId: String, topicId: String) {
        rxHttpRequest {
            onRequest = {
                operationResult.value = RxHttp
                    .postJson("/qxk/paper/topic-basket/replace/$subjectId")
                    .add("newTopicId", replaceTopicId)
                    .add("oldTopicId", topicId)
                    .toParser(BasketTopicAddType())
                    .await()
                basket.value = RxHttp.postJson("/qxk/paper/topic-basket/$subjectId").toParser(TopicBasketType()).await()
            }
            loadingState = LoadingType.LOADING_DIALOG
        }
    }


    /**
     * Fetches the basket with LOADING_NULL, so no dialog is shown.
     */
    fun loadTopicBasket(subjectId: Int) {
        rxHttpRequest {
            onRequest = {
                basket.value = RxHttp.postJson("/qxk/paper/topic-basket/$subjectId").toParser(TopicBasketType()).await()
            }
            loadingState = LoadingType.LOADING_NULL
        }
    }

    fun loadTopicTypes(subjectId: Int) {
        rxHttpRequest {
            onRequest = {
                val result = RxHttp.get("qxk/topic/topic-type-list/v2").add("subjectId", subjectId).toParser(TopicListType()).await()
                topicTypes.value = result
            }
            loadingState = LoadingType.LOADING_DIALOG
            loadingText = "正在获取题型数据..."
        }
    }

    /**
     * isReview picks the custom-paper endpoints over the topic-basket ones, and add picks POST
     * over DELETE. For example, isReview false, add false, subjectId "5" and topicId "9" sends
     * DELETE qxk/paper/topic-basket/topic/5/9. Responses are parsed but not stored, and
     * selectedCount is set only after the chosen request is awaited.
     */
    fun addOrRemoveTopic(subjectId: String, count: Int, topicId: String, topicType: Int, add: Boolean, isReview: Boolean) {
        rxHttpRequest {
            onRequest = {
                if (isReview) {
                    if (add) {
                        var url = "qxk/paper/custom/topic/$subjectId"
                        // isOptional is 1 only when topicType equals 17, otherwise 0.
                        RxHttp.postJson(url)
                            .add("isOptional",if(topicType==17)1 else 0)
                            .add("topicId", topicId).add("topicType", topicType).toParser(CustomTopicPostType()).await()
                    } else {
                        // RxHttp fills %1$s and %2$s from the following arguments in order, here
                        // subjectId and then topicId.
                        var url = "qxk/paper/custom/topic/%1\$s/%2\$s"
                        RxHttp.deleteJson(url, subjectId, topicId).toParser(CustomTopicDeleteType()).await()
                    }
                } else {
                    if (add) {
                        var url = "qxk/paper/topic-basket/add-topic/$subjectId"
                        RxHttp.postJson(url)
                            .add("isOptional",if(topicType==17)1 else 0)
                            .add("topicId", topicId).add("topicType", topicType).toParser(BasketTopicAddType()).await()
                    } else {
                        var url = "qxk/paper/topic-basket/topic/%1\$s/%2\$s"
                        RxHttp.deleteJson(url, subjectId, topicId).toParser(BasketTopicDeleteType()).await()
                    }
                }
                selectedCount.value = count
            }
            loadingState= LoadingType.LOADING_DIALOG
        }
    }

    /**
     * The paperId fills the %1$s placeholder of the structure path. The load shows no dialog.
     */
    fun loadPaper(paperId: String) {
        rxHttpRequest {
            onRequest = {
                paper.value =
                    RxHttp.get("qxk/paper/custom/structure/%1\$s", paperId).toParser(PaperStructureType()).await()
            }
            loadingState = LoadingType.LOADING_NULL
        }
    }

    /**
     * The type argument is sent as subjectId, with isSearch fixed at 1.
     */
    fun loadTopicTags(type: Int) {
        rxHttpRequest {
            onRequest = {
                topicTags.value = RxHttp.get("qxk/topic/topic-type/tag-list").add("subjectId", type).add("isSearch", 1).toParser(TopicTagListType()).await()
            }
            // The request is tagged with its own endpoint path.
            tag = "qxk/topic/topic-type/tag-list"
            loadingText = "正在获取更多数据..."
            loadingState = LoadingType.LOADING_DIALOG
        }
    }

    /**
     * Requests pages of 10, with topicType sent as order. pageIndex goes up only after a response
     * is awaited and stored. For example, starting at 1, the first call asks for page 1 and leaves
     * pageIndex at 2 for the next call.
     */
    fun loadSchoolUsers(topicType: Int, topicId: String) {
        rxHttpRequest {
            onRequest = {
                schoolUsers.value =
                    RxHttp.postJson("qxk/paper/topic-use/exam-list").add("order", topicType).add("topicId", topicId)
                        .add("pageIndex", pageIndex).add("pageSize", 10)
                        .toParser(SchoolUserListType())
                        .await()
                pageIndex++
            }
            loadingState = LoadingType.LOADING_DIALOG
        }
    }

    /**
     * Each nested class fixes a concrete generic type so toParser can build the matching parser.
     * The exam-list and topic-search types extend BaseEntityDataConverter, and the others extend
     * PagedEntityConverter.
     */
    class PaperStructureType : PagedEntityConverter<QueryPaperEntity>()

    class CustomTopicPostType : PagedEntityConverter<Any?>()

    class CustomTopicDeleteType : PagedEntityConverter<Any?>()

    class BasketTopicAddType : PagedEntityConverter<Any?>()

    class BasketTopicDeleteType : PagedEntityConverter<Any?>()

    class TopicBasketType : PagedEntityConverter<SubjectTopicBasketEntity>()

    class TopicListType : PagedEntityConverter<ArrayList<SubjectTopicTypeEntity>>()

    class SchoolUserListType : BaseEntityDataConverter<NewListEntity<SchoolUserEntity>>()

    class SelectTopicListType : BaseEntityDataConverter<NewListEntity<SubjectSelectTopicEntity>>()

    class TopicTagListType : PagedEntityConverter<ArrayList<SubjectTopicTagEntity>>()
}
