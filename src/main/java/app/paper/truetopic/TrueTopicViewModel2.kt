/*
 * Sends the question-bank requests for topic baskets, custom papers, paged topic search, filters,
 * tags, catalogues and error reports, and publishes the results to screens through LiveData. Each
 * request method wraps one RxHttp call in rxHttpRequest's onRequest block, awaits the parsed
 * result, and assigns it to a private MutableLiveData that a matching getter returns. If await
 * throws, the assignment after it is skipped, so the LiveData keeps its previous value. Paging
 * state is not kept here: getDataTopic reads and advances pageIndex on the caller's
 * SubjectSearchTopicBody, so the same body object has to be passed on every call.
 * addSchoolTopicResult is written by both addSchoolTopic and fetchTopicDetail.
 */
package app.paper.truetopic

import androidx.lifecycle.MutableLiveData
import ui.ext.toJson
import app.network.converter.PagedEntityConverter
import app.loading.LoadingType
import app.widget.rxHttpRequest
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.body.definition.ErrorCorrectionBody
import com.alnevel.library.net.body.subject.SubjectSearchTopicBody
import com.alnevel.library.net.body.subject.SubjectSelectTopicRequestTopicTagEntity
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.net.entity.subject.SubjectTopicTagEntity
import com.alnevel.library.paper.collect.entity.CollectFolderEntity
import com.alnevel.library.paper.collect.entity.CollectUpdateEntity
import com.alnevel.library.paper.subject.entity.SchoolTopicEntity
import com.alnevel.library.paper.subject.entity.SubjectDetailsEntity
import com.alnevel.library.paper.subject.entity.SubjectTopicBasketEntity
import com.alnevel.library.paper.truetopic.entity.KnowledgeCatalogueEntity
import com.alnevel.library.paper.truetopic.utlis.ApiPaths
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import java.util.ArrayList

/**
 * 真题相关请求的 ViewModel
 *
 * 负责试题篮增删题目、题目分页列表、筛选、纠错等请求
 */
class TrueTopicViewModel2 : BaseViewModel() {
    // 目录列表
    private var catalogueList = MutableLiveData<ArrayList<KnowledgeCatalogueEntity>>()
    // 题目标签列表
    private var tagList = MutableLiveData<ArrayList<SubjectTopicTagEntity>>()
    // 试题篮数据
    private var basket = MutableLiveData<SubjectTopicBasketEntity>()
    // 增删题目成功后回传的值
    private var changeCount = MutableLiveData<Int>()
    // 分页题目列表
    private var topicPage = MutableLiveData<NewListEntity<SubjectDetailsEntity>>()
    // 知识点目录
    private var knowledgeCatalogue = MutableLiveData<ArrayList<KnowledgeCatalogueEntity>>()
    // 题目详情列表
    private var subjectDetails = MutableLiveData<ArrayList<SubjectDetailsEntity>>()
    // 校本题目列表
    private var schoolTopics = MutableLiveData<ArrayList<SchoolTopicEntity>>()
    // 添加校本题目结果
    private var addSchoolTopicResult = MutableLiveData<Any>()
    // 题目更新结果
    private var updateResult = MutableLiveData<Any>()
    // 收藏夹列表
    private var collectFolders = MutableLiveData<ArrayList<CollectFolderEntity>>()
    // 题目收藏状态更新
    private var collectUpdate = MutableLiveData<CollectUpdateEntity>()
    private var lastStatus = MutableLiveData<Int>()

    /**
     * 添加校本题目
     * @param topicId 题目ID
     */
    fun addSchoolTopic(topicId: String) {
        // The result is assigned only after await returns, so observers of addSchoolTopicResult
        // see nothing for a request that throws.
        rxHttpRequest {
            onRequest {
                // %1$s is filled from topicId in String.format style, e.g. topicId "42" gives
                // teacher/schtk/qxk/school-topic/add/42.
                addSchoolTopicResult.value = RxHttp.postJson("teacher/schtk/qxk/school-topic/add/%1\$s", topicId).toParser(AddSchoolTopicTypeToken()).await()
            }
            loadingState = LoadingType.LOADING_DIALOG
        }
    }

