/*
 * Fetches settings for intelligent paper creation and submits create requests to two endpoint
 * families, "teacher/paper/math" and "qxk/paper", publishing each parsed response into its own
 * LiveData. Every public method runs a single request inside rxHttpRequest, awaits it in onRequest
 * and replaces the matching LiveData value, so observers see only the latest result. The methods
 * share no state and need no call order. Each one sets loadingState to LOADING_DIALOG. The qxk
 * settings call also renames the keys of the returned topic type map before publishing it.
 */
package intellect

import androidx.lifecycle.MutableLiveData
import app.ext.replaceKey
import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import app.widget.rxHttpRequest
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.intellect.CreateQXKRequestBody
import com.alnevel.library.net.entity.intellect.CreateRequestBody
import com.alnevel.library.net.entity.intellect.TopicCreateResultEntity
import com.alnevel.library.net.entity.intellect.TopicQXKCreateResultEntity
import com.alnevel.library.net.entity.intellect.TopicSettingEntity
import com.alnevel.library.net.entity.subject.SubjectTopicTypeEntity
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import ui.ext.toJson

class IntellectExamCreateViewModel : BaseViewModel() {
    /**
     * Filled by createQXKIntellect, while createResult is filled by createIntellect.
     */
    val qxkCreateResult = MutableLiveData<TopicQXKCreateResultEntity>()
    val qxkSetting = MutableLiveData<TopicSettingEntity>()
    val createResult = MutableLiveData<TopicCreateResultEntity>()
    val topicSetting = MutableLiveData<TopicSettingEntity>()
    private val topicTypes = MutableLiveData<ArrayList<SubjectTopicTypeEntity>>()
    /**
     * The body is serialised with toJson and all its fields are added to the JSON post body;
     * PagedEntityConverter parses the response into TopicCreateResultEntity.
     */
    fun createIntellect(createRequestBody: CreateRequestBody) {
        rxHttpRequest {
            onRequest {
                createResult.value =
                    RxHttp.postJson("teacher/paper/math/intelligence/create")
                        .addAll(createRequestBody.toJson())
                        .toParser(object : PagedEntityConverter<TopicCreateResultEntity>() {})
                        .await()
            }
            loadingState = LoadingType.LOADING_DIALOG
        }
    }

    fun createQXKIntellect(createRequestBody: CreateQXKRequestBody) {
        rxHttpRequest {
            onRequest {
                qxkCreateResult.value =
                    RxHttp.postJson("qxk/paper/intelligence-paper/create")
                        .addAll(createRequestBody.toJson())
                        .toParser(object : PagedEntityConverter<TopicQXKCreateResultEntity>() {})
                        .await()
            }
            loadingState = LoadingType.LOADING_DIALOG
        }
    }

    /**
     * For example, getQXKSetting(2) adds examType=2 to the query, while a call with no argument
     * adds none.
     */
    fun getQXKSetting(examType: Int = 1) {
        rxHttpRequest {
            onRequest {
                // examType is only sent when it is not 1
                var tempEntity = RxHttp.get("qxk/paper/intelligence-paper/setting")
                    .add("examType", examType, examType != 1)
                    .toParser(object : PagedEntityConverter<TopicSettingEntity>() {})
                    .await()
                // Swap the topic type keys of the returned map for their replacement keys
                tempEntity.topicTypeAndNumMap=tempEntity.topicTypeAndNumMap.replaceKey("1","29")
                    .replaceKey("2","30").replaceKey("3","30").replaceKey("5","31").replaceKey("6","32").replaceKey("7","33").replaceKey("8","33")
                // This is assigned only after the key rewrite, so observers never receive the map
                // with its returned keys.
                qxkSetting.value = tempEntity
            }
            loadingState = LoadingType.LOADING_DIALOG
        }
    }

    /**
     * This takes no parameters, unlike getQXKSetting, and it publishes the response without
     * changing any keys.
     */
    fun getSetting() {
        rxHttpRequest {
            onRequest {
                topicSetting.value =
                    RxHttp.get("teacher/paper/math/intelligence/get/setting")
                        .toParser(object : PagedEntityConverter<TopicSettingEntity>() {})
                        .await()
            }
            loadingState = LoadingType.LOADING_DIALOG
        }
    }

}
