/*
 * Backs a paper preview screen in which each public method starts one request through
 * rxHttpRequest, parses the reply with a private PagedEntityConverter subclass for that endpoint,
 * and publishes the outcome to a MutableLiveData that the UI observes. Results are posted only
 * after await returns, so an exception thrown by await skips the update. Removal and move both
 * emit PreviewPaperEntity, told apart by its boolean flag: false goes to topicRemoval and true
 * goes to previewPaper. Word export writes downloadAddress first and then derives downloadWord
 * from it, so the two fields are filled together.
 */
package com.alnevel.library.paper.definition.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.body.definition.AddTopicBody
import com.alnevel.library.net.body.home.DownloadBody
import com.alnevel.library.net.entity.definition.BasketPaperReviewEntity
import com.alnevel.library.net.entity.definition.SemesterEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.definition.entity.DownloadWordEntity
import com.alnevel.library.paper.definition.entity.JoinNetRequestEntity
import com.alnevel.library.paper.definition.entity.PreviewPaperEntity
import ui.ext.logDebug
import ui.ext.toJson
import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import app.widget.rxHttpRequest
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import app.network.SubjectUrl
import app.util.AppUtils

class DefinitionPreviewPaperNewViewModel : BaseViewModel() {
    
    /**
     * Filled by onNetRequest with either the record review or the basket review, depending on
     * preExamination.
     */
    val basketPaperReview = MutableLiveData<BasketPaperReviewEntity>()
    val previewPaper = MutableLiveData<PreviewPaperEntity>()
    val pdfAddress = MutableLiveData<String>()
    val topicRemoval = MutableLiveData<PreviewPaperEntity>()
    val joinNetRequest = MutableLiveData<JoinNetRequestEntity>()
    val semester = MutableLiveData<SemesterEntity>()
    /**
     * Holds the raw export address, and may be empty; downloadWord carries the same address only
     * when it is non-empty, paired with the caller's position.
     */
    val downloadAddress = MutableLiveData<String>()
    val downloadWord = MutableLiveData<DownloadWordEntity>()
    val savePaperResult = MutableLiveData<String>()
    
    /**
     * Sends the fields of body as JSON to the PDF export endpoint and handles the reply the same
     * way as onDownloadWord.
     */
    private fun onDownloadPdf(body: DownloadBody, position: Int) {
        rxHttpRequest {
            onRequest = {
                downloadAddress.value = RxHttp.postJson("dmw/download/mathtype-pdf")
                        .addAll(body.toJson())
                        .toParser<String>(DownloadPdfResultType()).await()
                if (TextUtils.isEmpty(downloadAddress.value)) {
                    // An empty reply is only logged, so no downloadWord update is emitted and
                    // observers of downloadAddress see the empty value.
                    AppUtils.getString(R.string.download_address_is_empty).logDebug()
                } else {
                    // Tags the address with the caller's row, so for position 3 the result is
                    // DownloadWordEntity(address, 3).
                    downloadAddress.value?.also { downloadWord.value = DownloadWordEntity(it, position) }
                }
            }
        }
    }
    
    private fun onDownloadWord(body: DownloadBody, position: Int) {
        rxHttpRequest {
            onRequest = {
                downloadAddress.value = RxHttp.postJson("teacher/paper/math/fine-quality/export/paper/word")
                        .addAll(body.toJson())
                        .toParser<String>(DownloadWordResultType()).await()
                if (TextUtils.isEmpty(downloadAddress.value)) {
                    AppUtils.getString(R.string.download_address_is_empty).logDebug()
                } else {
                    downloadAddress.value?.also { downloadWord.value = DownloadWordEntity(it, position) }
                }
            }
        }
    }
    
    /**
     * The two placeholders in either URL are filled in order by param and topicId; fromPaperRecord
     * picks the record endpoint over the basket endpoint.
     */
    fun onDeleteNetRequest(partId: Int, segment: Int, param: String, topicId: String, fromPaperRecord: Boolean) {
        val url = if (fromPaperRecord) {
            "teacher/paper/math-record/pre-remove/topic-from-paper/%1\$s/%2\$s"
        } else {
            "teacher/paper/math/topic-basket/pre-remove-topic-by-id/%1\$s/%2\$s"
        }
        rxHttpRequest {
            onRequest = {
                RxHttp.deleteJson(url, param, topicId)
                        .toParser<Any>(DeleteTopicResultType()).await()
                topicRemoval.value = PreviewPaperEntity(false, partId, segment)
            }
            // Shows a blocking loading dialog while the delete runs.
            loadingState = LoadingType.LOADING_DIALOG
        }
    }
    
