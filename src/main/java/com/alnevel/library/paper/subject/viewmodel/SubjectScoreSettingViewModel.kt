package com.alnevel.library.paper.subject.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.libary.jetpack.loading.LoadingMode
import com.alnevel.library.bridge.request.HttpRequestLauncher
import com.alnevel.library.net.response.ResponseType
import com.alnevel.library.paper.subject.entity.SubjectTempScoreSettingEntity
import k.f_2
import k.i.i.p

class SubjectScoreSettingViewModel : BaseViewModel() {

    var scoreSettingValue = MutableLiveData<SubjectTempScoreSettingEntity>()

    var saveScoreSettingValue = MutableLiveData<Any>()

    private fun topicScoreSetting(isModify: Boolean, subjectId: Int) {
        HttpRequestLauncher.rxHttpRequest(this) { rxHttpRequest ->
            rxHttpRequest.setOnRequest {
                // One method serves both directions: false fetches the current setting into
                // scoreSettingValue, true saves and posts the save result to
                // saveScoreSettingValue.
                if (!isModify) {
                    // Only this branch passes subjectId; the save branch sends the template
                    // unformatted.
                    scoreSettingValue.value =
                        f_2.d<SubjectTempScoreSettingEntity?>(p.k(
                            "qxk/paper/topic-basket/topic-score-setting/%1\$s/%2\$s",
                            subjectId
                        ),
                            object : ResponseType<SubjectTempScoreSettingEntity?>() {}).a()
                } else {
                    saveScoreSettingValue.value =
                        f_2.d<Any>(p.q("qxk/paper/topic-basket/topic-score-setting/%1\$s/%2\$s"),
                            object : ResponseType<Any>() {}).a()
                }
            }
            rxHttpRequest.setLoadingType(LoadingMode.LOADING_XML)
            // The request code is the raw template with its placeholders, so both fetch and save
            // share one code.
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
    fun saveTopicScoreSetting(subjectId: Int) {
        topicScoreSetting(true, subjectId)
    }
}
