/*
 * Screens read these results through the LiveData getters, and each fetch writes its parsed RxHttp
 * response into them from an rxHttpRequest block. The add and remove calls do their request first
 * and only then publish the isAdd flag. The catalogueData holder is shared by getCatalogueLiveData
 * and catalogue, and testPaperLiveData by testPaper and basketLiveData, so both names of a pair
 * see the same updates. The only mutable state besides the holders is pageNo, which getData reads
 * and advances when kpIds are given.
 */
package app.paper.truetopic

import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.widget.rxHttpRequest
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.paper.truetopic.entity.CatalogueTrueTopicEntity
import com.alnevel.library.paper.truetopic.entity.TrueTopicChangeResponse
import com.alnevel.library.paper.truetopic.entity.TrueTopicCountResponse
import com.alnevel.library.paper.truetopic.entity.TrueTopicHistoryEntity
import com.alnevel.library.paper.truetopic.entity.TrueTopicHistoryRequest
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import app.network.converter.PagedEntityConverter
import com.alnevel.library.db.entity.DbTopicBasketEntity
import com.alnevel.library.net.body.definition.ErrorCorrectionBody
import com.alnevel.library.net.entity.CollectFolderEntity
import com.alnevel.library.paper.truetopic.entity.PageInfoEntity
import com.alnevel.library.paper.truetopic.entity.TestPaperRequestSuccess
import com.alnevel.library.paper.truetopic.entity.TrueTopicBody
import com.alnevel.library.paper.truetopic.entity.VariantQuestionsBody
import com.alnevel.library.paper.truetopic.utlis.ApiPaths
import ui.ext.toJson

/**
 * Loads exam-topic catalogues, question batches and collect folders, and posts error reports and
 * collect changes, publishing results through LiveData.
 *
 * The public getters return the same MutableLiveData instances that the private fields hold, so
 * observers and the view model share one object per result.
 */
class TrueTopicViewModel:BaseViewModel() {
    private val historyData = MutableLiveData<TrueTopicHistoryEntity>()
    private val changeData = MutableLiveData<TrueTopicChangeResponse>()
    private val countData = MutableLiveData<TrueTopicCountResponse>()
    private val catalogueData = MutableLiveData<CatalogueTrueTopicEntity>()

    /**
     * catalogue, further down, returns this same catalogueData instance, so results from
     * loadChartData and from getData land in one holder and overwrite each other.
     */
    val getCatalogueLiveData: MutableLiveData<CatalogueTrueTopicEntity> get() = catalogueData
    val changeLiveData: MutableLiveData<TrueTopicChangeResponse> get() = changeData
    val countLiveData: MutableLiveData<TrueTopicCountResponse> get() = countData
    val getHistoryLiveData: MutableLiveData<TrueTopicHistoryEntity> get() = historyData

    /**
     * zonghe is stored as paperArea and select as difficulty, and the resulting request is
     * serialised again for each endpoint it is sent to.
     */
    fun loadChartData(openCatalogues:Boolean,year:String,zonghe:Int,select:Int) {
        val request = TrueTopicHistoryRequest()
        request.examYear = year
        request.paperArea = zonghe
        request.difficulty = select
        rxHttpRequest {
            onRequest = {
                if (openCatalogues) {
                    // When openCatalogues is true, this request is awaited and published before
                    // the other three parsers are even built, so catalogue observers are notified
                    // first; when false, the catalogue holder keeps its previous value.
                    val catalogueParser = RxHttp
                        .postJson("/teacher/paper/math/nemt-topic/chapter/kps")
                        .addAll(request.toJson())
                        .toParser<CatalogueTrueTopicEntity>()
                    getCatalogueLiveData.value = catalogueParser.await()
                }
                val countParser = RxHttp.postJson("teacher/paper/math/nemt-topic/chapter/methods")
                    .addAll(request.toJson())
                    .toParser<TrueTopicCountResponse>()
                val historyParser = RxHttp.postJson("teacher/paper/math/nemt-topic/chapter/method/trend/app")
                    .addAll(request.toJson())
                    .toParser<TrueTopicHistoryEntity>()
                val changeParser = RxHttp.postJson("teacher/paper/math/nemt-topic/chapter/method/contrast")
                    .addAll(request.toJson())
                    .toParser<TrueTopicChangeResponse>()
                getHistoryLiveData.value = historyParser.await()
                changeLiveData.value = changeParser.await()
                countLiveData.value = countParser.await()
            }
            loadingType = LoadingType.LOADING_XML
        }
    }


