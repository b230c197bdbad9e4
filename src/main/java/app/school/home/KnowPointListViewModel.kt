/*
 * Holds one screen's topic data as LiveData fields and fills each of them through the shared
 * rxHttpRequest block. Each load method builds an RxHttp call inside onRequest, awaits it through
 * one of the converter subclasses declared next to it, and assigns the parsed result to the
 * matching field. loadingState picks how the wait is shown. The only paging state is pageIndex for
 * the usage list. Basket, topic-type and topic-search loading are handed to separate fetcher and
 * request classes that receive this view model.
 */
package app.school.home

import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.network.converter.BaseEntityDataConverter
import app.network.converter.PagedEntityConverter
import app.widget.rxHttpRequest
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.net.entity.definition.SchoolTopicFolderEntity
import com.alnevel.library.net.entity.definition.SubjectKnowEntity
import com.alnevel.library.net.entity.subject.SubjectTopicTypeEntity
import com.alnevel.library.paper.school.entity.SchoolSearchTopicBody
import com.alnevel.library.paper.subject.entity.QueryPaperEntity
import com.alnevel.library.paper.subject.entity.SchoolUserEntity
import com.alnevel.library.paper.subject.entity.SubjectSelectTopicEntity
import com.alnevel.library.paper.subject.entity.SubjectTopicBasketEntity
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class KnowPointListViewModel : BaseViewModel() {

    val knowPoints = MutableLiveData<ArrayList<SubjectKnowEntity>>()
    val customFolders = MutableLiveData<ArrayList<SchoolTopicFolderEntity>>()
    /**
     * The fields from here down are declared var, so a caller can replace the LiveData object
     * itself, unlike the two val fields above.
     */
    var selectTopics = MutableLiveData<NewListEntity<SubjectSelectTopicEntity>>()
    var schoolUsers = MutableLiveData<NewListEntity<SchoolUserEntity>>()
    var topicTypes = MutableLiveData<ArrayList<SubjectTopicTypeEntity>>()
    var paper = MutableLiveData<QueryPaperEntity>()
    var basket = MutableLiveData<SubjectTopicBasketEntity>()
    /**
     * Carries back the list position passed to changeAddOrRemoveTopic, so observers know which row
     * changed without re-reading the list.
     */
    var changeResult = MutableLiveData<Int>()

    /**
     * 变更试题的筐篓、加入或移出或自定义文件夹加入或移出
     * @param subjectId 科目id
     */
    fun changeAddOrRemoveTopic(subjectId: String, position: Int, topicId: String, topicType: Int, isAdd: Boolean, isCustom: Boolean) {
        // isCustom chooses between the custom-folder endpoints and the basket endpoints, and isAdd
        // chooses a POST with a JSON body or a DELETE by path, giving four possible requests.
        rxHttpRequest {
            onRequest = {
                if (isCustom) {
                    //变更自定义文件夹的试题
                    if (isAdd) {//加入
                        // isOptional is 1 only when topicType is 17; for example, type 17 sends 1
                        // and type 5 sends 0.
                        val data = RxHttp.postJson("qxk/paper/custom/topic/" + subjectId)
                            .add("isOptional", if (topicType == 17) 1 else 0)
                            .add("topicId", topicId)
                            .add("topicType", topicType)
                        data.toParser(CustomTopicAddToken()).await()
                    } else {//移出
                        // RxHttp fills the %1$s and %2$s placeholders in order, so subjectId "3"
                        // and topicId "t9" give qxk/paper/custom/topic/3/t9.
                        val data = RxHttp.deleteJson(
                            "qxk/paper/custom/topic/%1\$s/%2\$s",
                            subjectId,
                            topicId
                        )
                        data.toParser(CustomTopicDeleteToken()).await()
                    }
                } else {
                    //筐篓
                    if (isAdd) {//加入
                        val data = RxHttp.postJson("qxk/paper/topic-basket/add-topic/" + subjectId)
                            .add("isOptional", if (topicType == 17) 1 else 0)
                            .add("topicId", topicId)
                            .add("topicType", topicType)
                        data.toParser(BasketTopicAddToken()).await()
                    } else {//移出
                        val data = RxHttp.deleteJson(
                            "qxk/paper/topic-basket/topic/%1\$s/%2\$s",
                            subjectId,
                            topicId
                        )
                        data.toParser(BasketTopicDeleteToken()).await()
                    }
                }
                changeResult.value = position
            }
            // The add and remove actions show a loading dialog, while the list loads below use
            // LOADING_XML or LOADING_NULL.
            loadingState = LoadingType.LOADING_DIALOG
        }
    }

    /**
     * These empty subclasses exist so each call passes its own converter type to toParser. The add
     * and remove responses are parsed as Any, and the result is discarded.
     */
    internal class CustomTopicAddToken : PagedEntityConverter<Any>()
    internal class CustomTopicDeleteToken : PagedEntityConverter<Any>()
    internal class BasketTopicAddToken : PagedEntityConverter<Any>()
    internal class BasketTopicDeleteToken : PagedEntityConverter<Any>()

    /**
     * 加载自定义文件夹
     * @param subjectId 科目id
     */
    fun loadCustomFolders(subjectId: Int) {
        rxHttpRequest {
            onRequest = {
                val data = RxHttp.get("teacher/schtk/qxk/folder-list")
                    .add("subjectId", subjectId)
                customFolders.value = data.toParser(CustomFoldersToken()).await()
            }
            loadingState = LoadingType.LOADING_XML
        }
    }

    internal class CustomFoldersToken : PagedEntityConverter<ArrayList<SchoolTopicFolderEntity>>()

    /**
     * 加载科目知识点
     * @param subjectId 科目id
     */
    fun loadKnowPoints(subjectId: Int) {
        rxHttpRequest {
            onRequest = {
                val data = RxHttp.get("teacher/schtk/qxk/knowledge-list")
                    .add("subjectId", subjectId)
                knowPoints.value = data.toParser(KnowPointsToken()).await()
            }
            loadingState = LoadingType.LOADING_XML
        }
    }

    internal class KnowPointsToken : PagedEntityConverter<ArrayList<SubjectKnowEntity>>()

    /**
     * 加载试卷
     */
    fun loadPaper(paperId: String) {
        rxHttpRequest {
            onRequest = {
                val data = RxHttp.get("qxk/paper/custom/structure/%1\$s", paperId)
                paper.value = data.toParser(PaperToken()).await()
            }
            loadingState = LoadingType.LOADING_NULL
        }
    }

    internal class PaperToken : PagedEntityConverter<QueryPaperEntity>()

    /**
     * 页码
     */
    var pageIndex = 1

    /**
     * 分页加载试题的使用列表，每次成功后页码加一
     */
    fun loadSchoolData(order: Int, topicId: String) {
        // The current pageIndex is sent with a page size of 10, and it is increased only after the
        // response is stored, so a failed request asks for the same page again. Nothing in this
        // class sets it back to 1, so a fresh list needs the caller to reset it.
        rxHttpRequest {
            onRequest = {
                val data = RxHttp.postJson("qxk/paper/topic-use/exam-list")
                    .add("order", order)
                    .add("topicId", topicId)
                    .add("pageIndex", pageIndex)
                    .add("pageSize", 10)
                schoolUsers.value = data.toParser(SchoolDataToken()).await()
                pageIndex++
            }
            loadingState = LoadingType.LOADING_DIALOG
        }
    }

    /**
     * This is the only token here built on BaseEntityDataConverter instead of
     * PagedEntityConverter.
     */
    internal class SchoolDataToken : BaseEntityDataConverter<NewListEntity<SchoolUserEntity>>()

    fun loadBasket(subjectId: Int) {
        rxHttpRequest {
            // The fetch work is passed to TopicBasketFetcher, which receives this view model and
            // subjectId instead of parsing a response inline.
            onRequest = { TopicBasketFetcher(this@KnowPointListViewModel, subjectId).fetch() }
            loadingState = LoadingType.LOADING_NULL
        }
    }

    internal class BasketToken : PagedEntityConverter<SubjectTopicBasketEntity>()

    /**
     * 查询学校试题
     */
    fun searchTopics(reset: Boolean, showLoading: Boolean, body: SchoolSearchTopicBody) {
        /**
         * Resetting changes the caller's body object in place, so a later call with the same body
         * continues from page 1.
         */
        if (reset) {
            body.pageIndex = 1
        }
        /**
         * This call passes a prepared request object instead of a configuration block.
         * showLoading, reset and the body go to it together with this view model.
         */
        rxHttpRequest(SchoolTopicSearchRequest(showLoading, reset, this@KnowPointListViewModel, body))
    }

    /**
     * 加载题目类型列表
     * @param subjectId 科目id
     */
    fun loadTopicTypes(subjectId: Int) {
        rxHttpRequest {
            onRequest = { TopicTypeListFetcher(this@KnowPointListViewModel, subjectId).fetch() }
            // The tag is the same string as the topic-type list path.
            tag = "qxk/topic/topic-type/list"
            loadingState = LoadingType.LOADING_DIALOG
            // This text accompanies the dialog, and loadTopicTypes is the only method here that
            // sets one.
            loadingText = "正在获取题型数据..."
        }
    }

}
