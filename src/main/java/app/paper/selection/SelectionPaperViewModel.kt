package app.paper.selection

import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import com.alnevel.library.net.entity.paper.PaperHomeEntity
import com.alnevel.library.paper.subject.entity.TopicBasketPreviewEntity
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class SelectionPaperViewModel : AppViewModel() {
    private val paperHome by lazy { MutableLiveData<PaperHomeEntity>() }

    private val paperUrl by lazy { MutableLiveData<String>() }

    private val topicBasketPreview by lazy { MutableLiveData<TopicBasketPreviewEntity>() }

    fun getPaperHome(): MutableLiveData<PaperHomeEntity> {
        return paperHome
    }

    fun getPaperUrl(): MutableLiveData<String> {
        return paperUrl
    }

    fun getTopicBasketPreview(): MutableLiveData<TopicBasketPreviewEntity> {
        return topicBasketPreview
    }

    /**
     * Only type 1 sets trueTopic on the loaded entity; any other value leaves it false. The loaded
     * home is published to paperHome after the await.
     */
    fun getSchoolData(type: Int) {
        rxHttpRequest {
            onRequest = {
                val entity: PaperHomeEntity =
                    RxHttp.postJson("teacher/paper/math/fine-quality/v2/category/app")
                        .add("examType", 0)
                        .toParser(object : PagedEntityConverter<PaperHomeEntity>() {})
                        .await()
                //每个分类只保留 pid 等于该分类 cid 的子分类
                entity.getCategories().forEach { category ->
                    val childCategoryList = category.childCategories
                    // Keeps only children whose pid equals this category's cid and assigns a new
                    // ArrayList, so a category with no matching child ends up with an empty list.
                    category.childCategories = ArrayList(childCategoryList.filter {
                        it.pid == category.cid
                    })
                }
                entity.trueTopic = type == 1
                getPaperHome().value = entity
            }
            loadingState = LoadingType.LOADING_XML
            tag = "teacher/paper/math/fine-quality/v2/list"
        }
    }

    /**
     * paperId fills the %1$s path placeholder; the converted string is posted to paperUrl.
     */
    fun getPaperLibAdapter(paperId: String) {
        rxHttpRequest {
            onRequest = {
                val liveData = getPaperUrl()

                liveData.value = RxHttp.postJson("qxk/paper/paper-lib/adpat/%1\$s", paperId)
                    .toParser(object : PagedEntityConverter<String>() {})
                    .await()
            }
        }
    }

    fun getPaperResource(id: Int) {
        rxHttpRequest {
            onRequest = { }
            loadingState = LoadingType.LOADING_XML
            tag = "qxk/topic/paper-resource/%1\$s"
        }
    }

    /**
     * Unlike the other requests this one is a GET; paperId fills the %1$s path placeholder.
     */
    fun getSelectRalroDexDetail(paperId: String) {
        rxHttpRequest {
            onRequest = {
                val liveData = getTopicBasketPreview()

                liveData.value = RxHttp.get("qxk/paper/paper-lib/review/%1\$s", paperId)
                    .toParser(object : PagedEntityConverter<TopicBasketPreviewEntity>() {})
                    .await()
            }
        }
    }
}
