/*
 * Drives a stage wrong-topic screen. Each public method starts one request through rxHttpRequest,
 * whose block sets onRequest, an optional tag and a loadingState. The awaited, parsed response is
 * written into one of the MutableLiveData fields below for the UI to observe. Parsing goes through
 * the nested PagedEntityConverter subclasses, one per response type, while several requests hand
 * their work to helper functions or request-block classes that receive this view model.
 */
package paper.stage.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiPaths
import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import app.widget.rxHttpRequest
import app.widget.rxHttpRequestCallBack
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.net.entity.definition.SemesterEntity
import com.alnevel.library.net.entity.definition.SettingTestPaperObjectEntity
import com.alnevel.library.net.entity.subject.SubjectTopicTypeEntity
import com.alnevel.library.paper.stage.entity.StageWrongBody
import com.alnevel.library.paper.stage.entity.StageWrongScoreRatioBody
import com.alnevel.library.paper.stage.entity.StageWrongSiteEntity
import com.alnevel.library.paper.stage.entity.StageWrongTopicEntity
import com.alnevel.library.paper.subject.entity.QueryPaperEntity
import com.alnevel.library.paper.subject.entity.SubjectTopicBasketEntity
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import ui.ext.toJson

class StageWrongViewModel : BaseViewModel() {
    private var message = MutableLiveData<String>()

    /**
     * The setters are private, so only this class can replace these LiveData instances; callers
     * observe them for each awaited result.
     */
    var semesters = MutableLiveData<ArrayList<SemesterEntity>>()
        private set

    var testPaperObjects = MutableLiveData<ArrayList<SettingTestPaperObjectEntity>>()
        private set
    var siteList = MutableLiveData<ArrayList<StageWrongSiteEntity>>()
        private set

    private var objectResult = MutableLiveData<Any>()
    val topicPage = MutableLiveData<NewListEntity<StageWrongTopicEntity>>()
    var topicBasket: MutableLiveData<SubjectTopicBasketEntity> = MutableLiveData()
        private set

    var paperQuery = MutableLiveData<QueryPaperEntity>()
        private set
    var count = MutableLiveData<Int>()
        private set

    var wrongTopics = MutableLiveData<ArrayList<StageWrongTopicEntity>>()
        private set
    var topicTypes = MutableLiveData<ArrayList<SubjectTopicTypeEntity>>()
        private set

    /**
     * Adds or removes one topic on either the custom paper or the topic basket, choosing one of
     * four endpoints from isCustom and isAdd. The parsed responses are ignored, and countResult
     * reaches count only after the chosen request has completed without throwing.
     */
    fun changeAddOrRemoveTopic(subjectId: String, countResult: Int, topicId: String, topicType: Int, isAdd: Boolean, isCustom: Boolean) {
        rxHttpRequest(this) {
            onRequest = {
                // topic type 17 is sent as an optional topic
                if (isCustom) {
                    if (isAdd) {
                        // The subject id is appended to the path, and the JSON body carries
                        // topicId, topicType and the isOptional flag, which is 0 for every type
                        // other than 17.
                        val xPostRequest = RxHttp.postJson("qxk/paper/custom/topic/" + subjectId).add("isOptional", if (topicType == 17) 1 else 0).add("topicId", topicId).add("topicType", topicType)
                        xPostRequest.toParser(CustomTopicAddType()).await()
                    } else {
                        // The %1$s and %2$s placeholders in the path are filled with subjectId and
                        // topicId, in that order.
                        val xDelete = RxHttp.deleteJson("qxk/paper/custom/topic/%1\$s/%2\$s", subjectId, topicId)
                        xDelete.toParser(CustomTopicRemoveType()).await()
                    }
                } else {
                    if (isAdd) {
                        val xPostRequest = RxHttp.postJson("qxk/paper/topic-basket/add-topic/" + subjectId).add("isOptional", if (topicType == 17) 1 else 0).add("topicId", topicId).add("topicType", topicType)
                        xPostRequest.toParser(BasketTopicAddType()).await()
                    } else {
                        val xDelete = RxHttp.deleteJson("qxk/paper/topic-basket/topic/%1\$s/%2\$s", subjectId, topicId)
                        xDelete.toParser(BasketTopicRemoveType()).await()
                    }
                }
                count.value = countResult
            }
            loadingState = LoadingType.LOADING_NULL
        }
    }

