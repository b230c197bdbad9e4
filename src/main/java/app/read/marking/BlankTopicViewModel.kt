/*
 * Pages through one exam group's results. Each load that succeeds publishes its page through
 * listLiveData and only then advances pageNum, so the next non-refresh call asks for the following
 * page.
 */
package app.read.marking

import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import app.widget.rxHttpRequest
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.read.entity.BlankTopicEntity
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 空白解答题：the answers that auto-marking found blank, paged 20 at a time.
 */
class BlankTopicViewModel : BaseViewModel() {

    /**
     * The next page to request. Because it grows only after a page arrives, a failed load asks for
     * the same page again.
     */
    private var pageNum = 1

    private val listLiveData = MutableLiveData<NewListEntity<BlankTopicEntity>>()

    fun getListLiveData(): MutableLiveData<NewListEntity<BlankTopicEntity>> = listLiveData

    /**
     * A refresh restarts at page 1; the qxk (all-subject) marking and the older marking have their own path.
     */
    fun loadBlankTopics(examGroupId: String, isRefresh: Boolean, showLoadingXml: Boolean, isQxk: Boolean) {
        // For example, after pages 1 and 2 have loaded pageNum is 3, and a refresh sends it back
        // to 1.
        if (isRefresh) pageNum = 1
        val url = if (isQxk) "qxk/marking/blank-image/auto-marking/task-page"
        else "teacher/marking/v2/blank-image/auto-marking/task-page"
        rxHttpRequest {
            onRequest = {
                val entity = RxHttp.postJson(url)
                    .add("examGroupId", examGroupId)
                    .add("pageNum", pageNum)
                    .add("pageSize", 20)
                    .toParser(BlankTopicPageType())
                    .await()
                listLiveData.value = entity
                pageNum++
            }
            // Only a refresh shows the loading indicator, so loading more pages stays quiet.
            showLoading = isRefresh
            loadingState = if (showLoadingXml) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
        }
    }

    /**
     * Tells the parser which page type the response holds.
     */
    class BlankTopicPageType : PagedEntityConverter<NewListEntity<BlankTopicEntity>>()
}
