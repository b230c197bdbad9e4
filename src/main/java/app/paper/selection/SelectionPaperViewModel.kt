/*
 * Drives the paper-selection screens by sending HTTP requests with RxHttp and publishing each
 * parsed result into a MutableLiveData that the views observe. Every request method configures an
 * rxHttpRequest block. Its onRequest lambda awaits the response, parses it with an anonymous
 * PagedEntityConverter subclass, and writes the value. Some methods also set loadingState and a
 * tag or api string. Several methods share one LiveData, so the last request to finish decides
 * what observers of that LiveData see.
 */
package app.paper.selection

import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import com.alnevel.library.net.entity.paper.PaperHomeEntity
import com.alnevel.library.paper.subject.entity.TopicBasketPreviewEntity
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import android.view.View
import app.widget.rxHttpRequest
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.paper.PaperNewHomeEntity
import com.alnevel.library.paper.subject.entity.DownloadBody
import com.alnevel.library.paper.subject.entity.SubjectTopicBasketEntity
import ui.ext.toJson

class SelectionPaperViewModel : BaseViewModel() {
    /**
     * Written by getSchoolData, which filters the child categories, and by
     * getPaperResource(String), which stores the response unfiltered.
     */
    private val paperHome = MutableLiveData<PaperHomeEntity>()

    /**
     * Filled by getPaperLibAdapter as a JSON POST and by getPaperLibAdapt as a GET to the same
     * adpat path.
     */
    private val paperUrl = MutableLiveData<String>()

    private val topicBasketPreview = MutableLiveData<TopicBasketPreviewEntity>()

    /**
     * These getters hand out the mutable object itself, so callers can both observe it and set its
     * value.
     */
    fun getPaperHome(): MutableLiveData<PaperHomeEntity> {
        return paperHome
    }

    fun getPaperUrl(): MutableLiveData<String> {
        return paperUrl
    }

    fun getTopicBasketPreview(): MutableLiveData<TopicBasketPreviewEntity> {
        return topicBasketPreview
    }

    /**
     * type only decides trueTopic: 1 gives true and any other value gives false. The request
     * always sends examType 0 regardless of type.
     */
    fun getSchoolData(type: Int) {
        rxHttpRequest {
            onRequest = {
                val entity: PaperHomeEntity =
                    RxHttp.postJson("teacher/paper/math/fine-quality/v2/category/app")
                        .add("examType", 0)
                        .toParser(object : PagedEntityConverter<PaperHomeEntity>() {})
                        .await()
                //每个分类只保留 pid 等于该分类 cid 的子分类
                entity.categories.forEach { category ->
                    val childCategoryList = category.childCategories
                    // For example, a category with cid 5 whose children have pid 5, 7 and 5 keeps
                    // only the two children with pid 5. A fresh ArrayList replaces the old list.
                    category.childCategories = ArrayList(childCategoryList.filter {
                        it.pid == category.cid
                    })
                }
                entity.trueTopic = type == 1
                getPaperHome().value = entity
            }
            loadingState = LoadingType.LOADING_XML
            tag = "teacher/paper/math/fine-quality/v2/list"
        }
    }

    /**
     * paperId fills the %1$s placeholder, and the returned string goes to paperUrl.
     */
    fun getPaperLibAdapter(paperId: String) {
        rxHttpRequest {
            onRequest = {
                val liveData = getPaperUrl()

                liveData.value = RxHttp.postJson("qxk/paper/paper-lib/adpat/%1\$s", paperId)
                    .toParser(object : PagedEntityConverter<String>() {})
                    .await()
            }
        }
    }

    fun getPaperResource(id: Int) {
        rxHttpRequest {
            onRequest = { }
            loadingState = LoadingType.LOADING_XML
            tag = "qxk/topic/paper-resource/%1\$s"
        }
    }

    /**
     * Fetches the review data for paperId with a GET and publishes it through topicBasketPreview.
     */
    fun getSelectRalroDexDetail(paperId: String) {
        rxHttpRequest {
            onRequest = {
                val liveData = getTopicBasketPreview()

                liveData.value = RxHttp.get("qxk/paper/paper-lib/review/%1\$s", paperId)
                    .toParser(object : PagedEntityConverter<TopicBasketPreviewEntity>() {})
                    .await()
            }
        }
    }



    /**优质组卷-获取试卷数据*/
    fun getPaperResource(paperId: String) {
        rxHttpRequest {
            // The parsed page replaces paperHome directly, so trueTopic and the child lists are
            // whatever the server sent.
            onRequest { paperHome.value = RxHttp.get("qxk/topic/paper-resource/%1\$s", paperId).toParser(object : PagedEntityConverter<PaperHomeEntity>() {}).await() }
            loadingState = LoadingType.LOADING_XML
            api = "qxk/topic/paper-resource/%1\$s"
        }
    }

    /**查询试卷数据（试卷列表）*/
    fun getPaperDataBySubjectId(type: Int, pageNum: Int) {
        // The pageNum value, turned into a string, fills the path placeholder. type 1 marks the
        // entity as true topics before it is published.
        rxHttpRequest {
            onRequest {
                // The caller passes the subject id as the second argument.
                val entity = RxHttp.get("qxk/topic/paper-resource/%1\$s", pageNum.toString()).toParser(object : PagedEntityConverter<PaperNewHomeEntity>() {}).await()
                entity.setTrueTopic(type == 1)
                paperNewHome.value = entity
            }
        }
    }

