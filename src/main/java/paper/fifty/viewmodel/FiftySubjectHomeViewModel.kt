/*
 * Loads the catalog list of a product, the detail of one catalog entry and a batch of topic
 * details, and toggles a thumbs-up, each through rxHttpRequest bound to this view model. Every
 * method runs its RxHttp call inside onRequest, awaits it and writes the parsed result into its
 * own MutableLiveData, which the matching getter hands out for observing. Apart from the subject
 * id read through getSubjectId, the calls share no state, so they can run in any order.
 */
package paper.fifty.viewmodel

import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import app.shared.getSubjectId
import app.widget.rxHttpRequest
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.paper.fifty.entity.FiftySubjectHomeEntity
import com.alnevel.library.paper.fifty.entity.FiftySubjectInfoRootEntity
import com.alnevel.library.paper.subject.entity.SubjectDetailsEntity
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class FiftySubjectHomeViewModel : BaseViewModel() {

    private val countData = MutableLiveData<ArrayList<FiftySubjectHomeEntity>>()
    private val countLiveData = MutableLiveData<Int>()

    fun getCountData() = countData

    fun getCategoryList() = countLiveData

    fun getCategoryData() {
        // The catalog request always sends productId 48 and uses LoadingType.LOADING_XML, while
        // thumb uses a dialog.
        rxHttpRequest(this) {
            onRequest {
                countData.value = RxHttp.postJson("qxk/paper/micro-product/catalogs")
                    .add("productId", 48)
                    .toParser(CategoryListType())
                    .await()
            }
            loadingStatus = LoadingType.LOADING_XML
        }
    }

    private val infoRoot = MutableLiveData<FiftySubjectInfoRootEntity>()
    private val messageData = MutableLiveData<String>()

    fun getMessageData() = messageData

    // The product whose details the screen shows.
    private val productIdData = MutableLiveData<Int>()

    fun productId() = productIdData

    fun getInfoRoot() = infoRoot

    fun getInfoData(productId: Int, catalogId: Int) {
        rxHttpRequest(this) {
            onRequest {
                // The three %d slots are filled in order by getSubjectId(), productId and
                // catalogId, so productId 3 and catalogId 12 give .../detail/<subject id>/3/12;
                // the \$ stops Kotlin from reading $d as a template.
                infoRoot.value = RxHttp.get("qxk/paper/micro-product/snatch-point/detail/%1\$d/%2\$d/%3\$d", getSubjectId(), productId, catalogId)
                    .toParser(InfoDataType())
                    .await()
            }
            loadingStatus = LoadingType.LOADING_XML
        }
    }

    //获取题目详情
    private val topicDetails = MutableLiveData<ArrayList<SubjectDetailsEntity>>()

    fun getTopicDetails() = topicDetails

    /**
     * Posts the given ids as topicList plus customFields naming the use counts and collect flag
     * wanted for each topic; only this request sets a tag, equal to its path.
     */
    fun getTopicDetailData(topicId: ArrayList<Long>) {
        rxHttpRequest(this) {
            onRequest {
                topicDetails.value = RxHttp.postJson("qxk/topic/list")
                    .add("topicList", topicId)
                    .add("customFields", listOf("schoolUseNum", "teacherUseNum", "isCollectTopic"))
                    .toParser(TopicDetailsListType())
                    .await()
            }
            loadingStatus = LoadingType.LOADING_XML
            tag = "qxk/topic/list"
        }
    }

   // 加入/移除 点赞
    private val thumbResult = MutableLiveData<Any>()

    fun getThumbResult() = thumbResult

    fun thumb(productId: Int, addOrRemove: Boolean) {
        // A true addOrRemove picks the thumbs path and false the un-thumbs path, so thumb(7, true)
        // requests .../thumbs/7.
        val url = if (addOrRemove) "qxk/paper/micro-product/snatch-point/thumbs/%1\$d" else "qxk/paper/micro-product/snatch-point/un-thumbs/%1\$d"
        rxHttpRequest(this) {
            onRequest {
                thumbResult.value = RxHttp.get(url, productId)
                    .toParser(ThumbResultType())
                    .await()
            }
            loadingStatus = LoadingType.LOADING_DIALOG
        }
    }

    /**
     * Each empty subclass fixes a concrete type argument of PagedEntityConverter, and the instance
     * passed to toParser sets what that response is parsed into.
     */
    class CategoryListType : PagedEntityConverter<ArrayList<FiftySubjectHomeEntity>>()
    class InfoDataType : PagedEntityConverter<FiftySubjectInfoRootEntity>()
    class TopicDetailsListType : PagedEntityConverter<ArrayList<SubjectDetailsEntity>>()
    class ThumbResultType : PagedEntityConverter<Any>()
}
