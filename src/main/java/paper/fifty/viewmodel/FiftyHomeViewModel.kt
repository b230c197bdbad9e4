/*
 * Loads class lists, categories, per-category submission statistics, product info and per-class
 * statistics over GET, and toggles a thumbs-up over a form PUT. Each loader runs inside
 * rxHttpRequest, awaits the parsed response and writes it into its own LiveData field. The loaders
 * share no state, so they can be called in any order.
 */
package paper.fifty.viewmodel

import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import app.widget.rxHttpRequest
import rxhttp.toParser
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.paper.fifty.entity.FiftyClazzEntity
import com.alnevel.library.paper.fifty.entity.FiftyClazzInfoEntity
import com.alnevel.library.paper.fifty.entity.FiftyHomeEntity
import com.alnevel.library.paper.fifty.entity.FiftyHomeItemEntity
import com.alnevel.library.paper.fifty.entity.FiftyInfoEntity
import rxhttp.wrapper.param.RxHttp

class FiftyHomeViewModel : BaseViewModel() {
    val count = MutableLiveData<Int>()
    val homeItems = MutableLiveData<ArrayList<FiftyHomeItemEntity>>()
    val categories = MutableLiveData<ArrayList<FiftyHomeEntity>>()
    val info = MutableLiveData<FiftyInfoEntity>()
    val clazzes = MutableLiveData<ArrayList<FiftyClazzEntity>>()
    val clazz = MutableLiveData<FiftyClazzEntity>()
    val text = MutableLiveData<String>()
    val thumbResult = MutableLiveData<Any>()
    val clazzInfo = MutableLiveData<FiftyClazzInfoEntity>()
    /**
     * Runs two requests one after another in the same block. clazzes is assigned before the
     * category request is even sent, so if that second request throws, observers have already seen
     * the new class list while categories keeps its old value.
     */
    fun loadCategoryData() {
        rxHttpRequest {
            onRequest = {
                clazzes.value = RxHttp.get("base/clazz/admin-and-teaching/from-teacher")
                    .toParser(ClazzListTypeToken())
                    .await()
                categories.value = RxHttp.get("teacher/paper/snatch-point/category-list")
                    .toParser(CategoryListTypeToken())
                    .await()
            }
            loadingState = LoadingType.LOADING_XML
        }
    }

    /**
     * loadingType defaults to true, which gives LOADING_XML. Passing false, for example
     * loadHomeData(2, clazzId, false), selects LOADING_NULL instead, while the request itself
     * stays identical.
     */
    fun loadHomeData(categoryId: Int, clazzId: String, loadingType: Boolean = true) {
        rxHttpRequest {
            onRequest = {
                homeItems.value = RxHttp.get("teacher/paper/snatch-point/submit-statistics-list")
                    .add("categoryId", categoryId)
                    .add("clazzId", clazzId)
                    .toParser(HomeItemListTypeToken())
                    .await()
            }
            loadingState = if (loadingType) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
        }
    }

    fun loadInfoData(productId: Int) {
        rxHttpRequest {
            onRequest = {
                info.value = RxHttp.get("teacher/paper/snatch-point")
                    .add("productId", productId)
                    .toParser(InfoTypeToken())
                    .await()
            }
            loadingState = LoadingType.LOADING_XML
        }
    }

    /**
     * Unlike loadInfoData, which is keyed by productId alone, this adds clazzId and fills
     * clazzInfo, using LOADING_DIALOG rather than LOADING_XML.
     */
    fun loadInfoByClazz(productId: Int, clazzId: String) {
        rxHttpRequest {
            onRequest = {
                clazzInfo.value = RxHttp.get("teacher/paper/snatch-point/submit-statistics")
                    .add("productId", productId)
                    .add("clazzId", clazzId)
                    .toParser(ClazzInfoTypeToken())
                    .await()
            }
            loadingState = LoadingType.LOADING_DIALOG
        }
    }

    fun thumb(productId: Int,isThumb:Boolean) {
        // The flag only picks the endpoint suffix: true sends a form PUT to .../thumbs-up and
        // false sends it to .../cancel-thumbs-up, both with the same productId.
        val thumbText = if (isThumb) "thumbs-up" else "cancel-thumbs-up"
        rxHttpRequest {
            onRequest = {
                thumbResult.value = RxHttp.putForm("teacher/paper/snatch-point/$thumbText")
                    .add("productId", productId)
                    .toParser(ThumbTypeToken())
                    .await()
            }
            loadingState = LoadingType.LOADING_DIALOG
        }
    }

    // Subclasses keep the generic response types available to the parser at runtime.
    class ClazzListTypeToken : PagedEntityConverter<ArrayList<FiftyClazzEntity>>()

    class CategoryListTypeToken : PagedEntityConverter<ArrayList<FiftyHomeEntity>>()

    class HomeItemListTypeToken : PagedEntityConverter<ArrayList<FiftyHomeItemEntity>>()

    class InfoTypeToken : PagedEntityConverter<FiftyInfoEntity>()

    class ClazzInfoTypeToken : PagedEntityConverter<FiftyClazzInfoEntity>()

    /**
     * Bound to Any, so thumbResult carries whatever the converter yields, and observers get no
     * typed payload from it.
     */
    class ThumbTypeToken : PagedEntityConverter<Any>()
}