    /**考试目录 收藏夹 questionList**/
    private val pageInfoLiveData = MutableLiveData<ArrayList<PageInfoEntity>>()
    private val collectFolderLiveData = MutableLiveData<ArrayList<CollectFolderEntity>>()

    private val collectStateLiveData = MutableLiveData<Boolean>()
    /**
     * Starts at 1 and is touched only by getData calls that pass kpIds.
     */
    private var pageNo = 1
    private val testPaperLiveData = MutableLiveData<TestPaperRequestSuccess>()
    private val putCollectionLiveData = MutableLiveData<Boolean>()

    val catalogue get() = catalogueData

    val testPaper get() = testPaperLiveData
    /**
     * basketLiveData and testPaper return the same object.
     */
    val basketLiveData get() = testPaperLiveData
    private val addTopicResult = MutableLiveData<Boolean>()
    val addTopicLiveData get() = addTopicResult
    val folderListLiveData get() = collectFolderLiveData
    val topicListLiveData get() = pageInfoLiveData
    val collectState get() = collectStateLiveData
    val collectResultLiveData get() = putCollectionLiveData

    /**批量获取选题数据**/
    fun loadTrainingTopics(methodIds: ArrayList<Int>) {
        // The whole methodIds list goes into one batch request instead of one request per id.
        val variantQuestionsBody = VariantQuestionsBody(methodIds)

        rxHttpRequest(this) {

            onRequest {
                // The batch response replaces the whole topic list each time; nothing is appended.
                topicListLiveData.value =
                    RxHttp.postJson("/teacher/paper/math/nemt-topic/batch")
                        .addAll(variantQuestionsBody.toJson())
                        .toParser(object : PagedEntityConverter<ArrayList<PageInfoEntity>>() {})
                        .await()
            }
            loadingState = LoadingType.LOADING_DIALOG
        }
    }

    /**获取收藏夹列表**/
    fun loadCollectFolders() {
        rxHttpRequest(this) {
            onRequest {
                // The folder list is replaced wholesale on each successful call.
                folderListLiveData.value = RxHttp.get(ApiPaths.collectFolderListPath, 0)
                    .toParser(object : PagedEntityConverter<ArrayList<CollectFolderEntity>>() {})
                    .await()
            }
            loadingState = LoadingType.LOADING_DIALOG
        }
    }

    /**获取选题数据**/
    fun getData(
        subjectId: Int,
        examYear: String,
        pageSize: Int,
        kpIds: ArrayList<Int>? = null,
        refresh: Boolean = false,
        showDialog: Boolean = false
    ) {
        // Without kpIds the body carries no page, and pageNo is neither read nor changed. With
        // kpIds and refresh true, pageNo resets to 1, page 1 is requested, and it becomes 2 after
        // success. A later call without refresh then asks for page 2.
        val body = if (kpIds == null) {
            TrueTopicBody(subjectId, examYear, pageSize)
        } else {
            if (refresh) pageNo = 1
            TrueTopicBody(
                subjectId, examYear, pageSize, kpIds, pageNo
            )
        }

        rxHttpRequest(this) {
            onRequest {
                catalogue.value = RxHttp.postJson("/teacher/paper/math/nemt-topic/chapter/kps")
                    .addAll(body.toJson())
                    .toParser(object : PagedEntityConverter<CatalogueTrueTopicEntity>() {})
                    .await()
                // This line only runs after await returns without throwing, so a failed load
                // leaves pageNo unchanged and the same page is asked for again next time.
                kpIds?.let { pageNo++ }
            }
            // showDialog chooses between the dialog and the XML loading types for this one
            // request.
            loadingState = if (showDialog) LoadingType.LOADING_DIALOG else LoadingType.LOADING_XML
        }
    }

