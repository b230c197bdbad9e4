/*
 * Loads the paged list of problem papers for an exam group, optionally filtered by student name,
 * into problemProgressData. Calls share one page counter: a refresh resets it to 1 and each
 * completed load advances it, so repeated non-refresh calls walk through successive pages.
 */
package app.read.marking

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.widget.rxHttpRequest
import rxhttp.toParser
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.read.subject.entity.SubjectQuestionVolumeEntity
import rxhttp.wrapper.param.RxHttp

class QuestionVolumeViewModel : BaseViewModel() {

    /**
     * The next page to request; it starts at 1.
     */
    private var pageNum: Int = 1
    var problemProgressData = MutableLiveData<NewListEntity<SubjectQuestionVolumeEntity>>()
    private var resultData = MutableLiveData<Any>()

    //问题题目列表
    fun getProblemProgressData(
        examGroupId: String,
        studentName: String,
        isRefresh: Boolean,
        xmlLoading: Boolean,
    ) {
        // For example, a refresh requests page 1 and leaves pageNum at 2, and the next load-more
        // requests page 2 and leaves it at 3.
        if (isRefresh) {
            pageNum = 1
        }

        rxHttpRequest(this) {
            // pageNum advances only after the await returns, so a load whose await throws requests
            // the same page again next time. studentName is added only when it is non-empty.
            onRequest = {
                problemProgressData.value = RxHttp.get("qxk/marking/problem/app/progress")
                    .add("examGroupId", examGroupId)
                    .add("pageNum", pageNum)
                    .add("studentName", studentName, !TextUtils.isEmpty(studentName))
                    .toParser<NewListEntity<SubjectQuestionVolumeEntity>>()
                    .await()
                pageNum++
            }

            // The loading indicator is shown only for refreshes, not for page-by-page loading.
            showLoading = isRefresh
            loadingState = if (xmlLoading) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
        }

    }
}
