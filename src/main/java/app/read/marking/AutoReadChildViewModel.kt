/*
 * Fetches paged auto-check results for one exam group, class and topic, and sends two kinds of
 * review submission. Every call goes through rxHttpRequest: its onRequest block does the HTTP
 * call, and loadingState and showLoading choose how loading is shown. Page results go to
 * pageLiveData. Both submissions publish their type argument to reviewLiveData, so observers can
 * tell by that value which action finished.
 */
package app.read.marking

import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import app.widget.rxHttpRequest
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.PairsAutoCheckPageEntity
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class AutoReadChildViewModel : BaseViewModel() {
    /**
     * Holds the next page to request. It is reset to 1 on refresh and increased only after a page
     * is assigned, so if await throws the same page is asked for again.
     */
    private var pageNum = 1
    val pageLiveData = MutableLiveData<PairsAutoCheckPageEntity>()
    fun getAutoReadChildData(
        examGroupId: String,
        examId: String,
        topicId: String,
        type: Int,
        refresh: Boolean,
        loadingXml: Boolean
    ) {
        // For example, after pages 1 and 2 have loaded pageNum is 3, and a refresh sets it back to
        // 1.
        if (refresh) pageNum = 1
        rxHttpRequest {
            onRequest = {
                pageLiveData.value = RxHttp.get("qxk/marking/auto/check-page")
                    .add("examGroupId", examGroupId)
                    .add("clazzId", examId)
                    .add("topicId", topicId)
                    .add("type", type)
                    .add("pageNum", pageNum)
                    .add("pageSize", 20)
                    .toParser(PairsAutoCheckPageType())
                    .await()
                pageNum++
            }
            // The loading indicator is shown only for refreshes, not for loading further pages.
            showLoading = refresh
            loadingState = if (loadingXml) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
        }
    }

    /**
     * Parses the check-page response into a PairsAutoCheckPageEntity.
     */
    class PairsAutoCheckPageType : PagedEntityConverter<PairsAutoCheckPageEntity>()


    /**
     * Holds the type argument of the last submission that returned, not anything the server sent.
     */
    val reviewLiveData = MutableLiveData<Any>()
    /**
     * The type argument is not sent to the server; it is only echoed back through reviewLiveData.
     */
    fun reviewCompleteAgainSubmit(
        examGroupId: String,
        examId: String,
        topicId: String,
        type: Int
    ) {

        rxHttpRequest {
            // reviewLiveData is set only after await returns, so a failed request leaves it
            // unchanged.
            onRequest = {
                RxHttp.postJson("qxk/marking/auto/resubmit")
                    .add("examGroupId", examGroupId)
                    .add("clazzId", examId)
                    .add("topicId", topicId)
                    .toParser(ResubmitType())
                    .await()
                reviewLiveData.value = type
            }
            loadingState = LoadingType.LOADING_NULL
        }
    }

    class ResubmitType : PagedEntityConverter<Any>()

    /**
     * Works like reviewCompleteAgainSubmit but posts to the check endpoint instead of resubmit.
     */
    fun reviewCompleteSubmit(examGroupId: String, examId: String, topicId: String, type: Int) {

        rxHttpRequest {
            onRequest = {
                RxHttp.postJson("qxk/marking/auto/check")
                    .add("examGroupId", examGroupId)
                    .add("clazzId", examId)
                    .add("topicId", topicId)
                    .toParser(CheckType())
                    .await()
                reviewLiveData.value = type
            }
            loadingState = LoadingType.LOADING_NULL
        }
    }

    class CheckType : PagedEntityConverter<Any>()
}