    fun submitErrorCorrection(
        topicId: String,
        subjectId: String,
        list: List<Int>,
        errorInfo: String
    ) {
        // The response is parsed as Any and then dropped, so callers get no LiveData signal from
        // this call.
        val body = ErrorCorrectionBody(
            topicId,
            subjectId,
            list,
            errorInfo
        )
        rxHttpRequest(this) {
            onRequest {
                RxHttp.postJson(ApiPaths.addTopicErrorPath)
                    .addAll(body.toJson())
                    .toParser(object : PagedEntityConverter<Any>() {})
                    .await()
            }
            loadingState = LoadingType.LOADING_DIALOG
        }
    }

    /**
     * A folderId of 0, the default, means no folder was chosen.
     */
    fun collectTopic(isAdd: Boolean, subjectId: Int, topicId: Int, folderId: Int = 0) {
        rxHttpRequest(this) {
            onRequest {
                if (isAdd) {
                    // When folderId is 0, folderId is added as null rather than 0.
                    RxHttp.postJson(ApiPaths.collectTopicPath, subjectId, topicId)
                        .add("folderId", if (folderId == 0) null else folderId)
                        .toParser(object : PagedEntityConverter<Any>() {})
                        .await()
                } else {
                    // Removal sends only subjectId and topicId; folderId is ignored on this path.
                    RxHttp.deleteJson(ApiPaths.cancelCollectPath, subjectId, topicId)
                        .toParser(object : PagedEntityConverter<Any>() {})
                        .await()
                }
                // This is set only after the add or delete await returns, and the value is the
                // direction of the change, not a server result.
                collectResultLiveData.value = isAdd
            }
            loadingState = LoadingType.LOADING_DIALOG
        }
    }

    fun updateCollection(isAdd: Boolean, position: Int) {
        // The update work is handed to UpdateCollectionRequest, together with the flag, the
        // position and this view model.
        rxHttpRequest(this, UpdateCollectionRequest(isAdd, position, this))
    }

    fun updateBasket(
        isAdd: Boolean,
        basketEntity: DbTopicBasketEntity,
        position: Int,
        pageInfoEntity: PageInfoEntity
    ) {
        // The argument order here differs from this method's own parameters: pageInfoEntity comes
        // before the view model and position goes last.
        rxHttpRequest(this, UpdateBasketRequest(isAdd, basketEntity, pageInfoEntity, this, position))
    }

    /**
     * This only forwards to updateBasket with the same arguments.
     */
    fun toggleBasketTopic(isAdd: Boolean, basketEntity: DbTopicBasketEntity, position: Int, pageInfoEntity: PageInfoEntity) =
        updateBasket(isAdd, basketEntity, position, pageInfoEntity)

    /** 加入或移出校本题库 */
    fun toggleAddTopic(isAdd: Boolean, topicId: Int) {
        rxHttpRequest(this) {
            onRequest {
                if (isAdd) {
                    // RxHttp fills the %1$s placeholder in the path with topicId; the add and
                    // remove paths differ only in their last segment and HTTP method.
                    RxHttp.postJson("teacher/schtk/school-topic/add/%1\$s", topicId)
                        .toParser(object : PagedEntityConverter<Any>() {})
                        .await()
                } else {
                    RxHttp.deleteJson("teacher/schtk/school-topic/remove/%1\$s", topicId)
                        .toParser(object : PagedEntityConverter<Any>() {})
                        .await()
                }
                // Observers receive isAdd only once the request has completed without an
                // exception.
                addTopicLiveData.value = isAdd
            }
            loadingState = LoadingType.LOADING_DIALOG
        }
    }
}
