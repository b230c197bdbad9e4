package ji

import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import app.util.AppUtils
import request.rxHttpRequest
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.paper.subject.entity.DownloadBody
import com.alnevel.library.paper.subject.entity.PaperIdEntity
import com.alnevel.library.paper.subject.entity.SubjectScoreSettingBody
import com.alnevel.library.paper.subject.entity.SubjectScoreSettingEntity
import com.alnevel.library.paper.subject.entity.TopicBasketPreviewEntity
import coroutine.toParser
import http.PostRequest
import json.toJson

/**
 * 描述: 预览试卷
 */
class SubjectPreviewPaperViewModel : BaseViewModel() {
    /**
     * Results are assigned through value, which LiveData only accepts on the main thread.
     */
    val topicPreview = MutableLiveData<TopicBasketPreviewEntity>()
    val textResult = MutableLiveData<String>()
    val addTopicResult = MutableLiveData<Any>()
    val scoreSetting = MutableLiveData<SubjectScoreSettingEntity>()
    val removeResult = MutableLiveData<Any>()
    val deleteResult = MutableLiveData<Any>()
    val downloadUrl = MutableLiveData<String>()
    val addTopicStatus = MutableLiveData<Int>()
    val multiplexingPaper = MutableLiveData<PaperIdEntity>()

    //移除题目
    fun deleteTopic(isCustom: Boolean, param: String, topicId: String) {
        rxHttpRequest {

            /**
             * 删除预览题目篮题目
             */
            tag =
                if (isCustom) "qxk/paper/custom/pre-topic/%1\$s/%2\$s" else "qxk/paper/topic-basket/pre-topic/%1\$s/%2\$s"
            loadingState = LoadingType.LOADING_NULL

            onRequest = {
                val params = if (isCustom) {
                    PostRequest.deleteJson(
                        "qxk/paper/custom/pre-topic/%1\$s/%2\$s",
                        param,
                        topicId
                    )
                } else {
                    PostRequest.deleteJson(
                        "qxk/paper/topic-basket/pre-topic/%1\$s/%2\$s",
                        param,
                        topicId
                    )
                }
                deleteResult.value = params.toParser(DeleteTopicParser()).await()
            }

        }
    }

    //加入组卷篮
    fun getAddTopic(
        isCustom: Boolean,
        param: String,
        bindTopicId: Int,
        topicId: String,
        addTopicType: Int
    ) {
        rxHttpRequest {

            // The path is built as prefix plus param and is also used as the tag, so each param
            // gives a different tag.
            var path: String =
                if (isCustom) "qxk/paper/custom/topic/" else "qxk/paper/topic-basket/add-topic/"
            path += param
            tag = path
            loadingState = LoadingType.LOADING_DIALOG

            // The response of the add request is discarded. addTopicStatus gets bindTopicId only
            // after the request returns.
            onRequest = {
                // 题型为17时标记为选做题
                PostRequest.postJson(path).add("isOptional", if (addTopicType == 17) 1 else 0)
                    .add("topicId", topicId).add("topicType", addTopicType).toParser(
                        AddTopicParser()
                    ).await()
                addTopicStatus.value = bindTopicId
            }

        }
    }

    fun getDownloadPdf(body: DownloadBody) {
        rxHttpRequest {
            tag = "dmw/download/mathtype-pdf"
            loadingState = LoadingType.LOADING_DIALOG

            onRequest = {
                downloadUrl.value = PostRequest.postJson("dmw/download/mathtype-pdf").addAll(body.toJson())
                    .toParser(DownloadPdfParser()).await()
            }

        }
    }

    fun getDownloadWord(body: DownloadBody, subjectId: Int) {
        rxHttpRequest {
            tag = "dmw/qxk/download/mathtype-word"
            loadingState = LoadingType.LOADING_DIALOG

            onRequest = {
                downloadUrl.value = if (AppUtils.isTypeEight(subjectId)) {
                    PostRequest.postJson("dmw/qxk/download/english-word").addAll(body.toJson())
                        .toParser(EnglishWordParser()).await()
                } else {
                    PostRequest.postJson("dmw/qxk/download/mathtype-word").addAll(body.toJson())
                        .toParser(MathTypeWordParser()).await()
                }
            }

        }
    }

    fun getMultiplexingPaper(paperId: String) {
        rxHttpRequest {
            // This reuses the tag of getDownloadWord rather than its own duplicate path.
            tag = "dmw/qxk/download/mathtype-word"
            loadingState = LoadingType.LOADING_DIALOG

            onRequest = {
                multiplexingPaper.value =
                    PostRequest.postJson("qxk/paper/duplicate/%1\$s", paperId).toParser(
                        MultiplexingPaperParser()
                    ).await()
            }

        }
    }

    /**
     * @discription 题篮题目预览
     */
    fun loadTopicBasketPreview(
        isType17: Boolean,
        param: String
    ) {
        // The request logic lives in the block, which receives this view model to publish its
        // results.
        rxHttpRequest(ReviewRequestBlock(isType17, this, param))
    }

    fun loadTopicPreview(
        isShowScore: Boolean,
        param: String,
        scoreDefault: Int
    ) {
        rxHttpRequest(
            TopicScoreSettingRequestBlock(isShowScore, this, param, scoreDefault)
        )
    }

    /**
     * @discription 更换某道题目
     */
    fun changeTopic(
        isType17: Boolean,
        param: String,
        topicId: String,
        anotherTopicId: String
    ) {
        // anotherTopicId is passed before topicId, the reverse of this method's parameter order.
        rxHttpRequest(
            MoveTopicRequestBlock(isType17, this, param, anotherTopicId, topicId)
        )
    }

    /**
     * @discription 直接组卷
     */
    fun generatePaper(subjectId: String) {
        rxHttpRequest {
            onRequest = SavePaperCoroutine(this@SubjectPreviewPaperViewModel, subjectId)
            // The tag keeps %1$s unfilled. subjectId is only handed to SavePaperCoroutine.
            tag = "qxk/paper/topic-basket/to-paper/%1\$s"
            loadingState = LoadingType.LOADING_DIALOG
        }
    }

    fun saveScoreSetting(
        isType17: Boolean,
        param: String,
        scoreSettingBody: SubjectScoreSettingBody
    ) {
        rxHttpRequest(
            SaveScoreSettingRequestBlock(isType17, this, param, scoreSettingBody)
        )
    }

    /**
     * Each subclass fixes the type a response is converted to, so one parser exists per result
     * type.
     */
    class TopicBasketPreviewParser : PagedEntityConverter<TopicBasketPreviewEntity>()
    class DownloadPdfParser : PagedEntityConverter<String>()
    class MathTypeWordParser : PagedEntityConverter<String>()
    class EnglishWordParser : PagedEntityConverter<String>()
    class DeleteTopicParser : PagedEntityConverter<Any>()
    class AddTopicParser : PagedEntityConverter<Any>()
    class MultiplexingPaperParser : PagedEntityConverter<PaperIdEntity>()
}
