/*
 * Loads and saves a subject's topic score settings through one private request helper, with
 * subjectId in the URL path. loadScoreSetting fills scoreSetting. saveScoreSetting sends a body
 * and fills saveResult, which observers can watch to learn that the save got a reply.
 */
package ji

import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import app.widget.rxHttpRequest
import rxhttp.toParser
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.paper.subject.entity.SubjectScoreSettingBody
import com.alnevel.library.paper.subject.entity.SubjectTempScoreSettingEntity
import ui.ext.toJson
import rxhttp.wrapper.param.RxHttp

class SubjectScoreSettingViewModel : BaseViewModel() {


    val scoreSetting = MutableLiveData<SubjectTempScoreSettingEntity>()

    /**
     * isSave picks the call. False GETs the settings into scoreSetting. True PUTs body and puts the
     * reply into saveResult. Both share the loading mode and tag below.
     */
    private fun requestScoreSetting(isSave: Boolean, subjectId: Int, body: SubjectScoreSettingBody? = null) {
        rxHttpRequest {
            onRequest = {
                if (!isSave) {
                    // The %1$s placeholder takes subjectId, so subjectId 7 gives
                    // qxk/paper/topic-basket/topic-score-setting/7.
                    scoreSetting.value =
                        RxHttp.get("qxk/paper/topic-basket/topic-score-setting/%1\$s", subjectId)
                            .toParser(object : PagedEntityConverter<SubjectTempScoreSettingEntity>() {}).await()

                } else {
                    // body is null only on the load path, which never reaches this branch, because
                    // saveScoreSetting always passes one.
                    saveResult.value = RxHttp.putJson("qxk/paper/topic-basket/topic-score-setting/%1\$s", subjectId).addAll(body?.toJson())
                        .toParser(object : PagedEntityConverter<Any>() {}).await()

                }
            }
            loadingState = LoadingType.LOADING_XML
            tag = "qxk/paper/topic-basket/topic-score-setting/%1\$s/%2\$s"
        }
    }

    fun loadScoreSetting(subjectId: Int) {
        requestScoreSetting(false, subjectId)
    }

    /**
     * This is declared below the helper that writes it, but property initializers run at
     * construction, so it exists before any save is requested.
     */
    val saveResult = MutableLiveData<Any>()
    fun saveScoreSetting(subjectId: Int, body: SubjectScoreSettingBody) {
        requestScoreSetting(true, subjectId, body)
    }

}
