/*
 * Loads three paged lists of marking tasks (pending, completed, hidden) and switches a task
 * between hidden and shown, publishing results through LiveData for the screen to observe. Each
 * list method resets its own page counter on refresh, then sends a GET whose first path number
 * picks the list kind (0, 1 or 2); a nonzero subjectId adds a third path segment. Once the
 * response is awaited, the parsed page is posted and the counter advances, so the next non-refresh
 * call asks for the following page. The hide and show calls PUT to a v1 or v2 address and then
 * emit the caller's index. Each response is parsed by one of the PagedEntityConverter subclasses
 * at the end.
 */
package marking.viewmodel

import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import app.widget.rxHttpRequest
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.GradeAllEntity
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.net.entity.SubjectEntity
import com.alnevel.library.read.entity.AlreadyCompleteNewEntity
import com.alnevel.library.read.entity.WaitCompleteEntity
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * description  : 批阅页
 */
class WaitCompleteViewModel : BaseViewModel() {
    private val gradeList = MutableLiveData<ArrayList<GradeAllEntity>>()
    private val subjectList = MutableLiveData<ArrayList<SubjectEntity>>()

    /**
     * Each assignment replaces the value with a single page, so an observer receives only the
     * latest page and must append it itself when paging.
     */
    val waitCompleteList = MutableLiveData<NewListEntity<WaitCompleteEntity>>()
    val alreadyCompleteList = MutableLiveData<NewListEntity<AlreadyCompleteNewEntity>>()
    val alreadyHideList = MutableLiveData<NewListEntity<AlreadyCompleteNewEntity>>()
    private val hideCount = MutableLiveData<Int>()
    /**
     * Both hold the index passed to hideTask or showTask and are set only after the PUT has been
     * awaited, so the view can update just that row.
     */
    val hideTaskResult = MutableLiveData<Int>()
    val showTaskResult = MutableLiveData<Int>()

    /**
     * Next page to fetch for each list. Each counter starts at 1, goes back to 1 on refresh and
     * rises only after a page has loaded. For example, a refresh loads page 1 and leaves 2, so the
     * next load-more call asks for page 2.
     */
    private var page = 1
    private var pageAlreadyComplete = 1
    private var pageAlreadyHide = 1
    /**
     * subjectId 0 means all subjects; any other value narrows the pending list to that subject.
     */
    fun getData(isRefresh: Boolean, isXmlLoading: Boolean, subjectId: Int) {
        if (isRefresh) {
            // 1.分页参数
            page = 1
        }

        // 3.Rx请求
        rxHttpRequest(this) {
            // The counter is incremented after the assignment, so if await throws, the increment
            // is skipped and a retry asks for the same page again.
            onRequest = {
                // 5.发送请求
                waitCompleteList.value = if (subjectId == 0) {
                    // With page 3 this formats to teacher/marking/tasks/0/3.
                    RxHttp.get("teacher/marking/tasks/%1\$d/%2\$d", 0, page)
                        .toParser(WholeTaskListTypeToken())
                        .await()
                } else {
                    //页面类型type为0表示批阅页
                    RxHttp.get("teacher/marking/tasks/%1\$d/%2\$d/%3\$d", 0, page, subjectId)
                            .toParser(SubjectTaskListTypeToken())
                            .await()
                }
                ++page
            }
            // 6.加载动画
            showLoading = isRefresh
            // isXmlLoading chooses between the layout's loading view and no loading view.
            loadingType(if (isXmlLoading) LoadingType.LOADING_XML else LoadingType.LOADING_NULL)
        }
    }

    /**
     * 获取全科/单科已完成列表共用
     */
    fun getDataAlreadyComplete(isRefresh: Boolean, isXmlLoading: Boolean, subjectId: Int) {
        if (isRefresh) {
            // 1.分页参数
            pageAlreadyComplete = 1
        }

        // 3.Rx请求
        rxHttpRequest(this) {
            // Same flow as getData, with list kind 1 and its own counter, so paging here does not
            // affect the pending list.
            onRequest = {
                // 5.发送请求
                alreadyCompleteList.value = if (subjectId == 0) {
                    RxHttp.get("teacher/marking/tasks/%1\$d/%2\$d", 1, pageAlreadyComplete)
                            .toParser(AlreadyCompleteWholeTypeToken())
                            .await()

                } else {
                    //页面类型type为1表示已完成
                    RxHttp.get("teacher/marking/tasks/%1\$d/%2\$d/%3\$d", 1, pageAlreadyComplete, subjectId)
                            .toParser(AlreadyCompleteSubjectTypeToken())
                            .await()
                }
                pageAlreadyComplete++
            }
            // 6.加载动画
            showLoading = isRefresh
            loadingType(if (isXmlLoading) LoadingType.LOADING_XML else LoadingType.LOADING_NULL)
        }
    }

