/*
 * Loads and edits the data behind a wrong-topic review screen by sending HTTP calls through
 * rxHttpRequest and putting the parsed results into LiveData fields that observers read. Each
 * public method builds one request block: onRequest awaits the call and stores its result, and
 * isShowLoading picks the loading indicator. Some methods hand the work to request objects that
 * receive this view model, instead of writing a field here. Each method that stores data writes
 * only its own field, so one load never overwrites another's result.
 */
package app.wrong.detail

import androidx.lifecycle.MutableLiveData
import rxhttp.wrapper.param.RxHttp
import app.loading.LoadingType
import app.widget.rxHttpRequest
import rxhttp.toParser
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.wrong.WrongQueryTopicEntity
import com.alnevel.library.net.entity.wrong.WrongReviewEntity
import com.alnevel.library.net.entity.wrong.WrongReviewSettingEntity
import com.alnevel.library.net.entity.wrong.WrongTrainingTopicEntity
import com.alnevel.library.paper.subject.entity.SubjectTopicBasketEntity
import com.alnevel.library.paper.wrong.entity.WrongExamTopicRatioEntity

class WrongCreateDetailViewModel : BaseViewModel() {
    /**
     * A private backing field exposed through a getter that returns the same MutableLiveData
     * object, so outside code can still set its value.
     */
    private val reviewLiveData = MutableLiveData<WrongReviewEntity>()
    val review: MutableLiveData<WrongReviewEntity>
        get() = reviewLiveData

    private val queryTopicsLiveData = MutableLiveData<ArrayList<WrongQueryTopicEntity>>()
    val queryTopics: MutableLiveData<ArrayList<WrongQueryTopicEntity>>
        get() = queryTopicsLiveData
    val objectLiveData = MutableLiveData<Any>()
    val positionResult = MutableLiveData<Int>()

    private val trainingTopicsLiveData = MutableLiveData<ArrayList<WrongTrainingTopicEntity>>()
    val trainingTopics: MutableLiveData<ArrayList<WrongTrainingTopicEntity>>
        get() = trainingTopicsLiveData
    private val variantTopicsLiveData = MutableLiveData<ArrayList<WrongTrainingTopicEntity>>()
    val variantTopics: MutableLiveData<ArrayList<WrongTrainingTopicEntity>>
        get() = variantTopicsLiveData

    private val topicBasketLiveData = MutableLiveData<SubjectTopicBasketEntity>()
    val topicBasket: MutableLiveData<SubjectTopicBasketEntity>
        get() = topicBasketLiveData

    val addOrRemoveResult = MutableLiveData<Int>()

    private val topicRatioLiveData = MutableLiveData<ArrayList<WrongExamTopicRatioEntity>>()
    val topicRatio: MutableLiveData<ArrayList<WrongExamTopicRatioEntity>>
        get() = topicRatioLiveData


    /**
     * The examGroupId fills the %1$s placeholder in the path, and the parsed list replaces
     * whatever queryTopics held before.
     */
    fun getSetting(examGroupId: String) {
        this.rxHttpRequest {
            onRequest = {
                queryTopicsLiveData.value = RxHttp.get("teacher/paper/math/training/get/setting/%1\$s", examGroupId)
                    .toParser<ArrayList<WrongQueryTopicEntity>>().await()
            }
            isShowLoading = LoadingType.LOADING_XML
        }
    }

    /**
     * Unlike getSetting, the call is delegated to ReviewPaperRequest, which gets this view model
     * and the group id.
     */
    fun loadExamGroup(examGroupId: String) {
        this.rxHttpRequest {
            onRequest = { ReviewPaperRequest(this@WrongCreateDetailViewModel, examGroupId).invoke() }
            isShowLoading = LoadingType.LOADING_XML
        }
    }

    /**
     * GetTrainingTopicRequest receives the whole list of topic ids and shows the dialog-style
     * loader while it runs.
     */
    fun loadWrongTopicDetail(topicList: ArrayList<String>) {
        this.rxHttpRequest {
            onRequest = { GetTrainingTopicRequest(this@WrongCreateDetailViewModel, topicList).invoke() }
            isShowLoading = LoadingType.LOADING_DIALOG
        }
    }

