/*
 * Loads, adds, edits and deletes writing-guidance entries for teachers and uploads their image
 * files, exposing each result through its own LiveData for the UI to observe. Each public method
 * passes a configuration block to rxHttpRequest, whose onRequest awaits an RxHttp call parsed by
 * one of the nested converter types and stores the result. The list, topic and upload paths
 * instead hand off to helper blocks that receive this view model or the file lists. Add and edit
 * both write addResult, so an observer cannot tell which call produced a value.
 */
package app.writegroup

import androidx.lifecycle.MutableLiveData
import ui.ext.toJson
import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import app.widget.rxHttpRequest
import app.widget.rxHttpRequestCallBack
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.paper.write.entity.EditJoinValue
import com.alnevel.library.paper.write.entity.ImageAdapterEntity
import com.alnevel.library.paper.write.entity.WriteGroupBody
import com.alnevel.library.paper.write.entity.WriteGroupDetailEntity
import com.alnevel.library.paper.write.entity.WriteGroupEntity
import com.alnevel.library.paper.write.entity.WriteTreasureTopicEntity
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import java.io.File

class WriteGroupViewModel : BaseViewModel() {
    /**
     * Current list page; starts at 1 and is set back to 1 by a refreshing fetchWriteGroupList call
     * before the request is configured.
     */
    var pageNum = 1

    //写作写作指导列表
    val writeGroupList = MutableLiveData<NewListEntity<WriteGroupEntity>>()

    //写作宝典 课题数据
    val treasureTopic = MutableLiveData<WriteTreasureTopicEntity>()

    //写作写作指导-添加/编辑结果
    val addResult = MutableLiveData<String>()

    //写作宝典-写作写作指导详情
    val writeGroupDetail = MutableLiveData<WriteGroupDetailEntity>()

    //一键指导-查看写作指导详情
    val writeGroup = MutableLiveData<WriteGroupEntity>()

    //加载状态
    val loadingState = MutableLiveData<Boolean>(false)

    //加入写作宝典选择状态key
    val joinValue = EditJoinValue(false, "")

    //写作写作指导-删除结果
    val deleteResult = MutableLiveData<Int>()

    /**
     * 获取写作宝典-写作宝典-详情
     */
    fun getWriteGroupDetail(srId: String) {
        // The path's %1$s placeholder is filled with srId and the parsed detail goes straight into
        // writeGroupDetail; like the other fetches it uses full-page XML loading rather than a
        // dialog.
        rxHttpRequest {
            onRequest = {
                val response = RxHttp.get("teacher/paper/english-writing-guidance/writing-treasure/details/%1\$s", srId)
                    .toParser<WriteGroupDetailEntity>(WriteGroupDetailResultType())
                    .await()
                writeGroupDetail.value = response
            }
            // The tag repeats the unformatted path template, so it is the same for every srId.
            tag = "teacher/paper/english-writing-guidance/writing-treasure/details/%1\$s"
            loadingType = LoadingType.LOADING_XML
        }
    }

    /**
     * 写作写作指导-详情
     */
    fun getSeeWriteDetail(ewgId: String) {
        rxHttpRequest {
            onRequest = {
                val response = RxHttp.get("teacher/paper/english-writing-guidance/app/%1\$s", ewgId)
                    .toParser<WriteGroupEntity>(SeeWriteDetailResultType())
                    .await()
                writeGroup.value = response
            }
            tag = "teacher/paper/english-writing-guidance/app/%1\$s"
            loadingType = LoadingType.LOADING_XML
        }
    }

    /**
     * 获取写作宝典-列表
     */
    fun fetchWriteGroupList(beginDate: String = "", endDate: String = "", keyword: String = "", isRefresh: Boolean = false, showLoading: Boolean = false) {
        // Resetting first means a refresh always requests page 1 whatever was last loaded; without
        // isRefresh the current pageNum is kept.
        if (isRefresh) {
            pageNum = 1
        }
        // The request is set up by a bound reference to ListRequestBlock.configureRequest, which
        // carries both flags, the filters (empty strings by default) and this view model.
        rxHttpRequest(ListRequestBlock(showLoading, isRefresh, this@WriteGroupViewModel, beginDate, endDate, keyword)::configureRequest)
    }