    /**
     * 修改试题篮中题目（添加或删除）
     * @param subjectId 学科ID
     * @param count 请求成功后写入 changeCount 的值
     * @param topicId 题目ID
     * @param topicType 题目类型
     * @param isAdd true添加，false删除
     * @param isCustom true自定义模式，false试题篮模式
     */
    fun changeAddOrRemoveTopic(subjectId: String, count: Int, topicId: String, topicType: Int, isAdd: Boolean, isCustom: Boolean) {
        rxHttpRequest {
            onRequest {
                // isCustom picks the custom-paper paths or the topic-basket paths, and isAdd picks
                // POST or DELETE; each of the four cases uses its own parser class. For example,
                // isCustom=false, isAdd=true and subjectId "5" post to
                // qxk/paper/topic-basket/add-topic/5.
                when (isCustom) {
                    true -> {
                        when (isAdd) {
                            true -> {
                                // subjectId is appended to the path by concatenation, while
                                // topicId and topicType go in the JSON body.
                                val postRequest = RxHttp.postJson("qxk/paper/custom/topic/" + subjectId)
                                // 题型为 17 时标记为选做
                                postRequest.add("isOptional", if (topicType == 17) 1 else 0)
                                postRequest.add("topicId", topicId)
                                postRequest.add("topicType", topicType)
                                // The parsed response is discarded; await only holds back the
                                // changeCount update until the request has succeeded.
                                postRequest.toParser(ChangeTopicPostCustomType()).await()
                            }

                            else -> {
                                // Delete sends no body, and both ids are formatted into the path,
                                // e.g. subjectId "5" and topicId "42" give
                                // qxk/paper/custom/topic/5/42.
                                val deleteRequest = RxHttp.deleteJson("qxk/paper/custom/topic/%1\$s/%2\$s", subjectId, topicId)
                                deleteRequest.toParser(ChangeTopicDeleteCustomType()).await()
                            }
                        }
                    }

                    else -> {
                        when (isAdd) {
                            true -> {
                                val postRequest = RxHttp.postJson("qxk/paper/topic-basket/add-topic/" + subjectId)
                                // The basket branch uses the same isOptional rule as the custom
                                // branch: topicType 17 sends 1, and any other value, e.g. 3, sends
                                // 0.
                                postRequest.add("isOptional", if (topicType == 17) 1 else 0)
                                postRequest.add("topicId", topicId)
                                postRequest.add("topicType", topicType)
                                postRequest.toParser(ChangeTopicPostBasketType()).await()
                            }

                            else -> {
                                val deleteRequest = RxHttp.deleteJson("qxk/paper/topic-basket/topic/%1\$s/%2\$s", subjectId, topicId)
                                deleteRequest.toParser(ChangeTopicDeleteBasketType()).await()
                            }
                        }
                    }
                }
                // The caller's count is echoed back rather than a server value.
                // MutableLiveData.setValue notifies active observers even when the value is
                // unchanged, so two changes with the same count each trigger an update.
                changeCount.value = count
            }
            loadingState = LoadingType.LOADING_DIALOG
        }
    }

