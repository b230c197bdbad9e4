package app.paper.truetopic

import androidx.lifecycle.MutableLiveData
import app.extension.toJson
import app.loading.LoadingType
import app.widget.rxHttpRequest
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.paper.truetopic.entity.CatalogueTrueTopicEntity
import com.alnevel.library.paper.truetopic.entity.TrueTopicChangeResponse
import com.alnevel.library.paper.truetopic.entity.TrueTopicCountResponse
import com.alnevel.library.paper.truetopic.entity.TrueTopicHistoryEntity
import com.alnevel.library.paper.truetopic.entity.TrueTopicHistoryRequest
import coroutine.await.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * The public getters return the same MutableLiveData instances that the private fields hold, so
 * observers and the view model share one object per result.
 */
class TrueTopicViewModel:BaseViewModel() {
    private val historyData = MutableLiveData<TrueTopicHistoryEntity>()
    private val changeData = MutableLiveData<TrueTopicChangeResponse>()
    private val countData = MutableLiveData<TrueTopicCountResponse>()
    private val catalogueData = MutableLiveData<CatalogueTrueTopicEntity>()

    val getCatalogueLiveData: MutableLiveData<CatalogueTrueTopicEntity> get() = catalogueData
    val changeLiveData: MutableLiveData<TrueTopicChangeResponse> get() = changeData
    val countLiveData: MutableLiveData<TrueTopicCountResponse> get() = countData
    val getHistoryLiveData: MutableLiveData<TrueTopicHistoryEntity> get() = historyData

    /**
     * Sends one request body (year, paper area, difficulty) to every endpoint below. The catalogue
     * call is made only when openCatalogues is true, so otherwise the catalogue LiveData keeps its
     * previous value.
     */
    fun loadChartData(openCatalogues:Boolean,year:String,zonghe:Int,select:Int) {
        val request = TrueTopicHistoryRequest()
        request.examYear = year
        request.paperArea = zonghe
        request.difficulty = select
        rxHttpRequest {
            onRequest = {
                if (openCatalogues) {
                    val catalogueParser = RxHttp
                        .postJson("/teacher/paper/math/nemt-topic/chapter/kps")
                        .addAll(request.toJson())
                        .toParser<CatalogueTrueTopicEntity>()
                    // Awaited before the other three parsers are built, so the catalogue result is
                    // published first and the remaining requests start only after it returns.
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
            // Applies to the whole onRequest block: one loading state covers every request made in
            // it.
            loadingType = LoadingType.LOADING_XML
        }
    }
}
