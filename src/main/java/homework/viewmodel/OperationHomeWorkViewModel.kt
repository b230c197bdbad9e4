/*
 * Sends three network requests through RxHttp inside rxHttpRequest blocks: creating homework,
 * fetching topic settings and sending a paper to print. Each call parses its response with its
 * matching PagedEntityConverter subclass and assigns the result to its own LiveData field, where
 * observers receive it. Each request shows a loading dialog. Each request is also labelled with a
 * tag.
 */
package homework.viewmodel

import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.widget.rxHttpRequest
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.intellect.CreateRequestBody
import com.alnevel.library.net.entity.intellect.TopicCreateResultEntity
import com.alnevel.library.net.entity.intellect.TopicSettingEntity
import com.alnevel.library.paper.operation.entity.OperationSendPrintBody
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import ui.ext.toJson
import okhttp3.internal.format

class OperationHomeWorkViewModel : BaseViewModel() {
    val topicSettingEntity: MutableLiveData<TopicSettingEntity> = MutableLiveData()
    val topicCreateResult: MutableLiveData<TopicCreateResultEntity> = MutableLiveData()

    val sendPrintResult: MutableLiveData<Any> = MutableLiveData()
    private val resultData: MutableLiveData<Any> = MutableLiveData()

    fun createHomeWork(createBody: CreateRequestBody) {
        // The flag is set before toJson below, so the serialized payload carries it. It also
        // changes the caller's own CreateRequestBody object.
        createBody.homework = 1
        this.rxHttpRequest {
            onRequest = {
                topicCreateResult.value = RxHttp.postJson("teacher/paper/math/intelligence/create")
                    .addAll(createBody.toJson())
                    .toParser(CreateResultType()).await()
            }
            tag = "teacher/paper/math/intelligence/create"
            loadingState = LoadingType.LOADING_DIALOG
            loadingText = "正在生成作业..."
        }
    }

    fun getTopicSetting() {
        this.rxHttpRequest {
            onRequest = {
                topicSettingEntity.value = RxHttp.get("teacher/paper/math/intelligence/get/setting")
                    .toParser<TopicSettingEntity>(TopicSettingType()).await()
            }
            tag = "teacher/paper/math/intelligence/get/setting"
            loadingState = LoadingType.LOADING_DIALOG
        }
    }

    /**
     * Blank strings count as non-empty here. A non-empty paper takes precedence over paperId. For
     * example, examGroupId "7" with paper "p1" yields
     * "teacher/paper/math/intelligence/send-print/7/p1" whatever paperId holds. The fine-quality
     * endpoint is used only when paper is empty and paperId is not. Otherwise the math-record
     * endpoint is used.
     */
    fun sendHomeWork(sendPrintBody: OperationSendPrintBody) {
        // The endpoint depends on which paper identifier the body carries
        val url = if (sendPrintBody.paper.isNotEmpty()) format(
            "teacher/paper/math/intelligence/send-print/%1\$s/%2\$s",
            sendPrintBody.examGroupId,
            sendPrintBody.paper
        ) else if (sendPrintBody.paperId.isNotEmpty()) "teacher/paper/math/fine-quality/send-print"
        else "teacher/paper/math-record/send-print"
        this.rxHttpRequest {
            onRequest = {
                sendPrintResult.value = RxHttp.postJson(url)
                    .addAll(sendPrintBody.toJson())
                    .toParser<Any>(SendPrintType()).await()
            }
            // This tag is a fixed string, unlike the other requests, whose tags repeat their URL,
            // because this URL varies per call.
            tag = "CreateOperation"
            loadingState = LoadingType.LOADING_DIALOG
        }
    }
}
