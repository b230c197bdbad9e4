/*
 * Backs the homework arrangement screens by sending HTTP requests through RxHttp and publishing
 * the parsed results into MutableLiveData fields that the UI observes. Each public method opens an
 * rxHttpRequest block. Its onRequest lambda awaits a response parsed by one of the private
 * PagedEntityConverter subclasses, and the block may also pick a loading state. Apart from the
 * LiveData fields, the only mutable state is pageIndex, which loadHomeWorkList resets and advances
 * to page through the homework list. Image upload compresses files with Luban before it sends one
 * multipart request for each resulting file.
 */
package paper.homework.create

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import ui.ext.toJson
import app.loading.LoadingType.LOADING_DIALOG
import app.loading.LoadingType.LOADING_NULL
import app.loading.LoadingType.LOADING_XML
import app.network.converter.PagedEntityConverter
import user.UserManager.getUserInfo
import app.util.ActivityNavigator
import app.util.CacheDirUtils
import app.widget.rxHttpRequest
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.net.entity.SubjectEntity
import com.alnevel.library.net.entity.definition.SemesterEntity
import com.alnevel.library.net.entity.definition.TeacherEntity
import com.alnevel.library.net.entity.definition.TestPaperRecordEntity
import com.alnevel.library.net.entity.intellect.TopicSettingEntity
import com.alnevel.library.paper.homework.entity.HomeWorkAddTaskBody
import com.alnevel.library.paper.homework.entity.HomeWorkSendtTaskBody
import com.alnevel.library.paper.homework.entity.HomeWorkTopicEntity
import com.alnevel.library.paper.homework.entity.HomeworkSettingEntity
import com.alnevel.library.paper.homework.util.HomeWorkApiPaths
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import top.zibin.luban.Luban
import java.io.File

class HomeWorkArrangeViewModel : BaseViewModel() {
    /**
     * Receives the parsed response of the add-paper request in addTask; it is typed Any because
     * AddTaskType converts to Any.
     */
    val addTask = MutableLiveData<Any>()
    val message = MutableLiveData<String>()

    val homeWorkList = MutableLiveData<NewListEntity<TestPaperRecordEntity>>()
    val homeworkSetting = MutableLiveData<HomeworkSettingEntity>()
    /**
     * Holds the string returned by an image upload; each completed upload overwrites it, so with
     * several files the last one to finish wins.
     */
    val name =MutableLiveData<String>()
    val semesterList = MutableLiveData<ArrayList<SemesterEntity>>()
    /**
     * Receives the parsed response of sendTask.
     */
    val extend = MutableLiveData<Any>()
    val subjectList = MutableLiveData<ArrayList<SubjectEntity>>()
    val teacherList = MutableLiveData<ArrayList<TeacherEntity>>()
    val topicSetting = MutableLiveData<TopicSettingEntity>()


    /**
     * The next page to request from the homework list; it starts at 1 and is incremented only
     * after a page has been parsed and assigned, so a failed request leaves it on the same page.
     */
    var pageIndex = 1

    /**
     * Each subclass fixes a concrete result type for toParser, and a fresh instance is created for
     * every request.
     */
    private class SubjectListType : PagedEntityConverter<ArrayList<SubjectEntity>>()

    private class SemesterListType : PagedEntityConverter<ArrayList<SemesterEntity>>()

    private class HomeWorkListType : PagedEntityConverter<NewListEntity<TestPaperRecordEntity>>()

    private class HomeworkSettingType : PagedEntityConverter<HomeworkSettingEntity>()

    private class AddTaskType : PagedEntityConverter<Any>()

    private class TeacherListType : PagedEntityConverter<ArrayList<TeacherEntity>>()

    private class TopicSettingType : PagedEntityConverter<TopicSettingEntity>()

    private class SendTaskType : PagedEntityConverter<Any>()

    private class SaveSettingType : PagedEntityConverter<Any>()

    private class UploadFileType : PagedEntityConverter<String>()