    fun onJoinNetRequest(basketId: String, topicId: String, topicType: Int, paperBeforeExamination: Boolean) {
        rxHttpRequest {
            onRequest = {
                if (paperBeforeExamination) {
                    // The argument order here is basketId, then topicType, then topicId, which
                    // differs from the parameter order of this method.
                    RxHttp.postJson("teacher/paper/math-record/add/topic-to-paper/%1\$s/%2\$s/%3\$s", basketId, topicType, topicId)
                            .toParser<Any>(JoinTopicResultType()).await()
                } else {
                    // For a basket, the same three values travel as a JSON body instead of as path
                    // segments.
                    val addTopicBody = AddTopicBody(basketId, topicId, topicType)
                    RxHttp.postJson(SubjectUrl.mathAddTopicUrl())
                            .addAll(addTopicBody.toJson())
                            .toParser<Any>(AddTopicResultType()).await()
                }
                joinNetRequest.value = JoinNetRequestEntity(topicId, topicType)
            }
        }
    }
    
    /**
     * Fills the single placeholder of the chosen review URL with param.
     */
    fun onNetRequest(preExamination: Boolean, param: String) {
        var url = ""
        url = if (preExamination) {
            "teacher/paper/math-record/review/paper/%1\$s"
        } else {
            "teacher/paper/math/review/basket-paper/%1\$s"
        }
        rxHttpRequest {
            onRequest = {
                basketPaperReview.value = RxHttp.get(url, param)
                        .toParser<BasketPaperReviewEntity>(ReviewBasketResultType()).await()
            }
            // Uses LOADING_XML rather than the dialog used by the delete and save calls.
            loadingState = LoadingType.LOADING_XML
        }
    }
    
    /**
     * Passes basketId and position as format arguments to mathFetchBasketUrl and publishes the
     * returned string to pdfAddress.
     */
    fun fetchBasketDetail(basketId: String, position: Int) {
        rxHttpRequest {
            onRequest = {
                pdfAddress.value = RxHttp.get(SubjectUrl.mathFetchBasketUrl(), basketId, position)
                        .toParser<String>(FetchBasketResultType()).await()
            }
            loadingState = LoadingType.LOADING_DIALOG
        }
    }
    
    /**
     * Delegates to onDownloadWord, which opens its own rxHttpRequest, so the result arrives
     * through downloadAddress and downloadWord rather than from this call.
     */
    fun requestWordExport(body: DownloadBody, position: Int) {
        rxHttpRequest {
            onRequest = {
                onDownloadWord(body, position)
            }
        }
    }
    
    /**
     * sort selects the part-move URL over the topic-move URL; param, topicId, anotherTopicId and
     * scoreQuestion fill its placeholders in that order, and targetSort and targetPartSort are
     * echoed back in previewPaper after success.
     */
    fun moveTopic(targetSort: Int, targetPartSort: Int, param: String, topicId: String, anotherTopicId: String, sort: Boolean, scoreQuestion: Boolean) {
        rxHttpRequest {
            onRequest = {
                val url = if (sort) {
                    SubjectUrl.mathMovePartByNoUrl()
                } else {
                    SubjectUrl.mathMoveTopicByNoUrl()
                }
                RxHttp.postJson(url, param, topicId, anotherTopicId, scoreQuestion)
                        .toParser<Any>(SortTopicResultType()).await()
                previewPaper.value = PreviewPaperEntity(true, targetSort, targetPartSort)
            }
        }
    }
    
    /**
     * 存卷：把试题篮存为试卷（homework 1 为作业），结果是新试卷的 examGroupId
     */
    fun savePaper(basketId: String, homework: Int) {
        // homework is sent as a body field named "homework", while basketId goes into the path.
        rxHttpRequest {
            onRequest = {
                savePaperResult.value = RxHttp.postJson("teacher/paper/math/topic-basket/preserve-to-paper/%1\$s", basketId)
                        .add("homework", homework)
                        .toParser<String>(SavePaperResultType()).await()
            }
            loadingState = LoadingType.LOADING_DIALOG
        }
    }

    /**
     * Each converter fixes the type that toParser decodes; Any is used where only success matters
     * and the payload is ignored.
     */
    private class DeleteTopicResultType : PagedEntityConverter<Any>()

    private class SavePaperResultType : PagedEntityConverter<String>()
    
    private class DownloadPdfResultType : PagedEntityConverter<String>()
    
    private class DownloadWordResultType : PagedEntityConverter<String>()
    
    private class JoinTopicResultType : PagedEntityConverter<Any>()
    
    private class AddTopicResultType : PagedEntityConverter<Any>()
    
    private class ReviewBasketResultType : PagedEntityConverter<BasketPaperReviewEntity>()
    
    private class FetchBasketResultType : PagedEntityConverter<String>()
    
    private class SortTopicResultType : PagedEntityConverter<Any>()
}