    /**
     * 获取题目列表数据（分页加载）
     * @param isRefresh 是否刷新（重置页码）
     * @param needLoading 是否显示加载动画
     * @param body 题目搜索请求参数
     */
    fun getDataTopic(isRefresh: Boolean, needLoading: Boolean, body: SubjectSearchTopicBody) {
        // 刷新时重置页码为1
        if (isRefresh) {
            // This changes the caller's body object, which also holds the page counter for later
            // calls.
            body.pageIndex = 1
        }
        rxHttpRequest {
            onRequest {
                // The fields of body, including the current pageIndex, are sent as the JSON
                // request body.
                val postRequest = RxHttp.postJson("qxk/topic/list-for-page").addAll(body.toJson())
                // The page index is increased only after the page has been awaited and published,
                // so a failed request leaves it unchanged and a retry asks for the same page.
                // Trace: refresh sets 1, success moves it to 2, and the next non-refresh call
                // requests page 2.
                topicPage.value = postRequest.toParser(GetTopicListTypeToken()).await()
                // 页码自增
                body.pageIndex++
            }
            tag = "qxk/topic/list-for-page"
            // needLoading=false selects LOADING_NULL instead of the dialog.
            loadingState = if (needLoading) LoadingType.LOADING_DIALOG else LoadingType.LOADING_NULL
        }
    }

    /**
     * The getters return the MutableLiveData itself, so every observer and this view model share
     * one instance.
     */
    fun getTopicPage(): MutableLiveData<NewListEntity<SubjectDetailsEntity>> {
        return topicPage
    }

    fun getKnowledgeCatalogue(): MutableLiveData<ArrayList<KnowledgeCatalogueEntity>> {
        return knowledgeCatalogue
    }

    /**
     * 筛选题目列表
     * @param difficultyList 难度列表
     * @param kpIdList 知识点列表
     * @param topicType 非0时作为 tag_3_1001 标签的值
     */
    fun filterTopics(difficultyList: ArrayList<Int>, kpIdList: ArrayList<Int>, grade: Int, topicType: Int) {
        // 根据topicType参数构建标签列表
        val tags = if (topicType != 0) {
            // 创建标签实体列表，包含一个固定的标签ID "tag_3_1001"
            arrayListOf(SubjectSelectTopicRequestTopicTagEntity("tag_3_1001", arrayListOf(topicType.toString())))
        } else {
            // 如果topicType为0，返回空标签列表
            ArrayList<SubjectSelectTopicRequestTopicTagEntity>()
        }

        // Example: topicType 2 gives a single tag "tag_3_1001" with the value ["2"]; topicType 0
        // sends an empty tag list.
        rxHttpRequest {
            onRequest {
                // 获取筛选结果目录
                val url = ApiPaths.knowledgeTopicNumPath
                // A new body is built on every call, so no page state is shared with getDataTopic.
                // grade is sent in the subjectId field.
                val body = SubjectSearchTopicBody()
                body.kpIdList = kpIdList
                body.difficultyList = difficultyList
                body.subjectId = grade
                body.topicTagList = tags
                // The result goes to knowledgeCatalogue, not catalogueList, even though
                // fetchCollectInfo uses the same parser.
                knowledgeCatalogue.value = RxHttp.postJson(url).addAll(body.toJson()).toParser(FilterTopicsTypeToken()).await()
            }
            tag = ApiPaths.knowledgeTopicNumPath
            loadingState = LoadingType.LOADING_DIALOG
        }
    }

    fun getChangeCount(): MutableLiveData<Int> {
        return changeCount
    }

    fun getAddSchoolTopicResult(): MutableLiveData<Any> {
        return addSchoolTopicResult
    }

    /**
     * @param topicId 题目ID
     */
    fun fetchTopicDetail(topicId: String) {
        rxHttpRequest {
            onRequest {
                // This GET writes to the same addSchoolTopicResult as addSchoolTopic, so an
                // observer of that LiveData cannot tell which call produced a value.
                addSchoolTopicResult.value = RxHttp.get("teacher/schtk/school-topic-exist/%1\$s", topicId).toParser(AddSchoolTopicTypeToken()).await()
            }
            loadingState = LoadingType.LOADING_DIALOG
        }
    }

    fun getSchoolTopics(): MutableLiveData<ArrayList<SchoolTopicEntity>> {
        return schoolTopics
    }

    fun getUpdateResult(): MutableLiveData<Any> {
        return updateResult
    }

    fun getSubjectDetails(): MutableLiveData<ArrayList<SubjectDetailsEntity>> {
        return subjectDetails
    }

