package ji

import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import app.widget.RxHttpRequest
import com.alnevel.library.paper.subject.entity.SubjectScoreSettingBody
import com.alnevel.library.paper.subject.entity.SubjectScoreSettingEntity
import coroutine.toParser
import http.PostRequest
import json.toJson

class SubjectPreviewPaperViewModel {

    val topicPreview = MutableLiveData<PageEntity<TopicEntity>>()
    val scoreSetting = MutableLiveData<SubjectScoreSettingEntity>()
    val addTopicResult = MutableLiveData<Any>()
    val textResult = MutableLiveData<String>()
    val removeResult = MutableLiveData<Any>()

    /**
     * 预览
     * @param isCustom 是否是自定义记录
     * @param id 试题篮/自定义id
     */
    class ReviewRequestBlock(
        val isCustom: Boolean, val viewModel: SubjectPreviewPaperViewModel, val id: String,
    ) {
        fun configure(rxHttpRequest: RxHttpRequest) {
            val url =
                if (isCustom) "qxk/paper/custom/review/%1\$s" else "qxk/paper/topic-basket/review/%1\$s"

            rxHttpRequest.onRequest = {
                viewModel.topicPreview.value =  PostRequest.get(url, id).toParser(TopicBasketPreviewParser()).await()
            }
            // The tag is the unformatted URL template, so every request of this kind shares one
            // tag whatever the id.
            rxHttpRequest.setTag(url)
            rxHttpRequest.loadingState =LoadingType.LOADING_XML
        }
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
            // Custom URLs take only the id, so topicType is ignored for them; topic-basket URLs
            // take the id and then topicType, in that placeholder order.
            val url = when {
                isCustom  -> "qxk/paper/custom/topic-score-setting/%1\$s"
               else  -> "qxk/paper/topic-basket/topic-score-setting/%1\$s/%2\$s"
            }
            rxHttpRequest.onRequest = {
                viewModel.scoreSetting.value = if (!isCustom) PostRequest.get(url, id, topicType.toString()).toParser(TopicScoreSettingWithTypeTypeToken()).await()
                else PostRequest.get(url, id).toParser(SubjectScoreSettingTypeToken()).await()
            }
            rxHttpRequest.setTag(url)
            rxHttpRequest.loadingState = LoadingType.LOADING_DIALOG
        }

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
            // The arguments fill the placeholders by position: subjectId, then anotherTopicId,
            // then topicId. Swapping the last two swaps which id the server receives for each
            // query parameter.
            val url = if (isCustom) "qxk/paper/custom/topic-order/%1\$s?anotherTopicId=%2\$s&topicId=%3\$s"
                else "qxk/paper/topic-basket/topic-order/%1\$s?anotherTopicId=%2\$s&topicId=%3\$s"

            // The move result is posted to addTopicResult, so observers of that field receive it.
            rxHttpRequest.onRequest = {
                viewModel.addTopicResult.value = PostRequest.putJson(url, subjectId, anotherTopicId,topicId).toParser(MoveTopicTypeToken()).await()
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
         * Assigning LiveData.value must happen on the main thread, so callers must resume there.
         */
        suspend fun save() {
            // Only the topic-basket path exists here; there is no custom branch.
            val url = "qxk/paper/topic-basket/to-paper/%1\$s"
            viewModel.textResult.value = PostRequest.postJson(url, subjectId).toParser(SavePaperTypeToken()).await()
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
            val url = if (isCustom) "qxk/paper/custom/topic-score-setting/%1\$s" else "qxk/paper/topic-basket/topic-score-setting/%1\$s"

            // The score setting result is posted to removeResult, so observers of that field
            // receive it.
            rxHttpRequest.onRequest = {
                viewModel.removeResult.value = PostRequest.putJson(url, id).setJsonBody(body.toJson()).toParser(SaveScoreSettingTypeToken()).await()
            }
            rxHttpRequest.setTag(url)
            rxHttpRequest.loadingState = LoadingType.LOADING_DIALOG
        }

        class SaveScoreSettingTypeToken : PagedEntityConverter<Any>()
    }


}
