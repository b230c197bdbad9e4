/*
 * A ViewModel for previewing and editing a paper. Each public method starts a request through
 * rxHttpRequest, either by passing a ready config object or by setting onRequest, requestUrl and
 * loadingType in a block. Each result is written into its own MutableLiveData for observers, so a
 * later call replaces the earlier value. In the inline requests, isReuse chooses between the
 * custom-paper endpoints and the topic-basket endpoints.
 */
package com.alnevel.library.paper.subject.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alnevel.libary.jetpack.base.BaseViewModel
import app.loading.LoadingType
import app.widget.rxHttpRequest
import ui.ext.toJson
import com.alnevel.library.paper.subject.entity.DownloadBody
import com.alnevel.library.paper.subject.entity.PaperIdEntity
import com.alnevel.library.paper.subject.entity.SubjectScoreSettingBody
import com.alnevel.library.paper.subject.entity.SubjectScoreSettingEntity
import com.alnevel.library.paper.subject.entity.TopicBasketPreviewEntity
import rxhttp.toResponse
import rxhttp.wrapper.param.RxHttp

class SubjectPreviewPaperViewModel : BaseViewModel() {

    /**
     * 获取预览试题
     */
    var reviewPaperValue = MutableLiveData<TopicBasketPreviewEntity>()

    /**
     * All request details, including which endpoint isReuse selects, live in
     * PreviewPaperRequestConfig; this ViewModel is passed in, presumably so the config can reach
     * reviewPaperValue.
     */
    fun getPreviewPaper(isReuse: Boolean, param: String) {
        rxHttpRequest(PreviewPaperRequestConfig(isReuse, this, param))
    }

    /***
     * 保存试卷
     */
    var savePreviewPaperValue = MutableLiveData<String>()

    fun savePreviewPaper(subjectId: String) {
        rxHttpRequest {
            onRequest = SavePreviewPaperRequest(this@SubjectPreviewPaperViewModel, subjectId)
            // The %1$s placeholder is left in the template here; only SavePreviewPaperRequest is
            // given subjectId.
            requestUrl = "qxk/paper/topic-basket/to-paper/%1\$s"
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    /***
     * 移动题目
     */
    var moveTopicValue = MutableLiveData<Any>()

    fun movePreviewRalroDex(isReuse: Boolean, param: String, topicId: String, anotherTopicId: String) {
        // The config receives anotherTopicId before topicId, the reverse of this method's
        // parameter order.
        rxHttpRequest(MovePreviewRalroDexRequestConfig(isReuse, this, param, anotherTopicId, topicId))
    }

    /***
     * 获取题目分数
     */
    var topicScoreSettingValue = MutableLiveData<SubjectScoreSettingEntity>()

    fun getTopicScoreSetting(isReuse: Boolean, param: String, stage: Int) {
        rxHttpRequest(TopicScoreSettingRequestConfig(isReuse, this, param, stage))
    }

    /***
     * 保存题目分数
     */
    var saveScoreSettingValue = MutableLiveData<Any>()

    fun saveTopicScoreSetting(isReuse: Boolean,
                              param: String,
                              scoreSettingBody: SubjectScoreSettingBody) {
        rxHttpRequest(SaveTopicScoreSettingRequestConfig(isReuse, this, param, scoreSettingBody))
    }

    /**
     * 删除题目
     */
    var topicDelete = MutableLiveData<Any>()

    fun deleteTopic(isReuse: Boolean, param: String, topicId: String) {
        rxHttpRequest {
            // Both templates carry two slots, so deleteJson below fills %1$s with param and %2$s
            // with topicId.
            val url = if (isReuse) {
                "qxk/paper/custom/pre-topic/%1\$s/%2\$s"
            } else {
                "qxk/paper/topic-basket/pre-topic/%1\$s/%2\$s"
            }
            // topicDelete changes only when await returns; if the request throws, observers see no
            // new value.
            onRequest = {
                topicDelete.value = RxHttp.deleteJson(url, param, topicId)
                        .toResponse<Any>()
                        .await()
            }
            // requestUrl holds the unformatted template, not the URL with param and topicId filled
            // in.
            requestUrl = url
            // LOADING_NULL is used here, while the other inline requests use LOADING_DIALOG.
            loadingType = LoadingType.LOADING_NULL
        }
    }

    /**
     * 下载试卷math类型
     */
    var downloadWordUrl = MutableLiveData<String>()

    fun getDownloadWord(body: DownloadBody) {
        rxHttpRequest {
            onRequest = {
                downloadWordUrl.value = RxHttp.postJson("dmw/qxk/download/mathtype-word")
                        .addAll(body.toJson())
                        .toResponse<String>()
                        .await()
            }
            requestUrl = "dmw/qxk/download/mathtype-word"
            loadingType = LoadingType.LOADING_DIALOG
        }
    }


    /**
     * 追加草稿题目
     */
    var addTopicPosition = MutableLiveData<Int>()

    fun getAddTopic(isReuse: Boolean, param: String, position: Int, topicId: String, topicType: Int) {
        rxHttpRequest {
            // param is appended directly rather than through a placeholder, e.g. isReuse true and
            // param "p1" give "qxk/paper/custom/topic/p1".
            val url = (if (isReuse) {
                "qxk/paper/custom/topic/"
            } else {
                "qxk/paper/topic-basket/add-topic/"
            }) + param
            onRequest = {
                RxHttp.postJson(url)
                        // topic type 17 is sent as an optional topic
                        .add("isOptional", if (topicType == 17) 1 else 0)
                        .add("topicId", topicId)
                        .add("topicType", topicType)
                        .toResponse<Any>()
                        .await()
                addTopicPosition.value = position
            }
            requestUrl = url
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    /**
     * 一键复用原卷
     */
    var paperIdEntity = MutableLiveData<PaperIdEntity>()

    fun getMultiplexingPaper(paperId: String) {
        rxHttpRequest {
            // MultiplexingPaperRequest receives paperId and this ViewModel; the result type
            // matches paperIdEntity.
            onRequest = MultiplexingPaperRequest(this@SubjectPreviewPaperViewModel, paperId)
            requestUrl = "dmw/qxk/download/mathtype-word"
            loadingType = LoadingType.LOADING_DIALOG
        }
    }
}
