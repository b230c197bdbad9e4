/*
 * Loads one homework submission detail by exam id and exposes it through a private LiveData that
 * getSubjectDetail returns, so the LiveData holds no value until loadSubjectDetail has completed a
 * request.
 */
package app.read.marking

import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import rxhttp.wrapper.param.RxHttp
import app.widget.rxHttpRequest
import rxhttp.toParser
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.read.entity.SubjectDetailEntity

/**
 *  @Description: 作业提交详情
 *
 */
class SubjectDetailViewModel : BaseViewModel() {

    private val subjectDetailLiveData = MutableLiveData<SubjectDetailEntity>()

    fun getSubjectDetail(): MutableLiveData<SubjectDetailEntity> {
        return subjectDetailLiveData
    }

    fun loadSubjectDetail(examId: String, isShowLoading: Boolean, showLoadingXml: Boolean) {
        rxHttpRequest(this) {
            onRequest = {
                subjectDetailLiveData.value =
                    RxHttp.get("teacher/marking/v2/homework/submit-details/%1\$s", examId)
                        .toParser(object : PagedEntityConverter<SubjectDetailEntity>() {})
                        .await()
            }
            showLoading = isShowLoading
            // The two flags are independent: isShowLoading sets showLoading, while showLoadingXml
            // chooses between LOADING_XML and LOADING_NULL.
            loadingState = if (showLoadingXml) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
        }
    }

}
