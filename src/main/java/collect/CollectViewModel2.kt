/*
 * A view model that sends collection-related HTTP requests through rxHttpRequest and publishes
 * each parsed result to its own LiveData for observers. Each method sets an onRequest block, a
 * loading style and a request code; the block awaits the call and assigns the value. Paging state
 * lives in page, which loadFolderTopics reads and advances, so callers pass reset to start again
 * from page one.
 */
package collect

import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import app.settings.subjectIdAllExt
import app.widget.rxHttpRequest
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.paper.collect.entity.CollectFolderEntity
import com.alnevel.library.paper.collect.entity.CollectListEntity
import com.alnevel.library.paper.subject.entity.SubjectListEntity
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class CollectViewModel2 : BaseViewModel() {

    /**
     * Next page index to request. It is set back to 1 on reset and advanced only after a list
     * response has been assigned, so it is not advanced if the await or the assignment throws.
     */
    var page = 1

    val collectData = MutableLiveData<CollectListEntity>()
    val folderData = MutableLiveData<ArrayList<CollectFolderEntity>>()
    val countData = MutableLiveData<Int>()
    val subjectData = MutableLiveData<ArrayList<SubjectListEntity>>()

    /**
     * Runs two requests in sequence for the same subjectIdAllExt. The add result is discarded, and
     * folderData is updated only once the add call has returned.
     */
    fun addFolder(folderName: String) {
        rxHttpRequest {
            onRequest = {
                RxHttp.postJson("qxk/topic/topic-collect/folder/add")
                    .add("folderName", folderName)
                    .add("subjectId", subjectIdAllExt)
                    .toParser(AddFolderResultType()).await()

                // Reload the folder list once the new folder has been created
                folderData.value =
                    RxHttp.get("qxk/topic/topic-collect/folder/list/%1\$s", subjectIdAllExt)
                        .toParser(FolderListResultType()).await()
            }
            loadingState = LoadingType.LOADING_DIALOG
            requestCode = "qxk/topic/topic-collect/folder/add"
        }
    }

    fun loadCollectCount(subjectId: Int) {
        rxHttpRequest {
            onRequest = {
                countData.value = RxHttp
                    .get("qxk/topic/topic-collect/count/%1\$s", subjectId)
                    .toParser(CollectCountResultType()).await()
            }
            loadingState = LoadingType.LOADING_DIALOG
            requestCode = "qxk/topic/topic-collect/count/%1\$s"
        }
    }


    /**
     * Example: a call with reset true sends pageIndex 1 and leaves page at 2, and a later call
     * without reset sends 2. The page size is fixed at 10 and queryType at 2.
     */
    fun loadFolderTopics(
        folderIdList: ArrayList<Int>,
        kpIdList: ArrayList<Int>,
        subjectId: Int,
        reset: Boolean = false,
        xmlLoading: Boolean = true,
        keyword: String = ""
    ) {
        if (reset) {
            page = 1
        }
        rxHttpRequest {
            onRequest = {
                collectData.value = RxHttp.postJson("qxk/topic/topic-collect/list")
                    .add("folderIdList", folderIdList)
                    .add("kpIdList", kpIdList)
                    .add("pageIndex", page)
                    .add("pageSize", 10)
                    .add("subjectId", subjectId)
                    .add("queryType", 2)
                    .add("keyword", keyword)
                    .toParser(FolderTopicResultType()).await()

                page++
            }
            // The loading indicator is shown only for reset loads, so appended pages load without
            // it.
            showLoading = reset
            loadingState = if (xmlLoading) LoadingType.LOADING_XML else LoadingType.LOADING_DIALOG
            requestCode = "qxk/topic/topic-collect/list"
        }
    }


    /**
     * A period of -1 leaves the period parameter out, because add's third argument is the
     * condition for including it.
     */
    fun loadSubjectList(period: Int = -1) {
        rxHttpRequest {
            onRequest = {
                subjectData.value = RxHttp.get("qxk/topic/textbook/subject-list")
                    .add("period", period, period != -1)
                    .toParser(SubjectListResultType()).await()
            }
            requestCode = "qxk/topic/textbook/subject-list"
            loadingState = LoadingType.LOADING_XML
        }
    }


    /**
     * Each subclass fixes the type that its request's toParser call returns; the add request uses
     * Any because its result is discarded.
     */
    class AddFolderResultType : PagedEntityConverter<Any>()
    class FolderListResultType : PagedEntityConverter<ArrayList<CollectFolderEntity>>()
    class FolderTopicResultType : PagedEntityConverter<CollectListEntity>()
    class CollectCountResultType : PagedEntityConverter<Int>()
    class SubjectListResultType : PagedEntityConverter<ArrayList<SubjectListEntity>>()

}