    fun getBasket(): MutableLiveData<SubjectTopicBasketEntity> {
        return basket
    }

    /**
     * 加载试题篮数据
     */
    fun loadTopic(id: Int) {
        rxHttpRequest {
            onRequest {
                // id is formatted into the path, e.g. 7 gives qxk/paper/topic-basket/7.
                basket.value = RxHttp.get("qxk/paper/topic-basket/%1\$s", id).toParser(TopicBasketType()).await()
            }
            loadingState = LoadingType.LOADING_NULL
        }
    }

    /**
     * 根据题目ID列表获取详情
     * @param topicIdList 题目ID列表
     */
    fun getTopicListByIds(topicIdList: ArrayList<String>) {
        rxHttpRequest {
            onRequest {
                // postJsonArray with addAll sends the ids as a JSON array body, e.g. ["a","b"],
                // instead of a JSON object.
                val postRequest = RxHttp.postJsonArray("qxk/topic/list").addAll(topicIdList)
                // The anonymous subclass fixes ArrayList<SubjectDetailsEntity> as the superclass
                // type argument, as the named converter classes do for their own types.
                subjectDetails.value = postRequest.toParser(object : PagedEntityConverter<ArrayList<SubjectDetailsEntity>>() {}).await()
            }
            loadingState = LoadingType.LOADING_XML
            tag = "qxk/topic/list"
        }
    }

    fun getTagList(): MutableLiveData<ArrayList<SubjectTopicTagEntity>> {
        return tagList
    }

    fun getCatalogueList(): MutableLiveData<ArrayList<KnowledgeCatalogueEntity>> {
        return catalogueList
    }

    /**
     * 加载学科的题目标签（年份筛选等），结果写入 tagList
     */
    fun loadTags(subjectId: Int) {
        rxHttpRequest {
            onRequest {
                // subjectId and isSearch are sent as query parameters; isSearch is always 2. No
                // loadingState is set, so the builder's default applies.
                tagList.value = RxHttp.get("qxk/topic/topic-type/tag-list").add("subjectId", subjectId).add("isSearch", 2)
                    .toParser(object : PagedEntityConverter<ArrayList<SubjectTopicTagEntity>>() {}).await()
            }
            tag = "qxk/topic/topic-type/tag-list"
        }
    }

    /**
     * 获取目录数据
     * @param catalogueId 目录ID
     */
    fun fetchCollectInfo(catalogueId: Int) {
        // The catalogue is written to catalogueList and is read through getCatalogueList; no
        // loadingState or tag is set here.
        rxHttpRequest {
            onRequest {
                // 调用API获取目录结构
                catalogueList.value = RxHttp.get(ApiPaths.catalogueListPath).add("catalogueId", catalogueId).toParser(FilterTopicsTypeToken()).await()
            }
        }
    }

    /**
     * 提交题目纠错
     */
    fun submitErrorCorrection(topicId: String, subjectId: String, list: List<Int>, errorInfo: String) {
        // The body is built before the request starts, from the values passed in.
        val body = ErrorCorrectionBody(topicId, subjectId, list, errorInfo)
        rxHttpRequest {
            onRequest {
                // The response is parsed and then discarded, and no LiveData is updated, so
                // callers get no success signal from this method.
                RxHttp.postJson(ApiPaths.addTopicErrorPath).addAll(body.toJson()).toParser(ErrorCorrectionResultType()).await()
            }
        }
    }

    fun removeTopicFromBasket(topicId: String) {
        rxHttpRequest {
            onRequest {
                // topicId is formatted into the school-topic remove path, and the parsed result is
                // published through updateResult, which getUpdateResult returns.
                updateResult.value = RxHttp.deleteJson("teacher/schtk/qxk/school-topic/remove/%1\$s", topicId).toParser(RemoveSchoolTopicResultType()).await()
            }
            loadingState = LoadingType.LOADING_DIALOG
        }
    }
}
