/*
 * Holds LiveData fields for the marking-progress screens and fills them from HTTP calls. Each
 * public method builds a request through rxHttpRequest. Its onRequest block sends an RxHttp GET,
 * PUT or POST with ids formatted into the path, awaits the response parsed by
 * PagedEntityConverter, and writes it into one field. Observers read results only through these
 * fields, so a later call overwrites what an earlier call stored. examStudentNumData is written by
 * two methods, so its current value does not show which call produced it.
 */
package app.read.marking

import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType.LOADING_DIALOG
import app.loading.LoadingType.LOADING_NULL
import app.loading.LoadingType.LOADING_XML
import app.network.converter.PagedEntityConverter
import app.widget.rxHttpRequest
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.body.JudgementRuleBody
import com.alnevel.library.read.subject.entity.ExamStudentNumEntity
import com.alnevel.library.read.subject.entity.SubjectReviewProgressEntity
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class ReviewProgressViewModel : BaseViewModel() {


    val aloneProgress = MutableLiveData<SubjectReviewProgressEntity>()// 相同数量班级概览
    val blendProgress = MutableLiveData<SubjectReviewProgressEntity>()// 混合数量班级概览
    /**
     * These fields receive the parsed reply of the PUT and POST calls below, typed Any because
     * those calls pass no concrete result type to the converter.
     */
    val markingCompleteClazzData = MutableLiveData<Any>()
    val markingCompleteData = MutableLiveData<Any>()
    val submitAssignTaskData = MutableLiveData<Any>()
    val examStudentNumData = MutableLiveData<ExamStudentNumEntity>()
    val judgementRuleData = MutableLiveData<Any>()

    // 混合数量班级概览
    fun getBlendProgressData(examGroupId: String, show: Boolean, xml: Boolean) = rxHttpRequest {

        onRequest {
            // %1\$s is a positional format slot, so examGroupId "42" yields
            // qxk/marking/merge-progress/42. The empty object subclass keeps
            // SubjectReviewProgressEntity in its generic supertype, so the type argument is
            // readable at runtime.
            blendProgress.value =  RxHttp.get("qxk/marking/merge-progress/%1\$s", examGroupId).toParser(object : PagedEntityConverter<SubjectReviewProgressEntity>() {}).await()
        }
        showLoading = show
        // show and xml are independent: show=true with xml=false gives showLoading true and
        // loadingState LOADING_NULL.
        loadingState = if (xml) LOADING_XML else LOADING_NULL
    }

    //班级总人数
    fun getExamStudentNum(examGroupId: String, clazzId: String) = rxHttpRequest {
        onRequest {
            // This uses the same path as loadTopicExamStudentNum, but here the second slot carries
            // clazzId, and the result replaces whatever examStudentNumData held.
            examStudentNumData.value =  RxHttp.get("qxk/marking/exam-student-num/%1\$s/%2\$s", examGroupId, clazzId).toParser(object : PagedEntityConverter<ExamStudentNumEntity>() {}).await()
        }
        loadingState = LOADING_DIALOG
    }

    // 相同数量班级概览
    fun getSingleProgressData(examGroupId: String, show: Boolean, xml: Boolean) = rxHttpRequest {
        onRequest {
            // This has the same shape as the blend request, but it targets alone-progress and
            // writes aloneProgress.
            aloneProgress.value = RxHttp.get("qxk/marking/alone-progress/%1\$s", examGroupId).toParser(object : PagedEntityConverter<SubjectReviewProgressEntity>() {}).await()
        }
        showLoading = show
        loadingState = if (xml) LOADING_XML else LOADING_NULL
    }

    // PUT: qxk/marking/complete/{examGroupId} 搞定所有班级
    fun markingComplete(examGroupId: String) = rxHttpRequest {
        onRequest {
            // The PUT sets no body, so only the path identifies the exam group.
            markingCompleteData.value = RxHttp.putJson("qxk/marking/complete/%1\$s", examGroupId).toParser(object : PagedEntityConverter<Any>() {}).await()
        }
        loadingState = LOADING_DIALOG
    }

    //qxk/marking/complete/{examGroupId}/clazz/{clazzId} 完结改班下模式下的班级
    fun markingCompleteClazz(examGroupId: String, clazzId: String) = rxHttpRequest {
        onRequest {
            markingCompleteClazzData.value = RxHttp.putJson("qxk/marking/complete/%1\$s/clazz/%2\$s", examGroupId, clazzId).toParser(object : PagedEntityConverter<Any>() {}).await()
        }
        loadingState = LOADING_DIALOG
    }

    //qxk/marking/submit-assign-task/{examGroupId} 提交任务分配
    fun markingSubmitAssignTask(examGroupId: String) = rxHttpRequest {
        onRequest {
            submitAssignTaskData.value = RxHttp.putJson("qxk/marking/submit-assign-task/%1\$s", examGroupId).toParser(object : PagedEntityConverter<Any>() {}).await()
        }
        loadingState = LOADING_DIALOG
    }

    // 试题总人数
    fun loadTopicExamStudentNum(examGroupId: String, topicId: String) = rxHttpRequest {
        onRequest {
            // Here the second slot carries topicId on the exam-student-num path that
            // getExamStudentNum also calls with clazzId.
            examStudentNumData.value = RxHttp.get("qxk/marking/exam-student-num/%1\$s/%2\$s", examGroupId, topicId).toParser(object : PagedEntityConverter<ExamStudentNumEntity>() {}).await()
        }
        loadingState = LOADING_DIALOG
    }

    // 保存判分规则
    fun submitJudgementRule(examGroupId: String, judgementRule: String, topicId: String) {
        // The body is built once, before the request block, which captures it, and examGroupId
        // travels in both the path and the body. Unlike its siblings, this method returns Unit
        // rather than the rxHttpRequest result.
        val body = JudgementRuleBody(examGroupId, judgementRule, topicId)
        rxHttpRequest {
            onRequest {
                judgementRuleData.value = RxHttp.postBody("qxk/marking/judgement-rule/%1\$s", examGroupId).setBody(body).toParser(object : PagedEntityConverter<Any>() {}).await()
            }
            loadingState = LOADING_DIALOG
        }
    }

    // POST: qxk/marking/reset-assign-task 重置题目分配; the result lands in judgementRuleData
    fun resetAssignTask(examGroupId: String, topicId: String) = rxHttpRequest {
        // The job receives this view model, so it can reach the public LiveData fields, and its
        // run() executes inside the onRequest block.
        onRequest { ResetDistributionJob(this@ReviewProgressViewModel, examGroupId, topicId).run() }
        loadingState = LOADING_DIALOG
    }
}
