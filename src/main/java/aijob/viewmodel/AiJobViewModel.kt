/*
 * A view model for homework topic screens that toggles a topic's favourite and school-topic state
 * and fetches topic lists for intelligent and layered assignment. Each network call runs inside an
 * rxHttpRequest or rxHttpRequestCallBack block with a loading state, and results are published
 * through LiveData. Both list loaders first fetch topics, then query which of them are already
 * school topics. That flag is merged into each entity before the list is posted. The flags
 * hasChanged and isAddTopic and the lateinit knowEntity are plain shared state that callers set
 * and read.
 */
package aijob.viewmodel

import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.network.converter.BaseEntityDataConverter
import app.network.converter.PagedEntityConverter
import app.widget.rxHttpRequest
import app.widget.rxHttpRequestCallBack
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.definition.SubjectKnowEntity
import com.alnevel.library.paper.aijob.entity.LayeredModeEntity
import com.alnevel.library.paper.aijob.entity.TopicGroupEntity
import com.alnevel.library.paper.subject.entity.SchoolTopicEntity
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class AiJobViewModel : BaseViewModel() {

    /**
     * Being lateinit, any read before a caller assigns it throws
     * UninitializedPropertyAccessException; nothing in this class reads it.
     */
    lateinit var knowEntity: SubjectKnowEntity

    /**
     * 智能布置作业
     */
    val layeredModeLiveData = MutableLiveData<ArrayList<LayeredModeEntity>>()

    //布置作业
    val messageLiveData = MutableLiveData<Any>()

    //是否对收藏题、校本题刷新
    var hasChanged = false

    // 添加题目(true)或替换题目(false): a topic picked on the replacement screen is then put at the
    // top of the list, or takes the place of the row it was picked for.
    var isAddTopic = false

    //收藏、取消题
    fun addOrRemoveCollectTopic(topicId: String, isAdd: Boolean) = rxHttpRequestCallBack<Boolean> {
        // Adding posts the topic with folderId 0, and removing formats topicId into the delete
        // path. Only after the awaited call returns is liveData set to isAdd, so the observer sees
        // the new state, for example true after a successful add.
        onRequest = {
            if (isAdd) {
                RxHttp.postJson("qxk/topic/topic-collect/add")
                    .add("folderId", 0)
                    .add("topicId", topicId).toParser(CollectTopicAddCallback()).await()
            } else {
                RxHttp.deleteJson("qxk/topic/topic-collect/cancel/%1\$s", topicId)
                    .toParser(CollectTopicRemoveCallback()).await()
            }
            liveData?.value = isAdd
        }
        // Favourite toggles block the screen with a dialog rather than an in-layout loader.
        loadingState = LoadingType.LOADING_DIALOG
    }

    //添加、移除校本题
    fun addOrRemoveSchoolTopic(topicId: String, isAdd: Boolean) =
        rxHttpRequestCallBack<Boolean> {
            // This is the same add/remove pattern as favourites, but both directions put topicId
            // into the path and send no body fields.
            onRequest = {
                if (isAdd) {
                    RxHttp.postJson("teacher/schtk/qxk/school-topic/add/%1\$s", topicId)
                        .toParser(SchoolTopicAddCallback()).await()
                } else {
                    RxHttp.deleteJson(
                        "teacher/schtk/qxk/school-topic/remove/%1\$s",
                        topicId
                    ).toParser(SchoolTopicRemoveCallback()).await()
                }
                liveData?.value = isAdd
            }
            loadingState = LoadingType.LOADING_DIALOG
        }

    //智能布置作业
    fun getIntelligenceMode(num: Int, siteList: ArrayList<SubjectKnowEntity>) {
        // Each selected knowledge point's knowledgeId is sent as a string under textbookIds;
        // knowledge ids 3 and 7 become ["3","7"].
        val mutableList = arrayListOf<String>()
        siteList.forEach {
            mutableList.add(it.knowledgeId.toString())
        }

        rxHttpRequest {
            onRequest = {
                val layeredModeList = RxHttp.postJson("qxk/topic/ih/intelligence-mode")
                    .add("num", num)
                    .add("textbookIds", mutableList)
                    .toParser(IntelligenceModeCallback()).await()
                val topicIds = arrayListOf<String>()
                layeredModeList.forEach { model ->
                    topicIds.add(model.topicId)
                }
                if (topicIds.isEmpty()) {
                    // With no topics there is nothing to check, so the exists query is skipped and
                    // the list is posted as it is, possibly empty.
                    layeredModeLiveData.value = layeredModeList
                } else {
                    //查询是否已经添加校本题
                    val existsList = RxHttp.postJsonArray("teacher/schtk/qxk/school-topic-exists-list")
                        .addAll(topicIds)
                        .toParser(SchoolTopicExistsCallback()).await()
                    // For every exists entry, each topic with the same topicId gets schoolId set
                    // to isAddTopic as text, so true gives "true". Topics without a match keep
                    // whatever schoolId the server sent. The nested loop costs entries times
                    // topics comparisons.
                    existsList.forEach {
                        layeredModeList.forEach { layeredMode ->
                            if (it.topicId == layeredMode.topicId) {
                                layeredMode.schoolId = it.isAddTopic.toString()
                            }
                        }
                    }
                    // The list is posted only after the merge, so observers never see it without
                    // school-topic flags.
                    layeredModeLiveData.value = layeredModeList
                }
            }
            loadingState = LoadingType.LOADING_DIALOG
        }
    }

    /**
     * Layered results use their own LiveData, kept apart from layeredModeLiveData, so the two
     * modes do not overwrite each other's observers.
     */
    val layeredModeResult = MutableLiveData<ArrayList<LayeredModeEntity>>()

    //分层布置作业
    fun getLayeredModeByTextbookId(textbookId: Int, type: Int) {
        // This mirrors getIntelligenceMode, with textbookId in a GET path plus a type query. It
        // shows an in-layout loading state instead of a dialog.
        rxHttpRequest {
            onRequest = {
                val layeredModeList =
                    RxHttp.get("qxk/topic/ih/layered-mode/%1\$s", textbookId)
                        .add("type", type)
                        .toParser(LayeredModeCallback()).await()

                val topicIds = arrayListOf<String>()
                layeredModeList.forEach { model ->
                    topicIds.add(model.topicId)
                }

                if (topicIds.isEmpty()) {
                    layeredModeResult.value = layeredModeList
                } else {
                    //查询是否已经添加校本题
                    val existsList = RxHttp.postJsonArray("teacher/schtk/qxk/school-topic-exists-list")
                        .addAll(topicIds)
                        .toParser(LayeredModeExistsCallback()).await()
                    existsList.forEach {
                        layeredModeList.forEach { layeredMode ->
                            if (it.topicId == layeredMode.topicId) {
                                layeredMode.schoolId = it.isAddTopic.toString()
                            }
                        }
                    }
                    layeredModeResult.value = layeredModeList
                }

            }
            loadingState = LoadingType.LOADING_XML
        }
    }

    /**
     * Unlike the loaders above, this exists query goes through a request object and returns the
     * callback builder's result to the caller.
     */
    fun getSchoolTopicExistsList(topicIds: ArrayList<String>) =
        rxHttpRequestCallBack(SchoolTopicExistsRequest(topicIds))

    val topicGroupLiveData = MutableLiveData<ArrayList<TopicGroupEntity>>()
    /**
     * The view model itself is handed to the request along with type.
     */
    fun loadTopicGroups(type: Int) = rxHttpRequest(TopicGroupRequest(type, this))

    //布置作业
    fun submitCreateJob(
        paperName: String,
        startDateTime: String,
        clazzIds: ArrayList<String>,
        topicIds: ArrayList<String>
    ) {
        rxHttpRequest {
            // The qualified this selects the view model rather than the receiver the builder block
            // runs on.
            onRequest = { this@AiJobViewModel.HomeworkPostCoroutine(paperName, startDateTime, clazzIds, topicIds) }
            loadingState = LoadingType.LOADING_DIALOG
        }
    }

    /**
     * Each converter subclass fixes the type the response data is parsed into. The add and remove
     * ones use Any because their result is discarded.
     */
    private class CollectTopicAddCallback : BaseEntityDataConverter<Any>()
    private class CollectTopicRemoveCallback : BaseEntityDataConverter<Any>()

    private class SchoolTopicAddCallback : BaseEntityDataConverter<Any>()
    private class SchoolTopicRemoveCallback : BaseEntityDataConverter<Any>()
    /**
     * Intelligent and layered lists parse into the same entity list type, and both exists queries
     * parse into SchoolTopicEntity lists.
     */
    private class IntelligenceModeCallback : BaseEntityDataConverter<ArrayList<LayeredModeEntity>>()
    private class SchoolTopicExistsCallback : BaseEntityDataConverter<ArrayList<SchoolTopicEntity>>()

    private class LayeredModeCallback : BaseEntityDataConverter<ArrayList<LayeredModeEntity>>()
    private class LayeredModeExistsCallback : BaseEntityDataConverter<ArrayList<SchoolTopicEntity>>()
}
