/*
 * Loads and saves a subject's topic score settings through one private helper. A flag picks
 * between a GET whose result fills scoreSettingValue and a JSON PUT whose result fills
 * saveScoreSettingValue. Both run inside rxHttpRequest with the XML loading style and one shared
 * request code; the public methods differ only in the flag and whether a body is passed.
 */
package com.alnevel.library.paper.subject.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alnevel.libary.jetpack.base.BaseViewModel
import app.loading.LoadingType
import app.widget.rxHttpRequest
import parser.ResponseParser
import com.alnevel.library.paper.subject.entity.SubjectScoreSettingBody
import com.alnevel.library.paper.subject.entity.SubjectTempScoreSettingEntity
import ui.ext.toJson
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class SubjectScoreSettingViewModel : BaseViewModel() {

    /**
     * Set from the GET; the parser type is nullable, so observers can receive null.
     */
    var scoreSettingValue = MutableLiveData<SubjectTempScoreSettingEntity>()

    /**
     * Set from the PUT response, which is parsed as Any and not inspected in this class.
     */
    var saveScoreSettingValue = MutableLiveData<Any>()

    /**
     * body defaults to null and is read only in the save branch, where it is converted to JSON and
     * added to the PUT.
     */
    private fun topicScoreSetting(isModify: Boolean, subjectId: Int, body: SubjectScoreSettingBody? = null) {
        // Inside this builder lambda, this is the request being configured.
        rxHttpRequest(this) { val rxHttpRequest = this
            rxHttpRequest.setOnRequest {
                if (!isModify) {
                    // Both branches fill the subject id; the save branch also sends the settings.
                    scoreSettingValue.value =
                        RxHttp.get(
                            "qxk/paper/topic-basket/topic-score-setting/%1\$s",
                            subjectId
                        ).toParser<SubjectTempScoreSettingEntity?>(object : ResponseParser<SubjectTempScoreSettingEntity?>() {}).await()
                } else {
                    saveScoreSettingValue.value =
                        RxHttp.putJson("qxk/paper/topic-basket/topic-score-setting/%1\$s", subjectId).addAll(body?.toJson()).toParser<Any>(object : ResponseParser<Any>() {}).await()
                }
            }
            rxHttpRequest.setLoadingType(LoadingType.LOADING_XML)
            rxHttpRequest.setRequestCode("qxk/paper/topic-basket/topic-score-setting/%1\$s/%2\$s")
        }
    }

    /**
     * 获取题目评分设置
     */
    fun getTopicScoreSetting(subjectId: Int) {
        topicScoreSetting(false, subjectId)
    }

    /**
     * 保存题目评分设置
     */
    fun saveTopicScoreSetting(subjectId: Int, body: SubjectScoreSettingBody) {
        topicScoreSetting(true, subjectId, body)
    }
}