    /**
     * 获取全科/单科已隐藏列表共用
     */
    fun getDataAlreadyHide(isRefresh: Boolean, isXmlLoading: Boolean, subjectId: Int) {
        if (isRefresh) {
            // 1.分页参数
            pageAlreadyHide = 1
        }

        // 3.Rx请求
        rxHttpRequest(this) {
            // Same flow with list kind 2 and the pageAlreadyHide counter.
            onRequest = {
                // 5.发送请求
                alreadyHideList.value = if (subjectId == 0) {
                    RxHttp.get("teacher/marking/tasks/%1\$d/%2\$d", 2, pageAlreadyHide, subjectId)
                            .toParser(AlreadyHideWholeTypeToken())
                            .await()
                } else {
                    //页面类型type为2表示已隐藏
                    RxHttp.get("teacher/marking/tasks/%1\$d/%2\$d/%3\$d", 2, pageAlreadyHide, subjectId)
                            .toParser(AlreadyHideSubjectTypeToken())
                            .await()
                }
                pageAlreadyHide++
            }
            // 6.加载动画
            showLoading = isRefresh
            loadingType(if (isXmlLoading) LoadingType.LOADING_XML else LoadingType.LOADING_NULL)
        }
    }


    /**
     * 隐藏批阅
     * @param examGroupId 考试组合id
     * @param isV2 是否为主观新批阅
     */
    fun hideTask(examGroupId: String, index: Int, isV2: Boolean) {
        // isV2 switches to the v2 address. In both forms, %1$s is filled with examGroupId.
        var url = "teacher/marking/task/hide/%1\$s"
        if (isV2) {
            url = "teacher/marking/v2/task-hide/%1\$s"
        }
        rxHttpRequest(this) {
            onRequest = {
                RxHttp.putForm(url, examGroupId).toParser(HideTaskResultTypeToken()).await()
                hideTaskResult.value = index
            }
            loadingType(LoadingType.LOADING_NULL)
        }
    }

    /**
     * 显示批阅
     * @param examGroupId 考试组合id
     * @param isV2 是否为主观新批阅
     */
    fun showTask(examGroupId: String, index: Int, isV2: Boolean) {
        val url = if (isV2) "teacher/marking/v2/task-show/%1\$s" else "teacher/marking/task/show/%1\$s"
        rxHttpRequest(this) {
            onRequest = {
                RxHttp.putForm(url, examGroupId).toParser(ShowTaskResultTypeToken()).await()
                showTaskResult.value = index
            }
            loadingType(LoadingType.LOADING_NULL)
        }
    }

    /**
     * Each subclass fixes PagedEntityConverter's type argument to the result type of one request.
     */
    class WholeTaskListTypeToken : PagedEntityConverter<NewListEntity<WaitCompleteEntity>>()

    class SubjectTaskListTypeToken : PagedEntityConverter<NewListEntity<WaitCompleteEntity>>()

    class AlreadyCompleteWholeTypeToken : PagedEntityConverter<NewListEntity<AlreadyCompleteNewEntity>>()

    class AlreadyCompleteSubjectTypeToken : PagedEntityConverter<NewListEntity<AlreadyCompleteNewEntity>>()

    class AlreadyHideWholeTypeToken : PagedEntityConverter<NewListEntity<AlreadyCompleteNewEntity>>()

    class AlreadyHideSubjectTypeToken : PagedEntityConverter<NewListEntity<AlreadyCompleteNewEntity>>()

    /**
     * The String result of show and hide is awaited but never read. Only success matters, and
     * success triggers the index post.
     */
    class ShowTaskResultTypeToken : PagedEntityConverter<String>()

    class HideTaskResultTypeToken : PagedEntityConverter<String>()
}