    fun refreshTopic(examGroupId: String, topicId: String, position: Int) {
        // Passes the builder's configureRequest as a bound method reference in place of a lambda,
        // so the builder fills in the request block itself; position travels with the ids inside
        // the builder.
        this.rxHttpRequest(RemoveTopicRequestBuilder(examGroupId, topicId, this, position)::configureRequest)
    }

    fun saveSetting(wrongReviewSettingEntity: WrongReviewSettingEntity) {
        this.rxHttpRequest {
            onRequest = { UpdateSettingRequest(this@WrongCreateDetailViewModel, wrongReviewSettingEntity).invoke() }
            isShowLoading = LoadingType.LOADING_XML
        }
    }

    /**
     * Results go to variantTopics, never to trainingTopics, so loading variants leaves the
     * training list as it is.
     */
    fun getRelationVariantTopic(topicList: ArrayList<String>) {
        this.rxHttpRequest {
            onRequest = {
                variantTopicsLiveData.value = RxHttp.postJson("qxk/academic/wrong-topic-re-practice/topics-dtl")
                    .add("topicList", topicList).toParser<ArrayList<WrongTrainingTopicEntity>>().await()
            }
            isShowLoading = LoadingType.LOADING_DIALOG
        }
    }

    /**
     * The Int subjectId is formatted straight into the path.
     */
    fun getTopicBasket(subjectId: Int) {
        this.rxHttpRequest {
            onRequest = {
                topicBasketLiveData.value = RxHttp.get("qxk/paper/topic-basket/%1\$s", subjectId)
                    .toParser<SubjectTopicBasketEntity>().await()
            }
            isShowLoading = LoadingType.LOADING_NULL
        }
    }

    /**
     * isCustom picks custom-paper endpoints over topic-basket ones, and isAdd picks POST over
     * DELETE. For example, isCustom=false, isAdd=true and topicType=17 posts to
     * topic-basket/add-topic/{subjectId} with isOptional=1. The response is parsed as Any and
     * thrown away.
     */
    fun changeAddOrRemoveTopic(subjectId: String, resultCode: Int, topicId: String, topicType: Int, isAdd: Boolean, isCustom: Boolean) {
        this.rxHttpRequest {
            onRequest = {
                if (isCustom) {
                    if (isAdd) {
                        // topics of type 17 are sent as optional
                        RxHttp.postJson("qxk/paper/custom/topic/${subjectId}")
                            .add("isOptional", if (topicType == 17) 1 else 0)
                            .add("topicId", topicId)
                            .add("topicType", topicType)
                            .toParser<Any>().await()
                    } else {
                        // Delete calls carry both ids only in the path and send no body fields.
                        RxHttp.deleteJson("qxk/paper/custom/topic/%1\$s/%2\$s", subjectId, topicId)
                            .toParser<Any>().await()
                    }

                } else {
                    // The basket add sends the same three body fields as the custom add, with
                    // isOptional worked out the same way.
                    if (isAdd) {
                        RxHttp.postJson("qxk/paper/topic-basket/add-topic/${subjectId}")
                            .add("isOptional", if (topicType == 17) 1 else 0)
                            .add("topicId", topicId)
                            .add("topicType", topicType)
                            .toParser<Any>().await()
                    } else {
                        RxHttp.deleteJson("qxk/paper/topic-basket/topic/%1\$s/%2\$s", subjectId, topicId)
                            .toParser<Any>().await()
                    }
                }
                addOrRemoveResult.value = resultCode
            }
            isShowLoading = LoadingType.LOADING_DIALOG
        }
    }

    /**
     * The body carries examId, schoolId and the topic id list; the parsed ratios replace the
     * previous topicRatio value.
     */
    fun getTopicRatio(examId: String, schoolId: String, topicIdList: ArrayList<String>) {
        this.rxHttpRequest {
            onRequest = {
                topicRatioLiveData.value = RxHttp.postJson("qxk/academic/exam-report/get/topic-clazz-score", examId)
                    .add("examId", examId).add("schoolId", schoolId).add("topicIdList", topicIdList)
                    .toParser<ArrayList<WrongExamTopicRatioEntity>>().await()
            }
            isShowLoading = LoadingType.LOADING_NULL
        }
    }
}
