/*
 * Drives a folder screen's network calls: clearing, deleting and renaming a collection folder, and
 * loading its paged item list. Each method builds one RxHttp request inside rxHttpRequest, awaits
 * the parsed response in onRequest and publishes it through a matching LiveData for the UI. The
 * only shared state is pageIndex, which the list loader reads to build its request and advances
 * after each completed load.
 */
package collect

import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import app.shared.getSubjectId
import app.widget.rxHttpRequest
import rxhttp.toParser
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.paper.collect.entity.CollectListEntity
import com.alnevel.library.paper.collect.entity.CollectListRequest
import ui.ext.toJson
import rxhttp.wrapper.param.RxHttp

class FolderInfoViewModel : BaseViewModel() {
    val collectList = MutableLiveData<CollectListEntity>()
    val clearResult = MutableLiveData<Any>()
    val deleteResult = MutableLiveData<Any>()
    val renameResult = MutableLiveData<String>()
    /**
     * The next page to request. It starts at 1, and a pull refresh resets it to 1.
     */
    var pageIndex = 1

    fun clearFolder(folderId: Int) {
        rxHttpRequest {
            onRequest = {
                clearResult.value = RxHttp.putJson(
                    "qxk/topic/topic-collect/folder/clear/%1\$s/%2\$s", getSubjectId(), folderId
                ).toParser(ClearFolderResultType()).await()
            }
            tag = "qxk/topic/topic-collect/folder/clear/%1\$s/%2\$s"
            loadingState = LoadingType.LOADING_DIALOG
        }
    }

    fun deleteFolder(folderId: Int) {
        rxHttpRequest {
            onRequest = {
                deleteResult.value = RxHttp.deleteJson(
                    "qxk/topic/topic-collect/folder/%1\$s/%2\$s", getSubjectId(), folderId
                ).toParser(DeleteFolderResultType()).await()
            }
            tag = "qxk/topic/topic-collect/folder/%1\$s/%2\$s"
            loadingState = LoadingType.LOADING_DIALOG
        }
    }

    /**
     * Example: with pageIndex at 3 and isPull true, the call requests page 1, and pageIndex
     * becomes 2 once the list is assigned. Without isPull, it requests page 3 and pageIndex moves
     * to 4.
     */
    fun getCollectFolderList(folderId: Int, isLoading: Boolean, isPull: Boolean, pageSize: Int) {
        if (isPull) {
            pageIndex = 1
        }
        // The page number is copied into the request here, before the call runs, so the later
        // increment affects only the next call.
        val collectListRequest = CollectListRequest(arrayListOf(folderId), pageIndex = pageIndex, pageSize = pageSize)
        rxHttpRequest {
            onRequest = {
                collectList.value = RxHttp.postJson(
                    "qxk/topic/topic-collect/list"
                ).addAll(collectListRequest.toJson()).toParser(CollectListResultType()).await()
                pageIndex++
            }
            tag = "qxk/topic/topic-collect/list"
            showLoading = isPull
            loadingState = if (isLoading) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
        }
    }

    fun reNameFolder(folderId: Int, folderName: String) {
        rxHttpRequest {
            // renameResult carries the name that was sent, not the server reply, and it is set
            // only after await returns.
            onRequest = {
                RxHttp.putJson(
                    "qxk/topic/topic-collect/folder/%1\$s/%2\$s", getSubjectId(), folderId
                ).add("folderName", folderName).toParser(ReNameFolderResultType()).await()
                renameResult.value = folderName
            }
            tag = "qxk/topic/topic-collect/folder/%1\$s/%2\$s"
            loadingState = LoadingType.LOADING_DIALOG
        }
    }

    /**清空收藏夹*/
    private class ClearFolderResultType : PagedEntityConverter<Any>()

    /**删除收藏夹*/
    private class DeleteFolderResultType : PagedEntityConverter<Any>()

    /**收藏夹列表 */
    private class CollectListResultType : PagedEntityConverter<CollectListEntity>()

    /**重命名*/
    private class ReNameFolderResultType : PagedEntityConverter<Any>()
}