    fun getClazz(semesterId: String, subjectId: Int, grade: Int, showLoading: Boolean) {
        rxHttpRequest(this) {
            // Grades below 1 are sent as 1, so grade 0 or -2 requests grade 1 while grade 3 stays
            // 3. The arguments are passed with the URL in the order semesterId, grade, subjectId.
            onRequest = {
                testPaperObjects.value = RxHttp.get(ApiPaths.clazzListUrl, semesterId, if (grade < 1) 1 else grade, subjectId).toParser(GradeListType()).await()
            }
            tag = ApiPaths.clazzListUrl
            // A true showLoading picks the dialog type; otherwise the XML loading type is used.
            loadingState = if (showLoading) LoadingType.LOADING_DIALOG else LoadingType.LOADING_XML
        }
    }

    /**
     * Fills the path placeholder with paperId and publishes the parsed paper structure to
     * paperQuery.
     */
    fun getPaper(paperId: String) {
        rxHttpRequest(this) {
            onRequest = {
                val xGet = RxHttp.get("qxk/paper/custom/structure/%1\$s", paperId)
                paperQuery.value = xGet.toParser(PaperType()).await()
            }
            loadingState = LoadingType.LOADING_NULL
        }
    }

    /**
     * The body is turned into JSON with toJson and all of its entries are added to the request;
     * the parsed site list replaces siteList. Leaving showLoading at its false default gives the
     * XML loading type.
     */
    fun getSelectSiteTopicsList(body: StageWrongScoreRatioBody, showLoading: Boolean = false) {
        rxHttpRequest(this) {
            onRequest = {
                val xPost = RxHttp.postJson(ApiPaths.scoreRatioUrl).addAll(body.toJson())
                siteList.value = xPost.toParser(SiteTopicsType()).await()
            }
            tag = ApiPaths.scoreRatioUrl
            loadingState = if (showLoading) LoadingType.LOADING_DIALOG else LoadingType.LOADING_XML
        }
    }

    /**
     * The request work is done by semesterLoadCoroutine on this view model; this method only fixes
     * the tag and loading type.
     */
    fun loadSemesters() {
        rxHttpRequest(this) {
            onRequest = { this@StageWrongViewModel.semesterLoadCoroutine() }
            tag = "base/semester/all"
            loadingState = LoadingType.LOADING_XML
        }
    }

    /**
     * The work is done by wrongVariantCoroutine, which receives the list, isAdd and paperId
     * unchanged, with a loading dialog.
     */
    fun submitTopicList(list: ArrayList<String>, isAdd: Boolean, paperId: String) {
        rxHttpRequest(this) {
            onRequest = { this@StageWrongViewModel.wrongVariantCoroutine(list, isAdd, paperId) }
            loadingState = LoadingType.LOADING_DIALOG
        }
    }

    fun loadTopicsOfType(type: Int) {
        rxHttpRequest(this) {
            onRequest = { this@StageWrongViewModel.topicBasketCoroutine(type) }
            loadingState = LoadingType.LOADING_NULL
        }
    }

    /**
     * Returns the LiveData produced by rxHttpRequestCallBack for TopicTypeRequestBlock; the !!
     * throws NullPointerException if that call returns null.
     */
    fun fetchTopicTypes(catagory: Int): MutableLiveData<ArrayList<SubjectTopicTypeEntity>> = rxHttpRequestCallBack(this, TopicTypeRequestBlock(catagory))!!

    /**
     * When first is true, the caller's body object is reset to page 1 before the request, so
     * paging restarts even if pageIndex had advanced. Otherwise the current pageIndex is sent as
     * it is.
     */
    fun loadWrongTopics(first: Boolean, showLoading: Boolean, body: StageWrongBody) {
        if (first) {
            body.pageIndex = 1
        }
        rxHttpRequest(this, TopicSearchRequestBlock(showLoading, first, this@StageWrongViewModel, body))
    }

    /**
     * Each converter subclass fixes the type argument of PagedEntityConverter for one response;
     * the four Any variants serve the add and remove calls whose results are discarded.
     */
    class SemesterListType : PagedEntityConverter<ArrayList<SemesterEntity>>()
    class TopicTypeListType : PagedEntityConverter<ArrayList<SubjectTopicTypeEntity>>()
    class SiteTopicsType : PagedEntityConverter<ArrayList<StageWrongSiteEntity>>()
    class PaperType : PagedEntityConverter<QueryPaperEntity>()
    class GradeListType : PagedEntityConverter<ArrayList<SettingTestPaperObjectEntity>>()
    class BasketTopicRemoveType : PagedEntityConverter<Any>()
    class BasketTopicAddType : PagedEntityConverter<Any>()
    class CustomTopicRemoveType : PagedEntityConverter<Any>()
    class CustomTopicAddType : PagedEntityConverter<Any>()
}