    /**
     * 加入或移出试题篮
     * @param isChecked 未使用
     * @param param     拼接到请求地址的学科id
     * @param count     试题篮中数量
     * @param topicId   试题id
     * @param currentTopicType 试题类型
     * @param isAdd     以此参数调用添加或删除接口
     * @param view      当前选中的试题view
     * */
    fun changeAddOrRemoveTopic(
        isChecked: Boolean,
        param: String,
        count: Int,
        topicId: String,
        currentTopicType: Int,
        isAdd: Boolean,
        view: View
    ) {
        rxHttpRequest {
            // When adding, the subject id is appended to the path. When removing, the template
            // keeps two placeholders that are filled at the deleteJson call.
            val url = if (isAdd) "qxk/paper/topic-basket/add-topic/" + param else "qxk/paper/topic-basket/topic/%1\$s/%2\$s"
            onRequest {
                if (isAdd) {
                    RxHttp.postJson(url)
                        // 题型17按选做题提交
                        .add("isOptional", if (currentTopicType == 17) 1 else 0)
                        .add("topicId",topicId)
                        .add("topicType",currentTopicType)
                        .toParser(object : PagedEntityConverter<Any>() {}).await()
                } else {
                    // param fills %1$s and topicId fills %2$s, so param "3" and topicId "t9" give
                    // qxk/paper/topic-basket/topic/3/t9.
                    RxHttp.deleteJson(url, param, topicId).toParser(object : PagedEntityConverter<Any>() {}).await()
                }
                // These lines run only after the awaited call returns. The view's selection then
                // matches isAdd, and topicCount takes the caller's count rather than a figure from
                // the server.
                view.isSelected = isAdd
                topicCount.value = count
            }
            // For a removal this stores the unfilled two-placeholder template, not the concrete
            // path.
            api = url
            loadingState = LoadingType.LOADING_DIALOG
        }
    }

    /**添加私有卷至试卷库*/
    fun addPaperLibDownload(paperId: String) {
        rxHttpRequest {
            // Sets no loading state or api, and the parsed response is discarded.
            onRequest { RxHttp.postJson("qxk/paper/paper-lib/download/" + paperId).toParser(object : PagedEntityConverter<Any>() {}).await() }
        }
    }

    /**获取试卷库适配数据*/
    fun getPaperLibAdapt(paperId: String) {
        rxHttpRequest {
            onRequest { paperUrl.value = RxHttp.get("qxk/paper/paper-lib/adpat/%1\$s", paperId).toParser(object : PagedEntityConverter<String>() {}).await() }
            loadingState = LoadingType.LOADING_DIALOG
            api = "qxk/paper/paper-lib/adpat/%1\$s"
        }
    }

    /**下载PDF*/
    fun getDownloadPdf(body: DownloadBody) {
        rxHttpRequest {
            onRequest {
                // The body's JSON fields are added to the request. The returned string lands in
                // downloadResult, which getDownloadWord also writes.
                downloadResult.value = RxHttp.postJson("dmw/download/mathtype-pdf").addAll(body.toJson()).toParser(object : PagedEntityConverter<String>() {}).await()
            }
            api = "dmw/download/mathtype-pdf"
            loadingState = LoadingType.LOADING_DIALOG
        }
    }

    /**下载Word*/
    fun getDownloadWord(body: DownloadBody) {
        rxHttpRequest {
            onRequest {
                downloadResult.value = RxHttp.postJson("dmw/qxk/download/mathtype-word").addAll(body.toJson()).toParser(object : PagedEntityConverter<String>() {}).await()
            }
            api = "dmw/qxk/download/mathtype-word"
            loadingState = LoadingType.LOADING_DIALOG
        }
    }

    /**获取试题篮内试题数量*/
    fun loadTopicCount(subjectId: Int) {
        rxHttpRequest {
            // Uses the same path as getBasketInfo but parses the response as an Int count.
            onRequest { topicCount.value = RxHttp.get("qxk/paper/topic-basket/%1\$s", subjectId).toParser(object : PagedEntityConverter<Int>() {}).await() }
        }
    }

    /**查询试题篮列表*/
    fun getBasketInfo(subjectId: Int) {
        rxHttpRequest {
            onRequest { basketInfo.value = RxHttp.get("qxk/paper/topic-basket/%1\$s", subjectId).toParser(object : PagedEntityConverter<SubjectTopicBasketEntity>() {}).await() }
            api = "qxk/paper/topic-basket/%1\$s"
        }
    }

    /**
     * These are declared after the methods, but Kotlin runs all property initializers during
     * construction, so they exist before any method can write to them.
     */
    val paperNewHome = MutableLiveData<PaperNewHomeEntity>()
    val downloadResult = MutableLiveData<String>()
    val resourceUrl = MutableLiveData<String>()
    val basketInfo = MutableLiveData<SubjectTopicBasketEntity>()
    val topicCount = MutableLiveData<Int>()
}
