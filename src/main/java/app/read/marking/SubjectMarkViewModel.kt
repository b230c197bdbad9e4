/*
 * Loads marking data for a teacher screen and exposes each result through a LiveData that callers
 * get from a getter. Each loader runs its request inside rxHttpRequest, awaits the parsed response
 * and assigns it to its LiveData only after the await returns. The exam list and progress loaders
 * share one page counter: a call with isFirst true restarts it at 1, and each successful load
 * advances it by one. The three visibility methods send a PUT for one exam group and then post the
 * caller's tag to taskState, statusData or showTaskState.
 */
package app.read.marking

import androidx.lifecycle.MutableLiveData
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.GradeAllEntity
import com.alnevel.library.net.entity.SubjectEntity
import com.alnevel.library.net.entity.wrong.ClazzEntity
import com.alnevel.library.read.entity.ReadMarkProgressMonitoringEntity
import com.alnevel.library.read.subject.entity.ReadMarkExamEntity
import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import app.widget.rxHttpRequest
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class SubjectMarkViewModel : BaseViewModel() {

    /**
     * Next page number to request. It is shared by getMarkingExamData and getProgressMonitorData,
     * so a non-first call of either continues from the last successful load of either one.
     */
    private var page = 1

    private val examData = MutableLiveData<ReadMarkExamEntity>()

    private val progressData = MutableLiveData<ReadMarkProgressMonitoringEntity>()


    private val statusData = MutableLiveData<Int>()//教研任务状态返回

    private val gradeList: MutableLiveData<ArrayList<GradeAllEntity>> = MutableLiveData()
    private val subjectList: MutableLiveData<ArrayList<SubjectEntity>> = MutableLiveData()
    private val taskState: MutableLiveData<Int> = MutableLiveData()
    private val showTaskState: MutableLiveData<Int> = MutableLiveData()

    fun getExtend() {
        rxHttpRequest {
            content {
                // The value is assigned only after await returns, so when the request fails
                // observers receive nothing.
                subjectList.value = RxHttp.get("business/subject/school")
                    .toParser(object : PagedEntityConverter<ArrayList<SubjectEntity>>() {})
                    .await()
            }
            onLoadingState(LoadingType.LOADING_NULL)
        }
    }

    fun getGradeAll() {
        rxHttpRequest {
            content {
                gradeList.value = RxHttp.get("business/grade/school")
                    .toParser(object : PagedEntityConverter<ArrayList<GradeAllEntity>>() {})
                    .await()
            }
            onLoadingState(LoadingType.LOADING_NULL)
        }
    }

    fun getGradeList(): MutableLiveData<ArrayList<GradeAllEntity>> {
        return gradeList
    }

    fun getTaskState(): MutableLiveData<Int> {
        return taskState
    }

    fun getMarkingExamData(
        subject: Int,
        tab: Int,
        isFirst: Boolean,
        isShowXml: Boolean
    ) {
        if (isFirst) {
            // Restarting at 1 makes the call reload from the top; otherwise it requests the page
            // after the last one loaded.
            page = 1
        }
        rxHttpRequest {
            content {
                // The three-argument add appends a field only when its condition is true, so
                // subject 0 sends no subject filter.
                val entity = RxHttp.get("qxk/marking/exam-list", tab, page, subject)
                    .add("markingTab", tab)
                    .add("subject", subject, subject != 0)
                    .add("pageNum", page)
                    .toParser(object : PagedEntityConverter<ReadMarkExamEntity>() {})
                    .await()
                // Marks the posted entity with whether this load started from page one.
                entity.isFirstPage = isFirst
                examData.value = entity
                // The counter advances after the value is posted, so a first call requests pageNum
                // 1 and leaves page at 2 for the next call. A failed await skips this line, so a
                // retry asks for the same page.
                page++

            }
            showLoading = isFirst
            onLoadingState(if (isShowXml) LoadingType.LOADING_XML else LoadingType.LOADING_NULL)
        }
    }

    fun getExamData(): MutableLiveData<ReadMarkExamEntity> {
        return examData
    }


    fun getProgressData(): MutableLiveData<ReadMarkProgressMonitoringEntity> {
        return progressData
    }

    fun getProgressMonitorData(
        grade: String,
        subject: Int,
        status: Int?,
        isFirst: Boolean,
        isShowXml: Boolean
    ) {
        if (isFirst) {
            page = 1
        }
        rxHttpRequest {
            content {
                // Every class of the current semester is fetched first, because the progress
                // request needs the class ids of the chosen grade.
                val clazzList = RxHttp.get("base/clazz/cur-semester/all")
                    .toParser(object : PagedEntityConverter<ArrayList<ClazzEntity>>() {})
                    .await()
                // Keeps classes whose grade equals the argument. For example, classes in grades
                // "7", "7" and "8" with grade "7" give two ids. If none match, classIds is left
                // out of the request.
                val clazzIds = clazzList.filter { it.grade == grade }
                    .map { it.clazzId }


                // grades is always sent as a one-element array. subjects is sent only when subject
                // is not 0, and markingStatus only when status is not null.
                val entity = RxHttp.postJson("qxk/marking/progress-page")
                    .add("grades", arrayOf(grade))
                    .add("subjects", arrayOf(subject), subject != 0)
                    .add("pageNum", page)
                    .add("classIds", clazzIds, clazzIds.isNotEmpty())
                    .add("markingStatus", status, status != null)
                    .toParser(object : PagedEntityConverter<ReadMarkProgressMonitoringEntity>() {})
                    .await()
                entity.isFirstPage = isFirst
                progressData.value = entity
                page++
            }
            showLoading = isFirst
            onLoadingState(if (isShowXml) LoadingType.LOADING_XML else LoadingType.LOADING_NULL)
        }
    }

    fun getStatusData(): MutableLiveData<Int> {
        return statusData
    }

    fun getShowTaskState(): MutableLiveData<Int> {
        return showTaskState
    }

    fun getSubjectList(): MutableLiveData<ArrayList<SubjectEntity>> {
        return subjectList
    }

    fun hideTask(examGroupId: String, tag: Int, isOcr: Boolean) {
        // isOcr chooses the path, and the %1$s placeholder is filled with examGroupId when the
        // request is built.
        var url =
            if (isOcr) "teacher/marking/v2/task-hide/%1\$s" else "teacher/marking/task/hide/%1\$s"
        rxHttpRequest {
            content {
                RxHttp.putForm(url, examGroupId)
                    .toParser(object : PagedEntityConverter<String>() {})
                    .await()
                // The tag is posted only after the PUT succeeds, and the String response itself is
                // discarded.
                getTaskState().value = tag
            }
            onLoadingState(LoadingType.LOADING_NULL)
        }
    }

    fun setQxkTaskVisibility(examGroupId: String, tag: Int, isShow: Boolean) {
        // isShow picks the qxk show or hide path, and completion is reported through statusData
        // instead of taskState.
        val url = if (isShow) "qxk/marking/task-show/%1\$s" else "qxk/marking/task-hide/%1\$s"
        rxHttpRequest {
            content {
                RxHttp.putForm(url, examGroupId)
                    .toParser(object : PagedEntityConverter<String>() {})
                    .await()
                getStatusData().value = tag
            }
            onLoadingState(LoadingType.LOADING_NULL)
        }
    }

    fun setTaskVisibility(examGroupId: String, tag: Int, isShow: Boolean) {
        // isShow picks the teacher path, and completion is reported through showTaskState.
        val url =
            if (isShow) "teacher/marking/v2/task-show/%1\$s" else "teacher/marking/task/show/%1\$s"
        rxHttpRequest {
            content {
                RxHttp.putForm(url, examGroupId)
                    .toParser(object : PagedEntityConverter<String>() {})
                    .await()
                getShowTaskState().value = tag
            }
            onLoadingState(LoadingType.LOADING_NULL)
        }
    }

}
