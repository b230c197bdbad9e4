/*
 * A view model for previewing an exam paper, built from a topic basket or a custom record, that
 * sends each HTTP call and publishes the parsed reply to a MutableLiveData for the UI to observe.
 * Each call hands rxHttpRequest a configuring block or lambda that sets three things: a suspending
 * onRequest that performs the call, a tag, and a loading style. Most calls choose between a
 * "custom" and a "topic-basket" path through a boolean. Each endpoint's reply type is fixed by a
 * small PagedEntityConverter subclass passed to toParser.
 */
package ji

import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import app.widget.RxHttpRequest
import com.alnevel.library.paper.subject.entity.SubjectScoreSettingBody
import com.alnevel.library.paper.subject.entity.SubjectScoreSettingEntity
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import ui.ext.toJson
import app.util.AppUtils
import app.widget.rxHttpRequest
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.paper.subject.entity.DownloadBody
import com.alnevel.library.paper.subject.entity.PaperIdEntity
import com.alnevel.library.paper.subject.entity.TopicBasketPreviewEntity

/**
 * 描述: 预览试卷
 */
class SubjectPreviewPaperViewModel : BaseViewModel() {

    /**
     * Paged list of topics from the review call made by ReviewRequestBlock.
     */
    val topicPreview = MutableLiveData<PageEntity<TopicEntity>>()
    /**
     * Score settings read by TopicScoreSettingRequestBlock.
     */
    val scoreSetting = MutableLiveData<SubjectScoreSettingEntity>()
    /**
     * Reply of the topic reorder call made by MoveTopicRequestBlock.
     */
    val addTopicResult = MutableLiveData<Any>()
    /**
     * String returned when the basket is saved as a whole paper.
     */
    val textResult = MutableLiveData<String>()
    /**
     * Reply of the score-setting save made by SaveScoreSettingRequestBlock.
     */
    val removeResult = MutableLiveData<Any>()

    /**
     * 预览
     * @param isCustom 是否是自定义记录
     * @param id 试题篮/自定义id
     */
    class ReviewRequestBlock(
        val isCustom: Boolean, val viewModel: SubjectPreviewPaperViewModel, val id: String,
    ) {
        // Configures rxHttpRequest rather than sending anything itself, so it is passed as a
        // function reference to rxHttpRequest from loadTopicBasketPreview.
        fun configure(rxHttpRequest: RxHttpRequest) {
            // RxHttp fills %1$s with id, so id "42" with isCustom false gives
            // "qxk/paper/topic-basket/review/42".
            val url =
                if (isCustom) "qxk/paper/custom/review/%1\$s" else "qxk/paper/topic-basket/review/%1\$s"

            // The parsed page is assigned straight to topicPreview once await returns, so
            // observers only see results that parsed successfully.
            rxHttpRequest.onRequest = {
                viewModel.topicPreview.value =  RxHttp.get(url, id).toParser(TopicBasketPreviewParser()).await()
            }
            rxHttpRequest.setTag(url)
            rxHttpRequest.loadingState =LoadingType.LOADING_XML
        }
        // Pins the reply type to PageEntity<TopicEntity>; this nested class, not the same-named
        // outer one, is the one the review call uses.
        class TopicBasketPreviewParser : PagedEntityConverter<PageEntity<TopicEntity>>()
    }


    /**
     * 获取题目分数设置
     * @param isCustom 是否是自定义记录
     * @param id 试题篮/自定义id
     * @param topicType 题型
     */
    class TopicScoreSettingRequestBlock(
        val isCustom:Boolean,val viewModel: SubjectPreviewPaperViewModel,
        val id:String,val topicType: Int ) {
        fun configure(rxHttpRequest: RxHttpRequest) {
            // Only the basket path has a second placeholder, which is filled with topicType; the
            // custom path takes id alone.
            val url = when {
                isCustom  -> "qxk/paper/custom/topic-score-setting/%1\$s"
               else  -> "qxk/paper/topic-basket/topic-score-setting/%1\$s/%2\$s"
            }
            // Two branches, so topicType is sent only for basket records; topicType 3 with id "42"
            // requests ".../topic-basket/topic-score-setting/42/3".
            rxHttpRequest.onRequest = {
                viewModel.scoreSetting.value = if (!isCustom) RxHttp.get(url, id, topicType.toString()).toParser(TopicScoreSettingWithTypeTypeToken()).await()
                else RxHttp.get(url, id).toParser(SubjectScoreSettingTypeToken()).await()
            }
            rxHttpRequest.setTag(url)
            rxHttpRequest.loadingState = LoadingType.LOADING_DIALOG
        }

        /**
         * Both converters produce SubjectScoreSettingEntity, and one is picked for each URL
         * branch.
         */
        class TopicScoreSettingWithTypeTypeToken : PagedEntityConverter<SubjectScoreSettingEntity>()
        class SubjectScoreSettingTypeToken : PagedEntityConverter<SubjectScoreSettingEntity>()
    }



