/*
 * Backs a screen for picking collected topics: it loads topic folders, loads pages of topics from
 * a folder, and adds or removes one topic on the server. Results reach observers through LiveData
 * holding the folder list, the latest topic page and the position of the last toggled topic.
 * Paging state lives in page, which loadTopicList resets on a first load and advances after each
 * successful fetch, so later pages must be requested in order.
 */
package app.selection.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network.SubjectUrl
import ui.ext.toJson
import app.loading.LoadingType
import app.network.converter.BaseEntityConverter
import app.network.converter.PagedEntityConverter
import app.util.SpUtils
import app.widget.rxHttpRequest
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.db.entity.DbTopicBasketEntity
import com.alnevel.library.net.body.definition.AddTopicBody
import com.alnevel.library.net.body.definition.CollectTopicBody
import com.alnevel.library.net.entity.CollectionSelectTopicEntity
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.net.entity.definition.FolderEntity
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class CollectTopicViewModel : BaseViewModel() {

    private val _folderList = MutableLiveData<List<FolderEntity>>()
    private val _topicList = MutableLiveData<NewListEntity<CollectionSelectTopicEntity>>()

    /**
     * Next page number to request; it starts at 1 and goes back to 1 only when loadTopicList is
     * called with isFirst true.
     */
    var page = 1

    val topicList get() = _topicList
    /**
     * Set only after an add or remove request completes, so an observer can refresh the row at
     * that index; exposed through getPosition.
     */
    private val newPosition = MutableLiveData<Int>()

    fun loadFolderList() {
        rxHttpRequest {
            loadingState = LoadingType.LOADING_DIALOG
            onRequest = {
                _folderList.value = RxHttp.get(SubjectUrl.TOPIC_FOLDER)
                    .toParser(object : BaseEntityConverter<List<FolderEntity>>() {})
                    .await()
            }
        }
    }


    val folderList get() = _folderList

    fun loadTopicList(folderId: String, isBasket: Boolean, isFirst: Boolean) {
        // The subject id is read from one of two preference keys chosen by isBasket, with 0x3
        // returned when the key is unset.
        val subject = SpUtils.getInt(if (isBasket) "reuseSubjectId" else "SP_SUBJECT_ID_KEY", 0x3)
        if (isFirst) page = 1
        // The body is built before the request runs, so it holds the page value at call time, with
        // a page size of 20.
        val requestBody = CollectTopicBody(ArrayList(), folderId, page, subject, 20, null)
        rxHttpRequest {
            loadingState = LoadingType.LOADING_DIALOG
            onRequest = {
                _topicList.value = RxHttp.postJson(SubjectUrl.topicList)
                    .addAll(requestBody.toJson())
                    .toParser(object : PagedEntityConverter<NewListEntity<CollectionSelectTopicEntity>>() {})
                    .await()
                // Next request loads the following page
                page++
            }
        }
    }


    /**
     * isSelected picks add or remove, and isReuse picks which endpoint of that pair is called.
     */
    fun updateRalroDex(
        isReuse: Boolean,
        entity: CollectionSelectTopicEntity,
        position: Int,
        isSelected: Boolean,
        basketEntity: DbTopicBasketEntity
    ) {
        rxHttpRequest {
            onRequest = {
                if (isSelected) {
                    if (isReuse) {
                        RxHttp.postJson(SubjectUrl.reuseTopic, basketEntity.key, entity.topicType, entity.topicId)
                            .toParser(object : BaseEntityConverter<Any>() {})
                            .await()
                    } else {
                        // Unlike the reuse branch, this request also sends an AddTopicBody as its
                        // JSON body.
                        RxHttp.postJson(SubjectUrl.updateTopic, basketEntity.key, entity.topicType, entity.topicId)
                            .addAll(AddTopicBody(basketEntity.key, entity.topicId, entity.topicType).toJson())
                            .toParser(object : BaseEntityConverter<Any>() {})
                            .await()
                    }
                } else {
                    if (isReuse) {
                        RxHttp.deleteJson(SubjectUrl.removeTopic, basketEntity.key, entity.topicId)
                            .toParser(object : BaseEntityConverter<Any>() {})
                            .await()
                    } else {
                        RxHttp.deleteJson(SubjectUrl.removeBasketTopic, basketEntity.key, entity.topicId)
                            .toParser(object : BaseEntityConverter<Any>() {})
                            .await()
                    }
                }
                newPosition.value = position
                loadingState = LoadingType.LOADING_NULL
            }
        }

    }

    fun getPosition() = newPosition

}