    /**
     * 获取写作宝典课题列表
     */
    fun fetchTreasureTopics() {
        rxHttpRequest {
            // The topic request runs inside TreasureTopicCoroutine, built with this view model;
            // nothing in this method writes treasureTopic directly.
            onRequest = { TreasureTopicCoroutine(this@WriteGroupViewModel).invoke() }
            tag = "teacher/paper/english-writing-guidance/writing-treasure/topic/list"
            loadingType = LoadingType.LOADING_XML
        }
    }

    /**
     * 一键指导添加
     */
    fun addWriteGroup(body: WriteGroupBody) {
        rxHttpRequest {
            // The body is serialized to JSON and its fields added to a POST; the returned string
            // lands in addResult, which editWriteGroup also writes.
            onRequest = {
                val response = RxHttp.postJson("teacher/paper/english-writing-guidance/app/add")
                    .addAll((body.toJson()))
                    .toParser<String>(AddWriteGroupResultType())
                    .await()
                addResult.value = response
            }
            tag = "teacher/paper/english-writing-guidance/app/add"
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    /**
     * 一键指导编辑
     */
    fun editWriteGroup(body: WriteGroupBody) {
        // Same flow as addWriteGroup but sent as a PUT to the edit path, so observers of addResult
        // handle both outcomes alike.
        rxHttpRequest {
            onRequest = {
                val response = RxHttp.putJson("teacher/paper/english-writing-guidance/app/edit")
                    .addAll((body.toJson()))
                    .toParser<String>(EditWriteGroupResultType())
                    .await()
                addResult.value = response
            }
            tag = "teacher/paper/english-writing-guidance/app/edit"
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    /**
     * 写作写作指导-删除
     */
    fun deleteWriteGroup(wordGroupId: String, position: Int) {
        rxHttpRequest {
            // The parsed response is discarded; deleteResult receives the position argument, for
            // example 3, not anything from the server.
            onRequest = {
                RxHttp.deleteJson("teacher/paper/english-writing-guidance/del/%1\$s", wordGroupId)
                    .toParser<Any>(DeleteWriteGroupResultType())
                    .await()
                deleteResult.value = position
            }
            // Unlike the other requests, no tag is set here.
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    /**
     * 文件上传
     */
    fun submitWriteFiles(
        dryFileList: ArrayList<ImageAdapterEntity>,
        dioFileList: ArrayList<ImageAdapterEntity>,
        dryTextFileEntity: ImageAdapterEntity,
        dioTextFileEntity: ImageAdapterEntity,
    ): MutableLiveData<Boolean> {
        // Only entries with a local path and no http path are picked; an entry with both paths, or
        // with an empty local path, is skipped, and the same filter applies to dioFileList below.
        val dryPics = dryFileList.filter { it.localPath.isNotEmpty() && it.httpPath.isEmpty() }.map { File(it.localPath) }
        val dioPics = dioFileList.filter { it.localPath.isNotEmpty() && it.httpPath.isEmpty() }.map { File(it.localPath) }

        // The filtered files, the full lists and both text-file entities go to
        // ImageUploadRequestBlock, and the LiveData<Boolean> from rxHttpRequestCallBack is
        // returned for the caller to observe.
        return rxHttpRequestCallBack(
            ImageUploadRequestBlock(
                dryPics,
                dioPics,
                dryTextFileEntity,
                dioTextFileEntity,
                dryFileList,
                dioFileList
            )::configureRequest
        )!!
    }

    ///////////////////////////////////////////////////////////////////////////////////
    //  解析方法
    ///////////////////////////////////////////////////////////////////////////////////
    class WriteGroupListResultType : PagedEntityConverter<NewListEntity<WriteGroupEntity>>()

    /**
     * Each converter binds PagedEntityConverter to the type its endpoint yields and is handed to
     * toParser; the delete converter uses Any because its result is ignored.
     */
    class WriteGroupDetailResultType : PagedEntityConverter<WriteGroupDetailEntity>()

    class AddWriteGroupResultType : PagedEntityConverter<String>()

    class EditWriteGroupResultType : PagedEntityConverter<String>()

    class DeleteWriteGroupResultType : PagedEntityConverter<Any>()

    class SeeWriteDetailResultType : PagedEntityConverter<WriteGroupEntity>()
}