    /**
     * 更换题目顺序
     * @param isCustom 是否是自定义记录
     * @param subjectId 试题篮/自定义id
     * @param anotherTopicId 与之交换位置的试题id
     * @param topicId 试题id
     */
    class MoveTopicRequestBlock(
            val isCustom: Boolean, val viewModel: SubjectPreviewPaperViewModel,
        val subjectId: String, val anotherTopicId: String, val topicId: String ) {
        fun configure(rxHttpRequest: RxHttpRequest) {
            // The placeholders fill in argument order, so subjectId, anotherTopicId and topicId go
            // to the path and the two query parameters in that order.
            val url = if (isCustom) "qxk/paper/custom/topic-order/%1\$s?anotherTopicId=%2\$s&topicId=%3\$s"
                else "qxk/paper/topic-basket/topic-order/%1\$s?anotherTopicId=%2\$s&topicId=%3\$s"

            rxHttpRequest.onRequest = {
                viewModel.addTopicResult.value = RxHttp.putJson(url, subjectId, anotherTopicId,topicId).toParser(MoveTopicTypeToken()).await()
            }
            rxHttpRequest.setTag(url)
            rxHttpRequest.loadingState = LoadingType.LOADING_NULL
        }

        class MoveTopicTypeToken : PagedEntityConverter<Any>()
    }



    /**
     * 保存整卷
     * @param subjectId 试题篮id
     */
    class SavePaperCoroutine(val viewModel: SubjectPreviewPaperViewModel,val subjectId: String) {
        /**
         * Suspends until the server replies, and must therefore run from a coroutine such as the
         * onRequest in generatePaper; there is no custom variant.
         */
        suspend fun save() {
            val url = "qxk/paper/topic-basket/to-paper/%1\$s"
            viewModel.textResult.value = RxHttp.postJson(url, subjectId).toParser(SavePaperTypeToken()).await()
        }

        class SavePaperTypeToken : PagedEntityConverter<String>()
    }


    /**
     * 保存题目分数
     * @param isCustom 是否是自定义记录
     * @param id 试题篮/自定义id序
     */
    class SaveScoreSettingRequestBlock(
         val isCustom: Boolean, val viewModel: SubjectPreviewPaperViewModel,
        val id: String, val body: SubjectScoreSettingBody ) {
        fun configure(rxHttpRequest: RxHttpRequest) {
            // The same paths as the score-setting read in the custom case, but sent as PUT without
            // a topic type.
            val url = if (isCustom) "qxk/paper/custom/topic-score-setting/%1\$s" else "qxk/paper/topic-basket/topic-score-setting/%1\$s"

            // The body is serialized to JSON with toJson and replaces the request body; only the
            // URL placeholder comes from id.
            rxHttpRequest.onRequest = {
                viewModel.removeResult.value = RxHttp.putJson(url, id).setJsonBody(body.toJson()).toParser(SaveScoreSettingTypeToken()).await()
            }
            rxHttpRequest.setTag(url)
            rxHttpRequest.loadingState = LoadingType.LOADING_DIALOG
        }

        class SaveScoreSettingTypeToken : PagedEntityConverter<Any>()
    }


    /**
     * Reply of deleteTopic.
     */
    val deleteResult = MutableLiveData<Any>()
    /**
     * File link from either download call; PDF and Word share this one LiveData.
     */
    val downloadUrl = MutableLiveData<String>()
    /**
     * Receives the caller's bindTopicId after a topic is added, not the server reply.
     */
    val addTopicStatus = MutableLiveData<Int>()
    /**
     * Paper id entity returned by the duplicate call.
     */
    val multiplexingPaper = MutableLiveData<PaperIdEntity>()