    private class SavePaperDocType : PagedEntityConverter<String>()

    // 只压缩非空且不是 gif 的图片
    private fun isNotGifPath(path: String): Boolean {
        /**
         * "photo.GIF" is lowercased, so it returns false, and an empty path also returns false;
         * Luban does not compress such paths.
         */
        return !TextUtils.isEmpty(path) && !path.lowercase().endsWith(".gif")
    }

    /**
     * 添加作业任务
     */
    fun addTask(paperId: String, paperName: String, topicReqDTOList: ArrayList<HomeWorkTopicEntity>) {
        // typeSingleId is set to the number of topics, so a list of 5 topics sends 5.
        val typeSingleId = topicReqDTOList.size
        // The same fixed value of 120 is sent for every task.
        val addAvgTime = 120
        // The author name is read from the current user's teacherName at the moment of the call.
        val authorName = getUserInfo().teacherName
        val body = HomeWorkAddTaskBody(paperId, paperName, typeSingleId, addAvgTime, authorName, topicReqDTOList)
        rxHttpRequest {
            onRequest = {
                addTask.value = RxHttp.postJson("teacher/paper/school-paper/add")
                        .addAll(body.toJson())
                        .toParser(AddTaskType()).await()
            }
            loadingState = LOADING_DIALOG
        }
    }

    /**
     * 加载学科
     */
    fun loadSubjects() {
        rxHttpRequest {
            onRequest = {
                subjectList.value = RxHttp.get("business/subject/school")
                        .toParser(SubjectListType()).await()
            }
            loadingState = LOADING_NULL
        }
    }

    /**
     * Does nothing when semesterId is empty, so pageIndex is not touched. showLoadingDialog also
     * marks a fresh load: true resets to page 1 and uses LOADING_XML, while false continues from
     * pageIndex with LOADING_NULL. For example, after pages 1 and 2 have loaded, the next call
     * with false requests page 3.
     */
    fun loadHomeWorkList(subjectId: Int, semesterId: String, teacherId: String, status: String, showLoadingDialog: Boolean) {
        if(semesterId.isNotEmpty()){
            if (showLoadingDialog) pageIndex = 1
            rxHttpRequest {
                // For example, status "-1" sends null and "2" is sent as is; teacherId "0" sends
                // null and "7" sends ["7"].
                onRequest = {
                    // 状态为 -1、教师为 "0" 时不传该条件
                    homeWorkList.value = RxHttp.postJson("teacher/paper/math-record/query-for-page")
                        .add("homework", 1)
                        .add("isThird",2)
                        .add("subjectId", subjectId)
                        .add("pageIndex", pageIndex)
                        .add("semesterId", semesterId)
                        .add("status", if(""+-1 == status) null else status )
                        .add("teacherIdList",if( "0" == teacherId) null else arrayListOf(teacherId))
                        .toParser(HomeWorkListType()).await()
                    pageIndex++
                }
                loadingState = if (showLoadingDialog) LOADING_XML else LOADING_NULL
            }
        }
    }
    /**
     * 加载作业设置
     */
    fun loadHomeworkSetting(examGroupId:String) {
        // examGroupId is passed as an RxHttp format argument, which is substituted into
        // homeWorkSettingUrl.
        rxHttpRequest {
            onRequest = {
                homeworkSetting.value = RxHttp.get(HomeWorkApiPaths.homeWorkSettingUrl, examGroupId)
                        .toParser(HomeworkSettingType()).await()
            }
            loadingState = LOADING_DIALOG
        }
    }

    /**
     * 保存作业设置
     */
    fun saveHomeworkSetting(examGroupId:String, body: HomeworkSettingEntity) {
        // No LiveData receives the response, and loadingState keeps whatever default rxHttpRequest
        // has.
        rxHttpRequest {
            onRequest = {
                RxHttp.postJson(HomeWorkApiPaths.saveHomeWorkSettingUrl, examGroupId)
                        .addAll(body.toJson())
                        .toParser(SaveSettingType()).await()
            }
        }
    }

