/*
 * Fetches exam groups page by page and hides marking tasks over HTTP, publishing results through
 * LiveData. The shared page counter advances after each successful fetch, so a refresh must be
 * requested to restart from page one.
 */
package marking.viewmodel

import androidx.lifecycle.MutableLiveData
import ui.ext.toJson
import app.loading.LoadingType
import rxhttp.wrapper.param.RxHttp
import app.network.converter.PagedEntityConverter
import app.widget.rxHttpRequest
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.read.entity.ExamGroupBody
import com.alnevel.library.read.entity.ExamGroupEntity
import rxhttp.toParser

/**
 * 阅卷进展监控 ViewModel
 */
class ProgressMonitoringViewModel : BaseViewModel() {

    val groupList = MutableLiveData<NewListEntity<ExamGroupEntity>>()
    val hideResult = MutableLiveData<Int>()

    /**
     * The next page to request; it is incremented only after a response is assigned, so a failed
     * request retries the same page.
     */
    private var pageIndex = 1

    fun loadExamGroups(isRefresh: Boolean, showLoading: Boolean, grade: String, type: Int) {
        if (isRefresh) pageIndex = 1
        // A type of 0 sends an empty type list, while type 3 sends [3].
        val body = ExamGroupBody(arrayListOf(grade), pageIndex, if (type != 0) arrayListOf(type) else arrayListOf())
        rxHttpRequest {
            onRequest = {
                groupList.value = RxHttp.postJson("teacher/marking/v2/exam-group").addAll(body.toJson())
                    .toParser<NewListEntity<ExamGroupEntity>>(object : PagedEntityConverter<NewListEntity<ExamGroupEntity>>() {}).await()
                pageIndex++
            }
            // The showLoading argument only selects the loading type; the showLoading flag follows
            // isRefresh.
            this.showLoading = isRefresh
            this.loadingState = if (showLoading) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
        }
    }

    fun hideTask(examGroupId: String, code: Int, isV2: Boolean) {
        val url = if (isV2) "teacher/marking/v2/task-hide/%1\$s" else "teacher/marking/task/hide/%1\$s"
        rxHttpRequest {
            // hideResult receives the caller's code only after the PUT succeeds.
            onRequest = {
                RxHttp.putForm(url, examGroupId).toParser<String>(object : PagedEntityConverter<String>() {}).await()
                hideResult.value = code
            }
            this.loadingState = LoadingType.LOADING_NULL
        }
    }
}
