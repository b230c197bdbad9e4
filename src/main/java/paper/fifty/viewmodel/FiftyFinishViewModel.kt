/*
 * Fetches the submission detail for one product and class, and publishes it to observers through a
 * LiveData field. loadFinishData builds a GET request and parses it with a converter subclass
 * bound to the entity type. It suspends on await before assigning the result.
 */
package paper.fifty.viewmodel

import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import app.widget.rxHttpRequest
import rxhttp.toParser
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.paper.fifty.entity.FiftyFinishEntity
import rxhttp.wrapper.param.RxHttp

class FiftyFinishViewModel : BaseViewModel() {
    val finishData = MutableLiveData<FiftyFinishEntity>()
    fun loadFinishData(productId: Int, clazzId: String) {
        rxHttpRequest {
            onRequest = {
                finishData.value = RxHttp.get("teacher/paper/snatch-point/submit-detail")
                    .add("productId", productId)
                    .add("clazzId", clazzId)
                    .toParser(FinishTypeToken())
                    .await()
            }
            // The loading style is fixed here, whereas loadHomeData in the home view model lets
            // callers switch it.
            loadingState = LoadingType.LOADING_XML
        }
    }

    // Subclass keeps the generic response type available to the parser at runtime.
    class FinishTypeToken : PagedEntityConverter<FiftyFinishEntity>()
}
