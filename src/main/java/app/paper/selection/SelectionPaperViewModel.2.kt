package app.paper.selection

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import app.widget.rxHttpRequest
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.paper.PaperHomeEntity
import com.alnevel.library.net.entity.paper.PaperNewHomeEntity
import com.alnevel.library.paper.subject.entity.DownloadBody
import com.alnevel.library.paper.subject.entity.SubjectTopicBasketEntity
import com.alnevel.library.paper.subject.entity.TopicBasketPreviewEntity
import coroutine.await.toParser
import http.PostRequest
import json.toJson

class SelectionPaperViewModel : BaseViewModel() {

    /**优质组卷-获取试卷数据*/
    fun getPaperResource(paperId: String) {
        rxHttpRequest {
            // paperId fills the %1$s placeholder in the path.
            onRequest { paperHome.value = PostRequest.get("qxk/topic/paper-resource/%1\$s", paperId).toParser(object : PagedEntityConverter<PaperHomeEntity>() {}).suspendAwait() }
            loadingState = LoadingType.LOADING_XML
            api = "qxk/topic/paper-resource/%1\$s"
        }
    }

    /**查询试卷数据（试卷列表）*/
    fun getPaperDataBySubjectId(type: Int, pageNum: Int) {
        rxHttpRequest {
            onRequest {
                val entity = PostRequest.get("qxk/topic/paper-resource/%1\$s", "12").toParser(object : PagedEntityConverter<PaperNewHomeEntity>() {}).suspendAwait()
                // Only type 1 sets the true-topic flag; every other value passes false.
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
            // Adding puts the subject id straight on the path; removing fills the two placeholders
            // with the subject id then the topic id, e.g. "5" and "t1" give ".../topic/5/t1".
            val url = if (isAdd) "qxk/paper/topic-basket/add-topic/" + param else "qxk/paper/topic-basket/topic/%1\$s/%2\$s"
            onRequest {
                if (isAdd) {
                    PostRequest.postJson(url)
                        // 题型17按选做题提交
                        .add("isOptional", if (currentTopicType == 17) 1 else 0)
                        .add("topicId",topicId)
                        .add("topicType",currentTopicType)
                        .toParser(object : PagedEntityConverter<Any>() {}).suspendAwait()
                } else {
                    PostRequest.deleteJson(url, param, topicId).toParser(object : PagedEntityConverter<Any>() {}).suspendAwait()
                }
                // Selection and count change only after the call returns without throwing, so a
                // failed request leaves the view as it was. The count is the caller's figure, not
                // one read back from the server.
                view.isSelected = isAdd
                topicCount.value = count
            }
            // For removal this is the unfilled template, not the final address.
            api = url
            loadingState = LoadingType.LOADING_DIALOG
        }
    }

    /**添加私有卷至试卷库*/
    fun addPaperLibDownload(paperId: String) {
        rxHttpRequest {
            // No loading state is set and the response is discarded; only success or failure
            // matters here.
            onRequest { PostRequest.postJson("qxk/paper/paper-lib/download/" + paperId).toParser(object : PagedEntityConverter<Any>() {}).suspendAwait() }
        }
    }

    /**获取试卷库适配数据*/
    fun getPaperLibAdapt(paperId: String) {
        rxHttpRequest {
            onRequest { paperUrl.value = PostRequest.get("qxk/paper/paper-lib/adpat/%1\$s", paperId).toParser(object : PagedEntityConverter<String>() {}).suspendAwait() }
            loadingState = LoadingType.LOADING_DIALOG
            api = "qxk/paper/paper-lib/adpat/%1\$s"
        }
    }

    /**下载PDF*/
    fun getDownloadPdf(body: DownloadBody) {
        rxHttpRequest {
            onRequest {
                // PDF and Word downloads share downloadResult, so an observer cannot tell them
                // apart by this field alone.
                downloadResult.value = PostRequest.postJson("dmw/download/mathtype-pdf").addAll(body.toJson()).toParser(object : PagedEntityConverter<String>() {}).suspendAwait()
            }
            api = "dmw/download/mathtype-pdf"
            loadingState = LoadingType.LOADING_DIALOG
        }
    }

    /**下载Word*/
    fun getDownloadWord(body: DownloadBody) {
        rxHttpRequest {
            onRequest {
                downloadResult.value = PostRequest.postJson("dmw/qxk/download/mathtype-word").addAll(body.toJson()).toParser(object : PagedEntityConverter<String>() {}).suspendAwait()
            }
            api = "dmw/qxk/download/mathtype-word"
            loadingState = LoadingType.LOADING_DIALOG
        }
    }

    /**获取试题篮内试题数量*/
    fun loadTopicCount(subjectId: Int) {
        rxHttpRequest {
            // Same path as getBasketInfo, read here as a plain count.
            onRequest { topicCount.value = PostRequest.get("qxk/paper/topic-basket/%1\$s", subjectId).toParser(object : PagedEntityConverter<Int>() {}).suspendAwait() }
        }
    }

    /**查询试题篮列表*/
    fun getBasketInfo(subjectId: Int) {
        rxHttpRequest {
            onRequest { basketInfo.value = PostRequest.get("qxk/paper/topic-basket/%1\$s", subjectId).toParser(object : PagedEntityConverter<SubjectTopicBasketEntity>() {}).suspendAwait() }
            api = "qxk/paper/topic-basket/%1\$s"
        }
    }

    val paperHome = MutableLiveData<PaperHomeEntity>()
    val paperNewHome = MutableLiveData<PaperNewHomeEntity>()
    val topicBasketPreview = MutableLiveData<TopicBasketPreviewEntity>()
    val paperUrl = MutableLiveData<String>()
    val downloadResult = MutableLiveData<String>()
    val resourceUrl = MutableLiveData<String>()
    val basketInfo = MutableLiveData<SubjectTopicBasketEntity>()
    val topicCount = MutableLiveData<Int>()
}