    //移除题目
    fun deleteTopic(isCustom: Boolean, param: String, topicId: String) {
        // The tag keeps the unfilled %1$s/%2$s pattern, so it matches any delete on the same path
        // kind.
        rxHttpRequest {

            /**
             * 删除预览题目篮题目
             */
            tag =
                if (isCustom) "qxk/paper/custom/pre-topic/%1\$s/%2\$s" else "qxk/paper/topic-basket/pre-topic/%1\$s/%2\$s"
            loadingState = LoadingType.LOADING_NULL

            // param fills the record id and topicId the second segment, e.g.
            // ".../custom/pre-topic/7/15".
            onRequest = {
                val params = if (isCustom) {
                    RxHttp.deleteJson(
                        "qxk/paper/custom/pre-topic/%1\$s/%2\$s",
                        param,
                        topicId
                    )
                } else {
                    RxHttp.deleteJson(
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

            // The path is built by concatenation, not formatting: param "9" gives
            // "qxk/paper/topic-basket/add-topic/9", and that string is also the tag.
            var path: String =
                if (isCustom) "qxk/paper/custom/topic/" else "qxk/paper/topic-basket/add-topic/"
            path += param
            tag = path
            loadingState = LoadingType.LOADING_DIALOG

            // addTopicType 17 sends isOptional 1, any other type sends 0; the reply is discarded,
            // and addTopicStatus is set only after await returns.
            onRequest = {
                // 题型为17时标记为选做题
                RxHttp.postJson(path).add("isOptional", if (addTopicType == 17) 1 else 0)
                    .add("topicId", topicId).add("topicType", addTopicType).toParser(
                        AddTopicParser()
                    ).await()
                addTopicStatus.value = bindTopicId
            }

        }
    }

    /**
     * All fields of body are added to the JSON request through its JSON form, and the returned
     * string goes to downloadUrl.
     */
    fun getDownloadPdf(body: DownloadBody) {
        rxHttpRequest {
            tag = "dmw/download/mathtype-pdf"
            loadingState = LoadingType.LOADING_DIALOG

            onRequest = {
                downloadUrl.value = RxHttp.postJson("dmw/download/mathtype-pdf").addAll(body.toJson())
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
                    RxHttp.postJson("dmw/qxk/download/english-word").addAll(body.toJson())
                        .toParser(EnglishWordParser()).await()
                } else {
                    RxHttp.postJson("dmw/qxk/download/mathtype-word").addAll(body.toJson())
                        .toParser(MathTypeWordParser()).await()
                }
            }

        }
    }

    /**
     * paperId fills the path of the duplicate call, and the reply is published to
     * multiplexingPaper.
     */
    fun getMultiplexingPaper(paperId: String) {
        rxHttpRequest {
            tag = "dmw/qxk/download/mathtype-word"
            loadingState = LoadingType.LOADING_DIALOG

            onRequest = {
                multiplexingPaper.value =
                    RxHttp.postJson("qxk/paper/duplicate/%1\$s", paperId).toParser(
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
        // isType17 is passed as the isCustom flag of the review block.
        rxHttpRequest(ReviewRequestBlock(isType17, this, param)::configure)
    }

    fun loadTopicPreview(
        isShowScore: Boolean,
        param: String,
        scoreDefault: Int
    ) {
        // isShowScore becomes the isCustom flag and scoreDefault becomes the topicType sent in the
        // basket URL.
        rxHttpRequest(
            TopicScoreSettingRequestBlock(isShowScore, this, param, scoreDefault)::configure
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
        // The caller gives topicId before anotherTopicId, while the block's constructor takes
        // anotherTopicId first; the arguments are reordered here to match.
        rxHttpRequest(
            MoveTopicRequestBlock(isType17, this, param, anotherTopicId, topicId)::configure
        )
    }

    /**
     * @discription 直接组卷
     */
    fun generatePaper(subjectId: String) {
        // The lambda sets onRequest before the tag and loading style; the request runs the
        // suspending save of a new SavePaperCoroutine.
        rxHttpRequest {
            onRequest = {
                SavePaperCoroutine(this@SubjectPreviewPaperViewModel, subjectId).save()
            }
            tag = "qxk/paper/topic-basket/to-paper/%1\$s"
            loadingState = LoadingType.LOADING_DIALOG
        }
    }

    fun saveScoreSetting(
        isType17: Boolean,
        param: String,
        scoreSettingBody: SubjectScoreSettingBody
    ) {
        // isType17 picks the custom path, and the body is sent as JSON by the block.
        rxHttpRequest(
            SaveScoreSettingRequestBlock(isType17, this, param, scoreSettingBody)::configure
        )
    }

    /**
     * Outer converters used by the methods of this class; the one with TopicBasketPreviewEntity
     * differs from the converter of the same name nested in ReviewRequestBlock.
     */
    class TopicBasketPreviewParser : PagedEntityConverter<TopicBasketPreviewEntity>()
    class DownloadPdfParser : PagedEntityConverter<String>()
    class MathTypeWordParser : PagedEntityConverter<String>()
    class EnglishWordParser : PagedEntityConverter<String>()
    class DeleteTopicParser : PagedEntityConverter<Any>()
    class AddTopicParser : PagedEntityConverter<Any>()
    class MultiplexingPaperParser : PagedEntityConverter<PaperIdEntity>()
}
