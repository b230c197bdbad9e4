/*
 * Builds marking-assignment request bodies from review-progress entities and sends them over HTTP,
 * exposing replies through LiveData. batchAssign and distributeSingle both read teacher tasks out
 * of the topic's batch progress list, turn them into TeacherTaskEntity rows and pick the
 * large-topic or small-topic id by isLarge. takeBack sends a PUT with plain fields. uploadFile
 * compresses an image on disk with Luban and then uploads each result as a multipart part.
 */
package app.read.marking

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import ui.ext.toJson
import app.loading.LoadingType
import rxhttp.wrapper.param.RxHttp
import parser.ResponseParser
import app.util.ActivityNavigator
import app.util.CacheDirUtils
import app.widget.rxHttpRequest
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.read.entity.FillAllotEntity
import com.alnevel.library.read.subject.entity.BatchAssignBody
import com.alnevel.library.read.subject.entity.BatchProgressesEntity
import com.alnevel.library.read.subject.entity.ImageUrl
import com.alnevel.library.read.subject.entity.SingleDistributionBody
import com.alnevel.library.read.subject.entity.SubjectReviewProgressEntity
import com.alnevel.library.read.subject.entity.TeacherTaskEntity
import com.alnevel.library.read.subject.entity.TeacherTasksEntity
import com.alnevel.library.read.subject.entity.TopicsEntity
import rxhttp.toParser
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import top.zibin.luban.Luban
import java.io.File
import java.util.Locale

class BriraRexViewModel : BaseViewModel() {

    /**
     * Receives the awaited reply of the batch-assign POST; observers get whatever the parser
     * returns.
     */
    val batchAssignLiveData = MutableLiveData<Any>()
    val imageUrlLiveData = MutableLiveData<ImageUrl>()
    val takeBackLiveData = MutableLiveData<Any>()

    /**
     * Used as the Luban filter: empty paths and any path containing ".gif" in any case give false,
     * so "Photo.GIF" becomes "photo.gif" and is not compressed.
     */
    private fun isNotGifPath(path: String): Boolean {
        if (TextUtils.isEmpty(path)) return false
        val lowerCasePath = path.lowercase(Locale.ROOT)
        return !lowerCasePath.contains(".gif")
    }

    /**
     * Mutates every entry of batchMarkingList by filling its autoSetting answers before building
     * the request, so callers see those changes afterwards.
     */
    fun batchAssign(
        batchMarkingList: ArrayList<SubjectReviewProgressEntity.AssignTopicsBean>,
        answerList: ArrayList<FillAllotEntity>,
        assignTopicsBean: SubjectReviewProgressEntity.AssignTopicsBean,
        examGroupId: String,
        autoFlag: Boolean,
        isDynamic: Boolean
    ) {
        // Teacher tasks are taken only from the progress whose batchNo is 1; if none matches, the
        // teacher task and dynamic lists stay empty.
        val batchProgresses =
            assignTopicsBean.batchProgresses.find { bean -> bean.batchNo == 1 }
        for (i in batchMarkingList) {
            // autoSetting must be non-null here because questionAnswers is written into it below
            // and it is passed into TopicsEntity.
            if (i.autoSetting == null) {
                i.autoSetting = SubjectReviewProgressEntity.AssignTopicsBean.AutoSettingEntity(
                )
            }
            // Large topics match answers by largeTopicId, small ones by topicId; if several
            // answers match, the last one wins, and with no match the existing answers are kept.
            if (i.isLarge == 1) {
                // 大题
                answerList.forEach { fillAllotEntity ->
                    if (fillAllotEntity.topicId == i.largeTopicId) {
                        i.autoSetting.questionAnswers = arrayListOf(fillAllotEntity.topicAnswer)
                    }
                }
            } else {
                // 小题
                answerList.forEach { fillAllotEntity ->
                    if (fillAllotEntity.topicId == i.topicId) {
                        i.autoSetting.questionAnswers = arrayListOf(fillAllotEntity.topicAnswer)
                    }
                }
            }
        }
        val teacherTaskList = ArrayList<TeacherTaskEntity>()
        // Each task is sent with batch number 1, matching the batch it was read from.
        if (batchProgresses != null && batchProgresses.teacherTasks != null && batchProgresses.teacherTasks.size > 0) {
            batchProgresses.teacherTasks.forEach { bean ->
                teacherTaskList.add(TeacherTaskEntity(bean.assignNum, 1, bean.teacherId));
            }
        }
        // The same isLarge rule picks the id, and autoFlag becomes 1 or 0 for every topic in the
        // batch.
        val topicsList: ArrayList<TopicsEntity> = ArrayList()
        batchMarkingList.forEach { topicsBean ->
            topicsList.add(
                TopicsEntity(
                    topicsBean.autoSetting,
                    if (autoFlag) 1 else 0,
                    if (topicsBean.isLarge == 1) topicsBean.largeTopicId else topicsBean.topicId
                )
            )
        }

        // Dynamic teacher ids are collected only when isDynamic is true and batch 1 exists; the
        // flag passed to the body follows isDynamic even if the list ends up empty.
        val teacherDynamicTaskList = ArrayList<String>()
        if (isDynamic) {
            if (batchProgresses != null){
                if (batchProgresses.teacherDynamicTasks!=null) {
                    batchProgresses.teacherDynamicTasks.forEach { bean ->
                        teacherDynamicTaskList.add(bean.teacherId)
                    }
                }
            }
        }

        val bean = BatchAssignBody(
            examGroupId,
            0,
            teacherTaskList,
            topicsList,
            teacherDynamicTaskList,
            if (isDynamic) 1 else 0
        )
        // The awaited parser result is stored in batchAssignLiveData, so observers are notified
        // only after the request returns.
        rxHttpRequest {
            onRequest {
                batchAssignLiveData.value =
                    RxHttp.postJson("qxk/marking/batch-assign-task").addAll(bean.toJson())
                        .toParser(object : ResponseParser<Any>() {}).await()
            }
        }
    }

