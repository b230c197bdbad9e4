/*
 * Fetches marking progress for an exam group from the qxk/marking endpoints and pushes each result
 * into LiveData that screens observe. It covers per-class "alone" progress, merged progress,
 * blank-image auto-marking, task send-back, completion and batch auto-checking. Most requests go
 * through rxHttpRequest with an onRequest block that awaits an RxHttp call and then assigns the
 * value, so observers get an update only after the await returns. The other settings in that block
 * choose the loading indicator, and batchAudit uses rxHttpRequestCallBack instead. Several methods
 * only forward to others, and some write to the same LiveData.
 */
package app.read.marking

import androidx.lifecycle.MutableLiveData
import ui.ext.toJson
import app.loading.LoadingType
import app.widget.rxHttpRequest
import rxhttp.toParser
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.BlankImageEntity
import com.alnevel.library.net.entity.SubjectMyProgressEntity
import com.alnevel.library.read.subject.entity.RejectTaskBody
import rxhttp.wrapper.param.RxHttp
import app.network.converter.PagedEntityConverter
import app.widget.rxHttpRequestCallBack
import com.alnevel.library.read.subject.entity.ExamStudentNumEntity

class MyProgressViewModel : BaseViewModel() {

    /**
     * Written by getSingleProgressData, and so also by getMyProgressData.
     */
    val myProgress = MutableLiveData<SubjectMyProgressEntity>()
    /**
     * getSingleProgressTopicData, loadClazzProgress and loadBlankImage all request the same
     * per-class URL into this field, so an observer cannot tell which call produced a value.
     */
    val mergeProgress = MutableLiveData<SubjectMyProgressEntity>()
    /**
     * Set by onBlankImageAutoMarking and, through it, by completeBlend.
     */
    val blankImage = MutableLiveData<BlankImageEntity>()
    /**
     * Receives the raw send-back response from both rejectTask overloads.
     */
    val batchAudit = MutableLiveData<Any>()
    /**
     * The shown code only ever sets this to 0, after singleCompleteRead's PUT returns.
     */
    val status = MutableLiveData<Int>()

    //获取个人阅卷进度
    fun getSingleProgressData(examGroupId: String, showLoading: Boolean, xmlLoading: Boolean) {
        rxHttpRequest(this) {
            // The %1$s placeholder is filled from the arguments in order, e.g. examGroupId "E1"
            // requests qxk/marking/my-alone-progress/E1.
            onRequest = {
                myProgress.value =
                    RxHttp.get("qxk/marking/my-alone-progress/%1\$s", examGroupId)
                        .toParser<SubjectMyProgressEntity>()
                        .await()
            }
            this.showLoading = showLoading
            // LOADING_XML when xmlLoading is true, otherwise LOADING_NULL; showLoading is set
            // separately, so the two flags act independently.
            loadingState =
                if (xmlLoading) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
        }
    }

    //分班阅卷
    fun getSingleProgressTopicData(examGroupId: String, clazzId: String) {
        rxHttpRequest(this) {
            onRequest = {
                mergeProgress.value =
                    RxHttp.get("qxk/marking/my-alone-progress/%1\$s/clazz/%2\$s", examGroupId, clazzId)
                        .toParser<SubjectMyProgressEntity>()
                        .await()
            }
        }
    }

    fun onBlankImageAutoMarking(autoMarking: Boolean, examGroupId: String) {
        rxHttpRequest(this) {
            onRequest = {
                if (autoMarking) {
                    // The POST's response is discarded; it only has to finish before the GET below
                    // runs, so the blank-image data is fetched after the auto-marking pass. When
                    // autoMarking is false, only the GET is made.
                    RxHttp.postJson("qxk/marking/blank-image/auto-marking/%1\$s", examGroupId)
                        .toParser<Any>()
                        .await()
                }
                //自动批阅后获取空白图片数据
                blankImage.value =
                    RxHttp.get("qxk/marking/blank-image/auto-marking/%1\$s", examGroupId)
                        .toParser<BlankImageEntity>()
                        .await()
            }
            loadingState = LoadingType.LOADING_DIALOG
        }
    }

    fun rejectTask(body: RejectTaskBody) {
        rxHttpRequest(this) {
            onRequest = {
                batchAudit.value = RxHttp.putJson("qxk/marking/send-back")
                    .addAll(body.toJson())
                    .toParser<Any>()
                    .await()
            }
        }
    }

    /**
     * 阅卷完成
     */
    fun singleCompleteRead(examGroupId: String, clazzId: String) {
        rxHttpRequest(this) {
            // The Int returned by the PUT is discarded; if the await throws, the assignment of 0
            // to status is never reached.
            onRequest = {
                RxHttp.putJson("qxk/marking/complete/%1\$s/clazz/%2\$s", examGroupId, clazzId)
                        .toParser<Int>()
                        .await()
                status.value = 0
            }
            loadingState = LoadingType.LOADING_DIALOG
        }
    }


    /**
     * These private holders back the merged flow and are exposed by the getters below as
     * MutableLiveData, so callers can also set them.
     */
    private val blendProgress = MutableLiveData<SubjectMyProgressEntity>()
    private val blendProgressTopic = MutableLiveData<SubjectMyProgressEntity>()
    private val blendComplete = MutableLiveData<Int>()
    private val examStudentNum = MutableLiveData<ExamStudentNumEntity>()

    fun getBlendComplete(): MutableLiveData<Int> {
        return blendComplete
    }

    fun getBlendProgress(): MutableLiveData<SubjectMyProgressEntity> {
        return blendProgress
    }

    fun getBlendProgressTopic(): MutableLiveData<SubjectMyProgressEntity> {
        return blendProgressTopic
    }

