/*
 * Wraps the paper-building question screens' server calls in one view model. Each public method
 * builds an RxHttp request inside rxHttpRequest, awaits it in onRequest, and posts the parsed
 * value to a MutableLiveData that the screen observes. Some methods pass the work, with this view
 * model, to separate request objects. The nested converter classes name the type each response
 * parses into.
 */
package ji

import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.network.converter.BaseEntityDataConverter
import app.network.converter.PagedEntityConverter
import app.widget.rxHttpRequest
import app.paper.truetopic.ErrorCorrectionRequestBuilder
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.body.definition.ErrorCorrectionBody
import com.alnevel.library.paper.subject.entity.SchoolTopicEntity
import com.alnevel.library.paper.subject.entity.SubjectDetailsEntity
import com.alnevel.library.paper.subject.entity.SubjectTopicBasketEntity
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class SubjectSelectionViewModel : BaseViewModel() {
    /**详情列表*/
    val subjectDetails = MutableLiveData<ArrayList<SubjectDetailsEntity>>()

    /**当前题目篮所有题目*/
    val topicBasket = MutableLiveData<SubjectTopicBasketEntity>()

    /**加入或移除题目后的结果,值为调用时传入的 resultValue*/
    val changeResult = MutableLiveData<Int>()

    /**收藏题目数量*/
    val collectCount = MutableLiveData<Int>()

    /**移除题目结果*/
    val removeTopicResult = MutableLiveData<Any>()

    /**已存在于校本题库的题目*/
    val schoolTopicExists = MutableLiveData<ArrayList<SchoolTopicEntity>>()

    /**新增校本结果*/
    val addSchoolTopicResult = MutableLiveData<Any>()

    /**更换题目结果*/
    val replaceTopicResult = MutableLiveData<Any>()

    /**
     * Picks one of four endpoints by isCustom, then isAdd, with subjectId in the path. For
     * example, isCustom=false, isAdd=true, subjectId=5 posts to
     * qxk/paper/topic-basket/add-topic/5, while isCustom=true, isAdd=false deletes
     * qxk/paper/custom/topic/5/{topicId}.
     */
    fun changeAddOrRemoveTopic(
        subjectId: Int,
        resultValue: Int,
        topicId: String,
        topicType: Int,
        isAdd: Boolean,
        isCustom: Boolean,
    ) {
        rxHttpRequest {
            onRequest {
                // Adds send isOptional as 1 only when topicType is 17 and 0 otherwise; removes
                // send only subjectId and topicId, filled into the path placeholders.
                if (isCustom) {
                    if (isAdd) {
                        //加入自定义题篮
                        RxHttp.postJson("qxk/paper/custom/topic/" + subjectId)
                            .add("isOptional", if (topicType == 17) 1 else 0)
                            .add("topicId", topicId)
                            .add("topicType", topicType)
                            .toParser(CustomTopicAddType())
                            .await()
                    } else {
                        //从自定义题篮移除
                        RxHttp.deleteJson("qxk/paper/custom/topic/%1\$s/%2\$s", subjectId, topicId)
                            .toParser(CustomTopicRemoveType())
                            .await()
                    }
                } else {
                    if (isAdd) {
                        RxHttp.postJson("qxk/paper/topic-basket/add-topic/" + subjectId)
                            .add("isOptional", if (topicType == 17) 1 else 0)
                            .add("topicId", topicId)
                            .add("topicType", topicType)
                            .toParser(BasketTopicAddType())
                            .await()
                    } else {
                        //从题篮移除
                        RxHttp.deleteJson("qxk/paper/topic-basket/topic/%1\$s/%2\$s", subjectId, topicId)
                            .toParser(BasketTopicRemoveType())
                            .await()
                    }
                }
                // Set only after the awaited call returns, so a thrown failure skips it. The value
                // is the caller's resultValue, not anything from the response, so the caller can
                // tell which action finished.
                changeResult.value = resultValue
            }
            loadingState = LoadingType.LOADING_DIALOG
        }

    }

    fun loadTopicList(topicId: String) {
        rxHttpRequest {
            // The work is in TopicDetailLoader, which gets this view model and the topic id.
            onRequest(TopicDetailLoader(this@SubjectSelectionViewModel, topicId))
            // Uses LOADING_XML here, unlike the other methods in this class that set
            // LOADING_DIALOG.
            loadingState = LoadingType.LOADING_XML
            tag = "qxk/topic/list"
        }
    }

    fun loadTopicBasket(subjectId: Int) {
        rxHttpRequest {
            onRequest {
                topicBasket.value =
                    RxHttp.get("qxk/paper/topic-basket/%1\$s", subjectId).toParser(TopicBasketType()).await()
            }
            loadingState = LoadingType.LOADING_DIALOG
            // The tag is the unformatted path template, the same string the request uses before
            // subjectId fills %1$s.
            tag = "qxk/paper/topic-basket/%1\$s"
        }
    }

    fun loadCollectCount(subjectId: Int) {
        rxHttpRequest {
            onRequest {
                collectCount.value =
                    RxHttp.get("qxk/topic/topic-collect/count/%1\$s", subjectId).toParser(CollectCountType()).await()
            }
            loadingState = LoadingType.LOADING_DIALOG
            tag = "qxk/topic/topic-collect/count/%1\$s"
        }
    }

    fun loadSchoolTopicExists(topicId: String) {
        rxHttpRequest {
            onRequest {
                schoolTopicExists.value =
                    RxHttp.postJsonArray("teacher/schtk/qxk/school-topic-exists-list")
                        .add(topicId)
                        .toParser(SchoolTopicExistsType())
                        .await()
            }
            loadingState = LoadingType.LOADING_DIALOG
        }
    }

    fun addSchoolTopic(topicId: String) {
        rxHttpRequest {
            onRequest {
                // topicId fills the path placeholder, and no fields are added to the JSON body.
                addSchoolTopicResult.value =
                    RxHttp.postJson("teacher/schtk/qxk/school-topic/add/%1\$s", topicId)
                        .toParser(AddSchoolTopicType())
                        .await()
            }
            loadingState = LoadingType.LOADING_DIALOG
        }

    }

    fun removeSchoolTopic(topicId: String) {
        rxHttpRequest {
            // Removal is delegated to RemoveSchoolTopicSubmit, given this view model and topicId.
            onRequest(RemoveSchoolTopicSubmit(this@SubjectSelectionViewModel, topicId))
            loadingState = LoadingType.LOADING_DIALOG
        }
    }

    fun replaceTopic(subjectId: String, replaceTopicId: String, topicId: String) {
        rxHttpRequest {
            // The arguments keep the order subjectId, replaceTopicId, topicId.
            onRequest(ReplaceBasketTopicSubmit(this@SubjectSelectionViewModel, subjectId, replaceTopicId, topicId))
            loadingState = LoadingType.LOADING_DIALOG
        }
    }

    fun submitErrorCorrection(topicId: String, subjectId: String, list: List<Int>, errorInfo: String) {
        // The four arguments are packed into ErrorCorrectionBody in this order and handed to
        // ErrorCorrectionRequestBuilder; no loading state is set here.
        val body = ErrorCorrectionBody(topicId, subjectId, list, errorInfo)
        rxHttpRequest(ErrorCorrectionRequestBuilder(body))
    }


    /**篮题集*/
    class TopicBasketType : PagedEntityConverter<SubjectTopicBasketEntity>()

    /**加入或者移除普通或者自定义题篮*/
    class CustomTopicAddType : PagedEntityConverter<Any>()

    /**
     * Each of these subclasses fixes the converter's type argument for one request. The four add
     * and remove converters parse to Any, since changeResult takes resultValue rather than the
     * reply.
     */
    class CustomTopicRemoveType : PagedEntityConverter<Any>()

    class BasketTopicAddType : PagedEntityConverter<Any>()

    class BasketTopicRemoveType : PagedEntityConverter<Any>()

    /**收藏题目数量*/
    class CollectCountType : PagedEntityConverter<Int>()

    /**校本*/
    class SchoolTopicExistsType : BaseEntityDataConverter<ArrayList<SchoolTopicEntity>>()

    /**
     * Unlike the basket, topic-change and collect converters, the school topic ones extend
     * BaseEntityDataConverter.
     */
    class AddSchoolTopicType : BaseEntityDataConverter<Any>()

}
