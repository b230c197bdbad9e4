package intellect

import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import app.widget.rxHttpRequest
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.definition.TextBookModuleEntity
import com.alnevel.library.net.entity.definition.TextBookModuleTreeEntity
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class IntellectExamRangeViewModel : BaseViewModel() {
    val modules = MutableLiveData<List<TextBookModuleEntity>>()
    val moduleTrees = MutableLiveData<Pair<Int, List<TextBookModuleTreeEntity>>>()
    fun getBookList(textBookId: Int) {
        rxHttpRequest {
            onRequest {
                // textBookId fills %1$s in the path, and the dollar sign is escaped so Kotlin does
                // not read it as a string template.
                modules.value =
                    RxHttp.get("third-api/textbook/modules/%1\$s", textBookId)
                        .toParser(object :
                            PagedEntityConverter<List<TextBookModuleEntity>>() {})
                        .await()
            }
            // Loading is shown inside the layout rather than as a dialog.
            loadingState = LoadingType.LOADING_XML
        }
    }

    /**
     * moduleId is placed into the path exactly as given, with no check for an empty value. The
     * tree comes back paired with index, the position of the module it was asked for.
     */
    fun onNetRequest(moduleId: String, index: Int) {
        rxHttpRequest {
            onRequest {
                moduleTrees.value = index to
                    RxHttp.get("third-api/textbook/module/tree/%1\$s", moduleId)
                        .toParser(object :
                            PagedEntityConverter<List<TextBookModuleTreeEntity>>() {})
                        .await()
            }
            loadingState = LoadingType.LOADING_XML
        }
    }
}