    /**
     * 重新加载组卷配置（发布作业页的班级来自这里）
     */
    fun retry() {
        rxHttpRequest {
            // Delegates to getSettingCoroutine and shows LOADING_XML while it runs.
            onRequest = { getSettingCoroutine() }
            loadingState = LOADING_XML
        }
    }

    /**
     * 加载学期信息
     */
    fun loadSemesters() {
        rxHttpRequest {
            onRequest = {
                semesterList.value = RxHttp.get(HomeWorkApiPaths.semesterListUrl)
                        .toParser(SemesterListType()).await()
            }
            loadingState = LOADING_NULL
        }
    }

    fun loadTeachers(subjectId: Int, semesterId: String) {
        rxHttpRequest {
            onRequest = {
                getTeacherListCoroutine(semesterId, subjectId)
            }
            loadingState = LOADING_DIALOG
        }
    }

    /**
     * 加载题目设置
     */
    fun loadTopicSetting(id: Int, semesterId: String) {
        rxHttpRequest {
            onRequest = {
                topicSetting.value = RxHttp.get(HomeWorkApiPaths.topicSettingUrl)
                        .add("semesterId", semesterId)
                        .add("subjectId", id)
                        .toParser(TopicSettingType()).await()
            }
            loadingState = LOADING_NULL
        }
    }

    /**
     * 布置作业
     */
    fun sendTask(paperId: String, startDate: String, endDate: String, resource: Int, clazzIdList: ArrayList<String>) {
        // resource is sent as markType, and the named arguments set the body's fields regardless
        // of constructor order.
        val body = HomeWorkSendtTaskBody(clazzIdList = clazzIdList,startDate = startDate,endDate = endDate,markType = resource,paperId = paperId)
        rxHttpRequest {
            onRequest = {
                extend.value = RxHttp.postJson(HomeWorkApiPaths.sendTaskUrl)
                        .addAll(body.toJson())
                        .toParser(SendTaskType()).await()
            }
            loadingState = LOADING_DIALOG
        }
    }

    /**
     * 压缩并上传图片
     */
    fun uploadImage(files: File) {
        // Compressed copies go into a "luban_disk_cache" directory resolved from the current
        // activity.
        val cacheDir = CacheDirUtils.getDiskCacheDir(ActivityNavigator.currentActivity(), "luban_disk_cache").path
        // get() compresses synchronously and returns the resulting files, so every request below
        // starts only after compression has finished.
        val result = Luban.with(ActivityNavigator.currentActivity())
            .setTargetDir(cacheDir)
            .filter { isNotGifPath(it) }
            .load(files)
            .get()

        // Starts a separate request for each output file, each with its own rxHttpRequest block
        // and no explicit loadingState.
        result.forEach {
            // Every part is labelled image/jpeg, including files that skipped compression.
            val requestFile = RequestBody.create("image/jpeg".toMediaTypeOrNull(), it)
            // The server receives the file under the form field "uploadFile", with the compressed
            // file's name.
            val figure = MultipartBody.Part.createFormData("uploadFile", it.name, requestFile)
            rxHttpRequest {
                onRequest = {
                    name.value = RxHttp.postForm(HomeWorkApiPaths.uploadFileUrl)
                            .addPart(figure)
                            .toParser(UploadFileType()).await()
                }
            }
        }
    }

    /**
     * 保存试卷
     */
    fun savePaperDoc(name:String,paperDocSrc:String,subjectId:String) {
        // The name parameter shadows the name LiveData field, so "name" below is the String
        // argument; the response string goes to message.
        rxHttpRequest {
            onRequest = {
                message.value = RxHttp.postJson(HomeWorkApiPaths.savePaperDocUrl)
                        .add("name", name)
                        .add("paperDocSrc", paperDocSrc)
                        .add("subjectId", subjectId)
                        .toParser(SavePaperDocType()).await()
            }
            loadingState = LOADING_DIALOG
        }
    }
}
