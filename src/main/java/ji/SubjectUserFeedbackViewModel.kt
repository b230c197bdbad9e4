/*
 * Fetches the survey list for one school and posts it to surveys for observers, showing a loading
 * dialog while the request runs.
 */
package ji

import androidx.lifecycle.MutableLiveData
import rxhttp.toParser
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.SurveyEntity
import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import app.widget.rxHttpRequest
import rxhttp.wrapper.param.RxHttp

class SubjectUserFeedbackViewModel : BaseViewModel() {

    val surveys = MutableLiveData<ArrayList<SurveyEntity>>()

    fun getSurveyList(schoolId: String) {
        rxHttpRequest {
            // schoolId travels as a request header, while pushPlatform and group are fixed query
            // values; surveys is set only after await returns.
            onRequest = {
                val response = RxHttp.get("cms/api/surveys")
                        .add("pushPlatform", 0)
                        .add("group", 1)
                        .addHeader("schoolId", schoolId)
                        .toParser(SurveyListTypeToken())
                        .await()

                surveys.value = response
            }
            loadingState = LoadingType.LOADING_DIALOG
        }
    }

    /**
     * Fixes the parse target as a list of SurveyEntity.
     */
    class SurveyListTypeToken : PagedEntityConverter<ArrayList<SurveyEntity>>()
}
