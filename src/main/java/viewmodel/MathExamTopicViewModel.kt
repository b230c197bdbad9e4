package viewmodel

import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import app.util.JsonUtils
import app.widget.rxHttpRequest
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.body.home.FineQualityTopicBody
import com.alnevel.library.net.entity.home.HomeMathPaperSearchEntity
import com.alnevel.library.net.entity.home.HomeQualityPaperInfoEntity
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * The maths fine-quality papers, a page at a time, filtered by the body (year, area, textbook,
 * difficulty, page index).
 */
class MathExamTopicViewModel : BaseViewModel() {
    private val paperSearch = MutableLiveData<HomeMathPaperSearchEntity<HomeQualityPaperInfoEntity>>()

    fun paperSearchResult(): MutableLiveData<HomeMathPaperSearchEntity<HomeQualityPaperInfoEntity>> = paperSearch

    /** A first load or a refresh shows the page's loading view; a further page loads quietly. */
    fun requestPaperList(body: FineQualityTopicBody, isRefresh: Boolean) {
        rxHttpRequest {
            onRequest {
                paperSearch.value = RxHttp.postJson("teacher/paper/math/fine-quality/v2/list")
                    .addAll(JsonUtils.toJson(body))
                    .toParser(object : PagedEntityConverter<HomeMathPaperSearchEntity<HomeQualityPaperInfoEntity>>() {})
                    .await()
            }
            loadingState = if (isRefresh) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
            tag = "teacher/paper/math/fine-quality/v2/list"
        }
    }
}
