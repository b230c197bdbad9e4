/*
 * Wraps four collection endpoints (folder list, add folder, add to folder, cancel) in
 * rxHttpRequest blocks. Each block awaits its network calls inside onRequest, asks for a
 * dialog-style loading state, and tags the request with the unformatted path template. Results go
 * to one of three LiveData fields for observers. The fields have private setters, so only these
 * methods write them.
 */
package collect

import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import app.settings.subjectIdAllExt
import app.widget.rxHttpRequest
import rxhttp.toParser
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.paper.collect.entity.CollectFolderEntity
import com.alnevel.library.paper.collect.entity.CollectUpdateEntity
import rxhttp.wrapper.param.RxHttp
import java.util.ArrayList

class CollectViewModel : BaseViewModel() {

    /**
     * Replaced with the server's folder list by getFolderList, and again after every successful
     * addFolder.
     */
    var folders: MutableLiveData<ArrayList<CollectFolderEntity>> = MutableLiveData()
        private set

    /**
     * Set once addCollectToFolder's call returns, carrying the topic, type, folder and whether no
     * folder was chosen.
     */
    var updateResult: MutableLiveData<CollectUpdateEntity> = MutableLiveData()
        private set

    /**
     * Receives the collectType given to removeCollectToFolder once the cancel call completes.
     */
    var collectedState: MutableLiveData<Int> = MutableLiveData()
        private set

    /**
     * %1$s in the path is filled with subjectIdAllExt. The converter yields a possibly null list,
     * and whatever await returns is set on folders.
     */
    fun getFolderList() {
        rxHttpRequest {
            //发送请求
            onRequest = {
                // 获取文件夹
                folders.setValue(
                    RxHttp.get("qxk/topic/topic-collect/folder/list/%1\$s", subjectIdAllExt).toParser(object : PagedEntityConverter<ArrayList<CollectFolderEntity>?>() {
                        })
                        .await()
                )
            }
            setLoadingState(LoadingType.LOADING_DIALOG)
            //设置标签
            tag = "qxk/topic/topic-collect/folder/list/%1\$s"
        }
    }

    /**
     * 添加文件夹
     */
    fun addFolder(folderName: String) {
        // Runs two calls in sequence: the add, then a fresh list fetch. Afterwards folders
        // includes the new folder. If the add call throws, the second request is never reached.
        rxHttpRequest {
            //发送请求
            onRequest = {
                // 添加文件夹
                RxHttp.postJson("qxk/topic/topic-collect/folder/add")
                        .add("folderName", folderName)// 文件夹名称
                        .add("subjectId", subjectIdAllExt).toParser(// 科目ID
                    object : PagedEntityConverter<Any?>() {
                    })
                    .await()
                // 重新获取列表
                folders.setValue(
                    RxHttp.get("qxk/topic/topic-collect/folder/list/%1\$s", subjectIdAllExt).toParser(object : PagedEntityConverter<ArrayList<CollectFolderEntity>?>() {
                        })
                        .await()
                )
            }
            setLoadingState(LoadingType.LOADING_DIALOG)
            //设置标签
            tag = "qxk/topic/topic-collect/folder/add"
        }
    }

    /**
     * 添加收藏
     *
     * @param folderId    文件夹id
     * @param topicId     卷子id
     * @param collectType 收藏类型
     */
    fun addCollectToFolder(folderId: Int = 0, topicId: String, collectType: Int = 0) {
        // A folderId of 0 is sent as a null folderId, and the last CollectUpdateEntity argument is
        // true exactly then. For example, 0 sends null with the flag true, while 7 sends 7 with
        // the flag false. collectType is never sent; it is only echoed in updateResult.
        rxHttpRequest {
            //发送请求
            onRequest = {
                //添加题卷收藏
                RxHttp.postJson("qxk/topic/topic-collect/add")
                        .add("folderId", if (folderId == 0) null else folderId)
                        .add("topicId", topicId).toParser(object : PagedEntityConverter<Any?>() {
                    })
                    .await()
                updateResult.setValue(
                    CollectUpdateEntity(
                        topicId,
                        collectType,
                        folderId,
                        folderId == 0
                    )
                )
            }
            setLoadingState(LoadingType.LOADING_DIALOG)
            //设置标签
            tag = "qxk/topic/topic-collect/add"
        }
    }

    /**
     * 取消收藏
     *
     * @param topicId     卷子id
     * @param collectType 收藏类型
     */
    fun removeCollectToFolder(topicId: String, collectType: Int = 0) {
        // topicId is substituted into the path of a DELETE request. collectType is only passed
        // back through collectedState after the call returns.
        rxHttpRequest {
            //发送请求
            onRequest = {
                //取消收藏
                RxHttp.deleteJson("qxk/topic/topic-collect/cancel/%1\$s", topicId).toParser(object : PagedEntityConverter<Any?>() {
                    })
                    .await()
                collectedState.setValue(collectType)
            }
            setLoadingState(LoadingType.LOADING_DIALOG)
            //设置标签
            tag = "qxk/topic/topic-collect/cancel/%1\$s"
        }
    }
}