    fun getExamStudentNum(): MutableLiveData<ExamStudentNumEntity> {
        return examStudentNum
    }

    /**
     * @param examGroupId 考试ID
     */
    fun getMyProgressData(examGroupId: String, isShowLoading: Boolean, isXmlLoading: Boolean) {
        // Forwards unchanged to getSingleProgressData, so the result lands in myProgress.
        getSingleProgressData(examGroupId, isShowLoading, isXmlLoading)
    }

    /**
     * 融合 ==> 获取阅卷进度数据
     *
     * @param examGroupId 考试ID
     */
    fun getBlendProgressData(examGroupId: String, isShowLoading: Boolean, isXmlLoading: Boolean) {
        rxHttpRequest(this) {
            // Uses the same URL as getBlendProgressTopicData but writes to blendProgress, so the
            // progress view and the topic list observe separately.
            onRequest = {
                RxHttp.get("qxk/marking/my-merge-progress/%1\$s", examGroupId).toParser(BlendProgressCallback()).await().apply {
                    blendProgress.value = this
                }
            }
            showLoading = isShowLoading
            loadingState = if (isXmlLoading) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
        }
    }

    /**
     * 融合 ==> 获取题目列表
     *
     * @param examGroupId 考试ID
     */
    fun getBlendProgressTopicData(examGroupId: String) {
        rxHttpRequest(this) {
            // Always shows the XML loading state and never sets showLoading.
            onRequest = {
                RxHttp.get("qxk/marking/my-merge-progress/%1\$s", examGroupId).toParser(BlendProgressTopicCallback()).await().apply {
                    blendProgressTopic.value = this
                }
            }
            loadingState = LoadingType.LOADING_XML
        }
    }

    /**
     * 融合 ==> 下拉班级题目考生信息
     *
     * @param examGroupId 考试ID
     */

    fun loadExamStudentNum(examGroupId: String, clazzId: String) {
        rxHttpRequest(this) {
            onRequest = {
                RxHttp.get("qxk/marking/exam-student-num/%1\$s/%2\$s", examGroupId, clazzId).toParser(ExamStudentNumCallback()).await().apply {
                    examStudentNum.value = this
                }
            }
            loadingState = LoadingType.LOADING_DIALOG
        }
    }

    /**
     * Requests the per-class alone progress into mergeProgress, differing from
     * getSingleProgressTopicData only by using the LOADING_XML state.
     */
    fun loadBlankImage(examGroupId: String, clazzId: String) {
        rxHttpRequest(this) {
            onRequest = {
                mergeProgress.value = RxHttp.get("qxk/marking/my-alone-progress/%1\$s/clazz/%2\$s", examGroupId, clazzId)
                    .toParser<SubjectMyProgressEntity>().await()
            }
            loadingState = LoadingType.LOADING_XML
        }
    }

    fun completeBlend(examGroupId: String, isAutoMarking: Boolean = false) {
        // The arguments are swapped into onBlankImageAutoMarking's order; with the default false,
        // only the blank-image GET runs.
        onBlankImageAutoMarking(isAutoMarking, examGroupId)
    }

    /**
     * @param examGroupId 考试ID
     */
    fun blendCompleteRead(examGroupId: String, status: Int) {
        rxHttpRequest(this) {
            onRequest = {
                RxHttp.get("qxk/marking/complete/%1\$s", examGroupId).toParser(BlendCompleteCallback()).await().apply {
                    blendComplete.value = status
                }
            }
            loadingState = LoadingType.LOADING_DIALOG
        }
    }

    //题目一键驳回
    fun rejectTask(examGroupId: String, groupId: Int, topicId: String) {
        // Builds the same RejectTaskBody the other overload takes, but this overload shows a
        // dialog while the PUT runs.
        val body = RejectTaskBody(examGroupId, groupId, topicId)
        rxHttpRequest(this) {
            onRequest = {
                batchAudit.value = RxHttp.putJson("qxk/marking/send-back").addAll(body.toJson()).toParser<Any>().await()
            }
            loadingState = LoadingType.LOADING_DIALOG
        }
    }

    fun loadClazzProgress(examGroupId: String, clazzId: String) {
        // Forwards to getSingleProgressTopicData, so the result lands in mergeProgress.
        getSingleProgressTopicData(examGroupId, clazzId)
    }

    /**
     * The response is delivered through the returned LiveData rather than a field; the ?. on
     * result skips the assignment when it is null.
     */
    fun batchAudit(examGroupId: String, clazzId: String, topicIds: ArrayList<String>): MutableLiveData<Any>? {
        return rxHttpRequestCallBack<Any>(this) {
            onRequest = {
                // the result goes to the live data handed back by rxHttpRequestCallBack
                result?.value = RxHttp.postJson("qxk/marking/auto/check/batch")
                    .add("topicIds", topicIds)
                    .add("clazzId", clazzId)
                    .add("examGroupId", examGroupId)
                    .toParser(BatchAuditCallback()).await()
            }
            loadingState = LoadingType.LOADING_DIALOG
        }
    }

    /**
     * Each nested class only fixes PagedEntityConverter's type argument, which gives toParser a
     * concrete parser instance for that response type.
     */
    class BlendProgressCallback : PagedEntityConverter<SubjectMyProgressEntity>()

    class ExamStudentNumCallback : PagedEntityConverter<ExamStudentNumEntity>()

    class BlendProgressTopicCallback : PagedEntityConverter<SubjectMyProgressEntity>()

    class BlendCompleteCallback : PagedEntityConverter<Int>()

    class BatchAuditCallback : PagedEntityConverter<Any>()
}