    /**
     * Sends examGroupId, num, teacherId and topicId as a JSON PUT and stores the reply in
     * takeBackLiveData.
     */
    fun takeBack(examGroupId: String, takeBackNum: Int, topicId: String, teacherId: String) {
        rxHttpRequest {
            onRequest {
                takeBackLiveData.value =
                    RxHttp.putJson("qxk/marking/take-back").add("examGroupId", examGroupId)
                        .add("num", takeBackNum)
                        .add("teacherId", teacherId).add("topicId", topicId)
                        .toParser(object : ResponseParser<Any>() {}).await()
            }
            // Set inside the same builder block as onRequest, so this request shows the dialog
            // loading style.
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    /**
     * Builds one SingleDistributionBody whose contents depend on markingMode, then submits it
     * through singleSubmitData.
     */
    fun distributeSingle(
        assignTopicsBean: SubjectReviewProgressEntity.AssignTopicsBean,
        examGroupId: String,
        errorList: ArrayList<String>,
        isDynamic: Boolean
    ) {
        val body: SingleDistributionBody
        // In mode 0 the arbitration list is empty, auto marking follows autoSetting.isAutoMarking
        // (0 when autoSetting is null), and dynamic teachers are sent when requested.
        if (assignTopicsBean.markingMode == 0) {
            val batchProgresses =
                assignTopicsBean.batchProgresses.find { bean -> bean.batchNo == 1 }
            val teacherTaskList = ArrayList<TeacherTaskEntity>()
            if (batchProgresses != null) {
                batchProgresses.teacherTasks?.forEach { teacherTasksEntity ->
                    teacherTaskList.add(TeacherTaskEntity(teacherTasksEntity.assignNum,1,teacherTasksEntity.teacherId))
                }
            }

            val teacherDynamicTaskList = ArrayList<String>()
            if (isDynamic && batchProgresses != null){
                if (batchProgresses.teacherDynamicTasks!=null) {
                    batchProgresses.teacherDynamicTasks.forEach { bean ->
                        teacherDynamicTaskList.add(bean.teacherId)
                    }
                }
            }

            body = SingleDistributionBody(
                ArrayList<String>(),
                assignTopicsBean.autoSetting
                    ?: SubjectReviewProgressEntity.AssignTopicsBean.AutoSettingEntity(),
                examGroupId,
                assignTopicsBean.autoSetting?.isAutoMarking ?: 0,
                assignTopicsBean.isLarge,
                assignTopicsBean.markingMode,
                errorList,
                teacherTaskList,
                if (assignTopicsBean.isLarge == 1) assignTopicsBean.largeTopicId else assignTopicsBean.topicId,
                teacherDynamicTaskList,
                if (isDynamic) 1 else 0
            )
        } else {
            // In any other mode the arbitration teacher ids go first, auto marking is sent as 0,
            // and the dynamic list and flag are always empty and 0, whatever isDynamic is.
            val arbitrationGroups = ArrayList<String>()
            if (assignTopicsBean.arbitrationProgress != null && assignTopicsBean.arbitrationProgress.teacherTasks != null && assignTopicsBean.arbitrationProgress.teacherTasks.size > 0) {
                assignTopicsBean.arbitrationProgress.teacherTasks.forEach { teacherTasksEntity ->
                    arbitrationGroups.add(teacherTasksEntity.teacherId)
                }
            }

            val teacherTaskList = ArrayList<TeacherTaskEntity>()
            // Here batches are read by list position, not by batchNo, and only the first two
            // entries are used; each task keeps its own entry's batchNo. For example, entries
            // [batch 1 with 2 teachers, batch 2 with 1 teacher] give three tasks tagged 1, 1, 2.
            if (assignTopicsBean.batchProgresses != null && assignTopicsBean.batchProgresses.size > 0) {
                if (assignTopicsBean.batchProgresses[0].teacherTasks != null && assignTopicsBean.batchProgresses[0].teacherTasks.size > 0) {
                    assignTopicsBean.batchProgresses[0].teacherTasks.forEach { teacherTasksEntity ->
                        teacherTaskList.add(
                            TeacherTaskEntity(
                                teacherTasksEntity.assignNum,
                                assignTopicsBean.batchProgresses[0].batchNo,
                                teacherTasksEntity.teacherId
                            )
                        )
                    }
                }
                if (assignTopicsBean.batchProgresses.size > 1 && assignTopicsBean.batchProgresses[1].teacherTasks != null && assignTopicsBean.batchProgresses[1].teacherTasks.size > 0) {
                    assignTopicsBean.batchProgresses[1].teacherTasks.forEach { teacherTasksEntity ->
                        teacherTaskList.add(
                            TeacherTaskEntity(
                                teacherTasksEntity.assignNum,
                                assignTopicsBean.batchProgresses[1].batchNo,
                                teacherTasksEntity.teacherId
                            )
                        )
                    }
                }
            }
            // A null autoSetting is replaced by a fresh default entity so the body never carries
            // null there.
            body = SingleDistributionBody(
                arbitrationGroups,
                assignTopicsBean.autoSetting ?: SubjectReviewProgressEntity.AssignTopicsBean.AutoSettingEntity(),
                examGroupId,
                0,
                assignTopicsBean.isLarge,
                assignTopicsBean.markingMode,
                errorList,
                teacherTaskList,
                if (assignTopicsBean.isLarge == 1) assignTopicsBean.largeTopicId else assignTopicsBean.topicId, ArrayList<String>(),0)
        }

        rxHttpRequest {
            // The body is passed together with this view model, so singleSubmitData is given both.
            onRequest { singleSubmitData(this@BriraRexViewModel, body) }
        }
    }

    /**
     * Compresses into the luban_disk_cache directory of the current activity's cache; the get()
     * call runs the compression right here, before any upload starts.
     */
    fun uploadFile(compressFile: File, questionId: Int, type: Int) {
        Luban.with(ActivityNavigator.currentActivity())
            .setTargetDir(CacheDirUtils.getDiskCacheDir(ActivityNavigator.currentActivity(), "luban_disk_cache").path)
            .filter { path -> isNotGifPath(path) }  //设置不压缩图片
            .load(compressFile) //传人要压缩的图片
            .get().forEach {
                Log.i("TAG", "uploadFile: " + it.absolutePath)
                // Every result is labelled image/jpeg and sent under the form field "uploadFile"
                // with its own file name.
                val body: RequestBody =
                    it.asRequestBody("image/jpeg".toMediaTypeOrNull())
                val requestBody = MultipartBody.Part
                    .createFormData("uploadFile", it.name, body)
                // Each returned file starts its own request, carrying questionId and this view
                // model.
                rxHttpRequest(
                    UploadRequestBlock(
                        requestBody,
                        this@BriraRexViewModel,
                        questionId
                    )
                )
            }
    }
}
