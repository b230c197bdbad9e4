/*
 * Fetches math micro-topic data over HTTP and publishes each result to its own LiveData for
 * observers. Each method wraps one request in rxHttpRequest bound to this view model, awaits the
 * parsed response inside onRequest, writes it to the matching LiveData and asks for a loading
 * dialog. Beyond these fields the methods share no state and need no call order.
 */
package home.microtopic

import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import app.widget.rxHttpRequest
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.home.entity.SubjectDetailsEntity
import com.alnevel.library.home.utils.HomeMathApiUrls
import com.alnevel.library.net.entity.home.HomeMathMicroDetailNewEntity
import com.alnevel.library.net.entity.home.HomeMicroTopicsNewEntity
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class MathTrainDetailViewModel : BaseViewModel() {
    val microTopics: MutableLiveData<ArrayList<HomeMicroTopicsNewEntity>> = MutableLiveData()
    val mathDetail: MutableLiveData<HomeMathMicroDetailNewEntity> = MutableLiveData()
    val download: MutableLiveData<String> = MutableLiveData()
    val thumbs: MutableLiveData<Boolean> = MutableLiveData()
    val subjectDetails = MutableLiveData<ArrayList<SubjectDetailsEntity>>()

    fun download(mpId: String) {
        rxHttpRequest(this){
            onRequest {
                // 47 is the product id passed in the request path
                val request = RxHttp.get(HomeMathApiUrls.exportPath, 47, mpId).add("isZxhx", 0)
                // The response body is parsed as a String, and isZxhx is always sent as 0.
                download.value = request.toParser(object : PagedEntityConverter<String>() {}).await()
            }
            loadingState= LoadingType.LOADING_DIALOG
        }
    }

    fun getData(productId: Int) {
        rxHttpRequest(this){
            onRequest {
                // Unlike getDataDetail, the product id here goes into the JSON body from the
                // caller rather than being fixed in the path.
                val post = RxHttp.postJson(HomeMathApiUrls.catalogsPath).add("productId", productId)
                microTopics.value = post.toParser(object : PagedEntityConverter<ArrayList<HomeMicroTopicsNewEntity>>() {}).await()
            }
            loadingState= LoadingType.LOADING_DIALOG
        }
    }

    fun getDataDetail(subjectId: String, catalogId: String) {
        rxHttpRequest(this){
            onRequest {
                // The path arguments are filled in order: subjectId, then 47, then catalogId.
                mathDetail.value = RxHttp.postJson(HomeMathApiUrls.topicDetailPath, subjectId, 47, catalogId).toParser(object : PagedEntityConverter<HomeMathMicroDetailNewEntity>() {}).await()
            }
            loadingState= LoadingType.LOADING_DIALOG
        }
    }

    fun loadTopicDetails(topicIdList: ArrayList<String>){
        rxHttpRequest(this){
            onRequest {
                // Sends the given ids together with a fixed list of three field names in the JSON
                // body.
                subjectDetails.value = RxHttp.postJson("qxk/topic/list")
                        .add("topicList", topicIdList)
                        .add("customFields", listOf(
                                "schoolUseNum",
                                "teacherUseNum",
                                "isCollectTopic"
                        ))
                        .toParser(object : PagedEntityConverter<ArrayList<SubjectDetailsEntity>>() {}).await()
            }
            loadingState = LoadingType.LOADING_DIALOG
            // The tag reuses the request path as this request's identifier.
            tag = "qxk/topic/list"
        }
    }

    fun thumbs(isUp: Boolean, mpId: String) {
        rxHttpRequest(this){
            onRequest {
                // isUp true picks unThumbsPath, false picks thumbsPath; for example, thumbs(true,
                // id) calls unThumbsPath and then posts true.
                if (isUp) {
                    RxHttp.get(HomeMathApiUrls.unThumbsPath, mpId).toParser(object : PagedEntityConverter<Any>() {}).await()
                } else {
                    RxHttp.get(HomeMathApiUrls.thumbsPath, mpId).toParser(object : PagedEntityConverter<Any>() {}).await()
                }
                // Runs only after the chosen request's await returns, and stores the flag as
                // passed, not a server value.
                thumbs.setValue(isUp)
            }
            loadingState= LoadingType.LOADING_DIALOG
        }
    }
}
